package tariff.screen

import app.events.BaseView
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.screens.TariffScreenData

/**
 * Интерфейс экрана тарифов
 */
interface TariffView : BaseView, mvp.EventVisitor {
    /**
     * Отображает список идентификаторов
     * @param promoIds список идентификаторов
     */
    fun showPromoIds(promoIds: List<Int>)

    /**
     * Переключает видимость переключателя
     * @param isVisibleCurrent признак видимости
     */
    fun setSwitcherVisible(isVisibleCurrent: Boolean)

    /**
     * Отображает выбранный продукт
     * @param product выбранный продукт
     */
    fun showChosenProduct(product: Product)

    /**
     * Показывает содержимое экрана
     */
    fun showContent()

    /**
     * Переключает пустое состояние
     * @param isEmpty признак пустого состояния
     */
    fun setEmptyState(isEmpty: Boolean)

    /**
     * Переключает индикатор обновления
     * @param isRefreshing признак обновления
     */
    fun setRefreshing(isRefreshing: Boolean)

    /**
     * Отображает выбранную опцию
     * @param product представление продукта
     */
    fun showSelectedOption(product: Product)

    /**
     * Устанавливает отображение заголовка
     * @param title заголовок
     */
    fun showTitle(title: String)

    /**
     * Отображает список продуктов
     * @param products список продуктов
     */
    fun showProductList(products: List<Product>)

    /**
     * Отображает дополнительные продукты
     * @param product список продуктов
     */
    fun showAdditionalProducts(product: List<Product>)

    /**
     * Отображает второстепенный продукт
     * @param product представление продукта
     */
    fun showSecondaryProduct(product: Product)

    /**
     * Отображает тарифы
     * @param availableProducts список доступных тарифов
     * @param unavailableProducts список недоступных тарифов
     * @param selectedProduct выбранный тариф
     * @param tariffPrice цена тарифа
     * @param showOffers нужно ли показывать блок со скидками
     * @param discountInfo информация о скидках на тариф
     */
    fun showTariffs(
        availableProducts: List<Product>,
        unavailableProducts: List<Product>,
        selectedProduct: Product?,
        tariffPrice: String,
        showOffers: Boolean,
        discountInfo: String
    )

    /**
     * Показывает загрузку
     */
    fun showLoader()

    /**
     * Убирает загрузку
     */
    fun hideLoader()

    /**
     * Блокирует[разблокирует] кнопку
     * @param isEnabled признак блокировки | разблокировки кнопки
     */
    fun setButtonEnabled(isEnabled: Boolean)

    /**
     * Переключает отображение прогресса
     * @param isLong признак отображения прогресса
     */
    fun setProgress(isLong: Boolean)

    /**
     * Показывает сообщение
     * @param message текст сообщения
     */
    fun showMessage(message: String)

    /**
     * Отображает основной продукт
     * @param product представление продукта
     */
    fun showPrimaryProduct(product: Product)

    /**
     * Отображает данные по экрану
     * @param screenData данные по экрану
     */
    fun showScreenData(screenData: TariffScreenData)

    /**
     * Отображает переключатель
     * @param currentToggle текущий переключатель
     */
    fun showToggle(currentToggle: ToggleSwitcher)

    fun setDraleRiaVisible(isVisible: Boolean)

}
