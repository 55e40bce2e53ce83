/*
 * Shows one news item taken from the fragment arguments: a title, an image loaded with Glide, a
 * formatted timestamp and, when present, a promo code with a copy button. At view creation the
 * arguments are first copied into the public fields. Those fields are then bound into the views in
 * one pass inside binding.run.
 */
package ru.telrazo.app.main.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.net.tls.DateFormats.serverDateFormat
import app.net.tls.DateFormats.displayDateFormat
import app.ui.views.show
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.windowInsetsListener
import app.ui2.BindingFragment
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.telrazo.app.R
import ru.telrazo.app.databinding.FragmentNewsInfoBinding

class NewsInfoFragment : BindingFragment<FragmentNewsInfoBinding>(FragmentNewsInfoBinding::inflate) {
    var title: String = ""
    var isPromoNew: Boolean = true
    var content: String = ""
    var imageUrl: String = ""
    var timestamp: String = ""
    var promoCode: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding!!.run {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // This is qualified with this@NewsInfoFragment because, inside binding.run, a bare
            // title resolves to the binding's title view rather than this String field. The same
            // qualification is needed where the title text is set below.
            this@NewsInfoFragment.title = it.getString("TITLE", "")
            isPromoNew = it.getBoolean("IS_PROMO_NEW", true)
            imageUrl = it.getString("IMAGE", "")
            content = it.getString("CONTENT", "")
            timestamp = it.getString("TIMESTAMP", "")
            // promoCode stays null when the key is absent. When the key is present, getString with
            // a default turns a stored null into "".
            if (it.containsKey("PROMO_CODE")) {
                promoCode = it.getString("PROMO_CODE", "")
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so the promo views and share button keep
        // their layout state unless a non-empty code arrived.
        if (!TextUtils.isEmpty(promoCode)) {
            promo.show()
            buttonShare.show()
            buttonShare.setOnClickListener {
                CopyToClipboardUtil.copyPromoToClipboard(requireContext(), promoCode)
            }
            code.text = promoCode
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                code.text = promoCode
            }
        }
        title.text = this@NewsInfoFragment.title
        Glide.with(this@NewsInfoFragment).load(imageUrl).into(image)
        timeStamp.text = getString(
            R.string.news_timestamp, when {
                // timestamp is a non-null String, so this branch only catches "". That fills the
                // news_timestamp template with an empty string, and any other value is parsed with
                // the server format and reformatted for display.
                timestamp.isNullOrEmpty() -> ""
                else -> displayDateFormat.format(serverDateFormat.parse(timestamp))
            }
        )

        moreInfo.setOnClickListener {
        }
        // Hands vgContent's window insets to applyBottomInset with the PADDING target.
        vgContent.windowInsetsListener { insets ->
            applyBottomInset(insets, InsetsTarget.PADDING)
        }
    }

}
