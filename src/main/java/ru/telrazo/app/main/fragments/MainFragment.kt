package ru.telrazo.app.main.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import addfunds.AddFundsDialog
import app.navigation.FragmentNavigator
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.dashboard.DashboardPresenter
import app.di5.AppComponentHolder
import app.directions.MainFaqClickListener
import app.directions.MainFragmentClickListener
import app.directions.MainNewsClickListener
import app.directions.MainPromoClickListener
import app.directions.MnpButtonClickListener
import app.directions.ActionMainPageFragmentToTipInfoBottomSheet
import app.directions.ActionMainPageFragmentToChangeNumberMultipleTopUpInfoBottomSheet
import app.directions.ActionMainPageFragmentToChangeNumberTopUpBottomSheet
import app.format.formatPhoneNumber
import app.ui3.formatDefault
import app.ui3.formatThousands
import app.history.PromoAdapter
import app.runtime.DispatchCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import handlers.ViewHolderListener
import ru.telrazo.app.main.dialogs.TipInfo
import app.dispatch.HomeView
import app.payment.FragmentClickListener
import app.payment.PayClickListener
import app.quamenex.model.QuameNexReservationModel
import app.recycler.model.RecyclerAsideBannerModel
import app.ui.binding.CardItemBinding
import app.ui.binding.ItemMainBalanceBinding
import app.ui.binding.ItemMainMnpBinding
import app.ui.binding.ItemMainRateAppBinding
import app.ui.binding.NewTariffBinding
import app.directions.ActionMainPageFragmentToChangeTariffNowBottomSheet
import app.directions.ActionMainPageFragmentToChangeTariffSuccessBottomSheet
import app.directions.ActionMainPageFragmentToChangeTariffFailureBottomSheet
import app.navigation.navigateSafely
import app.navigation.navigateToMainPageWithResult
import app.transfer.TariffDiscardDialog
import app.ui.binding.ScrollRefreshBinding
import app.ui.views.hide
import app.ui.views.setVisible
import app.ui.views.show
import app.ui2.BindingFragment
import app.ui2.showResourceDialog
import app.ui3.openUrl
import dispatch.DispatchingCallback
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.telrazo.app.R
import ru.telrazo.app.activities.SettingsTabActivity
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity
import ru.telrazo.domain.entities.responses.SimpleResponse
import ru.telrazo.domain.entities.responses.mnp.MNPStatus
import ru.telrazo.domain.entities.responses.partners.Partners
import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.product.NextPayment
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.settings.ModuleSettings
import ru.telrazo.domain.entities.responses.social.SocialNetwork
import ru.telrazo.domain.entities.responses.tip.Tip
import ru.telrazo.domain.entities.screens.UserPhoneNumberData

/**
 * Main page (R.id.mainPageFragment): the subscriber's name and number, the balance with its
 * wallet lines, the MNP card, the chat and rate-app cards and the social links, each section
 * placed in orderedContainer in the order the module settings give. Pull-to-refresh reloads it.
 */
class MainFragment : BindingFragment<ScrollRefreshBinding>(FragmentMainInflater), HomeView, TariffDiscardDialog.OnActionListener {

    @Inject
    lateinit var provider: Provider<DashboardPresenter>

    @InjectPresenter
    lateinit var presenter: DashboardPresenter

    @ProvidePresenter
    fun providePresenter(): DashboardPresenter = provider.get()

    var balanceBinding: ItemMainBalanceBinding? = null
    var chatBinding: CardItemBinding? = null
    var rateAppBinding: ItemMainRateAppBinding? = null
    var mnpBinding: ItemMainMnpBinding? = null
    /** The pending tariff change: shown while a change waits for the next period. */
    var pendingTariffBinding: NewTariffBinding? = null
    var socialBinding: CardItemBinding? = null
    var shortcutsView: View? = null
    /** The partners carousel: hidden until partners come. */
    var partnersView: androidx.recyclerview.widget.RecyclerView? = null
    /** The aside banners (PromoAdapter): a tap opens the promotion or follows the link, the close icon hides one. */
    var bannersView: RecyclerView? = null
    /** The premium number reserved for the subscriber: hidden while there is none. */
    var reservationView: View? = null

    /** True while the wallet lines under the balance are expanded. */
    var hasPendingRefresh = false

