/*
 * View contract for a screen that renders a single Batch.
 */
package app.presentation.views

import app.events.BaseView
import ru.telrazo.domain.entities.responses.personal.Batch

interface BatchView: BaseView {
    fun showBatch(batch: Batch)
}
