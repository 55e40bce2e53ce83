/*
 * Assembles a new OkHttpClient on each get(), with ApiModule.TIMEOUT_SECONDS for connect, read and
 * write timeouts, four application interceptors and no pooled idle connections. Unlike
 * AuthOkHttpClientProvider, it sets no Authenticator and adds neither an access-token nor a CSRF
 * interceptor.
 */
package di

import app.services.ApiModule

import android.content.Context
import okhttp3.Interceptor
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.ConnectionPool
import java.util.concurrent.TimeUnit

class ContextOkHttpClientProvider(
  val module: ApiModule,
  contextProvider: Provider<Context>,
  baseHeadersProvider: Provider<Interceptor>,
  errorProvider: Provider<Interceptor>,
  loggingProvider: Provider<Interceptor>,
  chuckerProvider: Provider<Interceptor>
) : Provider<Any> {
  val contextProvider: Provider<Context> = contextProvider
  val baseHeadersProvider: Provider<Interceptor> = baseHeadersProvider
  val errorProvider: Provider<Interceptor> = errorProvider
  val loggingProvider: Provider<Interceptor> = loggingProvider
  val chuckerProvider: Provider<Interceptor> = chuckerProvider

  override fun get(): Any {
    val context = contextProvider.get()
    val baseHeadersInterceptor = baseHeadersProvider.get()
    val errorInterceptor = errorProvider.get()
    val loggingInterceptor = loggingProvider.get()
    val chuckerInterceptor = chuckerProvider.get()
    val builder = OkHttpClient.Builder()
    val unit = TimeUnit.SECONDS
    builder.connectTimeout(ApiModule.TIMEOUT_SECONDS, unit)
    builder.readTimeout(ApiModule.TIMEOUT_SECONDS, unit)
    builder.writeTimeout(ApiModule.TIMEOUT_SECONDS, unit)
    // Interceptors run in the order added, so the base-headers interceptor sees each request first
    // and the one from chuckerProvider last, after the others have acted on it.
    builder.addInterceptor(baseHeadersInterceptor)
    builder.addInterceptor(errorInterceptor)
    builder.addInterceptor(loggingInterceptor)
    builder.addInterceptor(chuckerInterceptor)
    builder.retryOnConnectionFailure(true)
    builder.connectionPool(ConnectionPool(0, 1L, TimeUnit.NANOSECONDS))
    return builder.build()
  }
}
