/*
 * Serves the subscriber profile from a cache kept per phone number and passes other personal-data
 * calls straight to PersonalService or PhonesService. getProfile keeps a BehaviorSubject for the
 * number in USER_PHONE. It starts a new request when the cache is empty, a refresh is asked for,
 * or the number has changed, and that request fills the subject. updateProfile and dropProfile
 * clear the cache so the next getProfile loads again, and each loaded profile also updates
 * FULL_NAME.
 */
package app.repository

import api.service.PersonalService
import api.service.PhonesService
import app.recycler.model.AppLogger.Companion.getFullName
import io.reactivex.subjects.BehaviorSubject
import data.api.PersonalRepository
import io.reactivex.Observable
import io.reactivex.Single
import preferences.Preferences
import ru.telrazo.domain.entities.requests.product.ProductChangeBody
import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.personal.ProfileInfo
import ru.telrazo.domain.entities.responses.product.Product

class ProfileRepositoryImpl(private val api: PersonalService, private val apiV2: PhonesService, private val prefs: Preferences) : PersonalRepository {
    /**
     * Null until the first getProfile, after dropProfile and after a failed load. Once set, it
     * replays the latest profile to late subscribers and never completes.
     */
    private var profileCache: BehaviorSubject<Profile>? = null
    /** The number in use (USER_PHONE) whose profile profileCache keeps. */
    private var profilePhone: String? = null

    override fun getPhones() = apiV2.getUserPhones()

    override fun addProduct(productId: Int) = api.addProduct(ProductChangeBody(productId.toString()))

    override fun dropProfile() {
        profileCache = null
    }

    override fun getProfile(refresh: Boolean): Observable<Profile> {
        // the profile kept for another number (before a switch to an own number, or another sign-in) is not served
        if (profilePhone != prefs.getString("USER_PHONE")) dropProfile()
        val cached = profileCache
        if(cached == null || refresh){
            // The cache and profilePhone are set before the request runs, so another getProfile in
            // the meantime gets this subject and receives the profile when it arrives. The caller
            // gets the request, not the subject, and the subject is filled only when that request
            // is subscribed.
            val subject = BehaviorSubject.create<Profile>()
            profileCache = subject
            profilePhone = prefs.getString("USER_PHONE")
            // запрос профиля передаёт результат и ошибку в новый кэш
            return api.getSubscriberStatus()
                    .doOnSuccess {
                        prefs.putString("FULL_NAME", getFullName(it))
                        subject.onNext(it)
                    }
                    .doOnError { e: Throwable ->
                        if (profileCache === subject) profileCache = null
                        // The cache is cleared only if a later refresh has not already replaced
                        // this subject, and the error reaches everyone waiting on it.
                        subject.onError(e)
                    }
                    .toObservable()
        }
        return cached
    }

    override fun getProductsByFilter(placeHolder: Product.PlaceHolder, category: Product.Category, tariff: Boolean?, optional: Boolean?)
            = api.getUserProducts(placeHolder.systemValue, category.systemName, 100, 0, optional, tariff)

    override fun getActivePromotions() = api.getActivePromotions()

    override fun getBalanceDetails(): Single<BalanceDetails> = api.getSubscriptionDetails()

    override fun removeProduct(productId: Int) = api.removeProduct(ProductChangeBody(productId.toString()))

    override fun updateProfile(customerInfo: ProfileInfo): Single<ProfileInfo>
            = api.updateCustomerInfo(customerInfo).doOnSuccess({ profileInfo->
        val firstName = profileInfo.firstName
        val lastName = profileInfo.lastName
        // For example, first "A" and last "" give "A", and both set give "A B". Both empty give
        // null, and FULL_NAME keeps its old value.
        val name = when{
            (firstName.isNullOrEmpty() && lastName.isNullOrEmpty()) -> null
            firstName.isNullOrEmpty() -> lastName
            lastName.isNullOrEmpty() -> firstName
            else-> profileInfo.firstName+" "+profileInfo.lastName
        }
        name?.let { prefs.putString("FULL_NAME", it) }
        // Clears the cached profile so the next getProfile loads the updated data.
        dropProfile()
    })

}
