/*
 * Wraps the views of the card list screen under a FrameLayout root: an add-card layout, a
 * RecyclerView, a nested ConstraintLinearBinding used as shimmer, and a content group. It has no
 * bind method of its own. inflate hands all three of its arguments to BindingInflater.INSTANCE and
 * returns the result, and the constructor stores whatever views that code passes in.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ConstraintLinearBinding;
import ru.telrazo.app.addFunds.fragments.BindingInflater;

/**
 * Binding of fragment_card_list; its views are looked up by the fragment's BindingInflater.
 */
public final class FragmentCardListBinding implements ViewBinding {
    /**
     * Private, so code outside this class reaches the root only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout addNewCardLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLinearBinding shimmer;

    @NonNull
    public final LinearLayout vgContent;

    public FragmentCardListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addNewCardLayout,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLinearBinding shimmer,
            @NonNull LinearLayout vgContent) {
        this.rootView = rootView;
        this.addNewCardLayout = addNewCardLayout;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
        this.vgContent = vgContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Delegates entirely: inflation, attaching and view lookup are all decided by
        // BindingInflater, not by this class.
        return BindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
