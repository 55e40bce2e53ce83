package di

import app.services.ApiModule

import android.content.Context
import compat.ArgumentChecker
import okhttp3.Interceptor
import javax.inject.Provider
import app.network.interceptor.UserHeadersInterceptor
import preferences.Preferences
import retrofit2.Retrofit
import app.retention.DefaultResolver
import api.service.FeedbackApi
import api.service.MnpApi
import api.service.PaymentReportApi
import api.service.PromotionsAndNewsService
import api.service.PublicSettingsService

/**
 * One provider class serves seven kinds; the single dependency is Preferences, Context or a
 * Retrofit depending on kind.
 */
class ServiceProvider(
  module: ApiModule,
  dependency: Provider<*>,
  kind: Int
) : Provider<Any> {
  val kind: Int = kind
  val module: ApiModule = module
  val dependency: Provider<*> = dependency

  override fun get(): Any {
    when (kind) {

      // kinds 0 and 1 both go through createStorage(), which switches on kind again
      0 ->
        return createStorage()

      1 ->
        return createStorage()

      // Kinds 2 through 5 and the fallback each create one service interface from the same
      // Retrofit; only the interface class differs.
      2 -> {
        val retrofit = dependency.get() as Retrofit
        return ArgumentChecker.createService(module, retrofit, "retrofit", FeedbackApi::class.java, "create(...)")
      }

      3 -> {
        val retrofit = dependency.get() as Retrofit
        return ArgumentChecker.createService(module, retrofit, "retrofit", MnpApi::class.java, "create(...)")
      }

      4 -> {
        val retrofit = dependency.get() as Retrofit
        return ArgumentChecker.createService(module, retrofit, "retrofit", PaymentReportApi::class.java, "create(...)")
      }

      5 -> {
        val retrofit = dependency.get() as Retrofit
        return ArgumentChecker.createService(module, retrofit, "retrofit", PromotionsAndNewsService::class.java, "create(...)")
      }

      else -> {
        val retrofit = dependency.get() as Retrofit
        return ArgumentChecker.createService(module, retrofit, "retrofit", PublicSettingsService::class.java, "create(...)")
      }
    }
  }

  /**
   * Called only for kinds 0 and 1; kind 0 needs Preferences, every other kind a Context.
   */
  fun createStorage(): Interceptor {
    when (kind) {

      0 -> {
        val preferences = dependency.get() as Preferences
        val headersInterceptor = UserHeadersInterceptor(preferences)
        return headersInterceptor
      }

      else -> {
        // The context is fetched and cast but not passed to the resolver, so a wrong provider type
        // still fails here.
        val context = dependency.get() as Context
        val cacheResolver = DefaultResolver()
        return cacheResolver
      }
    }
  }
}
