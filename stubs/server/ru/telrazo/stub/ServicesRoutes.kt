// Stands in for the operator backend's services endpoints: connecting and disconnecting an
// additional product (a package or an auto-renew option) and the USSD command list. The products are
// the account's products of MainRoutes (data.main.accounts[phone].products: owned or not, placeholder,
// price), so the services tab (personal/get-user-products/) and the main screen show a change on the
// next request; connecting debits the product's activation price from the main wallet
// (Subscriber.balance). The add-product / remove-product routes are RoamingRoutes': they hand every
// product that is not a roaming one to changeProduct here. The tips of the package choice are lists/tips/ (TariffRoutes).
package ru.telrazo.stub

import com.google.gson.annotations.SerializedName
import okhttp3.mockwebserver.MockResponse

fun StubServer.servicesRoutes() {
    api("GET", "lists/ussd-commands/") { json(page(data.services.ussdCommands, it)) }
}

class ServicesData(
    /** lists/ussd-commands/: the app's Ussd.Command fields */
    @SerializedName("ussd_commands") var ussdCommands: MutableList<UssdCommand> = mutableListOf(),
    /** the product changes made (add-product / remove-product), oldest first; a change's id is its place + 1 */
    var changes: MutableList<ProductChangeRecord> = mutableListOf(),
)

class UssdCommand(
    var id: Int = 0,
    var name: String = "",
    @SerializedName("ussd_connect") var enableCommand: String = "",
    /** null: the command cannot be switched off by USSD */
    @SerializedName("ussd_disconnect") var disableCommand: String? = null,
)

class ProductChangeRecord(var phone: String = "", var productId: Int = 0, var connect: Boolean = true, var price: Int = 0)

/**
 * {productId}: connects (or disconnects) one of the account's products. Connecting a product the
 * subscriber already has, or disconnecting one they don't, is refused with {result: false, error};
 * connecting needs the activation price on the main wallet (400 with the error otherwise, as the app's
 * error interceptor reads add-product's 400s).
 */
fun StubServer.changeProduct(call: Call, connect: Boolean): MockResponse {
    val subscriber = subscriberOf(call)
    val account = data.main.accounts.getOrPut(subscriber.phone) { MainAccount() }
    val id = call.string("productId")?.toIntOrNull() ?: throw HttpError(400, "productId required")
    val product = account.products.firstOrNull { it.id == id } ?: throw HttpError(404, "no product $id")
    if (product.owned == connect)
        return json(mapOf("result" to false, "id" to null, "error" to if (connect) "Услуга уже подключена" else "Услуга не подключена"))
    if (connect && subscriber.balance < product.price) throw HttpError(400, "Недостаточно средств на счёте")
    if (connect) {
        subscriber.balance -= product.price
        product.rest = product.total
    }
    product.owned = connect
    data.services.changes += ProductChangeRecord(subscriber.phone, id, connect, if (connect) product.price else 0)
    return json(mapOf("result" to true, "id" to data.services.changes.size, "error" to null))
}
