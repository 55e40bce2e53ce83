/*
 * Binds the dialog_help_mnp layout to its LinearLayout root and one button, btnYes. Both inflate
 * forms end in bind, which either returns a complete binding or throws, naming btnYes.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Binding for dialog_help_mnp: the number-porting help text with its confirm button.
 */
public final class DialogHelpMnpBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final Button btnYes;

    public DialogHelpMnpBinding(LinearLayout rootView, Button btnYes) {
        this.rootView = rootView;
        this.btnYes = btnYes;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogHelpMnpBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the root detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    public static DialogHelpMnpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent shape layout params without adding the
        // view; attaching then happens only through addView below.
        View root = inflater.inflate(R.layout.dialog_help_mnp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static DialogHelpMnpBinding bind(View rootView) {
        int id;
        missingId: {
            // A view with this id that is not a Button throws ClassCastException on assignment
            // rather than the missing-view exception.
            id = R.id.btnYes;
            Button btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }
            // The root cast requires a LinearLayout at the top of the layout.
            return new DialogHelpMnpBinding((LinearLayout) rootView, btnYes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
