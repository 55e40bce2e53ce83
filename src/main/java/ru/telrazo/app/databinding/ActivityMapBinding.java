/*
 * Holds typed references to the views of the activity_map layout: a FrameLayout root, a
 * LinearLayout vgContentContainer and a WebView. Both inflate overloads build the tree and call
 * bind. bind finds the two children by id in that order and throws on the first one absent.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of activity_map.xml.
 */
public final class ActivityMapBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout vgContentContainer;
    public final WebView webView;

    public ActivityMapBinding(FrameLayout rootView, LinearLayout vgContentContainer, WebView webView) {
        this.rootView = rootView;
        this.vgContentContainer = vgContentContainer;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent false keeps the return value as the inflated root rather than
        // parent. addView below attaches it only on request.
        View root = inflater.inflate(R.layout.activity_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMapBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.vgContentContainer;
            LinearLayout vgContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (vgContentContainer == null) {
                break missingId;
            }
            id = R.id.webView;
            // findChildViewById takes the WebView type from the assignment, so a view with this id
            // of another type throws ClassCastException instead of being reported as missing.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // Reached only when both lookups succeeded, so the holder never carries a null child.
            return new ActivityMapBinding((FrameLayout) rootView, vgContentContainer, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
