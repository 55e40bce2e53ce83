/*
 * A single-method listener, usable as a lambda, that receives a ContactsPresenter.
 */
package app.listener

import contacts.ContactsPresenter

internal fun interface EventListener {

    fun onEvent(presenter: ContactsPresenter)
}
