/*
 * Shows a new message in the fingerprint fragment's text view if it exists, and restarts the
 * shared hide timer so hideRunnable runs 2000 ms after the latest message.
 */
package auth.fingerprint;

import android.os.Handler;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class FingerprintTextObserver implements Observer<CharSequence> {
    public final FingerprintFragment fragment;

    public FingerprintTextObserver(FingerprintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CharSequence text) {
        FingerprintFragment frag = this.fragment;
        Handler h = frag.handler;
        h.removeCallbacks(frag.hideRunnable);
        TextView tv = frag.textView;
        if (tv != null) {
            tv.setText(text);
        }
        frag.handler.postDelayed(frag.hideRunnable, 2000L);
    }
}
