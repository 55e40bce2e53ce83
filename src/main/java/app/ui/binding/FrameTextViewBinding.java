package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import z1.a_2;

/**
 * Binds a FrameLayout root that holds a single text view.
 */
public final class FrameTextViewBinding implements a_2 {
    public final FrameLayout rootView;
    public final AppCompatTextView textView;

    public FrameTextViewBinding(FrameLayout rootView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
