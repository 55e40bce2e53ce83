/*
 * Binds the tariff info activity's layout, in which the FrameLayout root is both the binding's
 * root and its vgContent, holding a FragmentContainerView. The inflate overloads inflate detached,
 * attach by hand when asked, and pass the view to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of activity_tariff_info.xml: the root (vgContent) holding the tariff info nav host.
 */
public final class ActivityTariffInfoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView fragmentContainer;
    /**
     * Same object as rootView: bind passes one cast view for both parameters, so any change made
     * through one is seen through the other.
     */
    public final FrameLayout vgContent;

    public ActivityTariffInfoBinding(FrameLayout rootView, FragmentContainerView fragmentContainer, FrameLayout vgContent) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.vgContent = vgContent;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTariffInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTariffInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tariff_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTariffInfoBinding bind(View rootView) {
        // With only one child to find, the check throws inline instead of using a labelled block;
        // the message carries the resource name of fragmentContainer.
        int id = R.id.fragmentContainer;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        FrameLayout vgContent = (FrameLayout) rootView;
        return new ActivityTariffInfoBinding(vgContent, fragmentContainer, vgContent);
    }
}
