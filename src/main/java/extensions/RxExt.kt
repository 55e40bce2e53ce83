package extensions

import io.reactivex.Observable
import io.reactivex.Single

/** This single as an observable of its one value (or its error). */
fun <T> Single<T>.asObservable(): Observable<T> = toObservable()
