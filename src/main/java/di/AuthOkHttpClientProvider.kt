package di

import android.content.Context
import contextclient.ContextClients
import http.Authenticator
import http.Interceptor
import inject.Provider
import instance.InstanceProvider
import okhttp3.OkHttpClient
import pool.ClientConnectionPool
import java.util.concurrent.TimeUnit

/**
 * The fullest client: it adds a token authenticator and an access-token interceptor on top of the
 * CSRF and shared interceptors.
 */
class AuthOkHttpClientProvider(
  val module: AppModule,
  contextProvider: Provider<Context>,
  tokenAuthenticatorProvider: Provider<Authenticator>,
  accessTokenProvider: Provider<Interceptor>,
  csrfProvider: Provider<Interceptor>,
  baseHeadersProvider: Provider<Interceptor>,
  errorProvider: Provider<Interceptor>,
  loggingProvider: Provider<Interceptor>,
  chuckerProvider: Provider<Interceptor>
) : Provider<Any> {
  val contextProvider: InstanceProvider<Context> = contextProvider
  val tokenAuthenticatorProvider: InstanceProvider<Authenticator> = tokenAuthenticatorProvider
  val accessTokenProvider: InstanceProvider<Interceptor> = accessTokenProvider
  val csrfProvider: InstanceProvider<Interceptor> = csrfProvider
  val baseHeadersProvider: InstanceProvider<Interceptor> = baseHeadersProvider
  val errorProvider: InstanceProvider<Interceptor> = errorProvider
  val loggingProvider: InstanceProvider<Interceptor> = loggingProvider
  val chuckerProvider: InstanceProvider<Interceptor> = chuckerProvider

  override fun get(): Any {
    val context = contextProvider.get()
    val tokenAuthenticator = tokenAuthenticatorProvider.get()
    val accessTokenInterceptor = accessTokenProvider.get()
    val csrfInterceptor = csrfProvider.get()
    val baseHeadersInterceptor = baseHeadersProvider.get()
    val errorInterceptor = errorProvider.get()
    val loggingInterceptor = loggingProvider.get()
    val chuckerInterceptor = chuckerProvider.get()
    val builder = ContextClients.newBuilder(context)
    val unit = TimeUnit.SECONDS
    builder.b(unit)
    builder.c(unit)
    builder.e(unit)
    // The authenticator is set apart from the interceptor chain, in builder field g.
    builder.g = tokenAuthenticator
    // The access-token interceptor is added first, so it runs ahead of CSRF, headers, error,
    // logging and chucker in that order.
    builder.a(accessTokenInterceptor)
    builder.a(csrfInterceptor)
    builder.a(baseHeadersInterceptor)
    builder.a(errorInterceptor)
    builder.a(loggingInterceptor)
    builder.a(chuckerInterceptor)
    builder.f = true
    // The zero-idle, one-nanosecond pool means every request opens a new connection; changing it
    // alters connection behaviour across these clients.
    builder.b = ClientConnectionPool(0, 1L, TimeUnit.NANOSECONDS)
    return OkHttpClient(builder)
  }
}
