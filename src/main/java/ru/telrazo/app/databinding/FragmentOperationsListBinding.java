/*
 * Binds the operations-list layout: a RecyclerView, a total text and its label, an empty-list
 * text, a mail card with an e-mail input and send button, and a shimmer include. inflate creates
 * the tree unattached, attaches it if asked, and calls bind, which checks eight ids in turn. If
 * all are found, bind returns a binding whose shimmer is wrapped by SwitchableRootBinding.bind.
 * The first missing id causes a NullPointerException naming it.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import app.ui.binding.SwitchableRootBinding;
import ru.telrazo.app.R;

/**
 * Binding for fragment_operations_list: the operations of a period with their total, the
 * statement-by-e-mail card and the loading placeholder (an include).
 */
public final class FragmentOperationsListBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final RecyclerView recyclerView;

    public final TextView textViewTotal;

    public final TextView textViewTotalLabel;

    public final TextView textViewEmptyList;

    /**
     * The card, the e-mail input and the send button are separate ids, each checked under the
     * root, so every one of them must be present for binding to succeed.
     */
    public final CardView cardViewMail;

    public final TextInputEditText editTextEmail;

    public final Button buttonSend;

    /**
     * Built from the view under R.id.shimmer by SwitchableRootBinding.bind, after the other seven
     * lookups have passed.
     */
    public final SwitchableRootBinding shimmer;

    public FragmentOperationsListBinding(FrameLayout rootView, RecyclerView recyclerView, TextView textViewTotal, TextView textViewTotalLabel, TextView textViewEmptyList, CardView cardViewMail, TextInputEditText editTextEmail, Button buttonSend, SwitchableRootBinding shimmer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textViewTotal = textViewTotal;
        this.textViewTotalLabel = textViewTotalLabel;
        this.textViewEmptyList = textViewEmptyList;
        this.cardViewMail = cardViewMail;
        this.editTextEmail = editTextEmail;
        this.buttonSend = buttonSend;
        this.shimmer = shimmer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentOperationsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives this layout's root rather than parent.
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_operations_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static FragmentOperationsListBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookup order fixes which id is reported: recyclerView comes first and shimmer last,
            // so a layout missing both names recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.textViewTotal;
            TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotal == null) {
                break missingId;
            }
            id = R.id.textViewTotalLabel;
            TextView textViewTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalLabel == null) {
                break missingId;
            }
            id = R.id.textViewEmptyList;
            TextView textViewEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyList == null) {
                break missingId;
            }
            id = R.id.cardViewMail;
            CardView cardViewMail = ViewBindings.findChildViewById(rootView, id);
            if (cardViewMail == null) {
                break missingId;
            }
            id = R.id.editTextEmail;
            TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) {
                break missingId;
            }
            id = R.id.buttonSend;
            Button buttonSend = ViewBindings.findChildViewById(rootView, id);
            if (buttonSend == null) {
                break missingId;
            }
            // The include is first looked up as a plain View; SwitchableRootBinding.bind is called
            // only once it is known to exist.
            id = R.id.shimmer;
            View shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }
            // The cast of the root to FrameLayout throws a ClassCastException for any other root
            // type.
            return new FragmentOperationsListBinding((FrameLayout) rootView, recyclerView, textViewTotal, textViewTotalLabel, textViewEmptyList, cardViewMail, editTextEmail, buttonSend, SwitchableRootBinding.bind(shimmerView));
        }
        // For example, if cardViewMail is missing, id was set to R.id.cardViewMail just before the
        // failed lookup, so the message names it and editTextEmail and the rest are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
