/*
 * Holds typed references to the activity_news_and_promotions layout: a FrameLayout root and one
 * FragmentContainerView. The inflate overloads create the tree and delegate to bind, which
 * requires fragmentContainer to be present under the root.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of activity_news_and_promotions.xml.
 */
public final class ActivityNewsAndPromotionsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView fragmentContainer;

    public ActivityNewsAndPromotionsBinding(FrameLayout rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNewsAndPromotionsBinding inflate(LayoutInflater inflater) {
        // Calls the three-argument form with a null parent and no attaching, so the caller
        // attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ActivityNewsAndPromotionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_news_and_promotions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNewsAndPromotionsBinding bind(View rootView) {
        int id;
        missingId: {
            // With a single required view, the labeled block covers only this lookup. A null
            // result jumps to the throw with id set to fragmentContainer.
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new ActivityNewsAndPromotionsBinding((FrameLayout) rootView, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
