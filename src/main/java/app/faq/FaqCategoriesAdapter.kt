/*
 * Shows a header row followed by one card per FAQ category in a RecyclerView. Position 0 is always
 * the header and every later position maps to categories[position - 1], so the item count and view
 * types follow from that one-slot offset. A card click goes through a ViewClickListener of type 0
 * that holds this adapter, which reports the category's id and name to clickListener.
 */
package app.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings.findChildViewById
import app.faq.viewholders.FaqViewHolder
import ru.telrazo.app.R
import app.ui.binding.MultiRootBinding
import app.ui.binding.SimpleCardBinding
import ru.telrazo.domain.entities.responses.faq.FaqCategories

/**
 * Адаптер категорий FAQ
 *
 * @param headerText текст заголовка
 * @param categories список категорий FAQ
 * @param clickListener обработчик нажатий на элемент с категорией
 */
internal class FaqCategoriesAdapter(
    val headerText: String,
    val categories: List<FaqCategories.Result>,
    val clickListener: CategoryClickListener
) : RecyclerView.Adapter<FaqViewHolder>() {

    /**
     * One extra slot holds the header, so an empty category list still yields a single row.
     */
    override fun getItemCount() = categories.size + 1

    /**
     * View type values are enum ordinals, which onCreateViewHolder turns back into the enum by
     * indexing entries.
     */
    override fun getItemViewType(position: Int) =
        if (position == 0) FaqViewHolder.ViewType.HEADER.ordinal else FaqViewHolder.ViewType.ITEM.ordinal

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        when (holder) {
            is FaqViewHolder.HeaderViewHolder -> (holder.binding.secondView as TextView).text = headerText
            is FaqViewHolder.ItemViewHolder -> categories[position - 1].apply {
                // Position 3 binds categories[2]; the click listener keeps that same position and
                // repeats the minus-one lookup when tapped.
                holder.binding.run {
                    (secondView as TextView).text = name
                    (firstView as TextView).text = description
                    (rootGroup as CardView).setOnClickListener(ViewClickListener(position, 0, this@FaqCategoriesAdapter))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder =
        when (FaqViewHolder.ViewType.entries[viewType]) {
            FaqViewHolder.ViewType.HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as TextView
                // The header layout's root is itself the TextView, so it fills both binding slots
                // and onBindViewHolder writes the header text through secondView.
                FaqViewHolder.HeaderViewHolder(MultiRootBinding(textView, textView, 1))
            }
            FaqViewHolder.ViewType.ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category_faq, parent, false)
                // Id of the first child view that could not be found
                var missingId = R.id.content
                val content = findChildViewById<TextView>(view, R.id.content)
                var title: TextView? = null
                // If content is absent, title is never looked up and stays null, so the exception
                // below fires.
                if (content != null) {
                    missingId = R.id.title
                    title = findChildViewById<TextView>(view, R.id.title)
                }
                if (content == null || title == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                // Content goes in the first slot and title in the second, matching the bind step
                // where secondView gets the name and firstView the description.
                FaqViewHolder.ItemViewHolder(SimpleCardBinding(view as CardView, content, title, 0))
            }
        }
}
