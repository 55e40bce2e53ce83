/*
 * Wraps a single text view that is itself the root returned by getRoot, so the binding adds no
 * other references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {

    public final TextView textView;

    public TextViewBinding(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return textView;
    }
}
