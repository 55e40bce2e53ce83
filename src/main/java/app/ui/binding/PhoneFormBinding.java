package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import ru.telrazo.app.views.PhoneEditText;
import androidx.viewbinding.ViewBinding;

/**
 * Holds fifteen views of a phone form with a FrameLayout root; all are supplied by the caller.
 */
public final class PhoneFormBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final AppCompatImageView iconView;
    public final Button actionButton;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final PhoneEditText phoneInput;
    public final ImageView imageView;
    /**
     * A nested binding, not a view: the arrow container keeps its own root and children.
     */
    public final ContainerArrowBinding containerArrow;
    public final RelativeLayout relativeLayout;
    public final Group group;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;

    /**
     * Each argument maps to the field of the same position; the two check boxes and five text
     * views keep their order.
     */
    public PhoneFormBinding(FrameLayout rootLayout, AppCompatImageView iconView, Button actionButton, CheckBox checkBox, CheckBox checkBox2, PhoneEditText phoneEditText, ImageView imageView, ContainerArrowBinding containerArrowBinding, RelativeLayout relativeLayout, Group group, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.firstCheckBox = checkBox;
        this.secondCheckBox = checkBox2;
        this.phoneInput = phoneEditText;
        this.imageView = imageView;
        this.containerArrow = containerArrowBinding;
        this.relativeLayout = relativeLayout;
        this.group = group;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
        this.fifthTextView = textView5;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
