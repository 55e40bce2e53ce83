/*
 * Supplies the current request, of a caller-chosen type, as a Single.
 */
package api2

import io.reactivex.Single

interface RequestSource<T> {

    fun loadCurrentRequest(): Single<T>
}
