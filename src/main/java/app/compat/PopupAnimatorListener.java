/*
 * Fade listener for a PopupWindowCompat. When the fade starts, it makes the anchor view visible
 * and, if the anchor's parent is a View, passes that parent to ViewCompat.h_2.c. When the fade
 * ends, it restores full opacity, calls d(null) on the host's animator and then clears that field.
 */
package app.compat;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

public final class PopupAnimatorListener extends a0.d_2 {
    public final PopupWindowCompat host;

    public PopupAnimatorListener(PopupWindowCompat popupWindowCompat) {
        host = popupWindowCompat;
    }

    // Called when the fade animation ends.
    @Override
    public final void a() {
        PopupWindowCompat delegate = this.host;

        delegate.anchorView.setAlpha(1.0f);
        delegate.animator.d(null);
        delegate.animator = null;
    }

    // Called when the fade animation starts.
    @Override
    public final void l() {
        PopupWindowCompat delegate = this.host;

        // 0 is View.VISIBLE, so the anchor is shown as soon as the fade begins.
        delegate.anchorView.setVisibility(0);
        if (delegate.anchorView.getParent() instanceof View) {
            View view = (View) delegate.anchorView.getParent();
            WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.a;
            ViewCompat.h_2.c(view);
        }
    }
}
