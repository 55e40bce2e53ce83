/*
 * Uses the binding's primary view as the container view and keeps the secondary view as rootText.
 * Either cast throws if that view isn't a TextView.
 */
package app.datepicker

import android.widget.TextView
import app.ui.binding.SwitchableViewBinding
import com.kizitonwose.calendarview.ui.ViewContainer

class MonthViewHolder(binding: SwitchableViewBinding) : ViewContainer(binding.primaryView as TextView) {
    val rootText: TextView = binding.secondaryView as TextView
}
