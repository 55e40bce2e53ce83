package tariff.screen

import app.ext.isInternetOption
import app.ext.isMinuteOption
import app.ext.isSmsOption
import ru.telrazo.domain.entities.responses.product.Product

/**
 * Applies the chosen product and refreshes the current internet, minute and SMS options from the
 * pending tariff.
 */
class OptionsSelectedLambda(val presenter: ProductOptionsPresenter) : Function1<Pair<*, Product>, Unit> {

    override fun invoke(p1: Pair<*, Product>) {
        // Every update is skipped when no screen data has been loaded yet.
        presenter.tariffScreenData?.product = p1.second
        // Each option is the first matching one in the pending tariff, or null when there is no
        // pending tariff or no match.
        presenter.tariffScreenData?.currentInternetProduct = presenter.draleRia?.options?.firstOrNull { isInternetOption(it) }
        presenter.tariffScreenData?.currentMinuteProduct = presenter.draleRia?.options?.firstOrNull { isMinuteOption(it) }
        presenter.tariffScreenData?.currentSmsProduct = presenter.draleRia?.options?.firstOrNull { isSmsOption(it) }
        presenter.tariffScreenData?.let { presenter.view.showScreenData(it) }
        presenter.view.apply {
            showContent()
            setButtonEnabled(false)
        }

        // hideContent ends the loading state (the progress dialog); the content shown above stays,
        // with the button disabled.
        presenter.view.hideContent()
    }

}

// The option-kind checks as this callback calls them, with the option as the argument.
private fun isInternetOption(option: Product.Option) = option.isInternetOption()
private fun isMinuteOption(option: Product.Option) = option.isMinuteOption()
private fun isSmsOption(option: Product.Option) = option.isSmsOption()
