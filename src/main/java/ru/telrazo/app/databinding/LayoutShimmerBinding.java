/*
 * Binds a layout whose root is a FrameLayout holding one ProgressBar, which bind finds and keeps
 * in progress; both inflate overloads end in bind.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of layout_shimmer.xml.
 */
public final class LayoutShimmerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ProgressBar progress;

    public LayoutShimmerBinding(FrameLayout rootView, ProgressBar progress) {
        this.rootView = rootView;
        this.progress = progress;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so bind sees the layout's own root; parent only supplies layout params and
        // is added to by hand when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutShimmerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progress;
            // findChildViewById is generic, so this assignment casts the result to ProgressBar; a
            // view of another class under this id fails with ClassCastException rather than taking
            // the break.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            return new LayoutShimmerBinding((FrameLayout) rootView, progress);
        }
        // progress is the only lookup, so this message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
