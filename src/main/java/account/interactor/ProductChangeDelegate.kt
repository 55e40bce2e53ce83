/*
 * Implements ProductChangeApi by passing the id straight to the repository's addProduct call and
 * returning its Single unchanged.
 */
package account.interactor

import app.api.ProductChangeApi
import data.api.PersonalRepository
import ru.telrazo.domain.entities.responses.product.ProductChange
import io.reactivex.Single

class ProductChangeDelegate(
  val profileRepository: PersonalRepository
) : ProductChangeApi {

  override fun getProductChange(id: Int): Single<ProductChange> {
    return profileRepository.addProduct(id)
  }

}
