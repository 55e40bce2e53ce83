package app.mvp.base;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.StateStrategy;

/**
 * One queued view command. Subclasses keep every argument in fields so the same call can be
 * replayed on a view that attaches later.
 */
public abstract class ViewAction<View extends MvpView> extends ViewCommand<View> {
    public final Class<? extends StateStrategy> viewType;

    /**
     * The raw parameter lets subclasses pass strategy class literals such as
     * AddToEndStrategy.class.
     */
    @SuppressWarnings("unchecked")
    public ViewAction(Class viewType) {
        super(null, viewType);
        this.viewType = viewType;
    }

    /**
     * The command's class names it, as the method name does for generated commands.
     */
    @Override
    public String getTag() {
        return getClass().getSimpleName();
    }

    public abstract void apply(View view);
}
