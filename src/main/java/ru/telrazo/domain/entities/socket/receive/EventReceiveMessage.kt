/*
 * Gson model of an incoming chat message with id, date, agent id, messenger type and the message
 * contents.
 */
package ru.telrazo.domain.entities.socket.receive

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ru.telrazo.domain.entities.socket.Message

@Keep
class EventReceiveMessage(

  @SerializedName("data")
  val data: Data

) : ReceiveEvent(ReceiveAction.RECEIVE_MESSAGE) {

  /**
   * data maps string keys to Message.Data, so one message can carry several entries, each under
   * its own JSON key.
   */
  @Keep
  class Data(

    @SerializedName("id")
    val id: Long,

    @SerializedName("date")
    val date: Long,

    @SerializedName("agent_id")
    val agentId: Long,

    @SerializedName("data")
    val data: Map<String, Message.Data>,

    @SerializedName("messenger_type")
    val messengerType: Int

  )

}
