/*
 * Holds the roaming options screen's views, where both the root and the list are RecyclerViews.
 * The constructor stores the two views it is given as they are. getRoot returns the root typed as
 * RecyclerView, so callers need no cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/fragment_roaming_options.xml.
 */
public final class FragmentRoamingOptionsBinding implements ViewBinding {
    public final androidx.recyclerview.widget.RecyclerView rootView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentRoamingOptionsBinding(androidx.recyclerview.widget.RecyclerView rootView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView getRoot() {
        return this.rootView;
    }

}
