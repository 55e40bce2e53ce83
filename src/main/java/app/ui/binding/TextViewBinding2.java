/*
 * Binds layouts whose root is either a ConstraintLayout (variant 0) or a lone AppCompatTextView
 * (variant 1); getRoot casts the stored view by variant. inflate always builds variant 0 from one
 * screen layout, and bind always wraps an existing text view as variant 1.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.telrazo.app.R;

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

    public static TextViewBinding2 bind(View view) {
        // The passed view must be an AppCompatTextView or this cast throws.
        return new TextViewBinding2((AppCompatTextView) view, 1);
    }

    public static TextViewBinding2 inflate(LayoutInflater inflater) {
        // Null parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the screen layout whose root is a ConstraintLayout, so the binding is variant 0.
     */
    public static TextViewBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mnp, parent, false);
        // Passing true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return new TextViewBinding2((ConstraintLayout) root, 0);
    }
}
