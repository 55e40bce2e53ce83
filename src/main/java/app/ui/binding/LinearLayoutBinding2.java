/*
 * Holds only a LinearLayout root, passed to the constructor and returned by getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding2 implements ViewBinding {
    public final LinearLayout rootView;

    public LinearLayoutBinding2(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
