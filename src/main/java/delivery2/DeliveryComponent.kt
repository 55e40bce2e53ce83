/*
 * Declares one inject method for each of six delivery activities. Each method takes that activity
 * as its only argument and returns nothing.
 */
package delivery2

import ru.telrazo.app.ui.tutorial.delivery.DeliveryContactActivity
import ru.telrazo.app.ui.tutorial.delivery.address.DeliveryAddressActivity
import ru.telrazo.app.ui.tutorial.delivery.code.DeliveryCodeActivity
import ru.telrazo.app.ui.tutorial.delivery.complete.DeliveryCompletedActivity
import ru.telrazo.app.ui.tutorial.delivery.info.DeliveryInfoActivity
import ru.telrazo.app.ui.tutorial.delivery.region.DeliveryRegionActivity

interface DeliveryComponent {

    fun injectContact(activity: DeliveryContactActivity)

    fun injectAddress(activity: DeliveryAddressActivity)

    fun injectInfo(activity: DeliveryInfoActivity)

    fun injectCompleted(activity: DeliveryCompletedActivity)

    fun injectRegion(activity: DeliveryRegionActivity)

    fun injectCode(activity: DeliveryCodeActivity)
}
