package app.services

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Network bindings shared by the client and Retrofit providers in di/.
 */
class ApiModule {
    fun provideGson(): Gson = GsonBuilder().setLenient().create()

    companion object {
        /** Connect, read and write timeout of every OkHttp client. */
        const val TIMEOUT_SECONDS = 30L
    }
}
