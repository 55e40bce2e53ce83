/*
 * Inflates the dialog_thanks_for_report layout and binds its confirm button under a CardView root.
 * inflate passes the new view to bind. bind needs both the textViewTitle and confirm ids to be
 * found before it builds the binding, and otherwise throws naming the first missing one.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/dialog_thanks_for_report.xml.
 */
public final class DialogThanksForReportBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView rootView;
    public final android.widget.Button confirm;

    public DialogThanksForReportBinding(androidx.cardview.widget.CardView rootView, android.widget.Button confirm) {
        this.rootView = rootView;
        this.confirm = confirm;
    }

    @Override
    public final androidx.cardview.widget.CardView getRoot() {
        return this.rootView;
    }

    public static DialogThanksForReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogThanksForReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root layout params without attaching it. Attaching is done
        // by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_thanks_for_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static DialogThanksForReportBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.textViewTitle;
            View v_textViewTitle = ViewBindings.findChildViewById(root, id);
            if (v_textViewTitle == null) {
                break missingId;
            }
            id = R.id.confirm;
            View v_confirm = ViewBindings.findChildViewById(root, id);
            if (v_confirm == null) {
                break missingId;
            }
            // The lookups return plain View, so types are checked only here. Both casts throw
            // ClassCastException unless the root is a CardView and the confirm view is a Button.
            return new DialogThanksForReportBinding((androidx.cardview.widget.CardView) root, (android.widget.Button) v_confirm);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
