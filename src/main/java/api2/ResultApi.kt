package api2

import la.i_2

interface ResultApi {

    /**
     * Loads the result of the given experiment for one modality.
     */
    fun loadResult(experimentId: Int, modality: String): i_2
}
