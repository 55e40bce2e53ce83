package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single view whose type depends on variant. Variant 0 expects a ConstraintLayout, and any
 * other variant expects an AppCompatTextView.
 */
public final class TextViewBinding2 implements ViewBinding {
    public final View textView;
    // Several layouts share this binding; variant selects the root type.
    public final int variant;

    public TextViewBinding2(View textView, int variant) {
        this.variant = variant;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) textView;
            default:
                return (AppCompatTextView) textView;
        }
    }

    /**
     * Always creates variant 1, so the given view must itself be an AppCompatTextView.
     */
    public static TextViewBinding2 bind(View view) {
        return new TextViewBinding2((AppCompatTextView) view, 1);
    }
}
