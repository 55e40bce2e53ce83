/*
 * Defines the two row kinds of the countries list, Name and Letter, each holding its own binding
 * whose root must be a LinearLayout. Because the class is sealed, the adapter's when can cover
 * both kinds without an else branch.
 */
package app.roaming.ui

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import ru.telrazo.app.databinding.ItemRoamingCountryLetterBinding
import ru.telrazo.app.databinding.ItemRoamingCountryNameBinding

sealed class RoamingCountryViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout) {

    data class Name(
        val binding: ItemRoamingCountryNameBinding,
    ) : RoamingCountryViewHolder(binding.root)

    data class Letter(
        val binding: ItemRoamingCountryLetterBinding,
    ) : RoamingCountryViewHolder(binding.root)
}
