/*
 * Pairs a tag and a presenter class with two steps that subclasses supply: creating a presenter
 * from a container, and binding one into it.
 */
package presenter;

import mvp.Presenter;

public abstract class PresenterBinding<PresentersContainer> {
    public final String tag;
    public final Class<? extends Presenter> presenterClass;

    public PresenterBinding(String tag, Class presenterClass) {
        this.tag = tag;
        this.presenterClass = presenterClass;
    }

    public abstract Presenter<?> createPresenter(PresentersContainer app);

    public abstract void bindPresenter(PresentersContainer app, Presenter presenter);
}
