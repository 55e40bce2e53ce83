/*
 * Passes the package item chosen in AddStorageView to an optional lambda. A null lambda makes
 * selection a no-op.
 */
package app.listeners

import ru.telrazo.core_ui.view.AddStorageView

class StorageItemClickListener(
    val onItemSelected: ((item: AddStorageView.PackageItem) -> Unit)? = null,
): AddStorageView.PackageListener {

    override fun onPackageSelected(item: AddStorageView.PackageItem) =
        onItemSelected?.invoke(item) ?: Unit

}
