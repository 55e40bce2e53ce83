package app.di;

import ratedialog.RateOperatorPresenter;
import app.chat.mvp.ChatViewBinder;
import chatcore.ChatPresenter;
import dispatch.DispatchFactory;
import app.recycler.model.AppLogger;
import modules.ChatPresenterBinder;
import providers.Provider;
import providers.ProviderUtils;
import ru.telrazo.app.mvp.activities.ChatActivity;

/**
 * Chat injector. The activity and the rate dialog share one scoped chat presenter provider.
 */
public final class ChatInjector implements ChatViewBinder {

  public Provider<ChatPresenter> chatPresenterProvider;

  public DispatchFactory chatPresenter;

  public ChatInjector(AppComponent appComponent, AppLogger appLogger) {
    this.chatPresenterProvider = ProviderUtils.create(new ChatPresenterBinder(appLogger, 7, appComponent.appDelegateProvider));

    // Built from the field above, so it must come after it.
    this.chatPresenter = new DispatchFactory(chatPresenterProvider, 2);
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
