/*
 * Wraps one container view and an int recording its layout class, so getRoot and getContainer can
 * cast it back. bind casts an existing view to a constraint layout with variant 1; bindWithArrow
 * does the same with variant 2, but only after finding an arrow image child.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.telrazo.app.R;
import androidx.viewbinding.ViewBinding;

public final class ContainerArrowBinding implements ViewBinding {

    // Selects the layout type of the root: 0 frame, otherwise constraint.
    public final int variant;

    public final ViewGroup container;

    public ContainerArrowBinding(int i, ViewGroup viewGroup) {
        this.variant = i;
        this.container = viewGroup;
    }

    /**
     * No children are checked; a view that is not a ConstraintLayout throws ClassCastException
     * here.
     */
    public static ContainerArrowBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        return new ContainerArrowBinding(1, constraintLayout);
    }

    /**
     * When the imageViewArrow child is absent this throws NullPointerException carrying its
     * resource name; the image is only checked for presence, not kept.
     */
    public static ContainerArrowBinding bindWithArrow(View view) {
        int i = R.id.imageViewArrow;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewArrow)) != null) {
            return new ContainerArrowBinding(2, (ConstraintLayout) view);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        int i = this.variant;
        ViewGroup viewGroup = this.container;
        switch (i) {
            case 0:
                return (FrameLayout) viewGroup;
            case 1:
                return (ConstraintLayout) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }

    /**
     * Both branches cast to ConstraintLayout, so a binding made with variant 0 around a
     * FrameLayout throws ClassCastException here.
     */
    public final ConstraintLayout getContainer() {
        int i = this.variant;
        ViewGroup viewGroup = this.container;
        switch (i) {
            case 1:
                return (ConstraintLayout) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }
}
