/*
 * Gives typed access to a rating popup: an image, a name label, a RatingBar, a hint, an EditText
 * for review text and a MaterialButton, all under a LinearLayout root. inflate builds the
 * popup_rate_operator layout and passes it to bind. bind resolves the six children in field order
 * before calling the constructor, and throws on the first absent view.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class PopupRateOperatorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageViewOperator;

    @NonNull
    public final TextView textViewOperatorName;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText editTextReview;

    @NonNull
    public final MaterialButton buttonOk;

    /**
     * Parameters must come in the same order bind passes them; each is stored as given, with no
     * check.
     */
    public PopupRateOperatorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageViewOperator, @NonNull TextView textViewOperatorName, @NonNull RatingBar ratingBar, @NonNull TextView hintText, @NonNull EditText editTextReview, @NonNull MaterialButton buttonOk) {
        this.rootView = rootView;
        this.imageViewOperator = imageViewOperator;
        this.textViewOperatorName = textViewOperatorName;
        this.ratingBar = ratingBar;
        this.hintText = hintText;
        this.editTextReview = editTextReview;
        this.buttonOk = buttonOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupRateOperatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRateOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the popup root; parent only supplies layout params
        // and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_rate_operator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRateOperatorBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set. For example, with no ratingBar, two
        // lookups succeed and the message names R.id.ratingBar, without hintText, editTextReview
        // or buttonOk being searched.
        missingId: {
            id = R.id.imageViewOperator;
            AppCompatImageView imageViewOperator = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOperator == null) {
                break missingId;
            }
            id = R.id.textViewOperatorName;
            TextView textViewOperatorName = ViewBindings.findChildViewById(rootView, id);
            if (textViewOperatorName == null) {
                break missingId;
            }
            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.editTextReview;
            EditText editTextReview = ViewBindings.findChildViewById(rootView, id);
            if (editTextReview == null) {
                break missingId;
            }
            id = R.id.buttonOk;
            // Assigning to MaterialButton casts the found view, so a plain Button under buttonOk
            // throws ClassCastException instead of taking the break.
            MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }
            return new PopupRateOperatorBinding((LinearLayout) rootView, imageViewOperator, textViewOperatorName, ratingBar, hintText, editTextReview, buttonOk);
        }
        // Resolves the failed id to its resource name, so the message shows a readable name rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
