/*
 * On click, finds the question at the stored position in the adapter and passes its id to the
 * adapter's clickListener.
 */
package app.faq

import android.view.View

internal class FaqQuestionClickListener(
    private val adapter: FaqQuestionsAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.clickListener.onQuestionSelected(adapter.questions[position].id)
    }
}
