package mvp;

import moxy.MvpView;

/**
 * The view a recorded view command is replayed onto (the commands of tariff.screen.TariffScreenPresenter
 * take it and cast it to their view interface).
 */
public interface EventVisitor extends MvpView {
}
