/*
 * Binds the product-add dialog: a title, an image named question, an AddStorageView, two AppCompat
 * buttons, a ConstraintLayout Group with a RecyclerView, and a FrameLayout wrapped as
 * FrameLayoutHolderBinding under the name shimmer. inflate builds the layout under an optional
 * parent and delegates to bind. bind checks all eight ids in a fixed order, throws naming the
 * first one absent, and only then casts the views and builds the shimmer wrapper. Every field is
 * final and assigned once, in the constructor.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/dialog_product_add.xml.
 */
public final class DialogProductAddBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;
    public final androidx.appcompat.widget.AppCompatImageView question;
    /**
     * A custom view from core_ui; bind casts the view found under storageProgressView to this
     * type, so the layout must declare this class or a subclass.
     */
    public final ru.telrazo.core_ui.view.AddStorageView storageProgressView;
    public final androidx.appcompat.widget.AppCompatButton buttonAdd;
    public final androidx.appcompat.widget.AppCompatButton buttonAddForPoints;
    /**
     * A ConstraintLayout Group sets the visibility of the views it references, so toggling it
     * changes those views together; which views it covers is set in the layout, not here.
     */
    public final androidx.constraintlayout.widget.Group renewGroup;
    /**
     * Handed back as found; this binding attaches no adapter.
     */
    public final androidx.recyclerview.widget.RecyclerView renewRecycler;
    /**
     * Wraps the FrameLayout with id shimmer and is built in bind with 1 as its second argument; a
     * fresh wrapper is made on each bind call.
     */
    public final app.ui.binding.FrameLayoutHolderBinding shimmer;

    public DialogProductAddBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatTextView textViewTitle, androidx.appcompat.widget.AppCompatImageView question, ru.telrazo.core_ui.view.AddStorageView storageProgressView, androidx.appcompat.widget.AppCompatButton buttonAdd, androidx.appcompat.widget.AppCompatButton buttonAddForPoints, androidx.constraintlayout.widget.Group renewGroup, androidx.recyclerview.widget.RecyclerView renewRecycler, app.ui.binding.FrameLayoutHolderBinding shimmer) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.question = question;
        this.storageProgressView = storageProgressView;
        this.buttonAdd = buttonAdd;
        this.buttonAddForPoints = buttonAddForPoints;
        this.renewGroup = renewGroup;
        this.renewRecycler = renewRecycler;
        this.shimmer = shimmer;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogProductAddBinding inflate(LayoutInflater inflater) {
        // Gives a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    public static DialogProductAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because the root is added with
        // parent.addView below rather than by the inflater.
        View root = inflater.inflate(R.layout.dialog_product_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static DialogProductAddBinding bind(View root) {
        int id;
        // The eight lookups run in field order, and the first null breaks out with id naming that
        // view. For example, renewGroup is reported when the first five views exist and it does
        // not, and renewRecycler and shimmer are never checked.
        missingId: {
            id = R.id.textViewTitle;
            View v_textViewTitle = ViewBindings.findChildViewById(root, id);
            if (v_textViewTitle == null) {
                break missingId;
            }
            id = R.id.question;
            View v_question = ViewBindings.findChildViewById(root, id);
            if (v_question == null) {
                break missingId;
            }
            id = R.id.storageProgressView;
            View v_storageProgressView = ViewBindings.findChildViewById(root, id);
            if (v_storageProgressView == null) {
                break missingId;
            }
            id = R.id.buttonAdd;
            View v_buttonAdd = ViewBindings.findChildViewById(root, id);
            if (v_buttonAdd == null) {
                break missingId;
            }
            id = R.id.buttonAddForPoints;
            View v_buttonAddForPoints = ViewBindings.findChildViewById(root, id);
            if (v_buttonAddForPoints == null) {
                break missingId;
            }
            id = R.id.renewGroup;
            View v_renewGroup = ViewBindings.findChildViewById(root, id);
            if (v_renewGroup == null) {
                break missingId;
            }
            id = R.id.renewRecycler;
            View v_renewRecycler = ViewBindings.findChildViewById(root, id);
            if (v_renewRecycler == null) {
                break missingId;
            }
            id = R.id.shimmer;
            View v_shimmer = ViewBindings.findChildViewById(root, id);
            if (v_shimmer == null) {
                break missingId;
            }
            // All casts happen here, after every lookup succeeded, so a view of the wrong type
            // throws ClassCastException from this line rather than the missing-view message.
            return new DialogProductAddBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (androidx.appcompat.widget.AppCompatTextView) v_textViewTitle, (androidx.appcompat.widget.AppCompatImageView) v_question, (ru.telrazo.core_ui.view.AddStorageView) v_storageProgressView, (androidx.appcompat.widget.AppCompatButton) v_buttonAdd, (androidx.appcompat.widget.AppCompatButton) v_buttonAddForPoints, (androidx.constraintlayout.widget.Group) v_renewGroup, (androidx.recyclerview.widget.RecyclerView) v_renewRecycler, new app.ui.binding.FrameLayoutHolderBinding((android.widget.FrameLayout) v_shimmer, 1));
        }
        // Converts the failed integer id to its resource name, so the message says which view the
        // layout lacks.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
