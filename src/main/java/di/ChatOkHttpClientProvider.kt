/*
 * Builds a fresh OkHttp client on each get, with fixed timeouts and the four injected
 * interceptors. Callers receive the client typed as Any and must cast it.
 */
package di

import app.services.ApiModule

import okhttp3.Interceptor
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.ConnectionPool
import java.util.concurrent.TimeUnit

/**
 * Builds the chat API's own client from four interceptors, separate from the main client.
 */
class ChatOkHttpClientProvider(
  val module: ApiModule,
  baseHeadersProvider: Provider<Interceptor>,
  errorProvider: Provider<Interceptor>,
  loggingProvider: Provider<Interceptor>,
  chuckerProvider: Provider<Interceptor>
) : Provider<Any> {
  val baseHeadersProvider: Provider<Interceptor> = baseHeadersProvider
  val errorProvider: Provider<Interceptor> = errorProvider
  val loggingProvider: Provider<Interceptor> = loggingProvider
  val chuckerProvider: Provider<Interceptor> = chuckerProvider

  override fun get(): Any {
    val builder = OkHttpClient.Builder()
    val unit = TimeUnit.SECONDS
    builder.connectTimeout(ApiModule.TIMEOUT_SECONDS, unit)
    builder.readTimeout(ApiModule.TIMEOUT_SECONDS, unit)
    builder.writeTimeout(ApiModule.TIMEOUT_SECONDS, unit)
    // Application interceptors run in the order they are added. Each request passes the base
    // headers interceptor first, then error, logging and the last one, and responses come back in
    // reverse order.
    builder.addInterceptor(baseHeadersProvider.get())
    builder.addInterceptor(errorProvider.get())
    builder.addInterceptor(loggingProvider.get())
    builder.addInterceptor(chuckerProvider.get())
    builder.retryOnConnectionFailure(true)
    // Zero idle connections and a one-nanosecond keep-alive mean connections are not kept for
    // reuse once they go idle.
    builder.connectionPool(ConnectionPool(0, 1L, TimeUnit.NANOSECONDS))
    return builder.build()
  }
}
