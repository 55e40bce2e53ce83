/*
 * Answers the actual-version query by returning the simple repository's fetch result, with no
 * further handling.
 */
package app.di.factory2

import data.api.SimpleRepository
import interactors.ActualVersionInteractor

class ActualVersionSource constructor(
    private val actualVersionRepository: SimpleRepository
) : ActualVersionInteractor {
    override fun fetchActualVersion() = actualVersionRepository.fetch()
}
