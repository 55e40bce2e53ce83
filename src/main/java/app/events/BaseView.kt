package app.events

/**
 * Base contract for screens driven by presenters.
 */
interface BaseView : zb.h_2 {
    fun onError(e: Throwable)
    fun showLoading(action: Function1<*, *>, showContent: Boolean)
    fun hideContent()
    fun showEmpty()
    fun showStatus(text: Int, isError: Boolean)
    fun showInputDialog(title: String, action: (() -> Unit) -> Unit)
    fun showCount(count: Int)

    object BaseViewDefaults {
        // Reports a generic Error to the view when no specific cause is available.
        @JvmStatic
        fun onError(view: BaseView) {
            view.onError(Error())
        }
    }
}
