/*
 * Screen shown when the app cannot be used. It inflates its layout through
 * AppNotAvailableBindingInflater and fills its text view with the app_not_available string
 * rendered as HTML.
 */
package ru.telrazo.app.activities

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.text.Html
import app.ui2.BaseActivity
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ActivityAppNotAvalableBinding

class AppNotAvailableActivity : BaseActivity<ActivityAppNotAvalableBinding>(
    AppNotAvailableBindingInflater
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below API 24 this branch is skipped, and the view keeps whatever text the layout gives
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getString(R.string.app_not_available).let {
                // The resource string is turned into styled text before it is shown.
                binding!!.tvAppNotAvailable.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    object AppNotAvailableBindingInflater : (LayoutInflater) -> ActivityAppNotAvalableBinding {

        override fun invoke(inflater: LayoutInflater): ActivityAppNotAvalableBinding {
            return ActivityAppNotAvalableBinding.inflate(inflater)
        }
    }

}
