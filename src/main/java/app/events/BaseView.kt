/*
 * Common screen view contract that extends mvp.EventVisitor with callbacks for errors, loading,
 * content, status text, an input dialog and a count.
 */
package app.events

import android.content.Intent

interface BaseView : mvp.EventVisitor {
    fun onError(e: Throwable)
    fun showLoading(action: ((Intent) -> Unit)?, showContent: Boolean)
    fun hideContent()
    fun showEmpty()
    fun showStatus(text: Int, isError: Boolean)
    fun showInputDialog(title: String, action: (() -> Unit) -> Unit)
    fun showCount(count: Int)

    object BaseViewDefaults {
        @JvmStatic
        fun onError(view: BaseView) {
            // Reports a new, message-less Error through the view's own onError.
            view.onError(Error())
        }
    }
}
