package di

import android.content.Context
import contextclient.ContextClients
import http.Interceptor
import inject.Provider
import instance.InstanceProvider
import okhttp3.OkHttpClient
import pool.ClientConnectionPool
import java.util.concurrent.TimeUnit

/**
 * Same as the plain client provider but built from a Context and without the CSRF interceptor.
 */
class ContextOkHttpClientProvider(
  val module: AppModule,
  contextProvider: Provider<Context>,
  baseHeadersProvider: Provider<Interceptor>,
  errorProvider: Provider<Interceptor>,
  loggingProvider: Provider<Interceptor>,
  chuckerProvider: Provider<Interceptor>
) : Provider<Any> {
  val contextProvider: InstanceProvider<Context> = contextProvider
  val baseHeadersProvider: InstanceProvider<Interceptor> = baseHeadersProvider
  val errorProvider: InstanceProvider<Interceptor> = errorProvider
  val loggingProvider: InstanceProvider<Interceptor> = loggingProvider
  val chuckerProvider: InstanceProvider<Interceptor> = chuckerProvider

  override fun get(): Any {
    val context = contextProvider.get()
    val baseHeadersInterceptor = baseHeadersProvider.get()
    val errorInterceptor = errorProvider.get()
    val loggingInterceptor = loggingProvider.get()
    val chuckerInterceptor = chuckerProvider.get()
    val builder = ContextClients.newBuilder(context)
    val unit = TimeUnit.SECONDS
    builder.b(unit)
    builder.c(unit)
    builder.e(unit)
    // Base headers run before error handling, then logging, with the chucker interceptor last.
    builder.a(baseHeadersInterceptor)
    builder.a(errorInterceptor)
    builder.a(loggingInterceptor)
    builder.a(chuckerInterceptor)
    builder.f = true
    // The zero-idle, one-nanosecond pool disables connection reuse for this client too.
    builder.b = ClientConnectionPool(0, 1L, TimeUnit.NANOSECONDS)
    return OkHttpClient(builder)
  }
}
