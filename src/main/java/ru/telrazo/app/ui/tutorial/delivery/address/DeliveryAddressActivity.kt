/*
 * Lets the user search for a delivery address: each non-blank edit of the address field starts a
 * suggestion lookup for the region passed in the launching intent, and the results fill a list.
 * The presenter comes from an injected provider through the nested binder. It must be in place
 * before onCreate builds the adapter and text listener, which use it directly. Only one lookup
 * runs at a time, because the presenter's trackingService holds the latest subscription and the
 * next edit disposes it. showSuggestion returns the chosen Suggest to the caller as an OK result
 * and closes the screen.
 */
package ru.telrazo.app.ui.tutorial.delivery.address

import a0.onTextChanged
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager as s_2
import rx.applySchedulers
import io.reactivex.internal.disposables.DisposableHelper as b_2
import io.reactivex.internal.observers.ConsumerSingleObserver as f_2
import javax.inject.Inject
import app.ui2.SwipeBackActivity
import app.delivery.LambdaAdapter as LambdaCallback
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset
import app.ui3.windowInsetsListener
import app.delivery.LambdaAdapter
import app.ui.views.hide
import app.ui.views.show
import app.delivery2.DeliveryAddressPresenter
import app.delivery2.DeliveryAddressView
import app.delivery2.ErrorHandler
import app.delivery2.SuggestionsLoadedHandler
import app.ui.binding.ActivityDeliveryAddressBinding
import app.address.SuggestAdapter
import ru.telrazo.domain.entities.responses.suggest.Suggest
import delivery2.DeliveryComponent
import javax.inject.Provider as PresenterProvider
import app.di5.AppComponentHolder

class DeliveryAddressActivity :
        SwipeBackActivity<ActivityDeliveryAddressBinding>(ActivityDeliveryAddressBinding::inflate),
        DeliveryAddressView {

    @Inject
    lateinit var presenterProvider: PresenterProvider<DeliveryAddressPresenter>
    lateinit var presenter: DeliveryAddressPresenter
    lateinit var adapter: SuggestAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        (AppComponentHolder.get().tutorialComponent.presenterFactory.get() as DeliveryComponent).injectAddress(this)
        super.onCreate(savedInstanceState)

        // The presenter is read here, so it must already be bound by this point.
        adapter = SuggestAdapter(presenter)
        // If the launching intent carries no region id, the lookup uses region 0.
        presenter.regionId = intent.getIntExtra(REGION_ID, DEFAULT_INDEX)

        onTextChanged(binding.addressEdit) {
            // Blank text, including an emptied field, starts no lookup and leaves any running one
            // untouched.
            if (!it.isBlank()) {
                // Cancel a search that is still running before starting a new one
                presenter.trackingService?.takeIf { disposable -> !disposable.isDisposed }?.also { disposable ->
                    presenter.view.hideContent()
                    // Disposing drops the old callbacks, so results from a stale query cannot
                    // replace those of the newer one.
                    b_2.dispose(disposable)
                }

                // showEmpty shows the progress bar while the new lookup runs.
                presenter.view.showEmpty()
                // A single observer carries both the success handler and the error handler, and
                // each of them wraps the presenter.
                val subscriber = f_2(
                        LambdaAdapter(1, SuggestionsLoadedHandler(presenter)),
                        LambdaCallback(2, ErrorHandler(presenter))
                )
                presenter.interactor.loadResult(presenter.regionId, it)
                        .applySchedulers()
                        .subscribe(subscriber)
                // The subscription is registered with the presenter's disposables so it ends with
                // the presenter. Storing it as trackingService lets the next edit cancel it.
                presenter.disposables.add(subscriber)
                presenter.trackingService = subscriber
            }
        }

        binding.recycler.run {
            layoutManager = s_2(this@DeliveryAddressActivity)
            adapter = this@DeliveryAddressActivity.adapter
        }

        binding.ready.setOnClickListener { finish() }

        // The top inset becomes a margin on the header, and the bottom inset becomes padding on
        // the list itself.
        binding.recycler.windowInsetsListener { insets ->
            binding.header.applyTopInset(insets, InsetsTarget.MARGIN)
            applyBottomInset(insets, InsetsTarget.PADDING)
        }
    }

    override fun showAddressText(address: String) {
        binding.addressEdit.run {
            setText(address)
            // Moves the cursor to the end of the inserted text so typing continues after it.
            setSelection(address.length)
        }
    }

    override fun hideContent() {
        binding.progressBar.hide()
    }

    override fun showEmpty() {
        binding.progressBar.show()
    }

    override fun showSuggestions(list: List<Suggest>) {
        // The adapter receives a fresh mutable copy rather than the caller's list.
        adapter.submitList(list.toMutableList())
    }

    override fun showSuggestion(suggest: Suggest) {
        val intent = Intent()
        // The caller reads the chosen Suggest from the result intent under the "address" key.
        intent.putExtra(ADDRESS, suggest)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
        private const val REGION_ID = "region_id"
        private const val ADDRESS = "address"
    }

    /** The binder moxy looks up by the activity's name (DeliveryAddressActivity$$PresentersBinder): its presenter from the injected provider. */
    class `$PresentersBinder` : moxy.PresenterBinder<DeliveryAddressActivity>() {
        /**
         * Declares one presenter field named "presenter". bind stores the instance into the
         * activity, and providePresenter creates it from the injected provider.
         */
        override fun getPresenterFields(): List<moxy.presenter.PresenterField<in DeliveryAddressActivity>> =
            listOf(object : moxy.presenter.PresenterField<DeliveryAddressActivity>("presenter", null, DeliveryAddressPresenter::class.java) {
                override fun bind(target: DeliveryAddressActivity, presenter: moxy.MvpPresenter<*>) { target.presenter = presenter as DeliveryAddressPresenter }
                override fun providePresenter(target: DeliveryAddressActivity): moxy.MvpPresenter<*> = target.presenterProvider.get()
            })
    }
}
