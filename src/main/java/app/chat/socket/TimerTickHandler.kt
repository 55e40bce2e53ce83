/*
 * Passes interval ticks on to Heartbeat.onTick and ignores the tick count it receives.
 */
package app.chat.socket

internal class TimerTickHandler(private val heartbeat: Heartbeat) : (Long) -> Unit {
  override fun invoke(p1: Long) {
    heartbeat.onTick()
  }
}
