/*
 * Binds the item_credit_card layout: a CardView root holding a button, an edit field, two image
 * views and two text views. The inflate overloads create the tree and pass its root to bind. bind
 * looks up the six children one by one and builds the binding only when all are found; otherwise
 * it throws a NullPointerException naming the first missing id. The @NonNull marks on fields and
 * parameters record that every field is filled.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class ItemCreditCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final Button buttonPay;

    @NonNull
    public final EditText editTextSum;

    @NonNull
    public final AppCompatImageView imageViewBrand;

    @NonNull
    public final AppCompatImageView imageViewClose;

    @NonNull
    public final TextView textViewCardNumber;

    @NonNull
    public final TextView textViewSum;

    /**
     * Stores the views as given without checking them. bind is the path that ensures none of them
     * is null.
     */
    public ItemCreditCardBinding(@NonNull CardView rootView, @NonNull Button buttonPay, @NonNull EditText editTextSum, @NonNull AppCompatImageView imageViewBrand, @NonNull AppCompatImageView imageViewClose, @NonNull TextView textViewCardNumber, @NonNull TextView textViewSum) {
        this.rootView = rootView;
        this.buttonPay = buttonPay;
        this.editTextSum = editTextSum;
        this.imageViewBrand = imageViewBrand;
        this.imageViewClose = imageViewClose;
        this.textViewCardNumber = textViewCardNumber;
        this.textViewSum = textViewSum;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Single-argument form with no parent, so the root gets no layout params until it is added to
     * a container.
     */
    @NonNull
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the card root. A non-null parent only supplies
        // layout params at this point.
        View root = inflater.inflate(R.layout.item_credit_card, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditCardBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: buttonPay, editTextSum, imageViewBrand, imageViewClose,
        // textViewCardNumber, textViewSum. id always holds the one being tried. So if editTextSum
        // is absent, the exception names editTextSum even when later views are missing too.
        missingId: {
            id = R.id.buttonPay;
            Button buttonPay = ViewBindings.findChildViewById(rootView, id);
            if (buttonPay == null) {
                break missingId;
            }
            id = R.id.editTextSum;
            EditText editTextSum = ViewBindings.findChildViewById(rootView, id);
            if (editTextSum == null) {
                break missingId;
            }
            id = R.id.imageViewBrand;
            AppCompatImageView imageViewBrand = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBrand == null) {
                break missingId;
            }
            id = R.id.imageViewClose;
            AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
                break missingId;
            }
            id = R.id.textViewCardNumber;
            TextView textViewCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewCardNumber == null) {
                break missingId;
            }
            id = R.id.textViewSum;
            TextView textViewSum = ViewBindings.findChildViewById(rootView, id);
            if (textViewSum == null) {
                break missingId;
            }
            return new ItemCreditCardBinding((CardView) rootView, buttonPay, editTextSum, imageViewBrand, imageViewClose, textViewCardNumber, textViewSum);
        }
        // Reached only through a break. The message carries the resource name of the id that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
