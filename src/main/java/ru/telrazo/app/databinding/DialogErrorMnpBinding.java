/*
 * Binds the dialog_error_mnp layout to its LinearLayout root and a single close button. inflate
 * creates the layout, attaches it only if asked and calls bind, which throws when the button is
 * absent.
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
 * Binding for dialog_error_mnp: the number-porting error message with its close button.
 */
public final class DialogErrorMnpBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final Button btnClose;

    public DialogErrorMnpBinding(LinearLayout rootView, Button btnClose) {
        this.rootView = rootView;
        this.btnClose = btnClose;
    }

    @Override
    public View getRoot() {
        // Typed as View, so callers that need the LinearLayout read rootView.
        return rootView;
    }

    public static DialogErrorMnpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogErrorMnpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done only by the addView below; a null parent is fine when not attaching.
        View root = inflater.inflate(R.layout.dialog_error_mnp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static DialogErrorMnpBinding bind(View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so any missing-view exception from this method names
            // btnClose.
            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogErrorMnpBinding((LinearLayout) rootView, btnClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
