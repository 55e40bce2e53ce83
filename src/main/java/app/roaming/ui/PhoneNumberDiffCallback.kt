/*
 * Compares phone numbers for PhoneNumberAdapter's diffing, treating entries with equal msisdn as
 * one row.
 */
package app.roaming.ui

import androidx.recyclerview.widget.DiffUtil

import ru.telrazo.domain.entities.responses.phone.PhoneNumber

class PhoneNumberDiffCallback : DiffUtil.ItemCallback<PhoneNumber>() {

    override fun areItemsTheSame(oldItem: PhoneNumber, newItem: PhoneNumber) =
        oldItem.msisdn == newItem.msisdn

    /**
     * Only msisdn is compared, so a new price for the same number is not reported as a change.
     */
    override fun areContentsTheSame(oldItem: PhoneNumber, newItem: PhoneNumber) =
        oldItem.msisdn == newItem.msisdn
}
