package app.rx

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import rx.applySchedulers

/**
 * The app's usual threading (work on the IO scheduler, results on the main thread) for callers
 * that reach it through an object.
 */
object RxSchedulers {
    @JvmStatic
    fun <T> applySingle(single: Single<T>): Single<T> = single.applySchedulers()

    @JvmStatic
    fun <T> applyObservable(observable: Observable<T>): Observable<T> = observable.applySchedulers()

    @JvmStatic
    fun applyCompletable(completable: Completable): Completable = completable.applySchedulers()

    /** The usual threading for a Single, under the name the history presenter calls. */
    @JvmStatic
    fun <T> applySchedulers(single: Single<T>): Single<T> = single.applySchedulers()
}
