package di

import adapter.CallAdapterFactory
import com.google.gson.Gson
import converter.AdditionalConverterFactory
import app.gson.GsonAdapterFactory
import inject.Provider
import instance.InstanceProvider
import app.network.interceptor.AuthTokenInterceptor
import okhttp3.OkHttpClient
import preferences.Preferences
import rest.RestClient
import token.TokenProvider

/**
 * Builds one of two objects chosen by kind; the meaning of both dependency providers changes with
 * kind.
 */
class SessionApiProvider(module: AppModule, firstProvider: Provider<*>,
    secondProvider: Provider<*>, kind: Int) : Provider<Any> {
  val kind: Int = kind
  val module: AppModule = module
  val firstProvider: InstanceProvider<*> = firstProvider
  val secondProvider: InstanceProvider<*> = secondProvider

  override fun get(): Any {
    when (kind) {
      // Kind 0 expects Preferences then TokenProvider; any other order fails the casts at runtime.
      0 -> {
        val arg0 = firstProvider.get() as Preferences
        val arg1 = secondProvider.get() as TokenProvider
        return AuthTokenInterceptor(arg0, arg1)
      }
      else -> {
        val arg0 = firstProvider.get() as OkHttpClient
        val arg1 = secondProvider.get() as Gson
        val builder = RestClient.Builder()
        builder.client = arg0
        builder.baseUrl("https://operator.example/api/v1/")
        val gsonFactory = GsonAdapterFactory(arg1)
        val converterFactories = builder.converterFactories
        // The Gson factory is added before the additional factory, so it is tried first.
        converterFactories.add(gsonFactory)
        converterFactories.add(AdditionalConverterFactory())
        builder.addCallAdapterFactory(CallAdapterFactory())
        return builder.build()
      }
    }
  }
}
