/*
 * Binds the fragment_settings_tab layout. inflate builds it, bind finds rootview, tabLayout and
 * viewPager, and the constructor keeps them with the root. Two fields differ only in case.
 * rootView is the FrameLayout root passed to bind and returned by getRoot. rootview is a
 * LinearLayout found beneath it by the id rootview.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/fragment_settings_tab.xml.
 */
public final class FragmentSettingsTabBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;
    public final android.widget.LinearLayout rootview;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Assigns the fields unchecked. Instances from bind always have all four set, since bind
     * throws first if a lookup fails.
     */
    public FragmentSettingsTabBinding(android.widget.FrameLayout rootView, android.widget.LinearLayout rootview, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        this.rootView = rootView;
        this.rootview = rootview;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final android.widget.FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses parent only for the root's LayoutParams; the addView below needs parent to be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_settings_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static FragmentSettingsTabBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.rootview;
            // findChildViewById looks only below root, so the rootview id must sit on a
            // descendant. If that id were on the root itself, it would not be found and bind would
            // throw.
            View v_rootview = ViewBindings.findChildViewById(root, id);
            if (v_rootview == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            View v_tabLayout = ViewBindings.findChildViewById(root, id);
            if (v_tabLayout == null) {
                break missingId;
            }
            id = R.id.viewPager;
            View v_viewPager = ViewBindings.findChildViewById(root, id);
            if (v_viewPager == null) {
                break missingId;
            }
            // Reached only when all three lookups succeeded. The casts require a FrameLayout root
            // and a LinearLayout under rootview.
            return new FragmentSettingsTabBinding((android.widget.FrameLayout) root, (android.widget.LinearLayout) v_rootview, (com.google.android.material.tabs.TabLayout) v_tabLayout, (androidx.viewpager.widget.ViewPager) v_viewPager);
        }
        // Converts the failed id into its package:type/entry name for the exception, for example a
        // name ending in id/tabLayout.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
