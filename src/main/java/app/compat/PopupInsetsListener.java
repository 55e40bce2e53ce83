/*
 * Applies window insets to a PopupWindowCompat. It sets the anchor view's top, left and right
 * margins from the insets. It keeps a status guard view in the host's parent that is as tall as
 * the top margin. It decides whether the top inset is consumed before the insets are passed on.
 * Margin and guard updates happen only while the anchor has margin layout params and is shown; a
 * hidden anchor gets a zero top margin and a hidden guard.
 */
package app.compat;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewUtils;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

import ru.telrazo.app.R;

public final class PopupInsetsListener implements OnApplyWindowInsetsListener {
    public final PopupWindowCompat host;

    public PopupInsetsListener(PopupWindowCompat popupWindowCompat) {
        host = popupWindowCompat;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        PopupWindowCompat delegate = this.host;

        // i keeps the incoming top inset and i3 the top inset to return; they are compared at the
        // end to decide whether new insets must be built.
        int i = windowInsetsCompat.e();
        // getClass() here only throws NullPointerException when the host is null.
        delegate.getClass();

        int i2 = 0;
        boolean z = true;
        int i3 = windowInsetsCompat.e();
        boolean show = false;
        if (delegate.anchorView != null && (delegate.anchorView.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams)) {
            android.view.ViewGroup.MarginLayoutParams marginLayoutParams = (android.view.ViewGroup.MarginLayoutParams) delegate.anchorView.getLayoutParams();

            if (delegate.anchorView.isShown()) {
                // Both rects are allocated together on first use, so checking insetsRect alone
                // also covers tempRect.
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = new Rect();
                    delegate.tempRect = new Rect();
                }

                Rect rect = delegate.insetsRect;
                Rect rect2 = delegate.tempRect;

                rect.set(windowInsetsCompat.c(), windowInsetsCompat.e(), windowInsetsCompat.d(), windowInsetsCompat.b());

                ViewGroup viewGroup = delegate.parent;

                // ViewUtils.a is the reflected computeFitSystemWindows method and may be null; if
                // invoking it throws, the error is logged and rect stays as filled from the
                // insets.
                Method method = ViewUtils.a;
                if (method != null) {
                    try {
                        method.invoke(viewGroup, rect, rect2);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }

                // Only top, left and right feed the anchor's margins; the bottom inset is not
                // applied to it.
                int i4 = rect.top;
                int i5 = rect.left;
                int i6 = rect.right;

                ViewGroup viewGroup2 = delegate.parent;
                WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.a;
                // The parent's root insets supply the guard's side margins, and each falls back to
                // 0 when there are no root insets.
                WindowInsetsCompat rootInsets = ViewCompat.j_2.a(viewGroup2);
                int i7 = 0;
                int left = rootInsets == null ? 0 : rootInsets.c();
                if (rootInsets != null) {
                    i7 = rootInsets.d();
                }

                // z records whether the anchor's params changed, so setLayoutParams, which
                // requests a new layout, is called only when something differs.
                if (marginLayoutParams.topMargin != i4 || marginLayoutParams.leftMargin != i5 || marginLayoutParams.rightMargin != i6) {
                    marginLayoutParams.topMargin = i4;
                    marginLayoutParams.leftMargin = i5;
                    marginLayoutParams.rightMargin = i6;
                    z = true;
                } else {
                    z = false;
                }
                Context context = delegate.context;
                // The guard is created once the top margin is positive. It starts gone (8), spans
                // the full width (-1), is as tall as the top margin, uses gravity 51 (TOP plus
                // LEFT) and is added as the parent's last child.
                if (i4 > 0 && delegate.statusGuard == null) {
                    delegate.statusGuard = new View(context);
                    delegate.statusGuard.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = i7;
                    delegate.parent.addView(delegate.statusGuard, -1, layoutParams);
                } else {
                    // An existing guard is resized only when its height or side margins differ.
                    // For example, a top inset of 60 with a guard of height 48 sets the guard's
                    // height to 60, and a top of 0 shrinks it to 0.
                    View view2 = delegate.statusGuard;
                    if (view2 != null) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                        if (marginLayoutParams2.height != marginLayoutParams.topMargin || marginLayoutParams2.leftMargin != left || marginLayoutParams2.rightMargin != i7) {
                            marginLayoutParams2.height = marginLayoutParams.topMargin;
                            marginLayoutParams2.leftMargin = left;
                            marginLayoutParams2.rightMargin = i7;
                            delegate.statusGuard.setLayoutParams(marginLayoutParams2);
                        }
                    }
                }
                View statusGuard = delegate.statusGuard;
                if (statusGuard != null) {
                    show = true;
                }
                // The colour is chosen only while the guard is not visible, which includes the
                // moment it is created, since it starts gone. Bit 0x2000 of ViewCompat.d_2.g for
                // the guard selects the light colour.
                if (show && statusGuard.getVisibility() != 0) {
                    View view3 = delegate.statusGuard;

                    int i8 = ViewCompat.d_2.g(view3);
                    boolean z2 = (i8 & 0x2000) != 0;

                    Object lock = ContextCompat.a;
                    int color = z2 ? ContextCompat.c_2.a(context, R.color.abc_decor_view_status_guard_light) : ContextCompat.c_2.a(context, R.color.abc_decor_view_status_guard);

                    view3.setBackgroundColor(color);
                }
                // Example: a top inset of 60, a guard present and no overlay mode make i3 0, so
                // the returned insets carry top 0; in overlay mode they keep 60.
                if (!delegate.inOverlayMode && show) {
                    i3 = 0;
                }
            } else {
                // z is reset here, so setLayoutParams runs only when a nonzero top margin had to
                // be cleared.
                if (marginLayoutParams.topMargin != 0) {
                    marginLayoutParams.topMargin = 0;
                } else {
                    z = false;
                }
                show = false;
            }
            if (z) {
                delegate.anchorView.setLayoutParams(marginLayoutParams);
            }
        }
        // This runs even when the anchor has no usable params; in that case show is false and any
        // existing guard is set to gone.
        View statusGuard2 = delegate.statusGuard;
        if (statusGuard2 != null) {
            if (!show) {
                i2 = 8;
            }
            statusGuard2.setVisibility(i2);
        }
        // New insets are built only when the top value changed, and they keep the other three
        // values as received.
        if (i != i3) {
            windowInsetsCompat = windowInsetsCompat.g(windowInsetsCompat.c(), i3, windowInsetsCompat.d(), windowInsetsCompat.b());
        }
        return ViewCompat.i(view, windowInsetsCompat);
    }
}
