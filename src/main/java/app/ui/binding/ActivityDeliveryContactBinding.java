/*
 * Inflates the delivery contact form and resolves its views into public final fields, so callers
 * reach each view without repeated lookups. Both inflate overloads end in bind, and bind can also
 * wrap a view tree inflated elsewhere. bind checks ten child ids in a fixed order and throws on
 * the first one absent. It wraps the shimmer child in its own ShimmerBinding, and it takes
 * vgContent from the root itself rather than by id, so the root is held twice. Fields are final,
 * so a built instance never points at other views.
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
import ru.telrazo.app.databinding.ShimmerBinding;
import ru.telrazo.core_ui.view.link.LinkTextView;
import ru.telrazo.core_ui.view.quantity.QuantityLayout;

/**
 * Views of activity_delivery_contact.xml: the SIM delivery contact form (names, phone, region, SIM count, agreement link).
 */
public final class ActivityDeliveryContactBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Same object as rootView: bind assigns it from the cast root, not from an id lookup, so both
     * fields refer to one LinearLayout.
     */
    public final LinearLayout vgContent;
    public final ImageView back;
    public final EditText nameEdit;
    public final EditText surnameEdit;
    public final EditText familyNameEdit;
    public final EditText phoneEdit;
    public final TextView regionText;
    public final QuantityLayout quantityLayout;
    public final LinkTextView linkedText;
    public final Button next;
    /**
     * Nested binding over the shimmer child; its inner views come from ShimmerBinding.bind, not
     * from this class.
     */
    public final ShimmerBinding shimmer;

    /**
     * Stores the views as given with no checks; only bind guarantees that none of them is null.
     */
    public ActivityDeliveryContactBinding(LinearLayout rootView, LinearLayout vgContent, ImageView back, EditText nameEdit, EditText surnameEdit, EditText familyNameEdit, EditText phoneEdit, TextView regionText, QuantityLayout quantityLayout, LinkTextView linkedText, Button next, ShimmerBinding shimmer) {
        this.rootView = rootView;
        this.vgContent = vgContent;
        this.back = back;
        this.nameEdit = nameEdit;
        this.surnameEdit = surnameEdit;
        this.familyNameEdit = familyNameEdit;
        this.phoneEdit = phoneEdit;
        this.regionText = regionText;
        this.quantityLayout = quantityLayout;
        this.linkedText = linkedText;
        this.next = next;
        this.shimmer = shimmer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and false, so the root gets no
     * layout params from a container and is not attached.
     */
    public static ActivityDeliveryContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater is given false so the parent only supplies layout params, and attachment is
     * done by hand afterwards; when attachToParent is true, parent must be non-null or addView
     * throws a NullPointerException.
     */
    public static ActivityDeliveryContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_delivery_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeliveryContactBinding bind(View rootView) {
        int id;
        // Throws ClassCastException if the layout root is not a LinearLayout, before any child id
        // is checked.
        LinearLayout vgContent = (LinearLayout) rootView;
        // id is reassigned before each lookup so the error message can name the id that failed;
        // for example, a layout with back but no nameEdit fails with the resource name of
        // nameEdit.
        id = R.id.back;
        // findChildViewById is generic, so the assignment fixes the expected type; a view of
        // another class under this id fails with ClassCastException rather than the missing-view
        // error.
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.nameEdit;
        EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
        if (nameEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.surnameEdit;
        EditText surnameEdit = ViewBindings.findChildViewById(rootView, id);
        if (surnameEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.familyNameEdit;
        EditText familyNameEdit = ViewBindings.findChildViewById(rootView, id);
        if (familyNameEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.phoneEdit;
        EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
        if (phoneEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.regionText;
        TextView regionText = ViewBindings.findChildViewById(rootView, id);
        if (regionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.quantityLayout;
        QuantityLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
        if (quantityLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.linkedText;
        LinkTextView linkedText = ViewBindings.findChildViewById(rootView, id);
        if (linkedText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.next;
        Button next = ViewBindings.findChildViewById(rootView, id);
        if (next == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.shimmer;
        // Kept as a plain View because it is handed to ShimmerBinding.bind, which resolves its
        // inner views and may throw for them in turn.
        View shimmerView = ViewBindings.findChildViewById(rootView, id);
        if (shimmerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
        // rootView is cast again here and ends up in both rootView and vgContent.
        return new ActivityDeliveryContactBinding((LinearLayout) rootView, vgContent, back, nameEdit, surnameEdit, familyNameEdit, phoneEdit, regionText, quantityLayout, linkedText, next, shimmer);
    }
}
