/*
 * View contract for a screen that displays a single Tip.
 */
package app.presentation.views

import app.events.BaseView
import ru.telrazo.domain.entities.responses.tip.Tip

interface TipView: BaseView {
    fun showTip(tip: Tip)
}
