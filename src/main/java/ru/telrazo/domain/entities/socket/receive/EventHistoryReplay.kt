/*
 * Gson model of the history reply. The top-level "data" object becomes Data, which holds operator
 * availability, allowed extensions, a chat flag, and agent and message lists reused from the
 * shared socket entities.
 */
package ru.telrazo.domain.entities.socket.receive

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ru.telrazo.domain.entities.socket.Agent
import ru.telrazo.domain.entities.socket.Message

@Keep
class EventHistoryReplay(

  @SerializedName("data")
  val data: Data

) : ReceiveEvent(ReceiveAction.HISTORY_REPLY) {

  /**
   * agents and messages are nullable, so readers must handle a reply without those lists.
   */
  @Keep
  class Data(

    @SerializedName("available_operator")
    val availableOperator: Int,

    @SerializedName("allowed_ext")
    val allowedExtension: List<String>,

    @SerializedName("chat_now")
    val chatNow: Int,

    @SerializedName("agents")
    val agents: List<Agent>?,

    @SerializedName("messages")
    val messages: List<Message>?

  )

}
