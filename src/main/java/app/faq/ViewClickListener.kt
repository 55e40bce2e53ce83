package app.faq

import android.view.View
import ru.telrazo.app.ui.views.DraleRiaView

/**
 * type selects the cast of listener: 0 expects a FaqCategoriesAdapter, any other value a
 * DraleRiaView; a mismatch throws ClassCastException on click.
 */
class ViewClickListener(val position: Int, val type: Int, val listener: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> (listener as FaqCategoriesAdapter).run {
                // position is an adapter position that counts the header row, so position - 1 is
                // the index into categories.
                clickListener.onCategorySelected(
                    categories[position - 1].id,
                    categories[position - 1].name.orEmpty()
                )
            }
            else -> (listener as DraleRiaView).listener?.let {
                // Dismissal only happens when the listener accepts this position; a null listener
                // makes the click do nothing.
                if (it.isEnabledAt(position)) it.onDismissed()
            }
        }
    }
}
