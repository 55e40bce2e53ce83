/*
 * Holds the SMS password screen's views and builds them either by inflating the layout or by
 * binding a root that is already inflated. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, so a returned
 * binding never has a null field. The fields are final and set once in the constructor, and the
 * binding keeps no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of activity_enter_sms_password.xml.
 */
public final class ActivityEnterSmsPasswordBinding implements ViewBinding {
    /**
     * The layout's root, which getRoot returns. bind casts the passed view to FrameLayout, so a
     * root of any other class fails there with a ClassCastException.
     */
    public final FrameLayout rootView;
    public final androidx.appcompat.widget.AppCompatImageView backBtn;
    public final TextView textViewPassword;
    public final EditText editTextPassword;
    public final TextView textViewGetPassword;
    public final Button buttonNext;
    public final ProgressBar progress;

    public ActivityEnterSmsPasswordBinding(FrameLayout rootView, androidx.appcompat.widget.AppCompatImageView backBtn, TextView textViewPassword, EditText editTextPassword, TextView textViewGetPassword, Button buttonNext, ProgressBar progress) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.textViewPassword = textViewPassword;
        this.editTextPassword = editTextPassword;
        this.textViewGetPassword = textViewGetPassword;
        this.buttonNext = buttonNext;
        this.progress = progress;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityEnterSmsPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false whatever attachToParent says, so parent only supplies
     * layout parameters; the view is then added by hand before binding. When attachToParent is
     * true, parent must be non-null, since addView is called on it.
     */
    public static ActivityEnterSmsPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_enter_sms_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEnterSmsPasswordBinding bind(View rootView) {
        int id;
        // Every lookup first stores its id, so when a lookup returns null and breaks out of this
        // block, id still names that missing view. If backBtn and buttonNext are both absent, the
        // error names backBtn because it is checked first.
        missingId: {
            id = R.id.backBtn;
            androidx.appcompat.widget.AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.textViewPassword;
            TextView textViewPassword = ViewBindings.findChildViewById(rootView, id);
            if (textViewPassword == null) {
                break missingId;
            }
            id = R.id.editTextPassword;
            EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
            if (editTextPassword == null) {
                break missingId;
            }
            id = R.id.textViewGetPassword;
            TextView textViewGetPassword = ViewBindings.findChildViewById(rootView, id);
            if (textViewGetPassword == null) {
                break missingId;
            }
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            return new ActivityEnterSmsPasswordBinding((FrameLayout) rootView, backBtn, textViewPassword, editTextPassword, textViewGetPassword, buttonNext, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
