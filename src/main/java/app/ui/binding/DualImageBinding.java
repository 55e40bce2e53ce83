/*
 * Holds two image views supplied by the caller; the first serves as the root from getRoot, and the
 * second is kept only as a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class DualImageBinding implements ViewBinding {

    public final AppCompatImageView image;

    public final AppCompatImageView secondImage;

    public DualImageBinding(AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        this.image = appCompatImageView;
        this.secondImage = appCompatImageView2;
    }

    @Override
    public final View getRoot() {
        return image;
    }
}
