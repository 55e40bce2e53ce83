/*
 * Inflates the add-card payment form and exposes its card view, entry fields, two radio choices
 * and pay button as final fields. inflate hands the detached or attached root to bind, which
 * checks nine ids in order and builds the binding only when all of them exist. The constructor
 * stores each of the four text fields twice, once under its layout name and once under a shorter
 * alias. Both names therefore refer to the same EditText instance, and reading either gives the
 * same text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Binding for fragment_add_card: the new-card form (number, validity, CVC, sum), the save and
 * default-card choices and the pay button.
 */
public final class FragmentAddCardBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final CardView cardView;

    public final TextView textViewNewCard;

    /**
     * Same instance as etCardNumber; text set through one field is visible through the other.
     */
    public final EditText editTextCardNumber;

    /**
     * Aliased as etCardValidity, so the validity value is read from this month field.
     */
    public final EditText editTextMonth;

    public final EditText editTextCvv;

    public final EditText editTextSum;

    public final RadioButton radioButtonSaveCard;

    public final RadioButton radioButtonAsDefaultCard;

    public final Button buttonPay;

    // The pay click reads the same fields under these names.
    public final EditText etCardNumber;

    public final EditText etCardValidity;

    public final EditText etCVC;

    public final EditText sum;

    public FragmentAddCardBinding(LinearLayout rootView, CardView cardView, TextView textViewNewCard,
            EditText editTextCardNumber, EditText editTextMonth, EditText editTextCvv, EditText editTextSum,
            RadioButton radioButtonSaveCard, RadioButton radioButtonAsDefaultCard, Button buttonPay) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.textViewNewCard = textViewNewCard;
        this.editTextCardNumber = editTextCardNumber;
        this.editTextMonth = editTextMonth;
        this.editTextCvv = editTextCvv;
        this.editTextSum = editTextSum;
        this.radioButtonSaveCard = radioButtonSaveCard;
        this.radioButtonAsDefaultCard = radioButtonAsDefaultCard;
        this.buttonPay = buttonPay;
        // The aliases are assigned from the parameters, not looked up again, so they can never
        // point to different views than the layout-named fields.
        this.etCardNumber = editTextCardNumber;
        this.etCardValidity = editTextMonth;
        this.etCVC = editTextCvv;
        this.sum = editTextSum;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAddCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated detached and added afterwards only if asked; a true flag with a
     * null parent fails at addView.
     */
    public static FragmentAddCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up; the first missing id is reported.
     */
    public static FragmentAddCardBinding bind(View rootView) {
        // id is set before the block so that a failure on the very first lookup still reports the
        // right name.
        int id = R.id.cardView;
        missingId:
        {
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) break missingId;
            id = R.id.textViewNewCard;
            TextView textViewNewCard = ViewBindings.findChildViewById(rootView, id);
            if (textViewNewCard == null) break missingId;
            id = R.id.editTextCardNumber;
            EditText editTextCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (editTextCardNumber == null) break missingId;
            id = R.id.editTextMonth;
            EditText editTextMonth = ViewBindings.findChildViewById(rootView, id);
            if (editTextMonth == null) break missingId;
            id = R.id.editTextCvv;
            EditText editTextCvv = ViewBindings.findChildViewById(rootView, id);
            if (editTextCvv == null) break missingId;
            id = R.id.editTextSum;
            EditText editTextSum = ViewBindings.findChildViewById(rootView, id);
            if (editTextSum == null) break missingId;
            id = R.id.radioButtonSaveCard;
            RadioButton radioButtonSaveCard = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonSaveCard == null) break missingId;
            id = R.id.radioButtonAsDefaultCard;
            RadioButton radioButtonAsDefaultCard = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonAsDefaultCard == null) break missingId;
            id = R.id.buttonPay;
            Button buttonPay = ViewBindings.findChildViewById(rootView, id);
            if (buttonPay == null) break missingId;
            // Reached only when all nine lookups succeeded; the root must be a LinearLayout or
            // this cast throws.
            return new FragmentAddCardBinding((LinearLayout) rootView, cardView, textViewNewCard, editTextCardNumber,
                    editTextMonth, editTextCvv, editTextSum, radioButtonSaveCard, radioButtonAsDefaultCard, buttonPay);
        }
        // For example, if the first six views through editTextSum exist but radioButtonSaveCard
        // does not, id still equals radioButtonSaveCard and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
