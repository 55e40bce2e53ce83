/*
 * Incoming subscription confirmation whose data carries the unread counter as a string.
 */
package ru.telrazo.domain.entities.socket.receive

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class EventSubscribed(

  @SerializedName("data")
  val data: Data

) : ReceiveEvent(ReceiveAction.SUBSCRIBED) {

  @Keep
  class Data(

    @SerializedName("unread_counter")
    val unreadCounter: String

  )

}
