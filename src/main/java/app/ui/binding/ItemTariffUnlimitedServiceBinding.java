/*
 * Binds the views of item_tariff_unlimited_service: title and price texts, a ToggleSwitcher, an
 * icon RecyclerView, an enable text and a ConstraintLayout Group. Either inflate overload produces
 * the tree and passes its root to bind. bind looks up the six children in order, casts each and
 * returns a binding, or throws a NullPointerException naming the first child it could not find.
 * The Group is a ConstraintLayout helper, so enableGroup is a handle for showing or hiding the
 * views it references together, not a container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/item_tariff_unlimited_service.xml.
 */
public final class ItemTariffUnlimitedServiceBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView title;
    public final android.widget.TextView price;
    public final ru.telrazo.core_ui.view.toombler.ToggleSwitcher switchView;
    public final androidx.recyclerview.widget.RecyclerView iconRecycler;
    public final android.widget.TextView enableText;
    /**
     * A ConstraintLayout Group lays nothing out itself; its visibility and elevation are copied to
     * each view it references.
     */
    public final androidx.constraintlayout.widget.Group enableGroup;

    /**
     * The constructor does no checks, so only bind guarantees that every field is non-null.
     */
    public ItemTariffUnlimitedServiceBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView title, android.widget.TextView price, ru.telrazo.core_ui.view.toombler.ToggleSwitcher switchView, androidx.recyclerview.widget.RecyclerView iconRecycler, android.widget.TextView enableText, androidx.constraintlayout.widget.Group enableGroup) {
        this.rootView = rootView;
        this.title = title;
        this.price = price;
        this.switchView = switchView;
        this.iconRecycler = iconRecycler;
        this.enableText = enableText;
        this.enableGroup = enableGroup;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemTariffUnlimitedServiceBinding inflate(LayoutInflater inflater) {
        // A null parent with no attach leaves the root without layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    public static ItemTariffUnlimitedServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still derives layout parameters from parent, and the manual
        // addView lets bind receive the item root; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_tariff_unlimited_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static ItemTariffUnlimitedServiceBinding bind(View root) {
        int id;
        // For example, when title, price and switchView exist but iconRecycler does not, id is
        // R.id.iconRecycler at the break and the enableText and enableGroup lookups are skipped.
        missingId: {
            id = R.id.title;
            View v_title = ViewBindings.findChildViewById(root, id);
            if (v_title == null) {
                break missingId;
            }
            id = R.id.price;
            View v_price = ViewBindings.findChildViewById(root, id);
            if (v_price == null) {
                break missingId;
            }
            id = R.id.switchView;
            View v_switchView = ViewBindings.findChildViewById(root, id);
            if (v_switchView == null) {
                break missingId;
            }
            id = R.id.iconRecycler;
            View v_iconRecycler = ViewBindings.findChildViewById(root, id);
            if (v_iconRecycler == null) {
                break missingId;
            }
            id = R.id.enableText;
            View v_enableText = ViewBindings.findChildViewById(root, id);
            if (v_enableText == null) {
                break missingId;
            }
            id = R.id.enableGroup;
            View v_enableGroup = ViewBindings.findChildViewById(root, id);
            if (v_enableGroup == null) {
                break missingId;
            }
            // Each cast happens here, so a child with the right id but another class, or a root
            // that is not a ConstraintLayout, throws ClassCastException instead of the
            // missing-view error.
            return new ItemTariffUnlimitedServiceBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.TextView) v_title, (android.widget.TextView) v_price, (ru.telrazo.core_ui.view.toombler.ToggleSwitcher) v_switchView, (androidx.recyclerview.widget.RecyclerView) v_iconRecycler, (android.widget.TextView) v_enableText, (androidx.constraintlayout.widget.Group) v_enableGroup);
        }
        // getResourceName turns the stored id into its full resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
