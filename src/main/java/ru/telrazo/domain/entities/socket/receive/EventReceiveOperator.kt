/*
 * Gson model of the event that announces the operator assigned to the chat.
 */
package ru.telrazo.domain.entities.socket.receive

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class EventReceiveOperator(

  @SerializedName("data")
  val data: Data

) : ReceiveEvent(ReceiveAction.RECEIVE_OPERATOR) {

  /**
   * agent_id, agent_name and agent_photo map to id, name and photo; name and photo may be null.
   */
  @Keep
  class Data(

    @SerializedName("agent_id")
    val id: Int,

    @SerializedName("agent_name")
    val name: String?,

    @SerializedName("agent_photo")
    val photo: String?

  )

}
