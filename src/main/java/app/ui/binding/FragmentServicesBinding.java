/*
 * Holds the services screen's views. These are a FrameLayout root with a ConstraintLayout content
 * group, four RecyclerViews for promotions, auto-renewal, internet and minutes, buttons for adding
 * internet or minutes and for USSD, and a shimmer supplied as a nested FrameLayoutHolderBinding.
 * Instances come from the constructor, with every view supplied by the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/fragment_services.xml.
 */
public final class FragmentServicesBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView activePromotionRecycler;
    public final androidx.appcompat.widget.AppCompatTextView activePromotionTitle;
    public final androidx.appcompat.widget.AppCompatButton addInternet;
    public final androidx.appcompat.widget.AppCompatButton addMinutes;
    public final androidx.recyclerview.widget.RecyclerView autoRenewRecycler;
    public final androidx.recyclerview.widget.RecyclerView internetRecycler;
    public final androidx.recyclerview.widget.RecyclerView minutesRecycler;
    /**
     * The shimmer is a nested binding rather than a single view, so its own views are reached
     * through it.
     */
    public final app.ui.binding.FrameLayoutHolderBinding shimmer;
    public final androidx.appcompat.widget.AppCompatButton ussdButton;
    public final androidx.constraintlayout.widget.ConstraintLayout vgContent;

    /**
     * Parameters map one-to-one onto the fields in declaration order. Nothing is checked, so a
     * null passed here stays null in its field.
     */
    public FragmentServicesBinding(android.widget.FrameLayout rootView, androidx.recyclerview.widget.RecyclerView activePromotionRecycler, androidx.appcompat.widget.AppCompatTextView activePromotionTitle, androidx.appcompat.widget.AppCompatButton addInternet, androidx.appcompat.widget.AppCompatButton addMinutes, androidx.recyclerview.widget.RecyclerView autoRenewRecycler, androidx.recyclerview.widget.RecyclerView internetRecycler, androidx.recyclerview.widget.RecyclerView minutesRecycler, app.ui.binding.FrameLayoutHolderBinding shimmer, androidx.appcompat.widget.AppCompatButton ussdButton, androidx.constraintlayout.widget.ConstraintLayout vgContent) {
        this.rootView = rootView;
        this.activePromotionRecycler = activePromotionRecycler;
        this.activePromotionTitle = activePromotionTitle;
        this.addInternet = addInternet;
        this.addMinutes = addMinutes;
        this.autoRenewRecycler = autoRenewRecycler;
        this.internetRecycler = internetRecycler;
        this.minutesRecycler = minutesRecycler;
        this.shimmer = shimmer;
        this.ussdButton = ussdButton;
        this.vgContent = vgContent;
    }

    /**
     * Returns the root as FrameLayout, narrowing the View type declared by the ViewBinding
     * interface.
     */
    @Override
    public final android.widget.FrameLayout getRoot() {
        return this.rootView;
    }

}
