/*
 * Outgoing history request with a token and an optional message_id. onTokenChanged swaps in a new
 * token, while projectId and messengerType stay null.
 */
package ru.telrazo.domain.entities.socket.send

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class EventHistory(

  @SerializedName("token")
  var token: String,

  @SerializedName("data")
  val data: Data

) : SendEvent(SendAction.HISTORY) {

  override fun onTokenChanged(token: String) {
    super.onTokenChanged(token)

    this.token = token
  }

  @Keep
  class Data(

    @SerializedName("message_id")
    val messageId: Long?

  )

}
