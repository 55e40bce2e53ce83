/*
 * Binds an operation list row with title, amount and date text views. inflate builds it for a
 * RecyclerView parent and yields variant 1 with a ConstraintLayout root. The five-argument
 * constructor lets the caller choose variant, which getRoot uses to cast the root:
 * ConstraintLayout for 0 and 1, CardView otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.telrazo.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OperationItemBinding implements ViewBinding {
    // Selects which of the merged layouts this binding wraps.
    public final int variant;
    public final View amountView;
    public final View dateView;
    public final ViewGroup rootGroup;
    public final TextView titleView;

    /**
     * Takes amount, date and then title, unlike the four-argument constructor.
     */
    public OperationItemBinding(ViewGroup viewGroup, View textView, View textView2, TextView textView3, int i) {
        this.variant = i;
        this.rootGroup = viewGroup;
        this.amountView = textView;
        this.dateView = textView2;
        this.titleView = textView3;
    }

    /**
     * Casts whatever the variant is, so calling it on a CardView-rooted binding throws
     * ClassCastException.
     */
    public final ConstraintLayout asConstraintLayout() {
        switch (this.variant) {
            case 0:
            default:
                return (ConstraintLayout) this.rootGroup;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
            case 1:
                return asConstraintLayout();
            default:
                return (CardView) this.rootGroup;
        }
    }

    public static OperationItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // The row is inflated against the RecyclerView for its layout params but never attached
        // here; the RecyclerView is left to add it.
        View rootView = inflater.inflate(R.layout.item_operation, parent, false);
        // i names the id being looked up. A missing textViewDate is reported by name, and
        // textViewTitle is then never checked.
        int i = R.id.textViewAmount;
        TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewAmount);
        if (amountView != null) {
            i = R.id.textViewDate;
            TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewDate);
            if (dateView != null) {
                i = R.id.textViewTitle;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
                if (titleView != null) {
                    // Resolves to the four-argument constructor, which sets variant 1.
                    return new OperationItemBinding((ConstraintLayout) rootView, titleView, amountView, dateView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Takes title first, then amount and date; the factory passes them in that order.
     */
    public OperationItemBinding(ConstraintLayout rootGroup, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 1;
        this.rootGroup = rootGroup;
        this.titleView = textView;
        this.amountView = textView2;
        this.dateView = textView3;
    }

    /**
     * The same for the parent an adapter's onCreateViewHolder receives (the RecyclerView itself).
     */
    public static OperationItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Casting to RecyclerView makes this call the other overload instead of itself. A parent
        // that is not a RecyclerView throws ClassCastException, while null passes the cast.
        return inflate(inflater, (RecyclerView) parent);
    }
}
