/*
 * Holds the roaming screen's views: a ConstraintLayout root, an options TabLayout and a shimmer
 * passed in as an already built FrameLinearBinding. The constructor stores whatever it receives,
 * and getRoot returns the root typed as ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/fragment_roaming.xml.
 */
public final class FragmentRoamingBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * shimmer is a whole nested binding, so its own views are reached through it rather than
     * through this class.
     */
    public final app.ui.binding.FrameLinearBinding shimmer;
    public final com.google.android.material.tabs.TabLayout tabLayoutOptions;

    public FragmentRoamingBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, app.ui.binding.FrameLinearBinding shimmer, com.google.android.material.tabs.TabLayout tabLayoutOptions) {
        this.rootView = rootView;
        this.shimmer = shimmer;
        this.tabLayoutOptions = tabLayoutOptions;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

}
