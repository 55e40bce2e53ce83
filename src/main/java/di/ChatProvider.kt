package di

import adapter.CallAdapterFactory
import app.chat.socket.ChatSocketClient
import com.google.gson.Gson
import converter.AdditionalConverterFactory
import app.gson.GsonAdapterFactory
import inject.Provider
import instance.InstanceProvider
import okhttp3.OkHttpClient
import data.api.ChatRepository
import rest.RestClient

/**
 * Kinds 0 and 1 build REST clients; any other kind builds the chat socket client from Gson and
 * ChatRepository.
 */
class ChatProvider(
  module: AppModule,
  firstProvider: Provider<*>,
  secondProvider: Provider<*>,
  kind: Int
) : Provider<Any> {
  val kind: Int = kind
  val module: AppModule = module
  val firstProvider: InstanceProvider<*> = firstProvider
  val secondProvider: InstanceProvider<*> = secondProvider

  override fun get(): Any {
    when (kind) {

      // kinds 0 and 1 both go through createRetrofit(), which switches on kind again
      0 ->
        return createRetrofit()

      1 ->
        return createRetrofit()

      else -> {
        val gson = firstProvider.get() as Gson
        val dbStorage = secondProvider.get() as ChatRepository
        val socketClient = ChatSocketClient(gson, dbStorage)
        return socketClient
      }
    }
  }

  /**
   * Reached only for kinds 0 and 1; both expect OkHttpClient then Gson.
   */
  fun createRetrofit(): RestClient {
    when (kind) {

      0 -> {
        val okHttpClient = firstProvider.get() as OkHttpClient
        val gson = secondProvider.get() as Gson
        val builder = RestClient.Builder()
        builder.client = okHttpClient
        // The chat host gets only the Gson converter, without the additional converter the v1
        // client adds.
        builder.baseUrl("https://chat.operator.example/")
        val gsonFactory = GsonAdapterFactory(gson)
        builder.converterFactories.add(gsonFactory)
        builder.addCallAdapterFactory(CallAdapterFactory())
        return builder.build()
      }

      else -> {
        val okHttpClient = firstProvider.get() as OkHttpClient
        val gson = secondProvider.get() as Gson
        val builder = RestClient.Builder()
        builder.client = okHttpClient
        // Kind 1 builds the same v1 client as the session and storage providers.
        builder.baseUrl("https://operator.example/api/v1/")
        val gsonFactory = GsonAdapterFactory(gson)
        val converterFactories = builder.converterFactories
        converterFactories.add(gsonFactory)
        converterFactories.add(AdditionalConverterFactory())
        builder.addCallAdapterFactory(CallAdapterFactory())
        return builder.build()
      }
    }
  }
}
