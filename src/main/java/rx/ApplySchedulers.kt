package rx

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The app's usual threading: work on the IO scheduler, results on the main thread. Each helper is
 * there both as an extension and as a plain function taking the source.
 */
fun Completable.applySchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

@JvmName("applySchedulersToCompletable")
fun applySchedulers(completable: Completable): Completable = completable.applySchedulers()

@JvmName("applySchedulersToSingle")
fun <T> applySchedulers(single: Single<T>): Single<T> = single.applySchedulers()

@JvmName("applySchedulersToObservable")
fun <T> applySchedulers(observable: Observable<T>): Observable<T> = observable.applySchedulers()

fun <T> Single<T>.applySingleSchedulers(): Single<T> = applySchedulers()

@JvmName("applySingleSchedulersTo")
fun <T> applySingleSchedulers(single: Single<T>): Single<T> = single.applySchedulers()

fun Completable.applyCompletableSchedulers(): Completable = applySchedulers()

@JvmName("applyCompletableSchedulersTo")
fun applyCompletableSchedulers(completable: Completable): Completable = completable.applySchedulers()

/** This request with the app's threading. */
fun <T> Single<T>.wrapSingle(): Single<T> = applySchedulers()

/** The first value of this stream (none if it completes empty), with the app's threading. */
fun <T> Observable<T>.wrapMaybe(): Maybe<T> =
    firstElement().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
