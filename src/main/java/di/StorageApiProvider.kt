package di

import adapter.CallAdapterFactory
import com.google.gson.Gson
import converter.AdditionalConverterFactory
import app.gson.GsonAdapterFactory
import inject.Provider
import instance.InstanceProvider
import app.network.interceptor.CsrfTokenInterceptor
import okhttp3.OkHttpClient
import preferences.Preferences
import rest.RestClient
import token.TokenProvider

/**
 * The same two-way switch as the session provider, but with the branches reversed: kind 0 builds
 * the REST client.
 */
class StorageApiProvider(module: AppModule, firstProvider: Provider<*>,
    secondProvider: Provider<*>, kind: Int) : Provider<Any> {
  val kind: Int = kind
  val module: AppModule = module
  val firstProvider: InstanceProvider<*> = firstProvider
  val secondProvider: InstanceProvider<*> = secondProvider

  override fun get(): Any {
    when (kind) {
      0 -> {
        val arg0 = firstProvider.get() as OkHttpClient
        val arg1 = secondProvider.get() as Gson
        val builder = RestClient.Builder()
        builder.client = arg0
        builder.baseUrl("https://operator.example/api/v1/")
        val gsonFactory = GsonAdapterFactory(arg1)
        val converterFactories = builder.converterFactories
        // The Gson converter is registered ahead of the additional converter, so it gets first
        // chance at each type.
        converterFactories.add(gsonFactory)
        converterFactories.add(AdditionalConverterFactory())
        builder.addCallAdapterFactory(CallAdapterFactory())
        return builder.build()
      }
      else -> {
        val arg0 = firstProvider.get() as Preferences
        val arg1 = secondProvider.get() as TokenProvider
        return CsrfTokenInterceptor(arg0, arg1)
      }
    }
  }
}
