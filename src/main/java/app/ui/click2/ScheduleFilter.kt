package app.ui.click2

import androidx.paging.PagingSource
import io.reactivex.functions.Function
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

/**
 * One class for two callbacks, picked by kind:
 * 11 - the Sentry options set up at app start: with no DSN in the manifest, reporting is turned
 *      off (an empty DSN) instead of failing the init;
 * 14 - the error answer of a history page load: the error becomes the page's LoadResult.Error.
 */
class ScheduleFilter(private val kind: Int) :
    Sentry.OptionsConfiguration<SentryAndroidOptions>,
    Function<Throwable, PagingSource.LoadResult<Int, Any>> {

    override fun configure(options: SentryAndroidOptions) {
        check(kind == 11) { "kind $kind is not a Sentry configuration" }
        if (options.dsn == null) options.dsn = ""
    }

    override fun apply(error: Throwable): PagingSource.LoadResult<Int, Any> {
        check(kind == 14) { "kind $kind is not a page error mapping" }
        return PagingSource.LoadResult.Error(error)
    }
}
