/*
 * Binds the MNP date screen: a calendar and next and back buttons. Both inflate overloads inflate
 * detached, attach on request and call bind. bind looks the three ids up in order and throws a
 * NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.applandeo.materialcalendarview.CalendarView;
import ru.telrazo.app.R;

/**
 * Views of fragment_mnp_enter_date.xml: the transfer date calendar with next and back.
 */
public final class FragmentMnpEnterDateBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Kept at its own class so callers reach the calendar's methods without a cast; the lookup's
     * implicit cast throws ClassCastException if the id belongs to a different view class.
     */
    public final CalendarView calendarView;
    public final Button buttonNext;
    public final Button buttonBack;

    public FragmentMnpEnterDateBinding(LinearLayout rootView, CalendarView calendarView, Button buttonNext, Button buttonBack) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.buttonNext = buttonNext;
        this.buttonBack = buttonBack;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMnpEnterDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating detached and adding the root afterwards keeps the returned binding rooted at the
     * layout itself; a true flag with a null parent fails at addView.
     */
    public static FragmentMnpEnterDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mnp_enter_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMnpEnterDateBinding bind(View rootView) {
        int id;
        id = R.id.calendarView;
        CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
        if (calendarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonNext;
        Button buttonNext = ViewBindings.findChildViewById(rootView, id);
        if (buttonNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonBack;
        Button buttonBack = ViewBindings.findChildViewById(rootView, id);
        if (buttonBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // For example, if calendarView and buttonNext exist but buttonBack does not, the throw
        // before this line names buttonBack; otherwise the root must be a LinearLayout for this
        // cast to succeed.
        return new FragmentMnpEnterDateBinding((LinearLayout) rootView, calendarView, buttonNext, buttonBack);
    }
}
