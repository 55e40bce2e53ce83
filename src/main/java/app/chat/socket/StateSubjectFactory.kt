/*
 * Produces a new PublishSubject on each call, with no replay for late subscribers.
 */
package app.chat.socket

import io.reactivex.subjects.PublishSubject

internal object StateSubjectFactory : () -> PublishSubject<Any> {
  override fun invoke(): PublishSubject<Any> = PublishSubject.create()
}
