/*
 * Returns a new object on each get(): a Retrofit on the v1 API base URL for kind 0, or a
 * CsrfTokenInterceptor built from Preferences and a TokenProvider for any other kind. The mapping
 * is the reverse of SessionApiProvider's: here 0 gives the Retrofit and the fallback gives the
 * interceptor.
 */
package di

import app.net.ServerUrl
import app.services.ApiModule

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.google.gson.Gson
import converter.AdditionalConverterFactory
import app.gson.GsonAdapterFactory
import javax.inject.Provider
import app.network.interceptor.CsrfTokenInterceptor
import okhttp3.OkHttpClient
import preferences.Preferences
import retrofit2.Retrofit
import token.TokenProvider

class StorageApiProvider(module: ApiModule, firstProvider: Provider<*>,
    secondProvider: Provider<*>, kind: Int) : Provider<Any> {
  val kind: Int = kind
  val module: ApiModule = module
  val firstProvider: Provider<*> = firstProvider
  val secondProvider: Provider<*> = secondProvider

  override fun get(): Any {
    when (kind) {
      0 -> {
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
      else -> {
        // The fallback casts firstProvider to Preferences and secondProvider to TokenProvider, so
        // a nonzero kind wired with the Retrofit dependencies throws ClassCastException.
        val arg0 = firstProvider.get() as Preferences
        val arg1 = secondProvider.get() as TokenProvider
        return CsrfTokenInterceptor(arg0, arg1)
      }
    }
  }
}
