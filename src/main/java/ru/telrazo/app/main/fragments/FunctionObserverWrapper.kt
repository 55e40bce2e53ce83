/*
 * Adapts an OrderApprovedHandler to an Observer of OrderStatus, forwarding each change to it.
 * Through FunctionAdapter, equality and hash follow the wrapped handler, so a fresh wrapper around
 * the same handler equals one already registered.
 */
package ru.telrazo.app.main.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import ru.telrazo.domain.entities.responses.order.OrderStatus

class FunctionObserverWrapper(private val function: OrderApprovedHandler) : Observer<OrderStatus>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: OrderStatus) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
