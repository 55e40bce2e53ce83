package rx

import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * This source as a [Single] (the same instance when it already is one).
 */
fun <T> SingleSource<T>.toSingle(): Single<T> = Single.wrap(this)
