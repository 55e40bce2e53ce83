package app.di;

import app.chat.ChatInteractor;
import ratedialog.RateOperatorPresenter;
import app.chat.mvp.ChatViewBinder;
import socket2.SocketClient;
import app.recycler.model.AppLogger;
import modules.ChatPresenterBinder;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import ru.telrazo.app.mvp.activities.ChatActivity;

/**
 * Chat injector. The activity and the rate dialog share one scoped chat presenter provider.
 */
public final class ChatInjector implements ChatViewBinder {

  public Provider<SocketClient> chatPresenterProvider;

  public Provider<ChatInteractor> chatInteractorProvider;

  public app.mvp.dispatch.ProviderFactory chatPresenter;

  public ChatInjector(AppComponentImpl appComponent, AppLogger appLogger) {
    this.chatPresenterProvider = DoubleCheck.provider(new ChatPresenterBinder(appLogger, 7, appComponent.appDelegateProvider));

    this.chatInteractorProvider = DoubleCheck.provider(() -> new ChatInteractor(chatPresenterProvider.get()));

    // Built from the field above, so it must come after it.
    this.chatPresenter = new app.mvp.dispatch.ProviderFactory(chatInteractorProvider, 2);
  }

  @Override
  public final void attachActivity(ChatActivity activity) {
    activity.presenterProvider = chatPresenter;
  }

  @Override
  public final void attachChatHandler(RateOperatorPresenter presenter) {
    presenter.interactor = chatInteractorProvider.get();
  }
}
