/*
 * Wraps one inflated roaming-costs layout and holds typed references to its card views and text
 * views, so callers can fill in labels and prices without repeated id lookups. Either inflate
 * overload creates the view tree and passes it to bind. bind resolves all fifteen child views in a
 * fixed order and then builds the instance through the constructor. The binding keeps no state
 * beyond these final references, and every field points into the one tree rooted at rootView.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/layout_roaming_costs.xml.
 */
public final class LayoutRoamingCostsBinding implements ViewBinding {
    /**
     * Top-level view of the layout and what getRoot returns; bind casts the passed root to
     * LinearLayout, so a root of another type fails with ClassCastException.
     */
    public final android.widget.LinearLayout rootView;
    /**
     * Fields come in pairs such as tvAllIncoming and tvAllIncomingCost: one TextView for the label
     * and one for its Cost counterpart. bind looks them up in this same order.
     */
    public final androidx.cardview.widget.CardView cvCallsInfo;
    public final android.widget.TextView tvAllIncoming;
    public final android.widget.TextView tvAllIncomingCost;
    public final android.widget.TextView tvOutCallRussia;
    public final android.widget.TextView tvOutCallRussiaCost;
    public final android.widget.TextView tvOutCallCurr;
    public final android.widget.TextView tvOutCallCurrCost;
    public final android.widget.TextView tvOutCallAnother;
    public final android.widget.TextView tvOutCallAnotherCost;
    /**
     * Second card; bind resolves it after all the call rows, so a missing call view is reported
     * before any internet view is searched.
     */
    public final androidx.cardview.widget.CardView cvInternetInfo;
    public final android.widget.TextView tvOneMB;
    public final android.widget.TextView tvOneMBCost;
    /**
     * Third card, resolved after the internet views and before the last pair, tvOutSms and
     * tvOutSmsCost.
     */
    public final androidx.cardview.widget.CardView cvSMSInfo;
    public final android.widget.TextView tvOutSms;
    public final android.widget.TextView tvOutSmsCost;

    /**
     * Stores references only and does no lookup or null check, so only an instance built by bind
     * is known to hold real views from the layout.
     */
    public LayoutRoamingCostsBinding(android.widget.LinearLayout rootView, androidx.cardview.widget.CardView cvCallsInfo, android.widget.TextView tvAllIncoming, android.widget.TextView tvAllIncomingCost, android.widget.TextView tvOutCallRussia, android.widget.TextView tvOutCallRussiaCost, android.widget.TextView tvOutCallCurr, android.widget.TextView tvOutCallCurrCost, android.widget.TextView tvOutCallAnother, android.widget.TextView tvOutCallAnotherCost, androidx.cardview.widget.CardView cvInternetInfo, android.widget.TextView tvOneMB, android.widget.TextView tvOneMBCost, androidx.cardview.widget.CardView cvSMSInfo, android.widget.TextView tvOutSms, android.widget.TextView tvOutSmsCost) {
        this.rootView = rootView;
        this.cvCallsInfo = cvCallsInfo;
        this.tvAllIncoming = tvAllIncoming;
        this.tvAllIncomingCost = tvAllIncomingCost;
        this.tvOutCallRussia = tvOutCallRussia;
        this.tvOutCallRussiaCost = tvOutCallRussiaCost;
        this.tvOutCallCurr = tvOutCallCurr;
        this.tvOutCallCurrCost = tvOutCallCurrCost;
        this.tvOutCallAnother = tvOutCallAnother;
        this.tvOutCallAnotherCost = tvOutCallAnotherCost;
        this.cvInternetInfo = cvInternetInfo;
        this.tvOneMB = tvOneMB;
        this.tvOneMBCost = tvOneMBCost;
        this.cvSMSInfo = cvSMSInfo;
        this.tvOutSms = tvOutSms;
        this.tvOutSmsCost = tvOutSmsCost;
    }

