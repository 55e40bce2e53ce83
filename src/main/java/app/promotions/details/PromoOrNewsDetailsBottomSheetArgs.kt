package app.promotions.details

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.telrazo.app.promotionsAndNews.bottoms.models.PromoOrNewsDetailsParams

/**
 * Navigation arguments of the details sheet: the item under "params".
 */
class PromoOrNewsDetailsBottomSheetArgs(val params: PromoOrNewsDetailsParams) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("params", params) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoOrNewsDetailsBottomSheetArgs {
            bundle.classLoader = PromoOrNewsDetailsBottomSheetArgs::class.java.classLoader
            val params = bundle.getParcelable<PromoOrNewsDetailsParams>("params")
                ?: throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            return PromoOrNewsDetailsBottomSheetArgs(params)
        }
    }
}
