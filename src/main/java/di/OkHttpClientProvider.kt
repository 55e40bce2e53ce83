package di

import http.Interceptor
import inject.Provider
import instance.InstanceProvider
import network.NetworkClients
import okhttp3.OkHttpClient
import pool.ClientConnectionPool
import java.util.concurrent.TimeUnit

/**
 * Builds a client with five interceptors; their order is the order in which requests pass through
 * them.
 */
class OkHttpClientProvider(
  val module: AppModule,
  csrfProvider: Provider<Interceptor>,
  baseHeadersProvider: Provider<Interceptor>,
  errorProvider: Provider<Interceptor>,
  loggingProvider: Provider<Interceptor>,
  chuckerProvider: Provider<Interceptor>
) : Provider<Any> {
  val csrfProvider: InstanceProvider<Interceptor> = csrfProvider
  val baseHeadersProvider: InstanceProvider<Interceptor> = baseHeadersProvider
  val errorProvider: InstanceProvider<Interceptor> = errorProvider
  val loggingProvider: InstanceProvider<Interceptor> = loggingProvider
  val chuckerProvider: InstanceProvider<Interceptor> = chuckerProvider

  override fun get(): Any {
    val csrfInterceptor = csrfProvider.get()
    val baseHeadersInterceptor = baseHeadersProvider.get()
    val errorInterceptor = errorProvider.get()
    val loggingInterceptor = loggingProvider.get()
    val chuckerAdapter = chuckerProvider.get()
    val builder = NetworkClients.newBuilder()
    val unit = TimeUnit.SECONDS
    // The three timeout setters all take the same seconds unit.
    builder.b(unit)
    builder.c(unit)
    builder.e(unit)
    builder.a(csrfInterceptor)
    builder.a(baseHeadersInterceptor)
    builder.a(errorInterceptor)
    builder.a(loggingInterceptor)
    builder.a(chuckerAdapter)
    // Sets the builder flag f to true, as in the other two client providers.
    builder.f = true
    // Allows zero idle connections and keeps each for one nanosecond, so connections are
    // effectively never reused.
    builder.b = ClientConnectionPool(0, 1L, TimeUnit.NANOSECONDS)
    return OkHttpClient(builder)
  }
}
