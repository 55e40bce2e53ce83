/*
 * Returns a new object on each get(): an AuthTokenInterceptor built from Preferences and a
 * TokenProvider for kind 0, or a Retrofit on the v1 API base URL for any other kind. The Retrofit
 * uses the supplied OkHttpClient, the Gson converter followed by AdditionalConverterFactory, and
 * RxJava2 call adapters. The untyped providers are cast according to kind.
 */
package di

import app.net.ServerUrl
import app.services.ApiModule

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.google.gson.Gson
import converter.AdditionalConverterFactory
import app.gson.GsonAdapterFactory
import javax.inject.Provider
import app.network.interceptor.AuthTokenInterceptor
import okhttp3.OkHttpClient
import preferences.Preferences
import retrofit2.Retrofit
import token.TokenProvider

class SessionApiProvider(module: ApiModule, firstProvider: Provider<*>,
    secondProvider: Provider<*>, kind: Int) : Provider<Any> {
  val kind: Int = kind
  val module: ApiModule = module
  val firstProvider: Provider<*> = firstProvider
  val secondProvider: Provider<*> = secondProvider

  override fun get(): Any {
    when (kind) {
      0 -> {
        val arg0 = firstProvider.get() as Preferences
        val arg1 = secondProvider.get() as TokenProvider
        return AuthTokenInterceptor(arg0, arg1)
      }
      else -> {
        // Any kind but 0 lands here, so firstProvider must supply an OkHttpClient and
        // secondProvider a Gson.
        val arg0 = firstProvider.get() as OkHttpClient
        val arg1 = secondProvider.get() as Gson
        val builder = Retrofit.Builder()
        builder.client(arg0)
        builder.baseUrl(ServerUrl.resolve("https://operator.example/api/v1/"))
        val gsonFactory = GsonAdapterFactory(arg1)
        val converterFactories = builder.converterFactories()
        converterFactories.add(gsonFactory)
        converterFactories.add(AdditionalConverterFactory())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        return builder.build()
      }
    }
  }
}
