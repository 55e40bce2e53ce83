package api

import ru.telrazo.domain.entities.responses.ussd.Ussd
import io.reactivex.Single

/**
 * Интерфейсный класс апи для получения данных USSD
 */
interface UssdApi  {

    /**
     * Возвращает данные по USSD
     */
    fun getUssd(limit: Int, offset: Int): Single<Ussd>

}
