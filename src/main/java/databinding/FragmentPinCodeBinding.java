/*
 * Holds the PIN-code fragment's views, including the custom PIN keyboard and PIN progress view,
 * under a ConstraintLayout root. Both inflate overloads inflate detached, add the root to parent
 * only on request, and then run bind. bind checks seven ids one by one in a fixed order and builds
 * the binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id, so no field of a returned binding is null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;
import ru.telrazo.core_ui.view.keyboard.PinCodeKeyboard;
import ru.telrazo.core_ui.view.progress.pin.PinProgressView;

/**
 * Views of fragment_pin_code.xml.
 */
public final class FragmentPinCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBackButton;
    /**
     * Typed as the custom keyboard and progress view classes. findChildViewById is generic over
     * the view type, so a view with this id but a different class fails with a ClassCastException
     * at the assignment in bind, not with the missing-view error.
     */
    public final PinCodeKeyboard pinCodeKeyboard;
    public final PinProgressView pinProgressView;
    public final TextView tvError;
    public final TextView tvForgotPinCode;
    public final TextView tvSkip;
    public final TextView tvText;

    public FragmentPinCodeBinding(ConstraintLayout rootView, ImageView ivBackButton, PinCodeKeyboard pinCodeKeyboard, PinProgressView pinProgressView, TextView tvError, TextView tvForgotPinCode, TextView tvSkip, TextView tvText) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.pinCodeKeyboard = pinCodeKeyboard;
        this.pinProgressView = pinProgressView;
        this.tvError = tvError;
        this.tvForgotPinCode = tvForgotPinCode;
        this.tvSkip = tvSkip;
        this.tvText = tvText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated without parent layout parameters and
     * left unattached.
     */
    public static FragmentPinCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPinCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pin_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPinCodeBinding bind(View rootView) {
        int id;
        // Each lookup writes id before searching, which lets the code after the block report the
        // right view. If only tvSkip is missing, the first five checks pass and id holds tvSkip's
        // id when the break happens.
        missingId: {
            id = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.pinCodeKeyboard;
            PinCodeKeyboard pinCodeKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeKeyboard == null) {
                break missingId;
            }
            id = R.id.pinProgressView;
            PinProgressView pinProgressView = ViewBindings.findChildViewById(rootView, id);
            if (pinProgressView == null) {
                break missingId;
            }
            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.tvForgotPinCode;
            TextView tvForgotPinCode = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPinCode == null) {
                break missingId;
            }
            id = R.id.tvSkip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }
            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            return new FragmentPinCodeBinding((ConstraintLayout) rootView, ivBackButton, pinCodeKeyboard, pinProgressView, tvError, tvForgotPinCode, tvSkip, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
