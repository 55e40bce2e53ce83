/*
 * Holds the views of the app-not-available layout. inflate creates the layout, attaches it to the
 * parent only when asked, and then calls bind. bind looks up the single required text view and
 * wraps it together with the root, so a layout without that view fails when bound rather than
 * later.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of activity_app_not_avalable.xml.
 */
public final class ActivityAppNotAvalableBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvAppNotAvailable;

    public ActivityAppNotAvalableBinding(ConstraintLayout rootView, TextView tvAppNotAvailable) {
        this.rootView = rootView;
        this.tvAppNotAvailable = tvAppNotAvailable;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAppNotAvalableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAppNotAvalableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to the parent afterwards, so a null parent is
        // fine when attachToParent is false; with true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_app_not_avalable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAppNotAvalableBinding bind(View rootView) {
        int id;
        // The labelled block lets a missing view jump past the return to a shared error, which
        // names the missing resource.
        missingId: {
            id = R.id.tvAppNotAvailable;
            TextView tvAppNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvAppNotAvailable == null) {
                break missingId;
            }
            return new ActivityAppNotAvalableBinding((ConstraintLayout) rootView, tvAppNotAvailable);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
