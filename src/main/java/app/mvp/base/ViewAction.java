package app.mvp.base;

import strategy.CommandStrategy;

import mvp.EventVisitor;

/**
 * One queued view command. Subclasses keep every argument in fields so the same call can be
 * replayed on a view that attaches later.
 */
public abstract class ViewAction<View extends EventVisitor> {
    public final Class<? extends CommandStrategy> viewType;

    /**
     * The raw parameter lets subclasses pass strategy class literals such as
     * AddToEndStrategy.class.
     */
    public ViewAction(Class viewType) {
        this.viewType = viewType;
    }

    public abstract void apply(View view);
}