    /** True while an expandable product block is open. */
    var hasPendingDialog = false

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so the provider is set when moxy asks for the presenter.
        AppComponentHolder.get().sessionComponent.injectMainFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        val inflater = LayoutInflater.from(requireContext())
        val container = binding.tabContainer

        balanceBinding = ItemMainBalanceBinding.inflate(inflater, container, true).also {
            it.root.tag = SECTION_BALANCE
            it.arrowView.setOnClickListener(MainFragmentClickListener(this, 0))
            // The balance opens the top-up sheet; closing it refreshes the screen.
            it.balanceView.setOnClickListener {
                SheetLaunchAction({ done -> FragmentNavigator.showDialog(AddFundsDialog.newInstance(true, done), childFragmentManager) }, this).invoke()
            }
        }
        // The tariff name opens the tariff tab (the constructor).
        balanceBinding?.tariffView?.setOnClickListener { openSettingsTab(0) }
        pendingTariffBinding = NewTariffBinding.inflate(inflater, container, true).also {
            it.root.tag = SECTION_PENDING_TARIFF
            it.root.hide()
        }
        mnpBinding = ItemMainMnpBinding.inflate(inflater, container, true).also {
            it.root.tag = SECTION_MNP
        }
        chatBinding = inflateCard(inflater, R.layout.item_main_chat).also {
            it.root.tag = SECTION_CHAT
            it.cardView.setOnClickListener(MainFaqClickListener(this, 0))
        }
        rateAppBinding = ItemMainRateAppBinding.inflate(inflater, container, true).also {
            it.root.tag = SECTION_RATE_APP
            it.closeView.setOnClickListener(RateAppCloseListener(this))
            it.rateButton.setOnClickListener { _ -> openLink(getString(R.string.main_rate_app_link)) }
        }
        socialBinding = inflateCard(inflater, R.layout.item_main_chat).also {
            it.root.tag = SECTION_SOCIAL
            it.rootGroup.findViewById<TextView>(R.id.tvMainChatTitle)!!.setText(R.string.main_social_networks_title)
            it.root.hide()
        }
        shortcutsView = inflater.inflate(R.layout.item_main_shortcuts, container, false).also {
            it.tag = SECTION_SHORTCUTS
            container.addView(it)
            // Each shortcut is disabled by its listener before it leaves; onResume enables it again.
            it.findViewById<View>(R.id.tvMainServices)!!.setOnClickListener(MainFragmentClickListener(this, 2))
            it.findViewById<View>(R.id.tvMainRoaming)!!.setOnClickListener(MainNewsClickListener(this, 1))
            it.findViewById<View>(R.id.tvMainSettings)!!.setOnClickListener(MainPromoClickListener(this, 1))
            it.findViewById<View>(R.id.tvMainHistory)!!.setOnClickListener(MainFragmentClickListener(this, 1))
            it.findViewById<View>(R.id.tvMainPremiumNumbers)!!.setOnClickListener(MainFaqClickListener(this, 1))
            it.findViewById<View>(R.id.tvMainFaq)!!.setOnClickListener(MainFaqClickListener(this, 2))
            it.findViewById<View>(R.id.tvMainNews)!!.setOnClickListener(MainNewsClickListener(this, 0))
            it.findViewById<View>(R.id.tvMainMap)!!.setOnClickListener(MainNewsClickListener(this, 2))
            it.findViewById<View>(R.id.tvMainPromoCode)!!.setOnClickListener(MainPromoClickListener(this, 0))
            it.findViewById<View>(R.id.tvMainContacts)!!.setOnClickListener(MainPromoClickListener(this, 2))
            it.findViewById<View>(R.id.tvMainTip)!!.setOnClickListener { tip -> tip.isEnabled = false; presenter.loadTip() }
        }
        bannersView = (inflater.inflate(R.layout.item_main_banners, container, false) as RecyclerView).also {
            it.tag = SECTION_BANNERS
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.adapter = PromoAdapter(ViewHolderListener(0, this), DispatchCallback(0, this))
            it.hide()
            container.addView(it)
        }

        partnersView = androidx.recyclerview.widget.RecyclerView(requireContext()).also {
            it.id = R.id.rvMainPartners
            it.tag = SECTION_PARTNERS
            it.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext(), androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
            it.adapter = app.history.PartnersAdapter(PartnerChosenListener(this))
            it.hide()
            container.addView(it)
        }

