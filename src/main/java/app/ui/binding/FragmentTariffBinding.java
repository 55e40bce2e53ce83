/*
 * Binds the tariff screen, whose FrameLayout root holds many views. These are a CoordinatorLayout
 * under id tariffContent, a main ConstraintLayout, ConstraintLayout Groups for the old tariff, the
 * new-tariff selector and the tariff data, three ProgressSector views, two DraleRiaView views, two
 * RecyclerViews, an apply area with price text, a progress bar and a button, and a shimmer.
 * inflate builds fragment_tariff and hands its root to bind. bind searches twenty-four ids in
 * field order as plain Views, leaves its labeled block at the first absent one and throws with
 * that id's resource name. Casting, and wrapping the shimmer in a FrameLayoutHolderBinding, happen
 * only once every lookup has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/fragment_tariff.xml.
 */
public final class FragmentTariffBinding implements ViewBinding {
    public final android.widget.FrameLayout rootView;
    /**
     * The container field is filled from the view with id tariffContent, not from an id named
     * container. Renaming that id in the layout means changing the lookup in bind.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    /**
     * oldTariffGroup, selectNewTariffGroup and tariffDataGroup are ConstraintLayout Group helpers.
     * Setting visibility on a Group applies it to every view that Group references in the layout.
     */
    public final androidx.constraintlayout.widget.Group oldTariffGroup;
    public final android.widget.TextView oldTariffDescription;
    public final android.widget.TextView oldTariffPrice;
    public final ru.telrazo.app.ui.views.DraleRiaView oldDraleRiaView;
    public final androidx.constraintlayout.widget.Group selectNewTariffGroup;
    public final android.widget.TextView selectNewTariff;
    public final androidx.appcompat.widget.AppCompatImageView selectNewTariffIcon;
    public final androidx.constraintlayout.widget.Group tariffDataGroup;
    /**
     * The three ProgressSector views share one type and differ only by id. A swapped id in the
     * layout would bind the wrong meter without any error.
     */
    public final ru.telrazo.core_ui.view.progress.sector.ProgressSector internetProgress;
    public final ru.telrazo.core_ui.view.progress.sector.ProgressSector minutesProgress;
    public final ru.telrazo.core_ui.view.progress.sector.ProgressSector smsProgress;
    public final ru.telrazo.app.ui.views.DraleRiaView newDraleRiaView;
    /**
     * unlimitedStub and sBottom are typed as plain View, so any element class under those ids
     * passes the casts in bind.
     */
    public final android.view.View unlimitedStub;
    public final androidx.recyclerview.widget.RecyclerView unlimitedRecycler;
    public final androidx.recyclerview.widget.RecyclerView renewRecycler;
    public final android.widget.TextView moreTariffInfo;
    public final android.view.View sBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout applyTariffContainer;
    public final android.widget.TextView priceTest;
    public final android.widget.ProgressBar priceProgress;
    public final android.widget.Button applyTariff;
    /**
     * shimmer is a nested binding that bind builds around the FrameLayout found under
     * R.id.shimmer.
     */
    public final app.ui.binding.FrameLayoutHolderBinding shimmer;

    /**
     * Copies all twenty-five arguments into the fields in order, without checks. Only bind
     * guarantees that they are non-null and of the expected classes.
     */
    public FragmentTariffBinding(android.widget.FrameLayout rootView, androidx.coordinatorlayout.widget.CoordinatorLayout container, androidx.constraintlayout.widget.ConstraintLayout mainContainer, androidx.constraintlayout.widget.Group oldTariffGroup, android.widget.TextView oldTariffDescription, android.widget.TextView oldTariffPrice, ru.telrazo.app.ui.views.DraleRiaView oldDraleRiaView, androidx.constraintlayout.widget.Group selectNewTariffGroup, android.widget.TextView selectNewTariff, androidx.appcompat.widget.AppCompatImageView selectNewTariffIcon, androidx.constraintlayout.widget.Group tariffDataGroup, ru.telrazo.core_ui.view.progress.sector.ProgressSector internetProgress, ru.telrazo.core_ui.view.progress.sector.ProgressSector minutesProgress, ru.telrazo.core_ui.view.progress.sector.ProgressSector smsProgress, ru.telrazo.app.ui.views.DraleRiaView newDraleRiaView, android.view.View unlimitedStub, androidx.recyclerview.widget.RecyclerView unlimitedRecycler, androidx.recyclerview.widget.RecyclerView renewRecycler, android.widget.TextView moreTariffInfo, android.view.View sBottom, androidx.constraintlayout.widget.ConstraintLayout applyTariffContainer, android.widget.TextView priceTest, android.widget.ProgressBar priceProgress, android.widget.Button applyTariff, app.ui.binding.FrameLayoutHolderBinding shimmer) {
        this.rootView = rootView;
        this.container = container;
        this.mainContainer = mainContainer;
        this.oldTariffGroup = oldTariffGroup;
        this.oldTariffDescription = oldTariffDescription;
        this.oldTariffPrice = oldTariffPrice;
        this.oldDraleRiaView = oldDraleRiaView;
        this.selectNewTariffGroup = selectNewTariffGroup;
        this.selectNewTariff = selectNewTariff;
        this.selectNewTariffIcon = selectNewTariffIcon;
        this.tariffDataGroup = tariffDataGroup;
        this.internetProgress = internetProgress;
        this.minutesProgress = minutesProgress;
        this.smsProgress = smsProgress;
        this.newDraleRiaView = newDraleRiaView;
        this.unlimitedStub = unlimitedStub;
        this.unlimitedRecycler = unlimitedRecycler;
        this.renewRecycler = renewRecycler;
        this.moreTariffInfo = moreTariffInfo;
        this.sBottom = sBottom;
        this.applyTariffContainer = applyTariffContainer;
        this.priceTest = priceTest;
        this.priceProgress = priceProgress;
        this.applyTariff = applyTariff;
        this.shimmer = shimmer;
    }

