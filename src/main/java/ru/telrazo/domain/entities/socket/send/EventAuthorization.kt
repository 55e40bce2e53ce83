/*
 * Outgoing authorization event that sends the token, an optional device description, an optional
 * clientDataJws string, project id 1 and the messenger type.
 */
package ru.telrazo.domain.entities.socket.send

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class EventAuthorization(

  @SerializedName("token")
  var token: String,

  @SerializedName("device")
  val device: Device? = null,

  @SerializedName("clientDataJws")
  val clientDataJws: String? = null,

  messengerType: Int

) : SendEvent(SendAction.AUTHORIZATION, 1, messengerType) {

  /**
   * Stores the new token so the next serialization carries it; the base implementation does
   * nothing.
   */
  override fun onTokenChanged(token: String) {
    super.onTokenChanged(token)

    this.token = token
  }

  @Keep
  class Device(

    @SerializedName("os")
    val os: OS,

    @SerializedName("application")
    val application: Application

  ) {

    /**
     * The name property is serialized under the JSON key "version".
     */
    @Keep
    class Application(

      @SerializedName("version")
      val name: String

    )

    @Keep
    class OS(

      @SerializedName("name")
      val name: String,

      @SerializedName("version")
      val version: String

    )

  }

}
