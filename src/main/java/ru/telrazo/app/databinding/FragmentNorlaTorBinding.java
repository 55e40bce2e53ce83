/*
 * Binds the order form layout: a title, several TextInputEditText fields (Fio, city, street,
 * delivery date, phone, e-mail, comment), an agreement checkbox, a terms text and the order
 * button. inflate creates the tree unattached and passes its root to bind. bind resolves thirteen
 * child ids one after another and builds the binding only when all of them exist. A missing id
 * stops the lookup and throws a NullPointerException naming it. The FrameLayout root and every
 * field are fixed at construction.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.CheckBox;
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

public final class FragmentNorlaTorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout vgContent;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextInputEditText editTextFio;

    @NonNull
    public final TextInputEditText editTextCity;

    @NonNull
    public final TextInputEditText editTextStreet;

    @NonNull
    public final TextInputEditText editTextDeliverDate;

    @NonNull
    public final TextInputEditText editTextPhone;

    /**
     * The e-mail TextInputLayout and the e-mail edit text are separate fields, each with its own
     * id check, so both ids must exist in the layout.
     */
    @NonNull
    public final TextInputLayout textInputLayoutEmail;

    @NonNull
    public final TextInputEditText editTextEmail;

    @NonNull
    public final TextInputEditText editTextComment;

    @NonNull
    public final CheckBox checkBoxAgree;

    @NonNull
    public final TextView textViewDeliverTerms;

    @NonNull
    public final MaterialButton buttonOrder;

    public FragmentNorlaTorBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout vgContent, @NonNull TextView textViewTitle, @NonNull TextInputEditText editTextFio, @NonNull TextInputEditText editTextCity, @NonNull TextInputEditText editTextStreet, @NonNull TextInputEditText editTextDeliverDate, @NonNull TextInputEditText editTextPhone, @NonNull TextInputLayout textInputLayoutEmail, @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextComment, @NonNull CheckBox checkBoxAgree, @NonNull TextView textViewDeliverTerms, @NonNull MaterialButton buttonOrder) {
        this.rootView = rootView;
        this.vgContent = vgContent;
        this.textViewTitle = textViewTitle;
        this.editTextFio = editTextFio;
        this.editTextCity = editTextCity;
        this.editTextStreet = editTextStreet;
        this.editTextDeliverDate = editTextDeliverDate;
        this.editTextPhone = editTextPhone;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.editTextEmail = editTextEmail;
        this.editTextComment = editTextComment;
        this.checkBoxAgree = checkBoxAgree;
        this.textViewDeliverTerms = textViewDeliverTerms;
        this.buttonOrder = buttonOrder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNorlaTorBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so the root is created detached and without a
        // parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNorlaTorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; attaching happens below so that bind always
        // receives the inflated root. With attachToParent true, a null parent, which @Nullable
        // allows, makes addView throw.
        View root = inflater.inflate(R.layout.fragment_norla_tor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNorlaTorBinding bind(@NonNull View rootView) {
        // Holds the id being checked; each step sets it before its lookup so the code after the
        // block knows which one failed.
        int id;
        missingId: {
            id = R.id.vgContent;
            LinearLayout vgContent = ViewBindings.findChildViewById(rootView, id);
            if (vgContent == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            // findChildViewById searches below rootView, and its generic return type is taken from
            // the variable, so a view of another class under this id fails with a
            // ClassCastException.
            id = R.id.editTextFio;
            TextInputEditText editTextFio = ViewBindings.findChildViewById(rootView, id);
            if (editTextFio == null) {
                break missingId;
            }
            id = R.id.editTextCity;
            TextInputEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
            if (editTextCity == null) {
                break missingId;
            }
            id = R.id.editTextStreet;
            TextInputEditText editTextStreet = ViewBindings.findChildViewById(rootView, id);
            if (editTextStreet == null) {
                break missingId;
            }
            id = R.id.editTextDeliverDate;
            TextInputEditText editTextDeliverDate = ViewBindings.findChildViewById(rootView, id);
            if (editTextDeliverDate == null) {
                break missingId;
            }
            id = R.id.editTextPhone;
            TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhone == null) {
                break missingId;
            }
            id = R.id.textInputLayoutEmail;
            TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutEmail == null) {
                break missingId;
            }
            id = R.id.editTextEmail;
            TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) {
                break missingId;
            }
            id = R.id.editTextComment;
            TextInputEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
            if (editTextComment == null) {
                break missingId;
            }
            id = R.id.checkBoxAgree;
            CheckBox checkBoxAgree = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxAgree == null) {
                break missingId;
            }
            // textViewDeliverTerms is checked before buttonOrder, so if both are missing only this
            // id is reported.
            id = R.id.textViewDeliverTerms;
            TextView textViewDeliverTerms = ViewBindings.findChildViewById(rootView, id);
            if (textViewDeliverTerms == null) {
                break missingId;
            }
            id = R.id.buttonOrder;
            MaterialButton buttonOrder = ViewBindings.findChildViewById(rootView, id);
            if (buttonOrder == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups succeeded. The root cast to FrameLayout
            // throws a ClassCastException for any other root type.
            return new FragmentNorlaTorBinding((FrameLayout) rootView, vgContent, textViewTitle, editTextFio, editTextCity, editTextStreet, editTextDeliverDate, editTextPhone, textInputLayoutEmail, editTextEmail, editTextComment, checkBoxAgree, textViewDeliverTerms, buttonOrder);
        }
        // For example, if checkBoxAgree is absent, the ten earlier lookups passed, id equals
        // R.id.checkBoxAgree, and the message ends with its resource name in the form
        // package:id/checkBoxAgree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
