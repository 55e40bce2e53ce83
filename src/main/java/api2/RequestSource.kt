package api2

import la.i_2

interface RequestSource {

    /**
     * Returns null when there is no current request.
     */
    fun loadCurrentRequest(): i_2?
}
