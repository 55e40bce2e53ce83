/*
 * Gives typed access to the fragment_settings_number_changing layout. inflate builds it, bind
 * finds tabLayout, progressBar and viewPager by id, and the constructor stores them with the
 * LinearLayout root. The pager field is the androidx.viewpager ViewPager class, so the view under
 * that id must be that class or a subclass for the cast in bind to pass.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/fragment_settings_number_changing.xml.
 */
public final class FragmentSettingsNumberChangingBinding implements ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.ProgressBar progressBar;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Stores the arguments without checks; bind ensures they are non-null by throwing before it
     * gets here.
     */
    public FragmentSettingsNumberChangingBinding(android.widget.LinearLayout rootView, com.google.android.material.tabs.TabLayout tabLayout, android.widget.ProgressBar progressBar, androidx.viewpager.widget.ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsNumberChangingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsNumberChangingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, using parent only for LayoutParams; when attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_settings_number_changing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static FragmentSettingsNumberChangingBinding bind(View root) {
        int id;
        // Checks tabLayout, then progressBar, then viewPager. The first one absent breaks to the
        // throw, so a layout missing both progressBar and viewPager reports only progressBar.
        missingId: {
            id = R.id.tabLayout;
            View v_tabLayout = ViewBindings.findChildViewById(root, id);
            if (v_tabLayout == null) {
                break missingId;
            }
            id = R.id.progressBar;
            View v_progressBar = ViewBindings.findChildViewById(root, id);
            if (v_progressBar == null) {
                break missingId;
            }
            id = R.id.viewPager;
            View v_viewPager = ViewBindings.findChildViewById(root, id);
            if (v_viewPager == null) {
                break missingId;
            }
            // Casts happen only here, after all three ids were found. A mismatched class, such as
            // a ViewPager2 under viewPager, throws a ClassCastException.
            return new FragmentSettingsNumberChangingBinding((android.widget.LinearLayout) root, (com.google.android.material.tabs.TabLayout) v_tabLayout, (android.widget.ProgressBar) v_progressBar, (androidx.viewpager.widget.ViewPager) v_viewPager);
        }
        // getResourceName returns package:type/entry, so the message ends in id/ plus the failed
        // id.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
