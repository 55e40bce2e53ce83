/*
 * Settings view: setters for visibility, checked and enabled state, text, a text pair and reset.
 */
package app.events

interface SettingsView : BaseView {
    fun setVisibleState(visible: Boolean)
    fun setChecked(checked: Boolean)
    fun showReset()
    fun showText(text: String)
    fun setEnabledState(enabled: Boolean)
    fun showPair(first: String, second: String)
}
