/*
 * Asks MainFragment's presenter to refresh when an order status reads APPROVED; the match is exact
 * and case-sensitive, and other statuses are ignored.
 */
package ru.telrazo.app.main.fragments

import ru.telrazo.domain.entities.responses.order.OrderStatus

class OrderApprovedHandler(private val parentFragment: MainFragment) : (OrderStatus) -> Unit {
    override fun invoke(orderStatusData: OrderStatus) {
        if (orderStatusData.result.order.row.orderStatus == "APPROVED") {
            parentFragment.presenter.refresh()
        }
    }
}
