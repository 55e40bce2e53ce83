/*
 * Stateless factory that inflates one tariff service row binding. TariffUnlimitedAdapter passes it
 * to its base adapter, which calls it with attachToRoot false.
 */
package app.tariff.unlimited

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ItemTariffUnlimitedServiceBinding

object TariffUnlimitedServiceBinder : (LayoutInflater, ViewGroup, Boolean) -> ItemTariffUnlimitedServiceBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup, attachToRoot: Boolean): ItemTariffUnlimitedServiceBinding =
        ItemTariffUnlimitedServiceBinding.inflate(inflater, container, attachToRoot)
}
