/*
 * Holds a one-method Callback interface and a LayoutParams class that adds a gravity value to
 * margin layout params. Gravity comes from styled attribute index 0 (default 0) when built from
 * XML attributes. It is copied when built from another LayoutParams of this type, and stays 0 when
 * built from plain ViewGroup params.
 */
package app.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class ToolbarLayoutBase {
    public interface Callback {
        void onAction();
    }

    public static class LayoutParams extends android.view.ViewGroup.MarginLayoutParams {
        public int gravity = 0;

        public LayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, b0.a_2.e);
            gravity = obtainStyledAttributes.getInt(0, 0);
            obtainStyledAttributes.recycle();
        }

        public LayoutParams() {
            super(-2, -2);
            // 8388627 is Gravity.START combined with Gravity.CENTER_VERTICAL, and -2 is
            // WRAP_CONTENT for both sizes.
            gravity = 8388627;
        }

        public LayoutParams(android.view.ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
        }

        public LayoutParams(LayoutParams layoutParams) {
            super(layoutParams);
            gravity = layoutParams.gravity;
        }
    }
}
