package app.ui2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Создаёт экземпляр [ItemListAdapter] с указанными функциями создания ViewHolder'а.
 *
 * Вернёт новый [ItemListAdapter], который использует переданные функции
 *
 * Можно использовать для создания нескольких списков для РАЗНЫХ item'ов
 * (с разными ViewHolder'ами)
 * @param viewHolderCreator - lambda создания ViewHolder'а
 * @param view — `ViewGroup` (родитель) (не null)
 * @param viewType — `Int` (-1 по умолчанию)
 *
 *
 * @param binder - lambda для привязки модели к ViewHolder
 * @param holder - объект ViewHolder, созданный из viewHolderCreator
 * @param item - тип значения T, который находится в holder
 * @param position - номер позиции
 *
 * @see [ItemListAdapter]
 *
 * @see [createMultipleTypePagedAdapter]
 */
fun <T : Identifiable, VH : RecyclerView.ViewHolder> createPagedAdapter(
    viewHolderCreator: (view: ViewGroup, viewType: Int) -> VH,
    binder: (holder: VH, item: T, position: Int) -> Unit
): ItemListAdapter<T, VH> =
    ItemListAdapter(
        viewHolderCreator = viewHolderCreator,
        binder = binder,
    )

/**
 * Создаёт экземпляр [ItemListAdapter] с указанными функциями создания ViewHolder'а.
 *
 * Вернёт новый [ItemListAdapter], который использует переданные функции
 *
 * Можно использовать для создания нескольких списков для РАЗНЫХ item'ов
 * (с разными ViewHolder'ами)
 * @param viewHolderCreator - lambda создания ViewHolder'а
 * @param view — `ViewGroup` (родитель) (не null)
 * @param viewType — `Int` (-1 по умолчанию)
 *
 *
 * @param binder - lambda для привязки модели к ViewHolder
 * @param holder - объект ViewHolder, созданный из viewHolderCreator
 * @param item - тип значения T, который находится в holder
 * @param position - номер позиции
 *
 * @param getItemType - lambda, возвращающая тип item'а
 *
 * @see [ItemListAdapter]
 *
 * @see [createPagedAdapter]
 */
fun <T : Identifiable, VH : RecyclerView.ViewHolder> createMultipleTypePagedAdapter(
    viewHolderCreator: (view: ViewGroup, viewType: Int) -> VH,
    binder: (holder: VH, item: T, position: Int) -> Unit,
    getItemType: (item: T) -> Int
): ItemListAdapter<T, VH> =
    ItemListAdapter(
        viewHolderCreator = viewHolderCreator,
        binder = binder,
        getItemType = getItemType,
    )