        reservationView = inflater.inflate(R.layout.item_main_reservation, container, false).also {
            it.tag = SECTION_RESERVATION
            container.addView(it)
        }

        binding.refreshLayout.setOnRefreshListener { presenter.refreshAll() }
        binding.scrollView.setOnScrollChangeListener(DispatchingCallback(0, this))
        ViewBindings.findChildViewById<Button>(binding.root, R.id.btnMainRetry)
            ?.setOnClickListener { presenter.refreshAll() }
    }

    override fun onResume() {
        super.onResume()
        // Shortcuts disabled on tap are enabled again when the user comes back.
        chatBinding?.cardView?.isEnabled = true
        (shortcutsView?.findViewById<android.view.ViewGroup>(R.id.vgMainShortcuts))?.let { group ->
            (0 until group.childCount).forEach { group.getChildAt(it).isEnabled = true }
        }
    }

    override fun onDestroyView() {
        balanceBinding = null
        chatBinding = null
        rateAppBinding = null
        mnpBinding = null
        pendingTariffBinding = null
        socialBinding = null
        shortcutsView = null
        partnersView = null
        bannersView = null
        reservationView = null
        super.onDestroyView()
    }

    private fun inflateCard(inflater: LayoutInflater, layout: Int): CardItemBinding {
        val root = inflater.inflate(layout, requireBinding().tabContainer, false) as CardView
        requireBinding().tabContainer.addView(root)
        return CardItemBinding(
            root,
            ViewBindings.findChildViewById(root, R.id.vgMainChat)!!,
            ViewBindings.findChildViewById(root, R.id.ivMainChat)!!,
            // The slot the chat card's listener hides once the chat is opened: the new-messages mark, not the title.
            ViewBindings.findChildViewById(root, R.id.tvMainChatBadge)!!,
            ViewBindings.findChildViewById(root, R.id.tvMainChatSubtitle)!!,
            1,
        )
    }

    /** Opens the settings tabs on the page given (0 tariff, 1 services, 2 roaming, 3 settings). */
    fun openSettingsTab(index: Int) {
        startActivity(
            Intent(requireContext(), SettingsTabActivity::class.java).apply {
                putExtra("PAGE_INDEX", index)
            },
        )
    }

    fun openLink(link: String) {
        requireContext().openUrl(link, showToast = true)
    }

    fun handleMnpButton(button: MNPStatus.Button?) {
        when (button?.action) {
            null -> Unit
            MNPStatus.Button.Action.RETRY ->
                startActivity(Intent(requireContext(), EnterPhoneNumberMNPActivity::class.java))
            MNPStatus.Button.Action.CANCEL -> presenter.cancelMnp()
            MNPStatus.Button.Action.CLOSE,
            MNPStatus.Button.Action.UNKNOWN -> mnpBinding?.root?.hide()
        }
    }

    override fun showHomeData(products: BalanceDetails?, nextPayment: NextPayment?, body: Profile?) {
        // the balance the handler showed before the payment check: its warning stays
        products?.let { balanceBinding?.balanceView?.text = it.displayTotal }
        body?.let { showTitle("${it.firstName} ${it.lastName}".trim()) }
        body?.let { balanceBinding?.tariffView?.text = it.info.activeProduct.name }
    }

    override fun showStartup() {
        binding?.refreshLayout?.setRefreshing(false)
        binding?.headerBinding?.root?.hide()
    }

    /**
     * The pending tariff change (the product the tariff changes to, with its date and price): "switch
     * now" asks to confirm and then applies it, "cancel" asks to confirm dropping it.
     */
    override fun showProduct(product: Product?) {
        val card = pendingTariffBinding ?: return
        val date = product?.pendingStatusEventDate
        if (product == null || date.isNullOrEmpty()) {
            card.root.hide()
            return
        }
        val name = product.displayName.ifEmpty { product.name }
        (card.nameView as TextView).text = name
        card.priceView.text = getString(R.string.costs_with_space).format(product.activationPrice)
        card.rootLayout.findViewById<TextView>(R.id.tvNewTariffHint)?.text =
            getString(R.string.new_tariff_hint) + " " + getString(R.string.tariff_constructor_new_tarif_from_short, date)
        card.switchNowView.setOnClickListener {
            navigateSafely(ActionMainPageFragmentToChangeTariffNowBottomSheet(product))
            navigateToMainPageWithResult("ChangeTariffNowBottomSheet_NAV_RESULT") { if (it == true) presenter.changeTariffNow() }
        }
        card.cancelButton.setOnClickListener(ActivationPriceClickListener(name, product, this))
        card.root.show()
    }

    /** The pending change was dropped: the card goes and the screen reloads. */
    override fun onTariffDiscarded(discardResponse: SimpleResponse) {
        pendingTariffBinding?.root?.hide()
        presenter.refreshAll()
    }

    /** The aside banners as loaded. */
    override fun showServices(services: List<RecyclerAsideBannerModel?>?) = showTariffs(services)

    /**
     * The aside banners to show (after a hide: the rest). The presenter keeps the list shown for the
     * close icon to hide one from; a view the view state replays to gets the last list shown.
     */
    override fun showTariffs(services: List<RecyclerAsideBannerModel?>?) {
        val banners = bannersView ?: return
        val items = services.orEmpty().filterNotNull()
        presenter.pendingItems = items
        (banners.adapter as PromoAdapter).submitList(items)
        banners.setVisible(items.isNotEmpty())
    }

    /** The presenter under the name the banner close icon asks for. */
    @JvmName("dashboardPresenter")
    fun getPresenter() = presenter

    override fun showTermsAgreement() = Unit

    override fun showTimer(userChangePhoneNumberExpired: Long) = Unit

    override fun showMnpStatus(model: MNPStatus?) {
        val mnp = mnpBinding ?: return
        if (model == null) {
            mnp.root.hide()
            return
        }
        mnp.titleView.text = model.title.orEmpty()
        mnp.descriptionView.text = model.description.orEmpty()
        mnp.buttonsGroup.removeAllViews()
        model.buttons.orEmpty().forEach { button ->
            mnp.buttonsGroup.addView(
                Button(requireContext()).apply {
                    text = button.text
                    setOnClickListener(MnpButtonClickListener(this@MainFragment, button))
                },
            )
        }
        mnp.root.show()
    }

    /** The partners carousel: the partners the app shows; none hides it. */
    override fun showPartners(partners: List<Partners.PartnersItem>?) {
        val carousel = partnersView ?: return
        (carousel.adapter as app.history.PartnersAdapter).submitList(partners)
        carousel.setVisible(!partners.isNullOrEmpty())
    }

    /** Top-up warning of an active subscriber whose balance does not cover the monthly price. */
    override fun showBalance(balance: Float, currencySymbol: String?) {
        balanceBinding?.warningView?.apply {
            text = getString(R.string.main_top_up_number_warning, balance, currencySymbol.orEmpty())
            // A tap tops up by the amount named: the pre-order, then the card payment.
            setOnClickListener(app.directions.FloatAmountClickListener(this@MainFragment, balance))
            show()
        }
    }

    override fun showOperationResult(result: QuameNexReservationModel?) = Unit

    override fun showOperationError(result: QuameNexReservationModel?) = Unit

    /**
     * The premium number reserved for the subscriber (ReservationListHandler; null: none, or it is the current
     * number): until when, the balance against the price, and the top-up still needed, which opens the top-up
     * sheet, or the several-payments sheet when more than one top-up (of at most 15000) is needed.
     */
    override fun showOperationFailure(result: QuameNexReservationModel?) {
        val card = reservationView ?: return
        card.setVisible(result != null)
        if (result == null) return
        card.findViewById<TextView>(R.id.tvMainReservationTitle)!!.text =
            getString(R.string.main_reservation_title, result.phoneNumber.formatPhoneNumber(), result.formattedDate)
        card.findViewById<TextView>(R.id.tvMainReservationInfo)!!.text = getString(
            R.string.beautiful_number_bs_top_up_progress_text, result.currentBalance.formatDefault(), result.phoneNumberPrice.formatThousands())
        card.findViewById<Button>(R.id.btnMainReservationTopUp)!!.apply {
            text = getString(R.string.beautiful_number_bs_top_up_button_text, result.finalAmountForTopUp.formatDefault())
            setVisible(result.numberOfPayments > 0)
            setOnClickListener {
                navigateSafely(
                    if (result.numberOfPayments == 1) ActionMainPageFragmentToChangeNumberTopUpBottomSheet(result.phoneNumber, result.currentBalance, result.phoneNumberPrice)
                    else ActionMainPageFragmentToChangeNumberMultipleTopUpInfoBottomSheet(result.phoneNumber, result.currentBalance, result.phoneNumberPrice, result.numberOfPayments),
                )
            }
        }
    }

    /**
     * Puts the sections in the order of the section settings; with no settings (the request
     * failed) the default order stays. Sections the settings do not name keep their place after
     * the named ones.
     */
    override fun showModuleSettings(moduleSettings: ModuleSettings?) {
        val container = binding?.tabContainer ?: return
        val modules = moduleSettings?.sectionSettings ?: return
        val ordered = modules.sortedWith(ModuleOrderComparator())
        var position = 0
        for (module in ordered) {
            val section = (0 until container.childCount)
                .map { container.getChildAt(it) }
                .firstOrNull { it.tag == module.key } ?: continue
            container.removeView(section)
            container.addView(section, position++)
        }
    }

    override fun showErrorScreen() {
        binding?.headerBinding?.root?.show()
    }

    override fun showBalanceLimit(balanceLimit: Float, currencySymbol: String?) {
        balanceBinding?.warningView?.apply {
            text = getString(R.string.main_top_up_warning, balanceLimit, currencySymbol.orEmpty())
            setOnClickListener(app.directions.FloatValueClickListener(this@MainFragment, balanceLimit))
            show()
        }
    }

    override fun showSocialNetworks(socialNetworks: MutableList<SocialNetwork>?) {
        val social = socialBinding ?: return
        val container = social.cardView as android.view.ViewGroup
        // Keeps the icon and the title, drops the links of an earlier call.
        while (container.childCount > 2) container.removeViewAt(container.childCount - 1)
        val networks = socialNetworks.orEmpty().filter { it.active }
        networks.forEach { network ->
            container.addView(
                TextView(requireContext()).apply {
                    text = network.name
                    setPadding(16, 0, 16, 0)
                    setOnClickListener(PayClickListener(this@MainFragment, 2, network))
                },
            )
        }
        social.root.setVisible(networks.isNotEmpty())
    }

    /** Balance and the wallet lines shown when the arrow is expanded. */
    override fun showBalanceInfo(balanceInfo: BalanceDetails?) {
        val balance = balanceBinding ?: return
        if (balanceInfo == null) return
        balance.balanceView.text = balanceInfo.displayTotal
        // A fresh balance drops the last warning; the payment check that follows shows it again if due.
        balance.warningView.hide()
        balance.detailsGroup.removeAllViews()
        listOf(balanceInfo.mainWallet, balanceInfo.bonusWallet, balanceInfo.technicalWallet).forEach { wallet ->
            balance.detailsGroup.addView(
                TextView(requireContext()).apply {
                    text = getString(R.string.main_wallet_line, wallet.name, wallet.value)
                },
            )
        }
        balance.detailsGroup.setVisible(hasPendingRefresh)
    }

    override fun showPhoneNumbers(phoneNumbers: MutableList<UserPhoneNumberData>) {
        val footer = binding?.footerBinding ?: return
        val current = phoneNumbers.firstOrNull { it.isCurrent } ?: phoneNumbers.firstOrNull() ?: return
        (footer.subtitleView as TextView).text = current.phoneString
        footer.iconView.setVisible(current.isEsim)
        // The header opens the own-numbers sheet; the number picked comes back to PhoneNumberSubmitHandler.
        footer.root.setOnClickListener(FragmentClickListener(this, phoneNumbers, 1))
    }

    /**
     * "Что-то пошло не так" for the current number: closing the sheet switches back to the previous number; the
     * sheet is gone when the switch ends, so NavigateToMainAction no longer opens the main screen from it and this
     * screen reloads for that number, under the same check (free entry or PIN entered).
     */
    override fun showInputDialog(errorText: String, onDismiss: (() -> Unit) -> Unit) = super.showInputDialog(errorText) { toMain ->
        onDismiss { toMain(); if (app.core.AppHolder.scope.isEnterAllowed()) presenter.refreshAll() }
    }

    override fun showNoTariffs() = Unit

    /** Ends the loading state: the progress page hideSettings shows and the refresh (the presenter calls it before showing the loaded data, and on errors). */
    override fun showEmptyScreen() {
        binding?.contentBinding?.root?.hide()
        binding?.refreshLayout?.setRefreshing(false)
    }

    override fun showLoader() {
        mnpBinding?.root?.hide()
    }

    override fun showProductInfo(product: Product?) = showProduct(product)

    override fun showMessage(message: String?) {
        if (!message.isNullOrBlank()) showToast(message)
    }

    /**
     * The "multicarta" tip on the tip sheet, for the tip shortcut tapped (disabled until the tip came);
     * the tip the view state replays to a new view opens nothing.
     */
    override fun showTip(tip: Tip) {
        val shortcut = shortcutsView?.findViewById<View>(R.id.tvMainTip) ?: return
        if (shortcut.isEnabled) return
        navigateSafely(ActionMainPageFragmentToTipInfoBottomSheet(TipInfo(getString(R.string.main_shortcut_tip), tip.text, null)))
        shortcut.isEnabled = true
    }

    /** Remains of the tariff's packages (internet, minutes, SMS), one line per item. */
    override fun showBalanceDetails(balanceDetail: BalanceDetails?, delayed: Boolean) {
        val balance = balanceBinding ?: return
        balance.remainsGroup.removeAllViews()
        balanceDetail?.items.orEmpty().forEach { item ->
            balance.remainsGroup.addView(
                TextView(requireContext()).apply {
                    text = item.counter.name + " " + getString(R.string.main_remains_line, item.liveAmountText, item.amountText)
                },
            )
        }
    }

    override fun showPersonalData() {
        binding?.footerBinding?.root?.show()
    }

    /** The answer to "switch now" of the pending tariff: the success or failure sheet, then a reload. */
    override fun showResponse(response: SimpleResponse?) {
        if (response?.result == true) {
            pendingTariffBinding?.root?.hide()
            navigateSafely(ActionMainPageFragmentToChangeTariffSuccessBottomSheet(getString(R.string.change_tariff_success)))
        } else {
            navigateSafely(ActionMainPageFragmentToChangeTariffFailureBottomSheet(getString(R.string.change_tariff_failure)))
        }
        presenter.refreshAll()
    }

    /** The card payment the warning's amount opens; back from it the balance reloads, as after the top-up sheet. */
    private val payByCard = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { presenter.refreshData() }

    /** The pre-order of the warning's amount passed: the card payment for it, as the top-up sheet opens it. */
    override fun showProgressPercent(percent: Float) =
        payByCard.launch(Intent(requireContext(), ru.telrazo.app.addFunds.PayByCardActivity::class.java).putExtra("PAY_SUM", percent))

    override fun showRefreshing() {
        binding?.refreshLayout?.setRefreshing(true)
    }

    /** Shows the progress page over the screen (a request that reloads it is under way). */
    override fun hideSettings() {
        binding?.contentBinding?.root?.show()
    }

    override fun showTitle(message: String?) {
        binding?.footerBinding?.titleView?.text = message.orEmpty()
    }

    override fun showBalanceDetailsAnimated(balanceDetail: BalanceDetails?, delayed: Boolean) =
        showBalanceDetails(balanceDetail, delayed)

    override fun showBalanceTerms() = Unit

    override fun showPreOrderError() {
        context?.showResourceDialog(R.string.error_went_wrong, childFragmentManager)
    }

    /** Hides the rate-app card when its close icon is tapped. */
    class RateAppCloseListener(private val fragment: MainFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            HideLoadingAction(fragment).invoke()
        }
    }

    /** The binder moxy looks up by the class name (MainFragment$$PresentersBinder). */
    class `$PresentersBinder` : moxy.PresenterBinder<MainFragment>() {
        override fun getPresenterFields() = app.directions.MainFragmentBindings().presenterFields
    }

    companion object {
        const val SECTION_BALANCE = "balance"
        const val SECTION_MNP = "mnp"
        const val SECTION_CHAT = "chat"
        const val SECTION_RATE_APP = "rate_app"
        const val SECTION_SOCIAL = "social_networks"
        const val SECTION_SHORTCUTS = "shortcuts"
        const val SECTION_BANNERS = "aside_banners"
        const val SECTION_PENDING_TARIFF = "pending_tariff"
        const val SECTION_PARTNERS = "partners"
        const val SECTION_RESERVATION = "premium_reservation"
    }
}
