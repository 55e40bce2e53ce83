/*
 * Lists FAQ question names one per row, with positions mapping straight to indexes in questions
 * and no header. Each bind attaches a new FaqQuestionClickListener holding this adapter and the
 * position, which turns a row tap into onQuestionSelected with that question's id.
 */
package app.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings.findChildViewById
import app.faq.viewholders.QuestionViewHolder
import ru.telrazo.app.R
import app.ui.binding.FrameOrLinearBinding
import ru.telrazo.domain.entities.responses.faq.FaqQuestion

/**
 * Адаптер вопросов FAQ
 *
 * @param questions список вопросов
 * @param clickListener обработчик нажатий на элемент с вопросом
 */
internal class FaqQuestionsAdapter(
    val questions: List<FaqQuestion>,
    val clickListener: QuestionClickListener
) : RecyclerView.Adapter<QuestionViewHolder>() {

    override fun getItemCount() = questions.size

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = questions[position]
        holder.questionView.text = question.name
        // A fresh listener replaces any earlier one on a recycled row, so a tap uses the position
        // from the latest bind.
        holder.itemView.setOnClickListener(FaqQuestionClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_questions_faq, parent, false)
        // Creation fails at once with the resource name when the inflated layout has no view with
        // the question id.
        val questionView = findChildViewById<TextView>(view, R.id.question)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.question)
            )
        return QuestionViewHolder(FrameOrLinearBinding(1, questionView, view as LinearLayout))
    }
}
