/*
 * Commands the presenter sends to the eSIM support screen, beyond those of BaseView.
 */
package app.esim.support

import app.events.BaseView

interface EsimSupportView : BaseView {
    fun showLoading(   )
    fun hideLoading()
    fun showInfo(title: String,text: String)
}
