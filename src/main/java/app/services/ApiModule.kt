package app.services

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ru.telrazo.data.network.converters.MNPButtonActionConverter
import ru.telrazo.data.network.converters.PhoneTypeConverter
import ru.telrazo.domain.entities.responses.personal.Phones
import ru.telrazo.domain.entities.responses.mnp.MNPStatus
import ru.telrazo.domain.entities.socket.converters.EventHistoryReplayConverter
import ru.telrazo.domain.entities.socket.converters.ReceiveActionConverter
import ru.telrazo.domain.entities.socket.converters.SendActionConverter
import ru.telrazo.domain.entities.socket.receive.EventHistoryReplay
import ru.telrazo.domain.entities.socket.receive.ReceiveEvent
import ru.telrazo.domain.entities.socket.send.SendEvent

/**
 * Network bindings shared by the client and Retrofit providers in di/.
 */
class ApiModule {
    fun provideGson(): Gson = GsonBuilder().setLenient()
        // The MNP status card's button actions come as "cancel", "retry", "close" (MNPButtonActionConverter).
        .registerTypeAdapter(MNPStatus.Button.Action::class.java, MNPButtonActionConverter())
        // The own numbers' SIM types come as "eSIM", "USIM" (PhoneTypeConverter).
        .registerTypeAdapter(Phones.PhoneType::class.java, PhoneTypeConverter())
        // The chat socket's frames: actions by their wire names, the history reply's keyed objects.
        .registerTypeAdapter(SendEvent.SendAction::class.java, SendActionConverter())
        .registerTypeAdapter(ReceiveEvent.ReceiveAction::class.java, ReceiveActionConverter())
        .registerTypeAdapter(EventHistoryReplay::class.java, EventHistoryReplayConverter())
        .create()

    companion object {
        /** Connect, read and write timeout of every OkHttp client. */
        const val TIMEOUT_SECONDS = 30L
    }
}
