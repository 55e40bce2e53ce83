/*
 * Shows one partner's details taken from the hosting activity's intent extras. onCreateView copies
 * the extras into the public fields before inflating, and onViewCreated, which the fragment
 * lifecycle runs afterwards, binds those fields to the views, loads the image with Glide and
 * attaches the click and pre-draw listeners. The presenter later calls showPromoCode, which
 * reveals either the code or a "no code" label. A non-blank code also schedules activationPromo
 * for when the fragment is started.
 */
package ru.telrazo.app.ui.main.partners

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import actions.PartnerCodeListener
import com.bumptech.glide.Glide
import partners.PartnerLayoutListener
import partners.PartnersPresenter
import partners.PartnersView
import clicks.PartnerButtonListener
import kotlinx.android.synthetic.main.fragment_partner.*
import base.BaseFragment
import extensions.addOnPreDraw
import ru.telrazo.app.R
import ru.telrazo.domain.entities.responses.partners.Partners

class PartnersFragment : BaseFragment(), PartnersView {

    companion object {
        const val PLACEHOLDER_ID = 0
    }

    lateinit var presenter: PartnersPresenter

    var title = ""
    var header = ""
    var description = ""
    var imageUrl = ""
    var webLink = ""
    var deepLinkUrl = ""
    var shortcut = ""
    var withPromo = false
    var deepLink = false
    var promoCode: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_partner_header.text = header
        tv_partner_title.text = title
        // The HTML description is parsed with the legacy mode flag on API 24 and above, and with
        // the older single-argument overload below that.
        tv_partner_text.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(description)
        }
        Glide.with(this)
            .load(imageUrl).into(iv_partner_photo_mobile)
        btn_partner_go_to_partner.setOnClickListener(
            PartnerButtonListener(this, 3)
        )
        // The button is gone when WITH_PROMO is false or absent. Its listener is still attached
        // but cannot be clicked while the button is hidden.
        btn_partner_get_code.isVisible = withPromo
        btn_partner_get_code.setOnClickListener(
            PartnerCodeListener(this, 3)
        )
        vgContent.addOnPreDraw(PartnerLayoutListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no extras, every field keeps its default: empty strings, false flags and a null
        // promoCode. A missing key falls back to "" or false in the same way.
        activity?.intent?.extras?.let {

            title = it.getString("HEADER", "")
            header = it.getString("TITLE", "")
            imageUrl = it.getString("IMAGE", "")
            webLink = it.getString("WEB_LINK", "")
            deepLinkUrl = it.getString("ANDROID_DEEP_LINK", "")
            description = it.getString("DESCRIPTION", "")
            withPromo = it.getBoolean("WITH_PROMO", false)
            shortcut = it.getString("SHORTCUT", "")
            it.getInt("PARTNER_ID")
            deepLink = it.getBoolean("DEEP_LINK", false)
            // PROMO_CODE is read only when the key exists, so promoCode stays null rather than ""
            // when it is absent.
            if(it.containsKey("PROMO_CODE")) {
                promoCode = it.getString("PROMO_CODE", "")
            }
        }
        return inflater.inflate(R.layout.fragment_partner, container, false)
    }

    /**
     * A null code only shows the "no code" text. A non-null code shows its title and value and is
     * stored in promoCode. activationPromo is then deferred until the lifecycle reaches STARTED,
     * and it is skipped for an empty or whitespace-only code.
     */
    override fun showPromoCode(code: Partners.PartnersPromoCode?) {
        code?.let {
            tv_partner_code_title.isVisible = true
            tv_partner_code.isVisible = true
            tv_partner_code.text = it.promocode
            promoCode = it.promocode
            if (promoCode.isNullOrBlank().not()) {
                lifecycleScope.launchWhenStarted {
                    activationPromo()
                }
            }
        } ?: run {
            tv_partner_code_no.isVisible = true
        }
    }

    override fun hideProgress() {
    }
}
