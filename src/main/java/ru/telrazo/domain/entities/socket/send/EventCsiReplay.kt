/*
 * Outgoing reply to a CSI request that carries a rate and text; projectId and messengerType stay
 * null.
 */
package ru.telrazo.domain.entities.socket.send

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class EventCsiReplay(

  @SerializedName("data")
  val data: Data

) : SendEvent(SendAction.CSI_REPLAY) {

  @Keep
  class Data(

    @SerializedName("rate")
    val rate: Int,

    @SerializedName("text")
    val text: String

  )

}
