/*
 * Inflates the dialog_report layout and binds its message field and its send and cancel buttons
 * under a LinearLayout root. Both inflate methods end in bind. bind looks up each required view by
 * id in a fixed order, then either builds the binding or throws naming the first id it could not
 * find.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class DialogReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText message;

    @NonNull
    public final MaterialButton send;

    @NonNull
    public final MaterialButton cancel;

    public DialogReportBinding(@NonNull LinearLayout rootView, @NonNull EditText message, @NonNull MaterialButton send, @NonNull MaterialButton cancel) {
        this.rootView = rootView;
        this.message = message;
        this.send = send;
        this.cancel = cancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root layout params from it without attaching it. When
        // attachToParent is true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id that returned null.
        // For example, if send is absent, id is R.id.send and the message ends in id/send.
        missingId: {
            id = R.id.message;
            EditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.send;
            MaterialButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }
            id = R.id.cancel;
            MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            return new DialogReportBinding((LinearLayout) rootView, message, send, cancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
