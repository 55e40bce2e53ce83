package app.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.telrazo.app.databinding.ItemNumberBinding

/**
 * View holder помогает хранить ссылки на разыскиваемые view,
 * что бы каждый раз не вызывать api поиска view.
 */
class NumberCostViewHolder(binding: ItemNumberBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The three views are looked up once per holder, so binding a row only sets text and
     * visibility on these fields.
     */
    val numberView: TextView = binding.textViewNumber
    val costView: TextView = binding.textViewCost
    val separatorView: View = binding.separatorView
}
