package app.mvp.base;

import moxy.MvpView;

import mvp.EventVisitor;

/**
 * A recorded call whose commands are written against the view as an {@link EventVisitor}: moxy
 * applies it to a view, which it hands on as the visitor.
 */
public abstract class VisitorAction<View extends MvpView> extends ViewAction<View> {
    public VisitorAction(Class strategy) {
        super(strategy);
    }

    public abstract void apply(EventVisitor visitor);

    @Override
    public final void apply(View view) {
        apply((EventVisitor) view);
    }
}
