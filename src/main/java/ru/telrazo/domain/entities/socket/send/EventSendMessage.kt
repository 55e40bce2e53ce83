/*
 * Outgoing chat message with text and a uuid, sent with project id 1 and the messenger type.
 */
package ru.telrazo.domain.entities.socket.send

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class EventSendMessage(

  @SerializedName("data")
  val data: Data,

  messengerType: Int

) : SendEvent(SendAction.SEND_MESSAGE, 1, messengerType) {

  companion object {

    /**
     * Default for Data.type, so a message built without an explicit type is sent with type 1.
     */
    private const val DATA_TYPE = 1

  }

  @Keep
  class Data(

    @SerializedName("type")
    val type: Int = DATA_TYPE,

    @SerializedName("text")
    val text: String,

    @SerializedName("uuid")
    val uuid: String

  )

}
