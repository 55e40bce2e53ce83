/*
 * Holds a search screen: a card, a search field, two recycler views and two nested bindings, all
 * under a constraint-layout root returned by getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SearchCardBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final CardView card;

    public final EditText searchField;

    /**
     * A nested binding whose variant decides which container class its getRoot casts to; a
     * mismatch throws ClassCastException there.
     */
    public final ContainerArrowBinding toolbarBinding;

    public final RecyclerView recyclerView;

    public final RecyclerView secondRecycler;

    /**
     * A nested binding of another class, stored as given without any check.
     */
    public final FrameLinearBinding footerBinding;

    public SearchCardBinding(ConstraintLayout constraintLayout, CardView cardView, EditText editText, ContainerArrowBinding containerArrowBinding, RecyclerView recyclerView, RecyclerView recyclerView2, FrameLinearBinding frameLinearBinding) {
        this.root = constraintLayout;
        this.card = cardView;
        this.searchField = editText;
        this.toolbarBinding = containerArrowBinding;
        this.recyclerView = recyclerView;
        this.secondRecycler = recyclerView2;
        this.footerBinding = frameLinearBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
