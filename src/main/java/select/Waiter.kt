/*
 * Resumable contract: tryResume reports success as a Boolean, alongside a nullable context.
 */
package select

import ya.f_2

interface Waiter<R> {

    fun tryResume(selectResult: Any?, onCancellation: Any?): Boolean

    public val context: f_2?
}
