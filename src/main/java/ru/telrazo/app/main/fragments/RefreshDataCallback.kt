/*
 * Wraps the dashboard presenter's refreshData call as a no-argument function callback.
 */
package ru.telrazo.app.main.fragments

import app.dashboard.DashboardPresenter

class RefreshDataCallback(private val presenter: DashboardPresenter) : () -> Unit {

    override fun invoke() {
        presenter.refreshData()
    }
}
