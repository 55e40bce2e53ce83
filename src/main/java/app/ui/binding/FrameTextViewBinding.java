/*
 * Holds a FrameLayout root and one AppCompatTextView inside it, both supplied through the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextViewBinding implements ViewBinding {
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
