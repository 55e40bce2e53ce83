package app.services

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ru.telrazo.data.network.converters.MNPButtonActionConverter
import ru.telrazo.domain.entities.responses.mnp.MNPStatus

/**
 * Network bindings shared by the client and Retrofit providers in di/.
 */
class ApiModule {
    fun provideGson(): Gson = GsonBuilder().setLenient()
        // The MNP status card's button actions come as "cancel", "retry", "close" (MNPButtonActionConverter).
        .registerTypeAdapter(MNPStatus.Button.Action::class.java, MNPButtonActionConverter())
        .create()

    companion object {
        /** Connect, read and write timeout of every OkHttp client. */
        const val TIMEOUT_SECONDS = 30L
    }
}
