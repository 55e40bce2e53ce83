/*
 * Binds the fragment_ussd layout. The inflate overloads build the view tree and hand its root to
 * bind, which looks up the back and recycler children and wraps them with the root. Views are
 * found as plain View and cast only when the binding is constructed, so a child of an unexpected
 * type fails there with ClassCastException rather than at lookup.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/fragment_ussd.xml.
 */
public final class FragmentUssdBinding implements ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final androidx.appcompat.widget.AppCompatImageView back;
    public final androidx.recyclerview.widget.RecyclerView recycler;

    public FragmentUssdBinding(android.widget.LinearLayout rootView, androidx.appcompat.widget.AppCompatImageView back, androidx.recyclerview.widget.RecyclerView recycler) {
        this.rootView = rootView;
        this.back = back;
        this.recycler = recycler;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentUssdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the inflater returns the layout root itself. A non-null parent is
     * required when attachToParent is true.
     */
    public static FragmentUssdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ussd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static FragmentUssdBinding bind(View root) {
        int id;
        // id is set before each lookup, so the code after this block can report whichever lookup
        // broke out.
        missingId: {
            id = R.id.back;
            View v_back = ViewBindings.findChildViewById(root, id);
            if (v_back == null) {
                break missingId;
            }
            id = R.id.recycler;
            View v_recycler = ViewBindings.findChildViewById(root, id);
            if (v_recycler == null) {
                break missingId;
            }
            return new FragmentUssdBinding((android.widget.LinearLayout) root, (androidx.appcompat.widget.AppCompatImageView) v_back, (androidx.recyclerview.widget.RecyclerView) v_recycler);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
