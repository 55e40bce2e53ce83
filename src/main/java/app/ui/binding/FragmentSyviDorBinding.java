/*
 * Binds a screen built from fragment_operations_history: a ConstraintLayout root with a TabLayout
 * and a ViewPager. inflate creates that layout and passes its root to bind. bind checks three ids
 * in order inside a labeled block and throws with the first absent id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import ru.telrazo.app.R;

/**
 * Binding for fragment_operations_history: the title, the period tabs and their pager.
 */
public final class FragmentSyviDorBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public FragmentSyviDorBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentSyviDorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout resource is R.layout.fragment_operations_history, whatever this class is
        // named. Passing parent with false gives the root matching layout params, while attaching
        // happens below.
        View root = inflater.inflate(R.layout.fragment_operations_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static FragmentSyviDorBinding bind(View rootView) {
        int id;
        missingId: {
            // Each break leaves id at the failed lookup. If tabLayout is absent, the message names
            // tabLayout and nothing else is searched.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            // textViewTitle is required: if it is absent, bind throws with its name even when the
            // tabs and pager exist.
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root cast requires the layout's top element to be a ConstraintLayout, otherwise
            // ClassCastException is thrown.
            return new FragmentSyviDorBinding((ConstraintLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
