/*
 * Assembles a new OkHttpClient on each get() from eight injected providers, asking each one for
 * its object every time. The client uses ApiModule.TIMEOUT_SECONDS for connect, read and write
 * timeouts. It has an Authenticator that OkHttp calls when a response demands authentication, and
 * six application interceptors. It keeps no idle connections, so connections are not reused
 * between requests.
 */
package di

import app.services.ApiModule

import android.content.Context
import okhttp3.Authenticator
import okhttp3.Interceptor
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.ConnectionPool
import java.util.concurrent.TimeUnit

class AuthOkHttpClientProvider(
  val module: ApiModule,
  contextProvider: Provider<Context>,
  tokenAuthenticatorProvider: Provider<Authenticator>,
  accessTokenProvider: Provider<Interceptor>,
  csrfProvider: Provider<Interceptor>,
  baseHeadersProvider: Provider<Interceptor>,
  errorProvider: Provider<Interceptor>,
  loggingProvider: Provider<Interceptor>,
  chuckerProvider: Provider<Interceptor>
) : Provider<Any> {
  val contextProvider: Provider<Context> = contextProvider
  val tokenAuthenticatorProvider: Provider<Authenticator> = tokenAuthenticatorProvider
  val accessTokenProvider: Provider<Interceptor> = accessTokenProvider
  val csrfProvider: Provider<Interceptor> = csrfProvider
  val baseHeadersProvider: Provider<Interceptor> = baseHeadersProvider
  val errorProvider: Provider<Interceptor> = errorProvider
  val loggingProvider: Provider<Interceptor> = loggingProvider
  val chuckerProvider: Provider<Interceptor> = chuckerProvider

  override fun get(): Any {
    val context = contextProvider.get()
    val tokenAuthenticator = tokenAuthenticatorProvider.get()
    val accessTokenInterceptor = accessTokenProvider.get()
    val csrfInterceptor = csrfProvider.get()
    val baseHeadersInterceptor = baseHeadersProvider.get()
    val errorInterceptor = errorProvider.get()
    val loggingInterceptor = loggingProvider.get()
    val chuckerInterceptor = chuckerProvider.get()
    val builder = OkHttpClient.Builder()
    val unit = TimeUnit.SECONDS
    builder.connectTimeout(ApiModule.TIMEOUT_SECONDS, unit)
    builder.readTimeout(ApiModule.TIMEOUT_SECONDS, unit)
    builder.writeTimeout(ApiModule.TIMEOUT_SECONDS, unit)
    builder.authenticator(tokenAuthenticator)
    // Application interceptors run in the order added: the access-token interceptor sees each
    // request first and the one from chuckerProvider last, after every earlier one has acted on
    // it; responses pass back in reverse order.
    builder.addInterceptor(accessTokenInterceptor)
    builder.addInterceptor(csrfInterceptor)
    builder.addInterceptor(baseHeadersInterceptor)
    builder.addInterceptor(errorInterceptor)
    builder.addInterceptor(loggingInterceptor)
    builder.addInterceptor(chuckerInterceptor)
    builder.retryOnConnectionFailure(true)
    // A pool allowing zero idle connections with a one-nanosecond keep-alive evicts each
    // connection as soon as it goes idle.
    builder.connectionPool(ConnectionPool(0, 1L, TimeUnit.NANOSECONDS))
    return builder.build()
  }
}
