/*
 * Binds a plain info screen: a back button, a title and body text inside a content container.
 * Unlike the delivery bindings, vgContent here is found by its own id, so it is a child view and
 * not the root. bind uses a labelled block in which every failed lookup breaks out to a single
 * throw that names whichever id was set last.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of activity_info.xml.
 */
public final class ActivityInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout vgContent;
    public final ImageView back;
    public final TextView titleTextView;
    public final TextView text;

    public ActivityInfoBinding(LinearLayout rootView, LinearLayout vgContent, ImageView back, TextView titleTextView, TextView text) {
        this.rootView = rootView;
        this.vgContent = vgContent;
        this.back = back;
        this.titleTextView = titleTextView;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInfoBinding bind(View rootView) {
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are missing: vgContent
            // first, then back, titleTextView, text.
            id = R.id.vgContent;
            LinearLayout vgContent = ViewBindings.findChildViewById(rootView, id);
            if (vgContent == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded; the root cast to LinearLayout happens
            // here.
            return new ActivityInfoBinding((LinearLayout) rootView, vgContent, back, titleTextView, text);
        }
        // id still holds the lookup that broke out; with only titleTextView missing, for example,
        // it is R.id.titleTextView, because the text lookup never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
