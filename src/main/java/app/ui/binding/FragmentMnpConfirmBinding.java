/*
 * Binds the MNP confirmation screen, giving final fields for the drawing view, clear button, code
 * field, status text and the next, back and cancel buttons. inflate inflates detached, attaches on
 * request and hands the root to bind. Here bind throws straight from each failed lookup instead of
 * breaking to a shared handler. The outcome is the same: the first missing id, checked in order
 * from drawView to buttonCancelMNP, is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;
import ru.telrazo.app.ui.mnp.DrawView;

/**
 * Views of fragment_mnp_confirm.xml: the signature pad, its clear button, the signature code, the status, next, back and cancel.
 */
public final class FragmentMnpConfirmBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed as DrawView, so the generic lookup's implicit cast throws ClassCastException if the id
     * belongs to another view class.
     */
    public final DrawView drawView;
    public final Button buttonClear;
    public final EditText editTextCode;
    public final TextView textStatus;
    public final Button buttonNext;
    public final Button buttonBack;
    public final Button buttonCancelMNP;

    public FragmentMnpConfirmBinding(LinearLayout rootView, DrawView drawView, Button buttonClear, EditText editTextCode, TextView textStatus, Button buttonNext, Button buttonBack, Button buttonCancelMNP) {
        this.rootView = rootView;
        this.drawView = drawView;
        this.buttonClear = buttonClear;
        this.editTextCode = editTextCode;
        this.textStatus = textStatus;
        this.buttonNext = buttonNext;
        this.buttonBack = buttonBack;
        this.buttonCancelMNP = buttonCancelMNP;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Without a parent, the root's layout attributes that need a container are ignored; prefer the
     * three-argument form when a container is available.
     */
    public static FragmentMnpConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; the binding's root stays the inflated layout
     * either way.
     */
    public static FragmentMnpConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mnp_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMnpConfirmBinding bind(View rootView) {
        // Reassigned before each lookup; since every failure throws at once, it only ever feeds
        // the message of the check just made.
        int id;
        id = R.id.drawView;
        DrawView drawView = ViewBindings.findChildViewById(rootView, id);
        if (drawView == null) {
            // getResourceName turns the numeric id into its full name, so a missing drawView
            // reports the layout id by name rather than as a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonClear;
        Button buttonClear = ViewBindings.findChildViewById(rootView, id);
        if (buttonClear == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.editTextCode;
        EditText editTextCode = ViewBindings.findChildViewById(rootView, id);
        if (editTextCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textStatus;
        TextView textStatus = ViewBindings.findChildViewById(rootView, id);
        if (textStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonNext;
        Button buttonNext = ViewBindings.findChildViewById(rootView, id);
        if (buttonNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonBack;
        Button buttonBack = ViewBindings.findChildViewById(rootView, id);
        if (buttonBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonCancelMNP;
        Button buttonCancelMNP = ViewBindings.findChildViewById(rootView, id);
        if (buttonCancelMNP == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only after seven non-null lookups; the LinearLayout cast throws
        // ClassCastException for any other root type.
        return new FragmentMnpConfirmBinding((LinearLayout) rootView, drawView, buttonClear, editTextCode, textStatus, buttonNext, buttonBack, buttonCancelMNP);
    }
}
