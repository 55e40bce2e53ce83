/*
 * Assembles a new OkHttpClient on each get(), with the shared ApiModule.TIMEOUT_SECONDS timeouts,
 * five application interceptors and a pool that keeps no idle connections. It has no Authenticator
 * and no access-token interceptor. Unlike ContextOkHttpClientProvider, it adds the CSRF
 * interceptor, and that one runs first.
 */
package di

import app.services.ApiModule

import okhttp3.Interceptor
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.ConnectionPool
import java.util.concurrent.TimeUnit

class OkHttpClientProvider(
  val module: ApiModule,
  csrfProvider: Provider<Interceptor>,
  baseHeadersProvider: Provider<Interceptor>,
  errorProvider: Provider<Interceptor>,
  loggingProvider: Provider<Interceptor>,
  chuckerProvider: Provider<Interceptor>
) : Provider<Any> {
  val csrfProvider: Provider<Interceptor> = csrfProvider
  val baseHeadersProvider: Provider<Interceptor> = baseHeadersProvider
  val errorProvider: Provider<Interceptor> = errorProvider
  val loggingProvider: Provider<Interceptor> = loggingProvider
  val chuckerProvider: Provider<Interceptor> = chuckerProvider

  override fun get(): Any {
    val csrfInterceptor = csrfProvider.get()
    val baseHeadersInterceptor = baseHeadersProvider.get()
    val errorInterceptor = errorProvider.get()
    val loggingInterceptor = loggingProvider.get()
    val chuckerAdapter = chuckerProvider.get()
    val builder = OkHttpClient.Builder()
    val unit = TimeUnit.SECONDS
    builder.connectTimeout(ApiModule.TIMEOUT_SECONDS, unit)
    builder.readTimeout(ApiModule.TIMEOUT_SECONDS, unit)
    builder.writeTimeout(ApiModule.TIMEOUT_SECONDS, unit)
    // The CSRF interceptor sees each outgoing request before the base-headers, error and logging
    // interceptors, and the one from chuckerProvider sees it last.
    builder.addInterceptor(csrfInterceptor)
    builder.addInterceptor(baseHeadersInterceptor)
    builder.addInterceptor(errorInterceptor)
    builder.addInterceptor(loggingInterceptor)
    builder.addInterceptor(chuckerAdapter)
    // Retries on connection failure, as in the other two client providers.
    builder.retryOnConnectionFailure(true)
    // Zero idle connections with a one-nanosecond keep-alive means each connection is dropped once
    // idle instead of being reused.
    builder.connectionPool(ConnectionPool(0, 1L, TimeUnit.NANOSECONDS))
    return builder.build()
  }
}
