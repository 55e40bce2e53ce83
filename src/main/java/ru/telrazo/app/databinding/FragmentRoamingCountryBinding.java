/*
 * Binds the fragment_roaming_country layout to typed fields. inflate creates the tree, bind finds
 * twelve child views by id, and the constructor stores them once in final fields. Three found
 * views are ParallProgressView instances. Two ids are wrapped in binding objects instead of being
 * used as views: layoutRoaming through LayoutRoamingCostsBinding.bind, and shimmer through the
 * FrameLayoutHolderBinding constructor. The root must be a FrameLayout, and getRoot returns it.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/fragment_roaming_country.xml.
 */
public final class FragmentRoamingCountryBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;
    public final androidx.appcompat.widget.AppCompatImageView imageViewFlag;
    public final android.widget.TextView textViewLabel;
    /**
     * These three fields share one type and differ only by id. bind maps storageRoamingProgress,
     * minProgress and smsProgress to their own ids, so swapping those ids in the layout swaps the
     * fields without raising any error.
     */
    public final ru.telrazo.app.main.view.ParallProgressView storageRoamingProgress;
    public final ru.telrazo.app.main.view.ParallProgressView minProgress;
    public final ru.telrazo.app.main.view.ParallProgressView smsProgress;
    /**
     * This container and the three fields after it are separate lookups. Each must exist under the
     * root even when hidden, because bind checks presence, not visibility.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout unlimContainer;
    public final android.widget.TextView textViewSetupUnlimTitle;
    public final androidx.appcompat.widget.AppCompatImageView imageViewUnlipTip;
    public final androidx.appcompat.widget.SwitchCompat switchEnableUnlim;
    /**
     * A binding of a sub-layout rather than a view; its inner views are reached through
     * LayoutRoamingCostsBinding's own members.
     */
    public final ru.telrazo.app.databinding.LayoutRoamingCostsBinding layoutRoaming;
    public final android.widget.ProgressBar progressBar;
    /**
     * Created in bind from the found FrameLayout and the constant 1, not by a bind method.
     */
    public final app.ui.binding.FrameLayoutHolderBinding shimmer;

    /**
     * Assigns each argument unchecked. Non-null fields are ensured only when the object comes from
     * bind.
     */
    public FragmentRoamingCountryBinding(android.widget.FrameLayout rootView, androidx.appcompat.widget.AppCompatImageView imageViewFlag, android.widget.TextView textViewLabel, ru.telrazo.app.main.view.ParallProgressView storageRoamingProgress, ru.telrazo.app.main.view.ParallProgressView minProgress, ru.telrazo.app.main.view.ParallProgressView smsProgress, androidx.constraintlayout.widget.ConstraintLayout unlimContainer, android.widget.TextView textViewSetupUnlimTitle, androidx.appcompat.widget.AppCompatImageView imageViewUnlipTip, androidx.appcompat.widget.SwitchCompat switchEnableUnlim, ru.telrazo.app.databinding.LayoutRoamingCostsBinding layoutRoaming, android.widget.ProgressBar progressBar, app.ui.binding.FrameLayoutHolderBinding shimmer) {
        this.rootView = rootView;
        this.imageViewFlag = imageViewFlag;
        this.textViewLabel = textViewLabel;
        this.storageRoamingProgress = storageRoamingProgress;
        this.minProgress = minProgress;
        this.smsProgress = smsProgress;
        this.unlimContainer = unlimContainer;
        this.textViewSetupUnlimTitle = textViewSetupUnlimTitle;
        this.imageViewUnlipTip = imageViewUnlipTip;
        this.switchEnableUnlim = switchEnableUnlim;
        this.layoutRoaming = layoutRoaming;
        this.progressBar = progressBar;
        this.shimmer = shimmer;
    }

    @Override
    public final android.widget.FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentRoamingCountryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRoamingCountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses parent only to build the root's LayoutParams. Attaching is left to the addView
        // below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_roaming_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing view throws after root has already
        // joined parent.
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static FragmentRoamingCountryBinding bind(View root) {
        // Holds the id of the current lookup, so the throw after the block reports exactly the one
        // that failed.
        int id;
        // A failed lookup breaks out to the throw, skipping the return. The order is fixed, so if
        // progressBar and shimmer are both missing, only progressBar is named.
        missingId: {
            id = R.id.imageViewFlag;
            // Found views stay typed as View until the final constructor call casts them. A view
            // of the wrong class throws a ClassCastException only after all twelve ids were found.
            View v_imageViewFlag = ViewBindings.findChildViewById(root, id);
            if (v_imageViewFlag == null) {
                break missingId;
            }
            id = R.id.textViewLabel;
            View v_textViewLabel = ViewBindings.findChildViewById(root, id);
            if (v_textViewLabel == null) {
                break missingId;
            }
            id = R.id.storageRoamingProgress;
            View v_storageRoamingProgress = ViewBindings.findChildViewById(root, id);
            if (v_storageRoamingProgress == null) {
                break missingId;
            }
            id = R.id.minProgress;
            View v_minProgress = ViewBindings.findChildViewById(root, id);
            if (v_minProgress == null) {
                break missingId;
            }
            id = R.id.smsProgress;
            View v_smsProgress = ViewBindings.findChildViewById(root, id);
            if (v_smsProgress == null) {
                break missingId;
            }
            id = R.id.unlimContainer;
            View v_unlimContainer = ViewBindings.findChildViewById(root, id);
            if (v_unlimContainer == null) {
                break missingId;
            }
            id = R.id.textViewSetupUnlimTitle;
            View v_textViewSetupUnlimTitle = ViewBindings.findChildViewById(root, id);
            if (v_textViewSetupUnlimTitle == null) {
                break missingId;
            }
            id = R.id.imageViewUnlipTip;
            View v_imageViewUnlipTip = ViewBindings.findChildViewById(root, id);
            if (v_imageViewUnlipTip == null) {
                break missingId;
            }
            id = R.id.switchEnableUnlim;
            View v_switchEnableUnlim = ViewBindings.findChildViewById(root, id);
            if (v_switchEnableUnlim == null) {
                break missingId;
            }
            id = R.id.layoutRoaming;
            // Only presence is checked here; LayoutRoamingCostsBinding.bind runs later, inside the
            // constructor call, after all twelve lookups pass.
            View v_layoutRoaming = ViewBindings.findChildViewById(root, id);
            if (v_layoutRoaming == null) {
                break missingId;
            }
            id = R.id.progressBar;
            View v_progressBar = ViewBindings.findChildViewById(root, id);
            if (v_progressBar == null) {
                break missingId;
            }
            id = R.id.shimmer;
            View v_shimmer = ViewBindings.findChildViewById(root, id);
            if (v_shimmer == null) {
                break missingId;
            }
            // Arguments are evaluated left to right, so casts and nested construction follow field
            // order. For example, a wrong type for imageViewFlag throws before
            // LayoutRoamingCostsBinding.bind is called.
            return new FragmentRoamingCountryBinding((android.widget.FrameLayout) root, (androidx.appcompat.widget.AppCompatImageView) v_imageViewFlag, (android.widget.TextView) v_textViewLabel, (ru.telrazo.app.main.view.ParallProgressView) v_storageRoamingProgress, (ru.telrazo.app.main.view.ParallProgressView) v_minProgress, (ru.telrazo.app.main.view.ParallProgressView) v_smsProgress, (androidx.constraintlayout.widget.ConstraintLayout) v_unlimContainer, (android.widget.TextView) v_textViewSetupUnlimTitle, (androidx.appcompat.widget.AppCompatImageView) v_imageViewUnlipTip, (androidx.appcompat.widget.SwitchCompat) v_switchEnableUnlim, ru.telrazo.app.databinding.LayoutRoamingCostsBinding.bind(v_layoutRoaming), (android.widget.ProgressBar) v_progressBar, new app.ui.binding.FrameLayoutHolderBinding((android.widget.FrameLayout) v_shimmer, 1));
        }
        // The name comes back as package:type/entry, so a missing progressBar yields a message
        // ending in id/progressBar.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
