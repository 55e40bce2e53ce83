/*
 * Base class for incoming socket events. Gson fills action from the "action" key and errors from
 * "errors". Each shown subclass fixes its action through the constructor and declares its own
 * Data.
 */
package ru.telrazo.domain.entities.socket.receive

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class ReceiveEvent(

  @SerializedName("action")
  var action: ReceiveAction = ReceiveAction.UNKNOWN,

  val errors: Map<Any, String>? = null

) {

  /**
   * Holds a success flag, an unread counter and operator availability; subclasses use their own
   * nested Data instead.
   */
  @Keep
  class Data(

    @SerializedName("success")
    val success: Int,
    
    @SerializedName("unread_counter")
    val unreadCounter: Int,

    @SerializedName("available_operator")
    val availableOperator: Int

  )

  /**
   * systemName holds a wire string for each action, while Gson by itself matches enum values by
   * constant name.
   */
  @Keep
  enum class ReceiveAction(val systemName: String) {

    /**
     * The default action when none is set.
     */
    UNKNOWN("unknown"),
    AUTHORIZATION_REPLY("auth_replay"),
    CSI_REQUEST("csi_request"),
    HISTORY_REPLY("history_replay"),
    PONG("pong"),
    RECEIVE_MESSAGE("receive_message"),
    RECEIVE_OPERATOR("receive_agent"),
    SUBSCRIBED("subscribed"),
    STATE("state");

    companion object

  }

}
