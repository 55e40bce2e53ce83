/*
 * Wraps item_user_phone, a LinearLayout row with an image and a phone text. inflate builds the row
 * and delegates to bind. bind finds ivEsim and then tvPhone and returns the binding, or throws a
 * NullPointerException naming the first of them absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Binding for item_user_phone: one of the subscriber's other numbers, with an eSIM mark.
 */
public final class ItemUserPhoneBinding implements ViewBinding {

    /**
     * bind casts the passed root to LinearLayout; any other root class fails with
     * ClassCastException.
     */
    public final LinearLayout rootView;

    public final AppCompatImageView ivEsim;

    public final TextView tvPhone;

    public ItemUserPhoneBinding(LinearLayout rootView, AppCompatImageView ivEsim, TextView tvPhone) {
        this.rootView = rootView;
        this.ivEsim = ivEsim;
        this.tvPhone = tvPhone;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemUserPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is added to parent by hand so bind gets the row itself; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static ItemUserPhoneBinding bind(View rootView) {
        int id;
        // If ivEsim is present but tvPhone is not, id holds R.id.tvPhone when the break jumps to
        // the message.
        missingId: {
            id = R.id.ivEsim;
            // The generic result is assigned to AppCompatImageView, so a view with this id but
            // another class throws ClassCastException.
            AppCompatImageView ivEsim = ViewBindings.findChildViewById(rootView, id);
            if (ivEsim == null) {
                break missingId;
            }
            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }
            return new ItemUserPhoneBinding((LinearLayout) rootView, ivEsim, tvPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
