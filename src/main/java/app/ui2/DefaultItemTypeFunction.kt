/*
 * Item-type function that returns -1 for every item, giving one view type.
 */
package app.ui2

object DefaultItemTypeFunction : (Identifiable) -> Int {
    override fun invoke(item: Identifiable): Int {
        return -1
    }
}
