package app.tutorial.interactor

import javax.inject.Inject
import sources.FirstLaunchStore

/**
 * The tutorial's one job: once the pages are done, the first launch is over and later launches
 * open the SIM step directly.
 */
class TutorialInteractor @Inject constructor(
    private val firstLaunchStore: FirstLaunchStore
) {
    fun start() = firstLaunchStore.markFirstLaunchDone()
}
