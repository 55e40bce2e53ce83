/*
 * Inflates the success bottom sheet layout and returns a binding only once every required child is
 * found. The lookups run in a fixed order and the first null result ends them with an exception
 * naming that id; the guidelines, image and ivClose are confirmed but not stored, leaving the
 * button, the close tap area and the title as fields. getRoot gives back the inflated constraint
 * layout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

import ru.telrazo.app.R;
import androidx.viewbinding.ViewBinding;

public final class StandardSuccessSheetBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final Button btnConfirm;

    public final View ivCloseClickableArea;

    public final MaterialTextView tvTitle;

    public StandardSuccessSheetBinding(ConstraintLayout constraintLayout, Button button, View view, MaterialTextView materialTextView) {
        this.root = constraintLayout;
        this.btnConfirm = button;
        this.ivCloseClickableArea = view;
        this.tvTitle = materialTextView;
    }

    /**
     * When z is true viewGroup must not be null because addView runs on it, and the attachment
     * happens before the children are checked, so a failed check leaves the sheet already added.
     */
    public static StandardSuccessSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with false makes the call return the sheet's top view rather than the parent;
        // viewGroup is used only for layout parameters.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_standard_success, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Holds the id of the view being looked up, reported if it is missing.
        int i = R.id.btnConfirm;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnConfirm);
        if (button != null) {
            i = R.id.gBottom;
            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.gBottom)) != null) {
                i = R.id.gEnd;
                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.gEnd)) != null) {
                    i = R.id.gStart;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.gStart)) != null) {
                        i = R.id.gTop;
                        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.gTop)) != null) {
                            // Example: if every view through gTop is found but image is missing, i
                            // was last set to image, so the exception names image.
                            i = R.id.image;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image)) != null) {
                                i = R.id.ivClose;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivClose)) != null) {
                                    i = R.id.ivCloseClickableArea;
                                    View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.ivCloseClickableArea);
                                    if (findChildViewById != null) {
                                        i = R.id.tvTitle;
                                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                        if (materialTextView != null) {
                                            // Only reached after all nine lookups return non-null;
                                            // the inflated view is cast to ConstraintLayout
                                            // without a check.
                                            return new StandardSuccessSheetBinding((ConstraintLayout) inflate, button, findChildViewById, materialTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The qualified resource name, shaped like package:id/entry, tells which required view the
        // layout file lacks.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** The sheet's title view under the name the history sheets use. */
    public final MaterialTextView getTitle() {
        return tvTitle;
    }
}
