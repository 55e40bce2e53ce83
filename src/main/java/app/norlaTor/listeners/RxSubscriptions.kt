package app.norlaTor.listeners

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.CallbackCompletableObserver

// The subscription steps of the order form's listeners.

internal fun <T> Single<T>.subscribeSingle(observer: SingleObserver<in T>) = subscribe(observer)

internal fun Completable.subscribeCompletable(observer: CallbackCompletableObserver) = subscribe(observer)

/** Keeps [disposable] with the others, so it is disposed together with them. */
internal fun CompositeDisposable.track(disposable: Disposable) = add(disposable)

/** A completable's observer from its completion action and its error consumer, in that order. */
internal fun ConsumerPair(onComplete: Action, onError: Consumer<in Throwable>) =
    CallbackCompletableObserver(onError, onComplete)
