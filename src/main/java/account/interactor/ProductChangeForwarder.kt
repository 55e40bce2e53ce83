/*
 * Implements ProductChangeService by handing the product id to the repository's removeProduct call
 * and returning its Single unchanged, with no extra handling.
 */
package account.interactor

import app.api.ProductChangeService
import data.api.PersonalRepository
import ru.telrazo.domain.entities.responses.product.ProductChange
import io.reactivex.Single

class ProductChangeForwarder(
  val profileRepository: PersonalRepository
) : ProductChangeService {

  override fun requestProductChange(productId: Int): Single<ProductChange> {
    return profileRepository.removeProduct(productId)
  }

}
