/*
 * Binds the offer screen: a ConstraintLayout root with a back button, a title, a terms text and a
 * NestedScrollView container. inflate builds the layout and calls bind. bind looks up the four
 * children as plain Views, stops at the first absent one, and casts each view to its field type
 * only when it builds the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/fragment_offer.xml.
 */
public final class FragmentOfferBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.appcompat.widget.AppCompatImageView backBtn;
    public final android.widget.TextView textViewTitle;
    public final androidx.core.widget.NestedScrollView container;
    public final android.widget.TextView textViewTerms;

    public FragmentOfferBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatImageView backBtn, android.widget.TextView textViewTitle, androidx.core.widget.NestedScrollView container, android.widget.TextView textViewTerms) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.textViewTitle = textViewTitle;
        this.container = container;
        this.textViewTerms = textViewTerms;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, with no parent to supply layout params.
     */
    public static FragmentOfferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOfferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params of parent's type, while attaching
        // is done explicitly below. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static FragmentOfferBinding bind(View root) {
        int id;
        missingId: {
            // Ids are tried in field order. If textViewTitle is absent, the break leaves id at
            // R.id.textViewTitle and the last two ids are never searched.
            id = R.id.backBtn;
            View v_backBtn = ViewBindings.findChildViewById(root, id);
            if (v_backBtn == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            View v_textViewTitle = ViewBindings.findChildViewById(root, id);
            if (v_textViewTitle == null) {
                break missingId;
            }
            id = R.id.container;
            View v_container = ViewBindings.findChildViewById(root, id);
            if (v_container == null) {
                break missingId;
            }
            id = R.id.textViewTerms;
            View v_textViewTerms = ViewBindings.findChildViewById(root, id);
            if (v_textViewTerms == null) {
                break missingId;
            }
            // The casts run here, after every lookup has succeeded. A view of the wrong class
            // therefore shows up as ClassCastException rather than the missing-view message.
            return new FragmentOfferBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (androidx.appcompat.widget.AppCompatImageView) v_backBtn, (android.widget.TextView) v_textViewTitle, (androidx.core.widget.NestedScrollView) v_container, (android.widget.TextView) v_textViewTerms);
        }
        // id still holds the id whose lookup broke out of the block, and getResourceName turns it
        // into the package:id/name form.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
