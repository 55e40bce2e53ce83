/*
 * Wraps the FrameLayout root of the activity_deeplink layout; no child views are looked up by id.
 * The inflate overloads create the view and pass it to bind, which rejects null and casts.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import ru.telrazo.app.R;

/**
 * Views of activity_deeplink.xml (an empty screen under the handlers' dialogs).
 */
public final class ActivityDeeplinkBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ActivityDeeplinkBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDeeplinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeeplinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_deeplink, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeeplinkBinding bind(View rootView) {
        // With no child lookups, this check is the only failure bind reports by message. A root
        // that is not a FrameLayout still fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityDeeplinkBinding((FrameLayout) rootView);
    }
}
