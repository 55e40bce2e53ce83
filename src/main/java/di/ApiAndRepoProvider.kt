/*
 * Builds one of three objects on each get(), chosen by kind: a Retrofit for kind 0, an
 * ErrorResponseInterceptor for kind 1, and an AuthRepositoryPlaceholder for any other value. The
 * two providers are untyped, so what they must supply depends on kind, and a mismatch throws
 * ClassCastException when get() runs.
 */
package di

import app.net.ServerUrl
import app.services.ApiModule

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import authenticator.AuthRepositoryPlaceholder
import com.google.gson.Gson
import converter.AdditionalConverterFactory
import app.gson.GsonAdapterFactory
import javax.inject.Provider
import app.network.interceptor.ErrorResponseInterceptor
import okhttp3.OkHttpClient
import preferences.Preferences
import data.api.ConnectionRepository
import retrofit2.Retrofit
import token.TokenProvider

class ApiAndRepoProvider(module: ApiModule, firstProvider: Provider<*>,
    secondProvider: Provider<*>, kind: Int) : Provider<Any> {
  val kind: Int = kind
  val module: ApiModule = module
  val firstProvider: Provider<*> = firstProvider
  val secondProvider: Provider<*> = secondProvider

  override fun get(): Any {
    // Nothing is cached: every call asks both providers again and returns a new object.
    when (kind) {
      0 -> {
        val arg0 = firstProvider.get() as OkHttpClient
        val arg1 = secondProvider.get() as Gson
        val builder = Retrofit.Builder()
        builder.client(arg0)
        builder.baseUrl(ServerUrl.resolve("https://operator.example/api/v2/"))
        val gsonFactory = GsonAdapterFactory(arg1)
        // converterFactories() returns the builder's own list, so adding to it registers the
        // factories, and Retrofit tries them in order, Gson before AdditionalConverterFactory.
        val converterFactories = builder.converterFactories()
        converterFactories.add(gsonFactory)
        converterFactories.add(AdditionalConverterFactory())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        return builder.build()
      }
      1 -> {
        val arg0 = firstProvider.get() as Preferences
        val arg1 = secondProvider.get() as Gson
        return ErrorResponseInterceptor(arg0, arg1)
      }
      else -> {
        val arg0 = firstProvider.get() as TokenProvider
        val arg1 = secondProvider.get() as ConnectionRepository
        return AuthRepositoryPlaceholder(arg0, arg1)
      }
    }
  }
}
