/*
 * Holds the views of the eSIM-not-supported layout as public final fields, each set once by the
 * constructor, with getRoot returning the ConstraintLayout root. The constructor checks nothing,
 * so any null it is given stays in the field. The shimmer include is held as an ItemGroupBinding
 * rather than a plain view.
 */
package ru.telrazo.app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.ItemGroupBinding;
import ru.telrazo.core_ui.view.link.LinkTextView;

/**
 * Binding for fragment_esim_not_support; EsimFragment.EsimNotSupportBindingInflater inflates and
 * checks it.
 */
public final class FragmentEsimNotSupportBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LinkTextView descriptionText;

    public final AppCompatButton download;

    public final LinkTextView linkText;

    public final AppCompatButton mainScreen;

    public final ItemGroupBinding shimmer;

    public FragmentEsimNotSupportBinding(ConstraintLayout rootView, LinkTextView descriptionText,
            AppCompatButton download, LinkTextView linkText, AppCompatButton mainScreen,
            ItemGroupBinding shimmer) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.download = download;
        this.linkText = linkText;
        this.mainScreen = mainScreen;
        this.shimmer = shimmer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
