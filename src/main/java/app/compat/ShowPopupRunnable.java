/*
 * Shows a PopupWindowCompat's popup at the anchor view, then reveals the anchor either by fading
 * it from alpha 0 to 1 or at once. The fade is used only when animateEnabled is set, parent is
 * non-null and ViewCompat.g.c returns true for the parent. Its listener makes the anchor visible
 * when the fade starts; when it ends, the listener resets alpha and clears the host's animator
 * field.
 */
package app.compat;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

public final class ShowPopupRunnable implements Runnable {
    public final PopupWindowCompat host;

    public ShowPopupRunnable(PopupWindowCompat popupWindowCompat) {
        host = popupWindowCompat;
    }

    @Override
    public final void run() {
        PopupWindowCompat delegate = this.host;

        // 55 is Gravity.TOP (48) plus Gravity.FILL_HORIZONTAL (7), with no x or y offset.
        delegate.popupWindow.showAtLocation(delegate.anchorView, 55, 0, 0);
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = delegate.animator;

        // An animator left over from an earlier run gets b() called on it before the field can be
        // replaced.
        if (viewPropertyAnimatorCompat != null) {
            viewPropertyAnimatorCompat.b();
        }
        boolean z = false;
        if (delegate.animateEnabled && (delegate.parent != null)) {
            ViewGroup viewGroup = delegate.parent;

            WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.a;
            z = ViewCompat.g.c(viewGroup);
        }
        if (z) {
            delegate.anchorView.setAlpha(0.0f);

            ViewPropertyAnimatorCompat animate = ViewCompat.animate(delegate.anchorView);
            animate.a(1.0f);

            // The field is set before the listener is attached, because the end callback reads the
            // animator back through the host.
            delegate.animator = animate;
            animate.d(new a0.d_2() {
                // Called when the fade animation starts.
                @Override
                public final void l() {
                    delegate.anchorView.setVisibility(0);
                }

                // Called when the fade animation ends.
                @Override
                public final void a() {
                    delegate.anchorView.setAlpha(1.0f);

                    delegate.animator.d(null);
                    delegate.animator = null;
                }
            });
        } else {
            delegate.anchorView.setAlpha(1.0f);
            delegate.anchorView.setVisibility(0);
        }
    }
}
