/*
 * Outgoing ping with a nullable token, project id 1 and the messenger type; onTokenChanged
 * overwrites the token.
 */
package ru.telrazo.domain.entities.socket.send

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class EventPing(

  @SerializedName("token")
  var token: String?,

  messengerType: Int

) : SendEvent(SendAction.PING, 1, messengerType) {

  override fun onTokenChanged(token: String) {
    super.onTokenChanged(token)

    this.token = token
  }

}
