/*
 * View contract for the disconnect dialog, adding disconnect() to the BaseView calls.
 */
package app.disconnect

import app.events.BaseView

interface ProductDisconnectView:BaseView{

    fun disconnect()
}
