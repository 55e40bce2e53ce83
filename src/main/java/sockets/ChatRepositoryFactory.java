/*
 * Each get call resolves the three providers afresh and passes their values to the module, which
 * constructs a new chat repository every time; nothing is cached here.
 */
package sockets;

import api.service.SessionApi;
import app.chat.socket.ChatApi;
import javax.inject.Provider;
import preferences.Preferences;

/**
 * Builds the chat repository through the chat socket module from the chat API, the session API and
 * the preferences.
 */
public final class ChatRepositoryFactory implements Provider {
    public final ChatSocketModule module;
    public final Provider<ChatApi> chatApiProvider;
    public final Provider<SessionApi> sessionApiProvider;
    public final Provider<Preferences> preferencesProvider;

    /**
     * Raw providers are kept in typed fields unchecked; a provider of the wrong type fails with
     * ClassCastException only when get runs.
     */
    public ChatRepositoryFactory(ChatSocketModule module, Provider chatApiProvider, Provider sessionApiProvider, Provider preferencesProvider) {
        this.module = module;
        this.chatApiProvider = chatApiProvider;
        this.sessionApiProvider = sessionApiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return module.provideChatRepository(chatApiProvider.get(), sessionApiProvider.get(), preferencesProvider.get());
    }
}
