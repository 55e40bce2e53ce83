package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Binding for item_ussd: a USSD command's name with its enable code and, when there is one, its disable code.
 */
public final class ItemUssdBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView name;

    public final TextView enableText;

    public final Group disableGroup;

    public final TextView disableText;

    public ItemUssdBinding(LinearLayout rootView, TextView name, TextView enableText, Group disableGroup, TextView disableText) {
        this.rootView = rootView;
        this.name = name;
        this.enableText = enableText;
        this.disableGroup = disableGroup;
        this.disableText = disableText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemUssdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ussd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static ItemUssdBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.enableText;
            TextView enableText = ViewBindings.findChildViewById(rootView, id);
            if (enableText == null) {
                break missingId;
            }
            id = R.id.disableGroup;
            Group disableGroup = ViewBindings.findChildViewById(rootView, id);
            if (disableGroup == null) {
                break missingId;
            }
            id = R.id.disableText;
            TextView disableText = ViewBindings.findChildViewById(rootView, id);
            if (disableText == null) {
                break missingId;
            }
            return new ItemUssdBinding((LinearLayout) rootView, name, enableText, disableGroup, disableText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
