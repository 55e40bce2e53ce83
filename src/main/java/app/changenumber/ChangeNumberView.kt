/*
 * Adds the post-change info popup to the BaseView screen contract.
 */
package app.changenumber

import app.events.BaseView

interface ChangeNumberView : BaseView {
    fun showChangeNumberInfo()
}
