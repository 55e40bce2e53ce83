package api

import ru.telrazo.domain.entities.responses.user.PhoneChange
import io.reactivex.Single

interface PhoneApi  {

    /**
     * Запрашивает статус изменения номера телефона
     *
     * @param requestId идентификатор запроса
     */
    fun getPhoneChange(requestId: String): Single<PhoneChange>

    /**
     * Запрашивает изменение номера телефона
     *
     * @param offset            начало страницы
     * @param limit             размер страницы
     * @param phoneType         тип номера
     */
    fun requestPhoneCode(offset: Int?, limit: Int?, phoneType: String?): Single<*>

}