    @Override
    public final android.widget.LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a parent until something
     * adds it to one.
     */
    public static LayoutRoamingCostsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and adds the view afterwards. This way parent only
     * supplies layout params, and bind receives the layout's own root rather than the parent. With
     * attachToParent true, parent must be non-null or addView throws NullPointerException.
     */
    public static LayoutRoamingCostsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_roaming_costs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view by id; the first missing one is named in the exception.
     */
    public static LayoutRoamingCostsBinding bind(View root) {
        // Holds the id being looked up; when the labelled block is left by break, it still carries
        // the id that failed.
        int id;
        // Any break skips the return and falls through to the exception below. For example, if
        // tvOneMB is absent, the first ten lookups succeed, id is R.id.tvOneMB, and the views
        // after it are never searched.
        missingId: {
            id = R.id.cvCallsInfo;
            View v_cvCallsInfo = ViewBindings.findChildViewById(root, id);
            if (v_cvCallsInfo == null) {
                break missingId;
            }
            id = R.id.tvAllIncoming;
            View v_tvAllIncoming = ViewBindings.findChildViewById(root, id);
            if (v_tvAllIncoming == null) {
                break missingId;
            }
            id = R.id.tvAllIncomingCost;
            View v_tvAllIncomingCost = ViewBindings.findChildViewById(root, id);
            if (v_tvAllIncomingCost == null) {
                break missingId;
            }
            id = R.id.tvOutCallRussia;
            View v_tvOutCallRussia = ViewBindings.findChildViewById(root, id);
            if (v_tvOutCallRussia == null) {
                break missingId;
            }
            id = R.id.tvOutCallRussiaCost;
            View v_tvOutCallRussiaCost = ViewBindings.findChildViewById(root, id);
            if (v_tvOutCallRussiaCost == null) {
                break missingId;
            }
            id = R.id.tvOutCallCurr;
            View v_tvOutCallCurr = ViewBindings.findChildViewById(root, id);
            if (v_tvOutCallCurr == null) {
                break missingId;
            }
            id = R.id.tvOutCallCurrCost;
            View v_tvOutCallCurrCost = ViewBindings.findChildViewById(root, id);
            if (v_tvOutCallCurrCost == null) {
                break missingId;
            }
            id = R.id.tvOutCallAnother;
            View v_tvOutCallAnother = ViewBindings.findChildViewById(root, id);
            if (v_tvOutCallAnother == null) {
                break missingId;
            }
            id = R.id.tvOutCallAnotherCost;
            View v_tvOutCallAnotherCost = ViewBindings.findChildViewById(root, id);
            if (v_tvOutCallAnotherCost == null) {
                break missingId;
            }
            id = R.id.cvInternetInfo;
            View v_cvInternetInfo = ViewBindings.findChildViewById(root, id);
            if (v_cvInternetInfo == null) {
                break missingId;
            }
            id = R.id.tvOneMB;
            View v_tvOneMB = ViewBindings.findChildViewById(root, id);
            if (v_tvOneMB == null) {
                break missingId;
            }
            id = R.id.tvOneMBCost;
            View v_tvOneMBCost = ViewBindings.findChildViewById(root, id);
            if (v_tvOneMBCost == null) {
                break missingId;
            }
            id = R.id.cvSMSInfo;
            View v_cvSMSInfo = ViewBindings.findChildViewById(root, id);
            if (v_cvSMSInfo == null) {
                break missingId;
            }
            id = R.id.tvOutSms;
            View v_tvOutSms = ViewBindings.findChildViewById(root, id);
            if (v_tvOutSms == null) {
                break missingId;
            }
            id = R.id.tvOutSmsCost;
            View v_tvOutSmsCost = ViewBindings.findChildViewById(root, id);
            if (v_tvOutSmsCost == null) {
                break missingId;
            }
            // Reached only when all fifteen lookups returned non-null. The casts assume each id
            // maps to the declared widget type and throw ClassCastException otherwise.
            return new LayoutRoamingCostsBinding((android.widget.LinearLayout) root, (androidx.cardview.widget.CardView) v_cvCallsInfo, (android.widget.TextView) v_tvAllIncoming, (android.widget.TextView) v_tvAllIncomingCost, (android.widget.TextView) v_tvOutCallRussia, (android.widget.TextView) v_tvOutCallRussiaCost, (android.widget.TextView) v_tvOutCallCurr, (android.widget.TextView) v_tvOutCallCurrCost, (android.widget.TextView) v_tvOutCallAnother, (android.widget.TextView) v_tvOutCallAnotherCost, (androidx.cardview.widget.CardView) v_cvInternetInfo, (android.widget.TextView) v_tvOneMB, (android.widget.TextView) v_tvOneMBCost, (androidx.cardview.widget.CardView) v_cvSMSInfo, (android.widget.TextView) v_tvOutSms, (android.widget.TextView) v_tvOutSmsCost);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
