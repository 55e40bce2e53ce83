/*
 * Holds typed references to the views of the fragment_promotions_and_news_main layout. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind finds
 * eleven child views by id and hands them, with the root, to the constructor. Every field is final
 * and set once, so a binding always matches the tree it was bound to. A missing view stops
 * construction with a NullPointerException naming its id, and the root must be a LinearLayout
 * because bind casts it.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class FragmentPromotionsAndNewsMainBinding implements ViewBinding {
    /**
     * The view that bind was given, cast to LinearLayout; getRoot returns it to meet the
     * ViewBinding contract.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBackButton;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final LinearLayout vgSearchAndCancel;

    @NonNull
    public final LinearLayout vgSearchField;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TabLayout tlPromotionsAndNews;

    @NonNull
    public final RecyclerView rvYears;

    @NonNull
    public final RecyclerView rvMonths;

    @NonNull
    public final ViewPager2 vpPromotionsAndNews;

    /**
     * Stores each reference as given. The NonNull annotations are not checked at runtime, so
     * fields are only sure to be non-null when the object comes from bind, which throws before
     * construction if any view is absent.
     */
    public FragmentPromotionsAndNewsMainBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBackButton, @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout vgSearchAndCancel, @NonNull LinearLayout vgSearchField, @NonNull EditText etSearch, @NonNull AppCompatImageView ivClear, @NonNull TextView btnCancel, @NonNull TabLayout tlPromotionsAndNews, @NonNull RecyclerView rvYears, @NonNull RecyclerView rvMonths, @NonNull ViewPager2 vpPromotionsAndNews) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.ivSearch = ivSearch;
        this.vgSearchAndCancel = vgSearchAndCancel;
        this.vgSearchField = vgSearchField;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.btnCancel = btnCancel;
        this.tlPromotionsAndNews = tlPromotionsAndNews;
        this.rvYears = rvYears;
        this.rvMonths = rvMonths;
        this.vpPromotionsAndNews = vpPromotionsAndNews;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionsAndNewsMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to be turned into
        // LayoutParams, and the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromotionsAndNewsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here, so the parent is used only to build the root's LayoutParams, and
        // attaching happens below through addView. When attachToParent is true, parent must be
        // non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_promotions_and_news_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing view throws only after root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentPromotionsAndNewsMainBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; when a lookup fails, the break leaves it set to that id
        // for the error message.
        int id;
        // Each failed lookup breaks out of this block, skips the return and reaches the throw.
        // Lookups run in field order, so only the first missing id is reported. For example, if
        // rvYears and rvMonths are both absent, the search stops at rvYears and the message names
        // only rvYears.
        missingId: {
            id = R.id.ivBackButton;
            // findChildViewById searches the root's descendants, not the root itself. Its generic
            // result is cast on assignment, so a view of another class under this id fails here
            // with a ClassCastException.
            AppCompatImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.ivSearch;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.vgSearchAndCancel;
            LinearLayout vgSearchAndCancel = ViewBindings.findChildViewById(rootView, id);
            if (vgSearchAndCancel == null) {
                break missingId;
            }
            id = R.id.vgSearchField;
            LinearLayout vgSearchField = ViewBindings.findChildViewById(rootView, id);
            if (vgSearchField == null) {
                break missingId;
            }
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.ivClear;
            AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.tlPromotionsAndNews;
            TabLayout tlPromotionsAndNews = ViewBindings.findChildViewById(rootView, id);
            if (tlPromotionsAndNews == null) {
                break missingId;
            }
            id = R.id.rvYears;
            RecyclerView rvYears = ViewBindings.findChildViewById(rootView, id);
            if (rvYears == null) {
                break missingId;
            }
            id = R.id.rvMonths;
            RecyclerView rvMonths = ViewBindings.findChildViewById(rootView, id);
            if (rvMonths == null) {
                break missingId;
            }
            id = R.id.vpPromotionsAndNews;
            ViewPager2 vpPromotionsAndNews = ViewBindings.findChildViewById(rootView, id);
            if (vpPromotionsAndNews == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeeded; the cast requires the layout's root
            // to be a LinearLayout.
            return new FragmentPromotionsAndNewsMainBinding((LinearLayout) rootView, ivBackButton, ivSearch, vgSearchAndCancel, vgSearchField, etSearch, ivClear, btnCancel, tlPromotionsAndNews, rvYears, rvMonths, vpPromotionsAndNews);
        }
        // getResourceName returns the package:type/entry form, so a missing rvYears is reported
        // with a name ending in id/rvYears.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
