package api

import la.i_2

/**
 * Provides a shared services object.
 */
interface ServiceProvider  {
    val services: i_2

}
