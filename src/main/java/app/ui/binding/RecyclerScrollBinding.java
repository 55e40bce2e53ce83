/*
 * Collects the views of a screen with a text input, an icon, a list and a custom scroll view, all
 * under one constraint-layout root. Every reference comes from the caller and is stored as given;
 * getRoot returns the constraint layout, which is the view to attach or set as content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.telrazo.core_ui.view.CustomScrollView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerScrollBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final EditText input;

    public final AppCompatImageView icon;

    public final RecyclerView list;

    public final CustomScrollView scroll;

    public RecyclerScrollBinding(ConstraintLayout constraintLayout, EditText editText, AppCompatImageView appCompatImageView, RecyclerView recyclerView, CustomScrollView customScrollView) {
        this.root = constraintLayout;
        this.input = editText;
        this.icon = appCompatImageView;
        this.list = recyclerView;
        this.scroll = customScrollView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
