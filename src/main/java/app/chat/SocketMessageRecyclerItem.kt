/*
 * Holds one chat message for a list, with its text, whether it is the user's own or the
 * operator's, an optional time text and the operator photo. Equality and hash cover all five
 * fields.
 */
package app.chat

import app.ui2.Identifiable

class SocketMessageRecyclerItem(
    override val id: Long,
    val message: String,
    val type: MessageType,
    val hoursAndMinutes: String?,
    val operatorPhoto: String
) :
    Identifiable {
    /**
     * Each sender side carries a numeric id: 0 for own messages, 1 for operator messages.
     */
    enum class MessageType(val id: Int) {
        OWN_MESSAGE(0),
        OPERATOR_MESSAGE(1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocketMessageRecyclerItem) return false
        if (id != other.id) return false
        if (message != other.message) return false
        if (type != other.type) return false
        if (hoursAndMinutes != other.hoursAndMinutes) return false
        if (operatorPhoto != other.operatorPhoto) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + type.hashCode()
        // A null time adds 0 to the hash, so two items that both lack a time still hash alike.
        result = 31 * result + (hoursAndMinutes?.hashCode() ?: 0)
        result = 31 * result + operatorPhoto.hashCode()
        return result
    }

    override fun toString(): String {
        return "SocketMessageRecyclerItem(id=$id, message=$message, type=$type, hoursAndMinutes=$hoursAndMinutes, operatorPhoto=$operatorPhoto)"
    }
}
