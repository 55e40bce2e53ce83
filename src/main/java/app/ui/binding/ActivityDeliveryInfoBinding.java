/*
 * Inflates the delivery info screen and binds its back button, terms text, address field, promo
 * and comment inputs, confirm button and nested shimmer into final fields. Either inflate overload
 * funnels into bind, which can also wrap a view tree inflated elsewhere. bind checks each id in
 * turn and throws a NullPointerException that names the first absent one, so a binding built
 * through bind holds no null view. As in the contact form binding, vgContent is the root itself
 * and not a separate child.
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

/**
 * Views of activity_delivery_info.xml: the delivery terms, the address picker field, promo code, comment and confirm.
 */
public final class ActivityDeliveryInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Alias of rootView, set from the cast root in bind rather than by id.
     */
    public final LinearLayout vgContent;
    public final ImageView back;
    public final TextView deliveryInfo;
    public final TextView addressText;
    public final EditText promoEdit;
    public final EditText commentEdit;
    public final Button confirm;
    /**
     * Nested binding built from the shimmer child by ShimmerBinding.bind.
     */
    public final ShimmerBinding shimmer;

    public ActivityDeliveryInfoBinding(LinearLayout rootView, LinearLayout vgContent, ImageView back, TextView deliveryInfo, TextView addressText, EditText promoEdit, EditText commentEdit, Button confirm, ShimmerBinding shimmer) {
        this.rootView = rootView;
        this.vgContent = vgContent;
        this.back = back;
        this.deliveryInfo = deliveryInfo;
        this.addressText = addressText;
        this.promoEdit = promoEdit;
        this.commentEdit = commentEdit;
        this.confirm = confirm;
        this.shimmer = shimmer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDeliveryInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; addView does that only when asked, and then
     * parent must be non-null.
     */
    public static ActivityDeliveryInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_delivery_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeliveryInfoBinding bind(View rootView) {
        int id;
        // Throws ClassCastException if the root is not a LinearLayout, before any child lookup.
        LinearLayout vgContent = (LinearLayout) rootView;
        // The lookup order decides which id is reported when several are missing: back first, then
        // deliveryInfo, addressText, promoEdit, commentEdit, confirm and shimmer.
        id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.deliveryInfo;
        TextView deliveryInfo = ViewBindings.findChildViewById(rootView, id);
        if (deliveryInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.addressText;
        // Typed as TextView, so the view under this id may be any TextView, including an EditText.
        TextView addressText = ViewBindings.findChildViewById(rootView, id);
        if (addressText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.promoEdit;
        EditText promoEdit = ViewBindings.findChildViewById(rootView, id);
        if (promoEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.commentEdit;
        EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
        if (commentEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.confirm;
        Button confirm = ViewBindings.findChildViewById(rootView, id);
        if (confirm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.shimmer;
        // Fetched as a plain View so that ShimmerBinding.bind can resolve its inner views; a
        // failure there surfaces from that call.
        View shimmerView = ViewBindings.findChildViewById(rootView, id);
        if (shimmerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
        // The same cast root is passed twice, once as rootView and once as vgContent.
        return new ActivityDeliveryInfoBinding((LinearLayout) rootView, vgContent, back, deliveryInfo, addressText, promoEdit, commentEdit, confirm, shimmer);
    }
}
