package data.api

import z9.l_2

interface SimpleRepository {
    /**
     * The element type is not fixed by this interface.
     */
    fun loadAll(): l_2<*>
}
