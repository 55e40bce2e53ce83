/*
 * Holds typed references to the item_ussd_command views: the name, the enable code, the disable
 * code and disableGroup, under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind checks six ids in a fixed order, keeps four of the views as fields, and throws a
 * NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Binding for item_ussd_command: a USSD command's name with its enable code and, when there is
 * one, its disable code (disableGroup holds the disable title and code).
 */
public final class ItemUssdBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatTextView disableText;

    /**
     * As a ConstraintLayout Group it lays nothing out; setting its visibility applies to each view
     * it references.
     */
    public final Group disableGroup;

    public final AppCompatTextView enableText;

    public final AppCompatTextView name;

    public ItemUssdBinding(ConstraintLayout rootView, AppCompatTextView disableText, Group disableGroup, AppCompatTextView enableText, AppCompatTextView name) {
        this.rootView = rootView;
        this.disableText = disableText;
        this.disableGroup = disableGroup;
        this.enableText = enableText;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemUssdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand so bind gets the item root; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ussd_command, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported. The two titles are only
     * checked for presence.
     */
    public static ItemUssdBinding bind(View rootView) {
        int id;
        // The message follows this check order, not the layout order: if disableTitle and name are
        // both missing, only disableTitle is named.
        missingId: {
            id = R.id.disableCommand;
            AppCompatTextView disableText = ViewBindings.findChildViewById(rootView, id);
            if (disableText == null) {
                break missingId;
            }
            id = R.id.disableGroup;
            Group disableGroup = ViewBindings.findChildViewById(rootView, id);
            if (disableGroup == null) {
                break missingId;
            }
            id = R.id.disableTitle;
            // The found view is dropped, so nothing in the binding refers to it; keeping it would
            // need a new field and constructor parameter.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.enableCommand;
            AppCompatTextView enableText = ViewBindings.findChildViewById(rootView, id);
            if (enableText == null) {
                break missingId;
            }
            id = R.id.enableTitle;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout here, so a different root class throws
            // ClassCastException.
            return new ItemUssdBinding((ConstraintLayout) rootView, disableText, disableGroup, enableText, name);
        }
        // getResourceName gives the full package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
