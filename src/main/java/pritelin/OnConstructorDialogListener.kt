package pritelin

import ru.telrazo.domain.entities.responses.personal.Batch
import ru.telrazo.domain.entities.responses.product.Product

/**
 * Implemented by the parent fragment of PriteLinDialog to receive its outcome.
 */
interface OnConstructorDialogListener {
    /**
     * newTariff is null when only unlimited services change.
     */
    fun onBatchAccepted(batchResponse: Batch?, newTariff: Product?)
    fun onError(error: Throwable)
    fun onDismiss()
}
