/*
 * Screen view contract that adds nothing beyond BaseView's members.
 */
package app.screen

import app.events.BaseView

interface ScreenView : BaseView {

}
