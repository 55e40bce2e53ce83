/*
 * Base class for outgoing socket events. It serializes action, projectId and messengerType. A
 * token change reaches each event through onTokenChanged, which every shown token-carrying
 * subclass overrides to store the new value.
 */
package ru.telrazo.domain.entities.socket.send

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class SendEvent(

  @SerializedName("action")
  val action: SendAction,

  @SerializedName("projectId")
  val projectId: Int? = null,

  @SerializedName("messengerType")
  val messengerType: Int? = null

) {

  /**
   * Does nothing by default; events without a token ignore token changes.
   */
  open fun onTokenChanged(token: String) {}

  @Keep
  enum class SendAction(val systemName: String) {

    UNKNOWN("unknown"),
    AUTHORIZATION("auth"),
    CSI_REPLAY("csi_replay"),
    HISTORY("history_request"),
    PING("ping"),
    SEND_MESSAGE("send_message"),
    SUBSCRIBE("subscribe");

    companion object

  }

  companion object {

    /**
     * Equals the literal 1 that subclasses pass as projectId.
     */
    const val PROJECT_ID = 1

  }

}
