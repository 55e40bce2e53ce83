package quamenex.list

import androidx.paging.PagingData
import app.events.BaseView
import app.numbers.BeautifulNumberRecyclerItem
import app.numbers.ChangeNumberItem
import kotlinx.coroutines.flow.Flow

/**
 * Вью для отображения списка красивых номеров
 */
interface PhoneNumbersView : BaseView {

    /**
     * Показываем красивые номера.
     *
     * @param phoneNumbers данные со списком красивых номеров
     */
    fun showPhoneNumbers(phoneNumbers: Flow<PagingData<BeautifulNumberRecyclerItem>>)

    /**
     * Скрываем прогресс при ошибке загрузки номеров.
     */
    fun hideProgress()

    /**
     * Показываем индикатор загрузки.
     */
    fun showLoading()

    /**
     * Убираем индикатор загрузки.
     */
    fun hideLoading()

    /**
     * Обновляем список типов красивых номеров.
     *
     * @param numberTypes типы красивых номеров
     */
    fun showPhoneNumberTypes(numberTypes: List<ChangeNumberItem>)


    /**
     * Скрываем ошибку.
     */
    fun hideError()

    /**
     * Изменился текст в поиске.
     */
    fun onTextChanged(previous: String?, current: String)

    /**
     * Сбрасываем состояние экрана.
     */
    fun resetState()

    /**
     * Nothing matches the query: the not-found state.
     */
    fun showPhonesNotFound()
}
