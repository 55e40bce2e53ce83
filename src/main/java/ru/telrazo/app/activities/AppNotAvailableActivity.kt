package ru.telrazo.app.activities

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.r
import app.ui2.BaseActivity
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ActivityAppNotAvalableBinding

class AppNotAvailableActivity : BaseActivity<ActivityAppNotAvalableBinding>(
    bindingInflater = AppNotAvailableBindingInflater
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The formatted string is applied only on N and above; on older versions the layout's own
        // text stays as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getString(R.string.app_not_available).let {
                // r.f turns the resource string into styled text before it is shown.
                binding.tvAppNotAvailable.text = r.f(it)
            }
        }
    }

    object AppNotAvailableBindingInflater : (LayoutInflater) -> ActivityAppNotAvalableBinding {

        override fun invoke(inflater: LayoutInflater): ActivityAppNotAvalableBinding {
            return ActivityAppNotAvalableBinding.inflate(inflater)
        }
    }

}
