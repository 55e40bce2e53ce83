package app.ui2

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * @param T - Тип элемента списка
 * @param VH - Тип элемента View Layer

 * @property viewHolderCreator - lambda создания ViewHolder'а
 * @property view — `ViewGroup` (родитель) (не null)
 * @property viewType — `Int` (-1 по умолчанию)
 * @see RecyclerView.Adapter.onCreateViewHolder


 * @property binder - lambda для привязка модели к ViewHolder
 * @property holder - объект ViewHolder, созданый из viewHolderCreator
 * @property item - тип значения T который находится в holder
 * @property position - номер позиции
 * @see RecyclerView.Adapter.onBindViewHolder

 * @property getItemType - опциональная lambda, возвращаящая тип item 'а
 * @see RecyclerView.Adapter.getItemViewType

 * @constructor создает экземпляр [ItemListAdapter]
 */
class ItemListAdapter<T : Identifiable, VH : RecyclerView.ViewHolder>(
    private val viewHolderCreator: (view: ViewGroup, viewType: Int) -> VH,
    private val binder: (holder: VH, item: T, position: Int) -> Unit,
    private val getItemType: (item: T) -> Int = DefaultItemTypeFunction,
    diffCallback: GenericItemDiffCallback<T> = GenericItemDiffCallback()
) : PagingDataAdapter<T, VH>(diffCallback) {

    /**
     * Placeholder positions (null items) also report type -1, matching DefaultItemTypeFunction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getItemViewType(position: Int): Int {
        val type: T? = getItem(position) as T?
        return if (type != null) getItemType.invoke(type) else -1
    }

    /**
     * Null placeholders are left unbound, so the holder keeps its recycled content.
     */
    @Suppress("UNCHECKED_CAST", "unused")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item: T? = getItem(position) as T?
        if (item != null) binder.invoke(holder, item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        viewHolderCreator(parent, viewType)
}
