/*
 * Keeps two recycler views passed in by the caller and returns the first from getRoot; the second
 * list is reachable only through secondList.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public DualRecyclerBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return firstList;
    }
}
