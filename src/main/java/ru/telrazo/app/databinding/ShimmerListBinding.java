/*
 * Binds the view_shimmer_list layout: a LinearLayout root with a nested LinearLayout, vgContent,
 * which bind locates by id. Both inflate overloads go through bind, so an instance they return has
 * both references set.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class ShimmerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A distinct view from rootView: the container found beneath the root under R.id.vgContent.
     */
    @NonNull
    public final LinearLayout vgContent;

    public ShimmerListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vgContent) {
        this.rootView = rootView;
        this.vgContent = vgContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_shimmer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vgContent;
            // The assignment casts the result to LinearLayout, so a view of another class under
            // this id throws ClassCastException rather than taking the break.
            LinearLayout vgContent = ViewBindings.findChildViewById(rootView, id);
            if (vgContent == null) {
                break missingId;
            }
            return new ShimmerListBinding((LinearLayout) rootView, vgContent);
        }
        // vgContent is the only lookup, so this message always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
