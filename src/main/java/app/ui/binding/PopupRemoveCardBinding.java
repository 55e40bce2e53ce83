/*
 * Holds typed references to the CardView root of popup_remove_card, its title and its delete and
 * cancel buttons. Either inflate overload builds the tree and passes it to bind. bind finds the
 * three children in order and throws naming the first absent id, so a returned binding has all
 * four references set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class PopupRemoveCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final Button buttonDelete;

    @NonNull
    public final Button buttonErrorCancel;

    public PopupRemoveCardBinding(@NonNull CardView rootView, @NonNull TextView textViewTitle, @NonNull Button buttonDelete, @NonNull Button buttonErrorCancel) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.buttonDelete = buttonDelete;
        this.buttonErrorCancel = buttonErrorCancel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so nothing is attached and the caller adds the returned root
     * itself.
     */
    @NonNull
    public static PopupRemoveCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRemoveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_remove_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRemoveCardBinding bind(@NonNull View rootView) {
        // If buttonDelete is absent, the title lookup passes, id is left at R.id.buttonDelete, and
        // buttonErrorCancel is never searched.
        int id;
        missingId: {
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            id = R.id.buttonDelete;
            Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelete == null) {
                break missingId;
            }
            id = R.id.buttonErrorCancel;
            Button buttonErrorCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonErrorCancel == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException if bind is handed a view that is not a
            // CardView.
            return new PopupRemoveCardBinding((CardView) rootView, textViewTitle, buttonDelete, buttonErrorCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
