/*
 * Rows of an operations list. Each row carries an id and a type tag whose typeId tells the two row
 * kinds apart.
 */
package app.syviDor.period

import app.ui2.Identifiable
import text.TextValue

sealed class OperationListItem(override val id: Long, val type: OperationItemType) : Identifiable {

    /**
     * Only one instance of this row exists, and its id of -1 keeps it apart from operation rows.
     */
    data object DownloadDetails : OperationListItem(-1L, OperationItemType.DOWNLOAD_DETAILS)

    data class Operation(
        override val id: Long,
        val title: TextValue,
        val category: TextValue,
        val amount: String,
        val formattedDate: String,
        val isPopup: Boolean,
    ) : OperationListItem(id, OperationItemType.OPERATION)

    /**
     * DOWNLOAD_DETAILS maps to 0 and OPERATION maps to 1.
     */
    enum class OperationItemType(val typeId:Int){
        DOWNLOAD_DETAILS(0),
        OPERATION(1)
    }
}
