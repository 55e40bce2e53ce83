/*
 * Binds one of two card layouts that share a CardView root; the constructor used sets variant to 0
 * or 1. The fields keep role-based names but hold different widget types in each variant. Check
 * variant before casting the View-typed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import ru.telrazo.app.main.view.ParallProgressView;
import androidx.viewbinding.ViewBinding;

public final class FormCardBinding implements ViewBinding {
    // Selects which of the merged layouts this binding wraps.
    public final int variant;
    public final View actionButton;
    public final AppCompatImageView imageView;
    public final View inputField;
    public final View progressView;
    public final CardView rootCard;
    public final TextView switchView;
    public final TextView titleView;

    /**
     * Variant 0 stores a Button in actionButton and an EditText in inputField. The second
     * AppCompatImageView goes into progressView, and the two TextViews into titleView and
     * switchView.
     */
    public FormCardBinding(CardView rootCard, Button button, EditText editText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, TextView textView2) {
        this.variant = 0;
        this.rootCard = rootCard;
        this.actionButton = button;
        this.inputField = editText;
        this.imageView = appCompatImageView;
        this.progressView = appCompatImageView2;
        this.titleView = textView;
        this.switchView = textView2;
    }

    /**
     * Variant 1 puts the two Guidelines into actionButton and inputField, and the
     * ParallProgressView into progressView. The Switch, a TextView subclass, goes into switchView.
     */
    public FormCardBinding(CardView rootCard, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, ParallProgressView parallProgressView, Switch switchWidget, TextView textView) {
        this.variant = 1;
        this.rootCard = rootCard;
        this.actionButton = guideline;
        this.inputField = guideline2;
        this.imageView = appCompatImageView;
        this.progressView = parallProgressView;
        this.switchView = switchWidget;
        this.titleView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Both variants return rootCard, so the switch has only its default branch.
        switch (this.variant) {
            default:
                return this.rootCard;
        }
    }
}
