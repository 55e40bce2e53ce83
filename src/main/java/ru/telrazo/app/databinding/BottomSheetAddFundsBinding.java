/*
 * Gives typed, final references to the views of the bottom_sheet_add_funds layout: a FrameLayout
 * root, a LinearLayout container, text views, two TextInputLayout wrappers each with a
 * TextInputEditText, a MaterialButton and a second FrameLayout. inflate builds the tree from the
 * layout resource and passes its root to bind. bind looks up eleven ids in a fixed order and calls
 * the constructor only once all of them are found. The first missing id ends the lookups with a
 * NullPointerException naming it.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class BottomSheetAddFundsBinding implements ViewBinding {
    /**
     * The layout's own root, cast from whatever view bind receives; frameLayout below is a
     * separate field filled by an id lookup under this root.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Each input wrapper and its edit field are separate fields: phoneLayout with phoneEdit, and
     * amountLayout with editTextSum. Each is looked up by its own id, so a layout that has the
     * wrapper but lacks the inner edit still fails to bind.
     */
    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputEditText phoneEdit;

    @NonNull
    public final TextInputLayout amountLayout;

    @NonNull
    public final TextInputEditText editTextSum;

    @NonNull
    public final TextView rubles;

    @NonNull
    public final TextView textViewHelp;

    @NonNull
    public final MaterialButton buttonPayByCard;

    @NonNull
    public final FrameLayout progressContainer;

    /**
     * Stores the views as given without checks; bind is the path that guarantees each one exists.
     */
    public BottomSheetAddFundsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout, @NonNull LinearLayout contentContainer, @NonNull TextView textViewTitle, @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneEdit, @NonNull TextInputLayout amountLayout, @NonNull TextInputEditText editTextSum, @NonNull TextView rubles, @NonNull TextView textViewHelp, @NonNull MaterialButton buttonPayByCard, @NonNull FrameLayout progressContainer) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.contentContainer = contentContainer;
        this.textViewTitle = textViewTitle;
        this.phoneLayout = phoneLayout;
        this.phoneEdit = phoneEdit;
        this.amountLayout = amountLayout;
        this.editTextSum = editTextSum;
        this.rubles = rubles;
        this.textViewHelp = textViewHelp;
        this.buttonPayByCard = buttonPayByCard;
        this.progressContainer = progressContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root passed to bind, typed as FrameLayout through a covariant override.
        return rootView;
    }

    @NonNull
    public static BottomSheetAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root gets no container layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAddFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root even when a parent is given, while
        // that parent still supplies layout params; attaching happens in the next step.
        View root = inflater.inflate(R.layout.bottom_sheet_add_funds, parent, false);
        // Requires a non-null parent when true, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetAddFundsBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the code after the labeled block can name the
        // view that caused the break.
        int id;
        missingId: {
            id = R.id.frameLayout;
            // Order decides the message: if phoneEdit and rubles are both absent, the break
            // happens at phoneEdit and rubles is never looked up.
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            id = R.id.phoneLayout;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }
            id = R.id.phoneEdit;
            TextInputEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }
            id = R.id.amountLayout;
            TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }
            id = R.id.editTextSum;
            TextInputEditText editTextSum = ViewBindings.findChildViewById(rootView, id);
            if (editTextSum == null) {
                break missingId;
            }
            id = R.id.rubles;
            TextView rubles = ViewBindings.findChildViewById(rootView, id);
            if (rubles == null) {
                break missingId;
            }
            id = R.id.textViewHelp;
            TextView textViewHelp = ViewBindings.findChildViewById(rootView, id);
            if (textViewHelp == null) {
                break missingId;
            }
            id = R.id.buttonPayByCard;
            MaterialButton buttonPayByCard = ViewBindings.findChildViewById(rootView, id);
            if (buttonPayByCard == null) {
                break missingId;
            }
            id = R.id.progressContainer;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }
            // All eleven lookups succeeded; the cast of rootView to FrameLayout is the last step
            // that can fail.
            return new BottomSheetAddFundsBinding((FrameLayout) rootView, frameLayout, contentContainer, textViewTitle, phoneLayout, phoneEdit, amountLayout, editTextSum, rubles, textViewHelp, buttonPayByCard, progressContainer);
        }
        // Converts the stored id into its resource name; a missing buttonPayByCard, for example,
        // gives a name ending in id/buttonPayByCard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
