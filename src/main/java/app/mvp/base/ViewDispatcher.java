package app.mvp.base;

import java.util.Set;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommands;

/**
 * Base for dispatchers that queue view commands and fan each call out to every attached view:
 * moxy's view state, whose command queue and attached views its subclasses reach as {@link #queue}
 * and {@code views}.
 */
public abstract class ViewDispatcher<View extends MvpView> extends MvpViewState<View> {
    // The same queue moxy replays to a view that attaches later.
    public final ViewCommands<View> queue = viewCommands;
    public final Set<View> pendingViews = inRestoreState;


    public final Boolean hasNoViews() {
        // The null check guards calls made while the subclass is still being constructed, before
        // the field initialisers have run.
        return views == null || views.isEmpty();
    }

}
