package app.tutorial.presenter

import ru.telrazo.app.ui.tutorial.app.TutorialAppFragment
import ru.telrazo.core_ui.view.progress.page.ProgressPageIndicatorView

/**
 * The page indicator reports that the current page's bar has filled: the tutorial moves on by one
 * page, as the Next button does on pages 1 to 3 (goToPage ignores a move past page 4).
 */
internal class TutorialNextPageListener(
    private val fragment: TutorialAppFragment
) : ProgressPageIndicatorView.NextPageListener {
    override fun goToNextPage() {
        with(fragment) {
            goToPage(1)
            animateProgressTo(pageIndex)
        }
    }
}
