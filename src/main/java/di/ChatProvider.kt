/*
 * Produces, by kind, either a Retrofit or a ChatSocketClient, building a new one on every get().
 * Kind 0 yields a Retrofit on the chat base URL, kind 1 a Retrofit on the v1 API base URL, and any
 * other kind a socket client built from a Gson and a ChatRepository. The two untyped providers are
 * cast according to kind.
 */
package di

import app.net.ServerUrl
import app.services.ApiModule

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.chat.socket.ChatSocketClient
import com.google.gson.Gson
import converter.AdditionalConverterFactory
import app.gson.GsonAdapterFactory
import javax.inject.Provider
import okhttp3.OkHttpClient
import data.api.ChatRepository
import retrofit2.Retrofit

class ChatProvider(
  module: ApiModule,
  firstProvider: Provider<*>,
  secondProvider: Provider<*>,
  kind: Int
) : Provider<Any> {
  val kind: Int = kind
  val module: ApiModule = module
  val firstProvider: Provider<*> = firstProvider
  val secondProvider: Provider<*> = secondProvider

  override fun get(): Any {
    when (kind) {

      // kinds 0 and 1 both go through createRetrofit(), which switches on kind again
      0 ->
        return createRetrofit()

      1 ->
        return createRetrofit()

      else -> {
        // For this branch firstProvider must supply Gson and secondProvider a ChatRepository,
        // unlike the Retrofit branches, which expect an OkHttpClient first.
        val gson = firstProvider.get() as Gson
        val dbStorage = secondProvider.get() as ChatRepository
        val socketClient = ChatSocketClient(gson, dbStorage)
        return socketClient
      }
    }
  }

  /**
   * Any kind other than 0 falls to the v1 branch, so a direct call with kind 2 would still cast
   * firstProvider to OkHttpClient.
   */
  fun createRetrofit(): Retrofit {
    when (kind) {

      0 -> {
        val okHttpClient = firstProvider.get() as OkHttpClient
        val gson = secondProvider.get() as Gson
        val builder = Retrofit.Builder()
        builder.client(okHttpClient)
        builder.baseUrl(ServerUrl.resolve("https://chat.operator.example/"))
        val gsonFactory = GsonAdapterFactory(gson)
        // Unlike the v1 branch, the chat Retrofit registers only the Gson converter factory,
        // without AdditionalConverterFactory.
        builder.converterFactories().add(gsonFactory)
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        return builder.build()
      }

      else -> {
        val okHttpClient = firstProvider.get() as OkHttpClient
        val gson = secondProvider.get() as Gson
        val builder = Retrofit.Builder()
        builder.client(okHttpClient)
        builder.baseUrl(ServerUrl.resolve("https://operator.example/api/v1/"))
        val gsonFactory = GsonAdapterFactory(gson)
        val converterFactories = builder.converterFactories()
        converterFactories.add(gsonFactory)
        converterFactories.add(AdditionalConverterFactory())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        return builder.build()
      }
    }
  }
}
