/*
 * Turns the about-tariff screen's layout into a binding holding its back button, scrolling content
 * and text view. The one-argument inflate delegates with no parent. The three-argument form
 * inflates detached and optionally attaches. bind walks the ids in order, throwing on the first
 * absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/fragment_about_tariff.xml.
 */
public final class FragmentAboutTariffBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final androidx.core.widget.NestedScrollView vgContent;
    public final android.widget.TextView textViewText;

    public FragmentAboutTariffBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatImageView ivBack, androidx.core.widget.NestedScrollView vgContent, android.widget.TextView textViewText) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.vgContent = vgContent;
        this.textViewText = textViewText;
    }

    /**
     * Narrows the return type to ConstraintLayout so callers can use layout-specific methods
     * without a cast.
     */
    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout attributes that need a container are not applied; use the
     * three-argument form when a parent is known.
     */
    public static FragmentAboutTariffBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAboutTariffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_about_tariff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static FragmentAboutTariffBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.ivBack;
            View v_ivBack = ViewBindings.findChildViewById(root, id);
            if (v_ivBack == null) {
                break missingId;
            }
            id = R.id.vgContent;
            View v_vgContent = ViewBindings.findChildViewById(root, id);
            if (v_vgContent == null) {
                break missingId;
            }
            id = R.id.textViewText;
            View v_textViewText = ViewBindings.findChildViewById(root, id);
            if (v_textViewText == null) {
                break missingId;
            }
            // The lookups return plain View here, so each cast is where a view of the wrong class
            // would fail with ClassCastException.
            return new FragmentAboutTariffBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (androidx.appcompat.widget.AppCompatImageView) v_ivBack, (androidx.core.widget.NestedScrollView) v_vgContent, (android.widget.TextView) v_textViewText);
        }
        // Reached only through break, with id left at the lookup that failed; for example, a
        // missing vgContent yields its resource name after ivBack was found.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
