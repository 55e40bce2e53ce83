/*
 * Fragment result callback that reads a PeriodModel under "SyviDorCalendar_RESULT_KEY" and hands
 * it to presenter.setPeriod. The key argument is ignored, and a bundle without that parcelable
 * changes nothing.
 */
package app.syviDor.sendDetails

import android.os.Bundle
import ru.telrazo.app.syviDor.models.PeriodModel
import ru.telrazo.app.syviDor.senddetails.SyviDorSendDetailsFragment

class CalendarResultListener(
    private val fragment: SyviDorSendDetailsFragment
) : Function2<String, Bundle, Unit> {
    override fun invoke(key: String, bundle: Bundle) {
        bundle.getParcelable<PeriodModel>("SyviDorCalendar_RESULT_KEY")?.let {
            fragment.presenter.setPeriod(it)
        }
    }
}
