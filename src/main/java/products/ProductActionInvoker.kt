/*
 * Wraps a deferred ChipsBinder bind of a mode and a callback as a no-argument function.
 */
package products

internal class ProductActionInvoker(
    private val presenter: ChipsBinder,
    private val request: ModeSelectFragment.Mode,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() = presenter.bind(request, callback)
}
