/*
 * Wraps the launcher screen's layout, whose only bound view is its FrameLayout root. The inflate
 * overloads feed bind, which checks nothing beyond the root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of activity_launcher.xml.
 */
public final class ActivityLauncherBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ActivityLauncherBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLauncherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied by addView after inflating unattached, so a null parent is allowed
     * only when it is false.
     */
    public static ActivityLauncherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLauncherBinding bind(View rootView) {
        // There are no child ids to look up here, so a null root is the only failure, reported
        // with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityLauncherBinding((FrameLayout) rootView);
    }
}
