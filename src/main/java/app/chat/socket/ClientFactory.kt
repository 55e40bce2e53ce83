/*
 * Builds a logging interceptor that writes through JsonBodyLogger; at level NONE it logs no
 * requests or bodies.
 */
package app.chat.socket

import app.network.interceptor.JsonBodyLogger
import okhttp3.logging.HttpLoggingInterceptor

internal object ClientFactory : () -> HttpLoggingInterceptor {
  override fun invoke(): HttpLoggingInterceptor =
    HttpLoggingInterceptor(JsonBodyLogger()).apply {
      level = HttpLoggingInterceptor.Level.NONE
    }
}
