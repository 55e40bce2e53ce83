package api

import z9.l_2

/**
 * Exposes one source whose element type is not fixed.
 */
interface ApiSource  {

    fun getSource(): l_2<*>

}
