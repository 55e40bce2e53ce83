/*
 * Slider callback that maps a progress value to a product option through the tariff fragment and
 * passes that option to the slider's data. With selectAll set, every change is passed on.
 * Otherwise a change is passed on only when the option differs from the current one. In that case
 * each other slider still at zero is also moved to step 1 and passes on the option found at its
 * new position.
 */
package tariff.screen

import ru.telrazo.domain.entities.responses.product.Product

class OptionSelectAction(
    private val component: TariffFragment,
    private val currentItem: TariffFragment.ProgressData,
    private val selectAll: Boolean,
    private val otherSliders: List<TariffFragment.ProgressData>,
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        val selectedOption: Product.Option? = TariffFragment.findOptionAt(component, currentItem, progress)
        // With selectAll, the option is passed on even when it equals the one already selected, so
        // no other slider moves.
        if (selectAll) {
            currentItem.onProgressChanged(selectedOption)
        } else if (!currentItem.isProductEquals(selectedOption)) {
            currentItem.onProgressChanged(selectedOption)
            // Sliders still at zero are moved to the first step
            for (otherSlider in otherSliders) {
                if (otherSlider.progressSector.progress == 0) {
                    val sectorView = otherSlider.progressSector
                    // The move is animated. The option is then looked up from the progress the
                    // view reports, not from the literal 1.
                    sectorView.setProgress(1, true)
                    val option: Product.Option? = TariffFragment.findOptionAt(component, otherSlider, sectorView.progress)
                    otherSlider.onProgressChanged(option)
                }
            }
        }
    }
}

// The tariff screen's helpers under the names this callback uses.
private fun TariffFragment.Companion.findOptionAt(
    fragment: TariffFragment,
    progressData: TariffFragment.ProgressData,
    progress: Int,
): Product.Option? = fragment.getOptionByProgress(progressData, progress)

/**
 * Short names for a slider's view and its progress, used by the loop above.
 */
private val TariffFragment.ProgressData.progressSector get() = view

private val ru.telrazo.core_ui.view.progress.sector.ProgressSector.progress: Int get() = getProgress()
