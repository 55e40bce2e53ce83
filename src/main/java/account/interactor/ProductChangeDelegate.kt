package account.interactor

import app.api.ProductChangeApi
import data.api.PersonalRepository
import ru.telrazo.domain.entities.responses.product.ProductChange
import z9.l_2

class ProductChangeDelegate(
  val profileRepository: PersonalRepository
) : ProductChangeApi {

  /**
   * The id is passed unchanged to addProduct, and the repository's result is returned as is.
   */
  override fun getProductChange(id: Int): l_2<ProductChange> {
    return profileRepository.addProduct(id)
  }

}
