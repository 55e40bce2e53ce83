/*
 * Sorts partner items by ascending order value; a null item throws NullPointerException from the
 * !! checks.
 */
package ru.telrazo.app.main.fragments

import ru.telrazo.domain.entities.responses.partners.Partners

class PartnersOrderComparator : Comparator<Partners.PartnersItem> {
    override fun compare(a1: Partners.PartnersItem?, a2: Partners.PartnersItem?): Int {
        return compareValues(a1!!.order, a2!!.order)
    }
}
