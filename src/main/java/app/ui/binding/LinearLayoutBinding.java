/*
 * Wraps a single linear layout and returns it unchanged as the binding's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {

    public final LinearLayout layout;

    public LinearLayoutBinding(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    @Override
    public final View getRoot() {
        return layout;
    }
}
