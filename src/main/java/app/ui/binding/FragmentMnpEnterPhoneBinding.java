/*
 * Holds the views of the number-entry screen for porting: a PhoneEditText and two buttons under a
 * LinearLayout root. A caller gets an instance from inflate, which creates the layout and hands
 * its root to bind, or calls bind on a root it has already inflated. bind resolves each child by
 * id in a fixed order and throws at the first one it cannot find, naming that id's resource.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;
import ru.telrazo.app.views.PhoneEditText;

/**
 * Views of fragment_mnp_enter_phone.xml: the number to port with next and cancel.
 */
public final class FragmentMnpEnterPhoneBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PhoneEditText editTextPhone;
    public final Button buttonNext;
    public final Button buttonCancelMNP;

    public FragmentMnpEnterPhoneBinding(LinearLayout rootView, PhoneEditText editTextPhone, Button buttonNext, Button buttonCancelMNP) {
        this.rootView = rootView;
        this.editTextPhone = editTextPhone;
        this.buttonNext = buttonNext;
        this.buttonCancelMNP = buttonCancelMNP;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static FragmentMnpEnterPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMnpEnterPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater give the root layout params of parent's
        // type, while attaching is left to the explicit addView below. Calling with attachToParent
        // true and a null parent fails at that addView.
        View root = inflater.inflate(R.layout.fragment_mnp_enter_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMnpEnterPhoneBinding bind(View rootView) {
        int id;
        // findChildViewById searches beneath the root's children, not the root itself. Its generic
        // result is cast when assigned, so a view of another class under this id throws
        // ClassCastException here.
        id = R.id.editTextPhone;
        PhoneEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
        if (editTextPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonNext;
        Button buttonNext = ViewBindings.findChildViewById(rootView, id);
        if (buttonNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonCancelMNP;
        Button buttonCancelMNP = ViewBindings.findChildViewById(rootView, id);
        if (buttonCancelMNP == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast requires the layout's top element to be a LinearLayout.
        return new FragmentMnpEnterPhoneBinding((LinearLayout) rootView, editTextPhone, buttonNext, buttonCancelMNP);
    }
}
