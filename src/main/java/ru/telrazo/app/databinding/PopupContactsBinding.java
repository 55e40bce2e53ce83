/*
 * Holds typed references into a contacts popup: nine TextViews under a LinearLayout root,
 * including title and value pairs such as textViewSupportTitle and textViewSupportNumber. inflate
 * creates the tree from the popup_contacts layout and hands it to bind. bind finds every child in
 * field order and stops at the first absent one. All fields are final and point into a single view
 * tree, so one instance belongs to one inflated layout.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Only bind checks that each view exists; the constructor accepts whatever references it is given.
 */
public final class PopupContactsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView vtbClients;

    @NonNull
    public final TextView textVtbClientsSupportNumber;

    @NonNull
    public final TextView textViewSupportTitle;

    @NonNull
    public final TextView textViewSupportNumber;

    @NonNull
    public final TextView textViewHelpTitle;

    @NonNull
    public final TextView textViewHelpNumber;

    @NonNull
    public final TextView textViewTechSupportTitle;

    @NonNull
    public final TextView textViewTechSupportEmail;

    @NonNull
    public final TextView textViewAddress;

    /**
     * Argument order follows the field order and the lookup order in bind. Swapping two TextView
     * arguments would still compile but bind the wrong views.
     */
    public PopupContactsBinding(@NonNull LinearLayout rootView, @NonNull TextView vtbClients, @NonNull TextView textVtbClientsSupportNumber, @NonNull TextView textViewSupportTitle, @NonNull TextView textViewSupportNumber, @NonNull TextView textViewHelpTitle, @NonNull TextView textViewHelpNumber, @NonNull TextView textViewTechSupportTitle, @NonNull TextView textViewTechSupportEmail, @NonNull TextView textViewAddress) {
        this.rootView = rootView;
        this.vtbClients = vtbClients;
        this.textVtbClientsSupportNumber = textVtbClientsSupportNumber;
        this.textViewSupportTitle = textViewSupportTitle;
        this.textViewSupportNumber = textViewSupportNumber;
        this.textViewHelpTitle = textViewHelpTitle;
        this.textViewHelpNumber = textViewHelpNumber;
        this.textViewTechSupportTitle = textViewTechSupportTitle;
        this.textViewTechSupportEmail = textViewTechSupportEmail;
        this.textViewAddress = textViewAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned root is the popup itself; parent is used only to build its
        // layout params.
        View root = inflater.inflate(R.layout.popup_contacts, parent, false);
        if (attachToParent) {
            // Runs only for attachToParent true. Because parent is @Nullable, calling with true
            // and a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupContactsBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the code after the block can name the view that was not
        // found.
        int id;
        // A break from any of the nine checks lands after the block. For example, if
        // textViewHelpTitle is missing, four lookups succeed, id equals R.id.textViewHelpTitle,
        // and the later views are never searched.
        missingId: {
            id = R.id.vtbClients;
            TextView vtbClients = ViewBindings.findChildViewById(rootView, id);
            if (vtbClients == null) {
                break missingId;
            }
            id = R.id.textVtbClientsSupportNumber;
            TextView textVtbClientsSupportNumber = ViewBindings.findChildViewById(rootView, id);
            if (textVtbClientsSupportNumber == null) {
                break missingId;
            }
            id = R.id.textViewSupportTitle;
            TextView textViewSupportTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSupportTitle == null) {
                break missingId;
            }
            id = R.id.textViewSupportNumber;
            TextView textViewSupportNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewSupportNumber == null) {
                break missingId;
            }
            id = R.id.textViewHelpTitle;
            TextView textViewHelpTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewHelpTitle == null) {
                break missingId;
            }
            id = R.id.textViewHelpNumber;
            TextView textViewHelpNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewHelpNumber == null) {
                break missingId;
            }
            id = R.id.textViewTechSupportTitle;
            TextView textViewTechSupportTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTechSupportTitle == null) {
                break missingId;
            }
            id = R.id.textViewTechSupportEmail;
            TextView textViewTechSupportEmail = ViewBindings.findChildViewById(rootView, id);
            if (textViewTechSupportEmail == null) {
                break missingId;
            }
            id = R.id.textViewAddress;
            TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddress == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed; the root is cast to LinearLayout, so a
            // layout with another root type fails with ClassCastException.
            return new PopupContactsBinding((LinearLayout) rootView, vtbClients, textVtbClientsSupportNumber, textViewSupportTitle, textViewSupportNumber, textViewHelpTitle, textViewHelpNumber, textViewTechSupportTitle, textViewTechSupportEmail, textViewAddress);
        }
        // Converts the failing id into its resource name for the message, using the resources of
        // the root's context.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
