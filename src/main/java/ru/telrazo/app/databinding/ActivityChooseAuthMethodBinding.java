/*
 * Holds typed references to the views of the activity_choose_auth_method layout: a
 * ConstraintLayout root, the title TextView and two Buttons. The inflate overloads create the tree
 * and delegate to bind. bind resolves tvTitle, btnPIN and btnEnterWithoutAuth in that order and
 * fails on the first one that is missing.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of activity_choose_auth_method.xml.
 */
public final class ActivityChooseAuthMethodBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvTitle;
    public final Button btnPIN;
    public final Button btnEnterWithoutAuth;

    /**
     * Stores the views without checking them; only bind ensures none of them is null.
     */
    public ActivityChooseAuthMethodBinding(ConstraintLayout rootView, TextView tvTitle, Button btnPIN, Button btnEnterWithoutAuth) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.btnPIN = btnPIN;
        this.btnEnterWithoutAuth = btnEnterWithoutAuth;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityChooseAuthMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChooseAuthMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout root, which
        // bind needs. The optional addView then attaches it.
        View root = inflater.inflate(R.layout.activity_choose_auth_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChooseAuthMethodBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.btnPIN;
            Button btnPIN = ViewBindings.findChildViewById(rootView, id);
            if (btnPIN == null) {
                break missingId;
            }
            id = R.id.btnEnterWithoutAuth;
            Button btnEnterWithoutAuth = ViewBindings.findChildViewById(rootView, id);
            if (btnEnterWithoutAuth == null) {
                break missingId;
            }
            return new ActivityChooseAuthMethodBinding((ConstraintLayout) rootView, tvTitle, btnPIN, btnEnterWithoutAuth);
        }
        // getResourceName gives the package-qualified name of the missing id, for example a name
        // ending in id/btnPIN when only that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
