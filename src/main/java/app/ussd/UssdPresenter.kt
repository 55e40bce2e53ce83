package app.ussd

import android.net.Uri
import androidx.paging.Pager
import androidx.paging.PagingConfig
import api.UssdApi
import app.di5.AppComponentHolder
import app.presenter.BasePresenter
import app.recycler.PagedSourceAdapter
import app.ussd2.UssdCommandAdapter
import app.runtime.SwitchCallback
import ru.telrazo.domain.entities.responses.ussd.Ussd
import javax.inject.Inject

class UssdPresenter : BasePresenter<UssdView>(), UssdCommandAdapter.OnCommandClickListener {
    @Inject
    lateinit var commandsSource: UssdApi

    /**
     * Dependencies are injected in the constructor, so commandsSource is ready before the first
     * view attaches.
     */
    init {
        AppComponentHolder.get().secondComponent.get().onRefreshRequested(this)
    }

    override fun onCommandSelected(command: String) {
        view.openDialer(
            uri = command.buildUri(),
        )
    }

    override fun onFirstViewAttach() {
        // Pages hold 10 items, and the initial load is also 10 rather than the Paging default of
        // three pages.
        val pager = Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            initialKey = null,
            pagingSourceFactory = {
                // The source reads its requests through the presenter's interactor.
                PagedSourceAdapter<Ussd.Command>(SwitchCallback(0, this))
            },
        )

        view.submitCommands(commandsPaged = pager.flow)
    }

    // Builds a tel: URI, encoding '#' so the dialer receives the full USSD code
    fun String.buildUri(): Uri {
        val encoded = StringBuilder().apply {
            if (!this@buildUri.startsWith("tel:")) append("tel:")

            for (char in this@buildUri) {
                // Only '#' is percent-encoded, so "*100#" becomes "tel:*100%23"; an existing
                // "tel:" prefix is kept and not added twice.
                val item = if (char == '#') {
                    Uri.encode("#")
                } else {
                    char
                }

                append(item)
            }
        }.toString()

        return Uri.parse(encoded)
    }

    /** The USSD requests, as the paging source reads them. */
    val interactor: UssdApi get() = commandsSource

    /** The view state moxy looks up by the presenter's name (UssdPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = UssdViewState()
    }
}
