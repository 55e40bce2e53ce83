package modules;

import api.service.SuggestService;
import app.chat.ChatInteractor;
import app.socket.SocketSessionImpl;
import compat.ArgumentChecker;
import javax.inject.Provider;
import retrofit2.Retrofit;
import socket.SocketManager;

/**
 * Module bindings of the delivery and chat screens, picked by id: 7 the chat session over the
 * socket manager, 8 the address-suggest service over the Retrofit instance.
 */
public final class ChatPresenterBinder implements Provider {
    public final Object module;
    public final int id;
    public final Provider provider;

    public ChatPresenterBinder(Object module, int id, Provider provider) {
        this.module = module;
        this.id = id;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 7:
                return new ChatInteractor(new SocketSessionImpl((SocketManager) provider.get()));
            case 8:
                return ArgumentChecker.createService(module, (Retrofit) provider.get(), "retrofit", SuggestService.class, "create(...)");
            default:
                throw new AssertionError(id);
        }
    }
}
