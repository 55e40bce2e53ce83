/*
 * Holds the countries dialog's OK button, tip image, progress container, list and sheet title as
 * final fields set by its constructor, with getRoot returning the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/fragment_countries_dialog.xml.
 */
public final class FragmentCountriesDialogBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.Button buttonOk;
    public final androidx.appcompat.widget.AppCompatImageView imageViewTip;
    public final android.widget.FrameLayout progressContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView textViewSheetTitle;

    /**
     * Only assigns the given views; no lookup or null check happens here, so whatever builds this
     * binding must supply the views itself.
     */
    public FragmentCountriesDialogBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.Button buttonOk, androidx.appcompat.widget.AppCompatImageView imageViewTip, android.widget.FrameLayout progressContainer, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView textViewSheetTitle) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.imageViewTip = imageViewTip;
        this.progressContainer = progressContainer;
        this.recyclerView = recyclerView;
        this.textViewSheetTitle = textViewSheetTitle;
    }

    /**
     * Narrowed to ConstraintLayout so callers can use it without a cast.
     */
    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

}
