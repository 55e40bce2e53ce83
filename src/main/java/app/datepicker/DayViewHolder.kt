/*
 * Keeps the day cell binding for DayViewBinder; the container's view comes from
 * asConstraintLayout().
 */
package app.datepicker

import app.ui.binding.OperationItemBinding
import com.kizitonwose.calendarview.ui.ViewContainer

class DayViewHolder(
    val binding: OperationItemBinding
) : ViewContainer(binding.asConstraintLayout())
