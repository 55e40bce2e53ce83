package api

import io.reactivex.Single

/**
 * Exposes one source whose element type is not fixed.
 */
interface ApiSource  {

    fun getSource(): Single<*>

}
