/*
 * Carries an order's delivery form between screens. The constructor values are fixed, while
 * suggest, address, promo, comment and the delivery date and time are filled in later through
 * mutable properties. Because it is Serializable, a non-null Region or Suggest that is not
 * serializable makes Java serialization fail with NotSerializableException.
 */
package ru.telrazo.domain.entities.screens

import java.io.Serializable
import ru.telrazo.domain.entities.responses.region.Region
import ru.telrazo.domain.entities.responses.suggest.Suggest

class DeliveryData(
    val name: String,
    val surname: String,
    val familyName: String?,
    val phone: String,
    val region: Region,
    val quantity: Int
) : Serializable {
    var suggest: Suggest? = null
    /**
     * Starts as an empty string, not null, until it is filled in, and the same holds for promo and
     * comment.
     */
    var address = ""
    var promo = ""
    var comment = ""

    /**
     * Compares the six constructor values and the four fields suggest, address, promo and comment.
     * deliveryDate and deliveryTime are left out, so two objects that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryData) return false

        if (name != other.name) return false
        if (surname != other.surname) return false
        if (familyName != other.familyName) return false
        if (phone != other.phone) return false
        if (region != other.region) return false
        if (quantity != other.quantity) return false
        if (suggest != other.suggest) return false
        if (address != other.address) return false
        if (promo != other.promo) return false
        if (comment != other.comment) return false

        return true
    }

    /**
     * Combines the same ten fields as equals, in the same order, with the usual 31 multiplier and
     * 0 for a null, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + surname.hashCode()
        result = 31 * result + (familyName?.hashCode() ?: 0)
        result = 31 * result + phone.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + quantity
        result = 31 * result + (suggest?.hashCode() ?: 0)
        result = 31 * result + address.hashCode()
        result = 31 * result + promo.hashCode()
        result = 31 * result + comment.hashCode()
        return result
    }

    /**
     * Prints the same ten fields, and the delivery date and time do not appear.
     */
    override fun toString() =
        "DeliveryData(" +
                "name=$name, " +
                "surname=$surname, " +
                "familyName=$familyName, " +
                "phone=$phone, " +
                "region=$region, " +
                "quantity=$quantity, " +
                "suggest=$suggest, " +
                "address=$address, " +
                "promo=$promo, " +
                "comment=$comment" +
                ")"

    /** The chosen delivery date and time, sent with the order data (null until chosen). */
    var deliveryDate: String? = null
    var deliveryTime: String? = null
}
