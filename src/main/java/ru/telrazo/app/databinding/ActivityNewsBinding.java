/*
 * Holds typed references to the activity_news layout: a FrameLayout root, a FragmentContainerView
 * fragmentContainer and a FrameLayout vgContent. Inflation always goes through bind. bind searches
 * fragmentContainer first and then vgContent, returning the holder only when both are found.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of activity_news.xml.
 */
public final class ActivityNewsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView fragmentContainer;
    public final FrameLayout vgContent;

    public ActivityNewsBinding(FrameLayout rootView, FragmentContainerView fragmentContainer, FrameLayout vgContent) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.vgContent = vgContent;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the layout root. addView then attaches it
        // when attachToParent is true, which fails with NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNewsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            // vgContent is searched only after fragmentContainer was found, so when both are
            // absent the exception names fragmentContainer.
            id = R.id.vgContent;
            FrameLayout vgContent = ViewBindings.findChildViewById(rootView, id);
            if (vgContent == null) {
                break missingId;
            }
            // The root must itself be a FrameLayout, or the cast throws ClassCastException.
            return new ActivityNewsBinding((FrameLayout) rootView, fragmentContainer, vgContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
