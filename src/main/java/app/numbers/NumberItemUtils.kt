package app.numbers

fun List<ChangeNumberItem>.filterSelected(): List<ChangeNumberItem> {
    return this.filter { it.isSelected }
}

/**
 * All is dropped, so selecting only All yields an empty list of type ids.
 */
fun List<ChangeNumberItem>.getSelectedPhoneNumberTypeIds(): List<Int> {
    return this.filterSelected().filterIsInstance<ChangeNumberItem.Item>().map { it.phoneNumberTypeId }
}

/** The selected type ids of the given items, for callers that pass the list as an argument. */
@JvmName("selectedPhoneNumberTypeIdsOf")
fun getSelectedPhoneNumberTypeIds(items: List<ChangeNumberItem>): List<Int> = items.getSelectedPhoneNumberTypeIds()
