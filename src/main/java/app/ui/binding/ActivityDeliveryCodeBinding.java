/*
 * Gives typed access to the views of the delivery code screen: the back arrow, title, code field,
 * hint and resend button. inflate builds the tree and passes it to bind, which checks each
 * required child by id and stores the results through the constructor. Unlike the other children,
 * vgContent is not looked up; it is the root itself.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of activity_delivery_code.xml: the SMS code field, its hint and the resend button.
 */
public final class ActivityDeliveryCodeBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The same object as rootView. bind takes it from the root cast rather than from a child
     * lookup, so both fields point at the one LinearLayout.
     */
    public final LinearLayout vgContent;
    public final ImageView back;
    public final TextView titleTextView;
    public final EditText codeEdit;
    public final TextView codeHint;
    public final Button resendCode;

    public ActivityDeliveryCodeBinding(LinearLayout rootView, LinearLayout vgContent, ImageView back, TextView titleTextView, EditText codeEdit, TextView codeHint, Button resendCode) {
        this.rootView = rootView;
        this.vgContent = vgContent;
        this.back = back;
        this.titleTextView = titleTextView;
        this.codeEdit = codeEdit;
        this.codeHint = codeHint;
        this.resendCode = resendCode;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root keeps only the params it declares itself.
     */
    public static ActivityDeliveryCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and added only when attachToParent is true; a null parent
     * with true fails at addView. A non-null parent still supplies layout params.
     */
    public static ActivityDeliveryCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_delivery_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Five children are looked up in order: back, titleTextView, codeEdit, codeHint, resendCode.
     * The first absent one ends binding with a NullPointerException naming that id's resource, and
     * the later ones are not checked.
     */
    public static ActivityDeliveryCodeBinding bind(View rootView) {
        int id;
        // This cast runs before any lookup, so a root of another type throws ClassCastException
        // before missing children are reported.
        LinearLayout vgContent = (LinearLayout) rootView;
        id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.titleTextView;
        TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.codeEdit;
        EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
        if (codeEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.codeHint;
        TextView codeHint = ViewBindings.findChildViewById(rootView, id);
        if (codeHint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.resendCode;
        Button resendCode = ViewBindings.findChildViewById(rootView, id);
        if (resendCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView is cast again here; it passes because the same cast already succeeded above.
        return new ActivityDeliveryCodeBinding((LinearLayout) rootView, vgContent, back, titleTextView, codeEdit, codeHint, resendCode);
    }
}
