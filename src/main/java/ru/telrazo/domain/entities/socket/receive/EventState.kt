/*
 * Incoming state event whose data reports only how many operators are available.
 */
package ru.telrazo.domain.entities.socket.receive

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class EventState(

  @SerializedName("data")
  val data: Data

) : ReceiveEvent(ReceiveAction.STATE) {

  @Keep
  class Data(

    @SerializedName("available_operator")
    val availableOperator: Int

  )

}