    /**
     * Returns the root typed as FrameLayout; the cast in bind already required the inflated root
     * to be one.
     */
    @Override
    public final android.widget.FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root receives no container layout params and is not attached
     * anywhere.
     */
    public static FragmentTariffBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTariffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params of parent's type, while attaching
        // is done explicitly below. attachToParent true requires a non-null parent, otherwise
        // addView fails with NullPointerException.
        View root = inflater.inflate(R.layout.fragment_tariff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static FragmentTariffBinding bind(View root) {
        int id;
        missingId: {
            // Lookups run in field order starting here. For example, if mainContainer is present
            // but oldTariffGroup is absent, the break leaves id at R.id.oldTariffGroup and none of
            // the remaining ids is searched.
            id = R.id.tariffContent;
            View v_container = ViewBindings.findChildViewById(root, id);
            if (v_container == null) {
                break missingId;
            }
            id = R.id.mainContainer;
            View v_mainContainer = ViewBindings.findChildViewById(root, id);
            if (v_mainContainer == null) {
                break missingId;
            }
            id = R.id.oldTariffGroup;
            View v_oldTariffGroup = ViewBindings.findChildViewById(root, id);
            if (v_oldTariffGroup == null) {
                break missingId;
            }
            id = R.id.oldTariffDescription;
            View v_oldTariffDescription = ViewBindings.findChildViewById(root, id);
            if (v_oldTariffDescription == null) {
                break missingId;
            }
            id = R.id.oldTariffPrice;
            View v_oldTariffPrice = ViewBindings.findChildViewById(root, id);
            if (v_oldTariffPrice == null) {
                break missingId;
            }
            // oldDraleRiaView and newDraleRiaView are both required and are told apart only by id.
            id = R.id.oldDraleRiaView;
            View v_oldDraleRiaView = ViewBindings.findChildViewById(root, id);
            if (v_oldDraleRiaView == null) {
                break missingId;
            }
            id = R.id.selectNewTariffGroup;
            View v_selectNewTariffGroup = ViewBindings.findChildViewById(root, id);
            if (v_selectNewTariffGroup == null) {
                break missingId;
            }
            id = R.id.selectNewTariff;
            View v_selectNewTariff = ViewBindings.findChildViewById(root, id);
            if (v_selectNewTariff == null) {
                break missingId;
            }
            id = R.id.selectNewTariffIcon;
            View v_selectNewTariffIcon = ViewBindings.findChildViewById(root, id);
            if (v_selectNewTariffIcon == null) {
                break missingId;
            }
            id = R.id.tariffDataGroup;
            View v_tariffDataGroup = ViewBindings.findChildViewById(root, id);
            if (v_tariffDataGroup == null) {
                break missingId;
            }
            // The three meters are searched internet, then minutes, then sms. If two are absent,
            // the one earlier in that order is reported.
            id = R.id.internetProgress;
            View v_internetProgress = ViewBindings.findChildViewById(root, id);
            if (v_internetProgress == null) {
                break missingId;
            }
            id = R.id.minutesProgress;
            View v_minutesProgress = ViewBindings.findChildViewById(root, id);
            if (v_minutesProgress == null) {
                break missingId;
            }
            id = R.id.smsProgress;
            View v_smsProgress = ViewBindings.findChildViewById(root, id);
            if (v_smsProgress == null) {
                break missingId;
            }
            id = R.id.newDraleRiaView;
            View v_newDraleRiaView = ViewBindings.findChildViewById(root, id);
            if (v_newDraleRiaView == null) {
                break missingId;
            }
            id = R.id.unlimitedStub;
            View v_unlimitedStub = ViewBindings.findChildViewById(root, id);
            if (v_unlimitedStub == null) {
                break missingId;
            }
            id = R.id.unlimitedRecycler;
            View v_unlimitedRecycler = ViewBindings.findChildViewById(root, id);
            if (v_unlimitedRecycler == null) {
                break missingId;
            }
            id = R.id.renewRecycler;
            View v_renewRecycler = ViewBindings.findChildViewById(root, id);
            if (v_renewRecycler == null) {
                break missingId;
            }
            id = R.id.moreTariffInfo;
            View v_moreTariffInfo = ViewBindings.findChildViewById(root, id);
            if (v_moreTariffInfo == null) {
                break missingId;
            }
            id = R.id.sBottom;
            View v_sBottom = ViewBindings.findChildViewById(root, id);
            if (v_sBottom == null) {
                break missingId;
            }
            id = R.id.applyTariffContainer;
            View v_applyTariffContainer = ViewBindings.findChildViewById(root, id);
            if (v_applyTariffContainer == null) {
                break missingId;
            }
            id = R.id.priceTest;
            View v_priceTest = ViewBindings.findChildViewById(root, id);
            if (v_priceTest == null) {
                break missingId;
            }
            // The cast at construction requires priceProgress to be a ProgressBar or a subclass.
            id = R.id.priceProgress;
            View v_priceProgress = ViewBindings.findChildViewById(root, id);
            if (v_priceProgress == null) {
                break missingId;
            }
            id = R.id.applyTariff;
            View v_applyTariff = ViewBindings.findChildViewById(root, id);
            if (v_applyTariff == null) {
                break missingId;
            }
            // shimmer is searched last, so its absence is reported only when all twenty-three
            // earlier views exist.
            id = R.id.shimmer;
            View v_shimmer = ViewBindings.findChildViewById(root, id);
            if (v_shimmer == null) {
                break missingId;
            }
            // All casts happen in this one expression, after every lookup has succeeded. Arguments
            // are evaluated left to right, so the first view whose class does not match its field
            // type throws ClassCastException. The shimmer view is cast to FrameLayout and wrapped
            // in a new FrameLayoutHolderBinding together with the constant 1.
            return new FragmentTariffBinding((android.widget.FrameLayout) root, (androidx.coordinatorlayout.widget.CoordinatorLayout) v_container, (androidx.constraintlayout.widget.ConstraintLayout) v_mainContainer, (androidx.constraintlayout.widget.Group) v_oldTariffGroup, (android.widget.TextView) v_oldTariffDescription, (android.widget.TextView) v_oldTariffPrice, (ru.telrazo.app.ui.views.DraleRiaView) v_oldDraleRiaView, (androidx.constraintlayout.widget.Group) v_selectNewTariffGroup, (android.widget.TextView) v_selectNewTariff, (androidx.appcompat.widget.AppCompatImageView) v_selectNewTariffIcon, (androidx.constraintlayout.widget.Group) v_tariffDataGroup, (ru.telrazo.core_ui.view.progress.sector.ProgressSector) v_internetProgress, (ru.telrazo.core_ui.view.progress.sector.ProgressSector) v_minutesProgress, (ru.telrazo.core_ui.view.progress.sector.ProgressSector) v_smsProgress, (ru.telrazo.app.ui.views.DraleRiaView) v_newDraleRiaView, (android.view.View) v_unlimitedStub, (androidx.recyclerview.widget.RecyclerView) v_unlimitedRecycler, (androidx.recyclerview.widget.RecyclerView) v_renewRecycler, (android.widget.TextView) v_moreTariffInfo, (android.view.View) v_sBottom, (androidx.constraintlayout.widget.ConstraintLayout) v_applyTariffContainer, (android.widget.TextView) v_priceTest, (android.widget.ProgressBar) v_priceProgress, (android.widget.Button) v_applyTariff, new app.ui.binding.FrameLayoutHolderBinding((android.widget.FrameLayout) v_shimmer, 1));
        }
        // id still holds the last id tried, the one that broke out of the block. getResourceName
        // turns it into the package:id/name form, so the message ends in id/priceTest, for
        // example, when that text is the first view missing.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
