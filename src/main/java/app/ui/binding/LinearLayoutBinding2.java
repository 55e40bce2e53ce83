package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import z1.a_2;

/**
 * Binds a LinearLayout root with no child references.
 */
public final class LinearLayoutBinding2 implements a_2 {
    public final LinearLayout rootView;

    public LinearLayoutBinding2(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
