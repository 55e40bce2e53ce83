/*
 * Inflates the phone settings bottom sheet layout and keeps its OK button and description text.
 * inflate checks four children in order but keeps only two; a missing one throws with its resource
 * name.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.telrazo.app.R;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetPhoneSettingsBinding implements ViewBinding {
    public final Button buttonOk;
    public final ConstraintLayout rootView;
    public final TextView textViewDescription;

    public BottomSheetPhoneSettingsBinding(ConstraintLayout rootView, Button buttonOk, TextView textViewDescription) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.textViewDescription = textViewDescription;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static BottomSheetPhoneSettingsBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's XML layout params are not applied and nothing is attached;
        // the caller must place the returned root.
        View root = inflater.inflate(R.layout.bottom_sheet_phone_settings, null, false);
        // id tracks the last ID looked up, so the exception below names the first missing view.
        int id = R.id.buttonOk;
        Button buttonOk = (Button) ViewBindings.findChildViewById(root, id);
        if (buttonOk != null) {
            id = R.id.frameLayout;
            // frameLayout and title must exist, but they are dropped once found.
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (frameLayout != null) {
                id = R.id.textViewDescription;
                TextView description = (TextView) ViewBindings.findChildViewById(root, id);
                if (description != null) {
                    id = R.id.textViewTitle;
                    TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                    if (title != null) {
                        // The layout's root must be a ConstraintLayout or this cast throws.
                        return new BottomSheetPhoneSettingsBinding((ConstraintLayout) root, buttonOk, description);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
