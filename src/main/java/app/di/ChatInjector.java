/*
 * Supplies the chat activity and the operator rating dialog from one scoped ChatInteractor
 * provider built with the given logger. The activity gets a presenter factory wrapping that
 * provider, while RateOperatorPresenter gets the instance directly.
 */
package app.di;

import ratedialog.RateOperatorPresenter;
import app.chat.mvp.ChatViewBinder;
import app.chat.ChatInteractor;
import app.mvp.dispatch.ProviderFactory;
import app.recycler.model.AppLogger;
import modules.ChatPresenterBinder;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import ru.telrazo.app.mvp.activities.ChatActivity;

public final class ChatInjector implements ChatViewBinder {

  public Provider<ChatInteractor> chatPresenterProvider;

  public ProviderFactory chatPresenter;

  public ChatInjector(AppComponentImpl appComponent, AppLogger appLogger) {
    // DoubleCheck builds the ChatInteractor on the first get() and reuses it afterwards, so both
    // consumers below draw on one instance per injector.
    this.chatPresenterProvider = DoubleCheck.provider(new ChatPresenterBinder(appLogger, 7, appComponent.appDelegateProvider));

    this.chatPresenter = new ProviderFactory(chatPresenterProvider, 2);
  }

  @Override
  public final void attachActivity(ChatActivity activity) {
    activity.presenterProvider = chatPresenter;
  }

  @Override
  public final void attachChatHandler(RateOperatorPresenter presenter) {
    presenter.interactor = chatPresenterProvider.get();
  }
}
