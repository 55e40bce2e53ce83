/*
 * Loads one typed result selected by a numeric id and a query string.
 */
package api2

import io.reactivex.Single

interface ResultApi<T> {

    fun loadResult(id: Int, query: String): Single<T>
}
