/*
 * Creates a new SnapToColumnScrollListener on every call; no instance is cached or shared.
 */
package ru.telrazo.app.main.fragments

import app.net.tls.SnapToColumnScrollListener

class ObjectProviderFactory : Function0<SnapToColumnScrollListener> {
    override fun invoke(): SnapToColumnScrollListener {
        return SnapToColumnScrollListener()
    }
}
