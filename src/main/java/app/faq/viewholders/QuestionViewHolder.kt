package app.faq.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameOrLinearBinding

/**
 * Row of a category's questions list; the binding's child is the question's text.
 */
class QuestionViewHolder(val binding: FrameOrLinearBinding) : RecyclerView.ViewHolder(binding.root) {

    val questionView: TextView get() = binding.child as TextView
}
