/*
 * Holds the tutorial page fragment's views under a ConstraintLayout root, among them a Lottie
 * animation view, a page progress indicator, and a next button with a separate plain View for its
 * clicks. Callers obtain it through inflate or through bind on a view they already have; inflate
 * inflates without attaching, adds the root to a parent on request and then calls bind. bind
 * resolves nine ids in a fixed order. It either returns a binding whose fields are all non-null or
 * throws naming the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import ru.telrazo.app.R;
import ru.telrazo.core_ui.view.progress.page.ProgressPageIndicatorView;

/**
 * Views of fragment_tutorial_app.xml.
 */
public final class FragmentTutorialAppBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout vgContent;
    public final LinearLayout vgPage;
    public final ProgressPageIndicatorView progressPageIndicator;
    public final LottieAnimationView lottieAnimationView;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final TextView tvSkip;
    public final Button btnNext;
    /**
     * Typed as a plain View, so bind accepts a view of any class under this id, while the other
     * fields need their declared class.
     */
    public final View btnNextClickHandler;

    public FragmentTutorialAppBinding(ConstraintLayout rootView, LinearLayout vgContent, LinearLayout vgPage, ProgressPageIndicatorView progressPageIndicator, LottieAnimationView lottieAnimationView, TextView tvTitle, TextView tvDescription, TextView tvSkip, Button btnNext, View btnNextClickHandler) {
        this.rootView = rootView;
        this.vgContent = vgContent;
        this.vgPage = vgPage;
        this.progressPageIndicator = progressPageIndicator;
        this.lottieAnimationView = lottieAnimationView;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvSkip = tvSkip;
        this.btnNext = btnNext;
        this.btnNextClickHandler = btnNextClickHandler;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTutorialAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and adding afterwards means bind receives the inflated
     * root itself; attaching during inflate would return the parent instead. parent must be
     * non-null when attachToParent is true.
     */
    public static FragmentTutorialAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tutorial_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTutorialAppBinding bind(View rootView) {
        int id;
        // Any failed lookup jumps past the return to the exception code below, with id still set.
        // If vgPage is absent, for example, the message names vgPage even if later views are
        // missing too.
        missingId: {
            id = R.id.vgContent;
            LinearLayout vgContent = ViewBindings.findChildViewById(rootView, id);
            if (vgContent == null) {
                break missingId;
            }
            id = R.id.vgPage;
            LinearLayout vgPage = ViewBindings.findChildViewById(rootView, id);
            if (vgPage == null) {
                break missingId;
            }
            id = R.id.progressPageIndicator;
            ProgressPageIndicatorView progressPageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressPageIndicator == null) {
                break missingId;
            }
            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvSkip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }
            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.btnNextClickHandler;
            View btnNextClickHandler = ViewBindings.findChildViewById(rootView, id);
            if (btnNextClickHandler == null) {
                break missingId;
            }
            // Reached only when all nine views are found. The root is cast to ConstraintLayout,
            // which throws ClassCastException for a root of any other class.
            return new FragmentTutorialAppBinding((ConstraintLayout) rootView, vgContent, vgPage, progressPageIndicator, lottieAnimationView, tvTitle, tvDescription, tvSkip, btnNext, btnNextClickHandler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
