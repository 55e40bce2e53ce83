/*
 * Reacts to a new icon state by picking a drawable for the allowed transitions, tinting the
 * message text for errors and restarting the fragment's hide timer. It reads and writes the
 * fragment's handler, views, colors and iconState directly.
 */
package auth.fingerprint;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import compat.Logger;

import resources.ColorResources;

import ru.telrazo.app.R;

public final class FingerprintIconObserver implements Observer<Integer> {
    public final FingerprintFragment fragment;

    public FingerprintIconObserver(FingerprintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer newState) {
        FingerprintFragment frag = this.fragment;
        Handler h = frag.handler;
        // Cancelling first means the postDelayed at the end schedules hideRunnable 2000 ms after
        // the latest change instead of adding a second pending run.
        h.removeCallbacks(frag.hideRunnable);

        // Update icon
        ImageView iv = frag.iconView;
        if (iv != null) {
            int oldState = frag.iconState.state;
            Context ctx = frag.getContext();
            Drawable newIcon = null;
            if (ctx == null) {
                Logger.warn("FingerprintFragment", "Unable to get asset. Context is null.");
            } else {
                // Only four transitions pick an icon: 0 to 1, 2 to 1 and 1 to 3 show the
                // fingerprint icon, and 1 to 2 shows the error icon. Any other pair, or a null
                // context, leaves both the icon and the stored state unchanged.
                if (oldState == 0 && newState == 1) {
                    newIcon = ColorResources.DrawableLoader.getDrawable(ctx, R.drawable.fingerprint_dialog_fp_icon);
                } else if (oldState == 1 && newState == 2) {
                    newIcon = ColorResources.DrawableLoader.getDrawable(ctx, R.drawable.fingerprint_dialog_error);
                } else if (oldState == 2 && newState == 1 || oldState == 1 && newState == 3) {
                    newIcon = ColorResources.DrawableLoader.getDrawable(ctx, R.drawable.fingerprint_dialog_fp_icon);
                }
            }
            if (newIcon != null) {
                frag.iconView.setImageDrawable(newIcon);
                // Only swaps between 1 and 2 animate; for example 1 to 2 sets the error icon,
                // animates it and stores 2.
                boolean shouldAnimate = (oldState == 1 && newState == 2)
                        || (oldState == 2 && newState == 1);
                if (shouldAnimate) {
                    FingerprintFragment.IconAnimator.animate(newIcon);
                }
                frag.iconState.state = newState;
            }
        }

        // Update text color
        TextView tv = frag.textView;
        if (tv != null) {
            // Color follows newState alone, so it changes even when no icon transition matched.
            boolean isError = newState == 2;
            tv.setTextColor(isError ? frag.errorColor : frag.normalColor);
        }

        frag.handler.postDelayed(frag.hideRunnable, 2000L);
    }
}
