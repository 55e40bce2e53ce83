package data.api

import io.reactivex.Single

interface SimpleRepository {
    /**
     * The element type is not fixed by this interface.
     */
    fun loadAll(): Single<*>
}
