package quamenex.list

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.repository.NumberRepository
import app.numbers.ChangeNumberItem
import app.presenter.BasePresenter
import rx.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Презентер для работы с красивыми номерами
 */
class PhoneNumbersPresenter(
    private val interactor: NumberRepository
) : BasePresenter<PhoneNumbersView>() {

    /**
     * Holds only page requests, kept apart from the base disposables so a new search cancels them
     * without dropping the types request.
     */
    private val disposables2 = CompositeDisposable()
    var phoneNumbers: List<ChangeNumberItem> = emptyList()
    var query: String = ""
    /**
     * Bound reference handed to each paging source, so pages load through this presenter's
     * interactor and view.
     */
    internal val pager = object : PhoneNumbersSource.Callback {
        override fun getPhoneNumbers(pageSize: Int, offset: Int, query: String, selectedPhoneTypeIds: List<Int>) =
            loadPage(query, selectedPhoneTypeIds, offset, pageSize)
    }
    val loadingListener: (Boolean) -> Unit = { loading ->
        if (loading) view.showPhonesNotFound() else view.hideLoading()
    }

    /**
     * Page requests are cleared before the base teardown, so no page callback reaches the view
     * after destroy.
     */
    override fun onDestroy() {
        disposables2.clear()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        view.resetState()
        disposables.add(
            interactor.getBeautifulPhoneNumberTypes().map(PhoneNumberTypesMapper).applySchedulers()
                .subscribe(
                    PhoneNumberListHandler(this), // при успешной загрузке всех видов красивых номеров
                    PhoneNumberErrorHandler(this) // в случае ошибки загрузки, используем старые данные
                )
        )
    }

    /**
     * Загружаем список красивых номеров с фильтрацией по выбранным типам и номеру
     */
    fun loadPhoneNumbers(query: String, phoneTypes: List<Int>) {
        // отменяем предыдущие запросы
        disposables2.clear()

        // скрываем ошибку
        view.hideError()

        // формируем конфигурацию пейджинга
        val pagingConfig = PagingConfig(15, 15)
        // передаём данные во вью
        view.showPhoneNumbers(
            Pager(
                config = pagingConfig,
                pagingSourceFactory = PhoneNumbersRequestFactory(query, phoneTypes, this)
            ).flow
        )

    }

    /**
     * Загружаем страницу красивых номеров для источника данных пейджинга
     */
    private fun loadPage(query: String, phoneTypes: List<Int>, page: Int, pageSize: Int) = interactor
        .getBeautifulPhoneNumbers(query, phoneTypes, page, pageSize)
        .map { it.phoneNumberList }
        .doOnSuccess { view.hideLoading() }
        .doOnError { error ->
            view.hideProgress()
            // A null second argument is passed along with the page error to the base handler.
            handleError(error, null)
        }
        .doOnSubscribe { disposable -> disposables2.add(disposable) }

    /** The view state moxy looks up by the presenter's name (PhoneNumbersPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = ViewBroadcaster()
    }
}
