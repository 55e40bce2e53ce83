/*
 * Inflates the expandable view and wraps its arrow and content include in a binding; bind checks
 * both ids in order and throws, naming the first missing one. The content child is wrapped with
 * its own nested binding only after both lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Binding for expandable_view: a header with an arrow and a content block (an include) that the
 * arrow shows and hides.
 */
public final class ExpandableViewBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final AppCompatImageView arrow;

    public final SwitchableRootBinding content;

    public ExpandableViewBinding(LinearLayout rootView, AppCompatImageView arrow, SwitchableRootBinding content) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent; the root is inflated detached and then added,
     * so the parent only lends layout parameters during inflation.
     */
    public static ExpandableViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expandable_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static ExpandableViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.arrow;
            AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }
            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The cast assumes the root is a LinearLayout; any other root type fails here with
            // ClassCastException rather than with the missing-view error.
            return new ExpandableViewBinding((LinearLayout) rootView, arrow, SwitchableRootBinding.bind(content));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
