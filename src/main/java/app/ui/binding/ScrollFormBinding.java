/*
 * Groups the views of a scrolling form: three edit texts, a phone input, a quantity control, a
 * link text, a plain text, an icon, a button and a nested header binding. The nested scroll view
 * is what getRoot returns; the constraint layout kept in the root field is a different view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import ru.telrazo.app.views.PhoneEditText;
import ru.telrazo.core_ui.view.link.LinkTextView;
import ru.telrazo.core_ui.view.quantity.QuantityLayout;
import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {

    public final NestedScrollView scroll;

    public final AppCompatImageView icon;

    public final AppCompatEditText editText;

    public final LinkTextView linkText;

    public final AppCompatEditText secondEditText;

    public final AppCompatButton button;

    public final PhoneEditText phoneInput;

    public final QuantityLayout quantity;

    public final AppCompatTextView text;

    /**
     * A nested binding; its own variant decides the class of its root, and its bind factory yields
     * variant 1, a linear layout.
     */
    public final SwitchableRootBinding header;

    public final AppCompatEditText thirdEditText;

    /**
     * Named root but not the binding's root: getRoot returns scroll, so code that attaches the
     * form must use getRoot rather than this field.
     */
    public final ConstraintLayout root;

    public ScrollFormBinding(NestedScrollView nestedScrollView, AppCompatImageView appCompatImageView, AppCompatEditText appCompatEditText, LinkTextView linkTextView, AppCompatEditText appCompatEditText2, AppCompatButton appCompatButton, PhoneEditText phoneEditText, QuantityLayout quantityLayout, AppCompatTextView appCompatTextView, SwitchableRootBinding switchableRootBinding, AppCompatEditText appCompatEditText3, ConstraintLayout constraintLayout) {
        this.scroll = nestedScrollView;
        this.icon = appCompatImageView;
        this.editText = appCompatEditText;
        this.linkText = linkTextView;
        this.secondEditText = appCompatEditText2;
        this.button = appCompatButton;
        this.phoneInput = phoneEditText;
        this.quantity = quantityLayout;
        this.text = appCompatTextView;
        this.header = switchableRootBinding;
        this.thirdEditText = appCompatEditText3;
        this.root = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return scroll;
    }
}
