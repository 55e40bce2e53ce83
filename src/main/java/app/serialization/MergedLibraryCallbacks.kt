// Not built: the R8-merged branches of app.serialization.CallbackAdapter, split off as they came.
// The library ones (Play services app-set ID task continuation, zxing Reed-Solomon decoding, Sentry
// JSON object writing) use library internals that the served jars do not expose (GenericGFPoly,
// JsonWriter state, app-set client fields). Two are the app's and are served by built code: get()
// is the app's Gson provider (GsonModule), whose adapters, order and default settings
// app.services.ApiModule.provideGson() holds; the PromoService holder is interactors.PromoInteractor.
package app.serialization

import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.google.gson.internal.bind.DefaultDateTypeAdapter
import com.google.zxing.common.reedsolomon.ReedSolomonException

import io.sentry.a2_2
import io.sentry.b2
import io.sentry.e0_2
import io.sentry.h1_2
import io.sentry.s2_2
import io.sentry.v0_2

import java.io.IOException
import java.net.InetAddress
import java.net.URI
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray

import kotlin.math.sin
import kotlin.math.sqrt

import ru.telrazo.data.network.converters.CalendarConverter
import ru.telrazo.data.network.converters.MNPButtonActionConverter
import ru.telrazo.data.network.converters.PhoneTypeConverter
import ru.telrazo.data.network.converters.SubscriptionItemConverter
import ru.telrazo.data.network.converters.payment.NextPaymentConverter
import ru.telrazo.data.network.converters.products.ProductCategoryConverter
import ru.telrazo.data.network.converters.products.ProductOptionConverter
import ru.telrazo.data.network.converters.products.ProductOptionTypeConverter
import ru.telrazo.data.network.converters.products.ProductStatusConverter
import ru.telrazo.data.network.converters.products.ProductsInfoConverter
import ru.telrazo.data.network.converters.profile.ProfileConverter
import ru.telrazo.data.network.converters.profile.ProfileInfoActiveProductConverter
import ru.telrazo.data.network.converters.profile.ProfileInfoAdditionalProductConverter
import ru.telrazo.data.network.converters.profile.ProfileInfoConverter
import ru.telrazo.data.network.converters.profile.ProfileRegionConverter
import ru.telrazo.data.network.converters.region.RegionConverter
import ru.telrazo.data.network.converters.suggest.SuggestConverter
import ru.telrazo.data.network.converters.suggest.SuggestDataConverter
import ru.telrazo.domain.entities.responses.mnp.MNPStatus
import ru.telrazo.domain.entities.responses.personal.Phones
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.personal.SubscriptionItem
import ru.telrazo.domain.entities.responses.product.NextPayment
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductInfo
import ru.telrazo.domain.entities.responses.region.Region
import ru.telrazo.domain.entities.responses.suggest.Suggest
import ru.telrazo.domain.entities.socket.converters.EventHistoryReplayConverter
import ru.telrazo.domain.entities.socket.converters.ReceiveActionConverter
import ru.telrazo.domain.entities.socket.converters.SendActionConverter
import ru.telrazo.domain.entities.socket.receive.EventHistoryReplay
import ru.telrazo.domain.entities.socket.receive.ReceiveEvent
import ru.telrazo.domain.entities.socket.send.SendEvent

import u5.Continuation
import u5.OnCanceledListener
import u5.OnFailureListener
import u5.OnSuccessListener
import u5.Task
import api.service.PromoService
import app.services.GsonModule

/** Wraps a single delegate; each member uses it as the type it needs, e.g. a [CountDownLatch] for the task listeners. */
class MergedLibraryCallbacks : Continuation<Any?, Any?>, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, b2, w9.b_2<Any> {

    /**
     * Counts down the delegate, which must be a CountDownLatch, as the no-argument constructor
     * makes. With its count of 1, the first of success, failure or cancel releases every waiter,
     * and later calls leave the count at zero.
     */
    override fun onSuccess(o: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * Failure releases the latch exactly as success does, so a waiter learns only that the task
     * has ended, not how it ended.
     */
    override fun onFailure(e: Exception) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * Cancellation also releases the same latch, so all three task outcomes reach a waiter
     * identically.
     */
    override fun onCanceled() {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * Forwards straight to the delegate cast to b2, so an instance built around any other delegate
     * throws ClassCastException here.
     */
    override fun k(): a2_2 = (delegate as b2).k()

    /**
     * The result depends on the task's state and error. It is rewritten only when task.m() and
     * task.k() are both false and task.h() is an ApiException; its status code then chooses the
     * result. Any other state, exception or code returns the task unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        // The cast happens before the task is inspected, so a delegate of the wrong type fails
        // even on the path that returns the task unchanged.
        val appSetClient = delegate as j5.k_2
        if (!task.m() && !task.k()) {
            val e = task.h()
            if (e is ApiException) {
                // The status code is read through the exception's nested field e.a.a, and only the
                // values matched below change the outcome.
                val statusCodeValue = e.a.a

                when (statusCodeValue) {
                    // These four codes share one path. A new completion is made, a runnable is
                    // built from the client's service with 1 and that completion and executed on
                    // service.b, and completion.a is returned in place of the failed task.
                    17, 43001, 43002, 43003 -> {
                        val service = appSetClient.b
                        val completion = u5.g<Any?>()
                        val runnable = w4.n_2(service, 1, completion)
                        service.b.execute(runnable)
                        return completion.a
                    }
                    // Code 15 becomes a new u5.t_2 failed through p() with the timeout message, so
                    // the caller sees that message, not the original ApiException.
                    15 -> {
                        val failed = u5.t_2<Any?>()
                        failed.p(Exception("The operation to get app set ID timed out. Please try again later."))
                        return failed
                    }
                    // Code 43000 takes the same shape as code 15 but carries the internal-error
                    // message.
                    43000 -> {
                        val failed = u5.t_2<Any?>()
                        failed.p(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                        return failed
                    }
                }
            }
        }
        return task
    }

    /**
     * The only field. Every member casts it to the type it needs, so the constructor used decides
     * which members work; a latch-backed instance throws ClassCastException from correctErrors or
     * writeValue's fallback.
     */
    @JvmField
    val delegate: Any

    /**
     * Keeps any object as given; the caller must pass the type the members it will call expect.
     */
    constructor(delegate: Any) {
        this.delegate = delegate
    }

    /**
     * The listener form: a latch with count 1, released by the first of onSuccess, onFailure or
     * onCanceled.
     */
    constructor() {
        delegate = CountDownLatch(1)
    }

    /**
     * Holds the promotion service as the delegate, unchanged.
     */
    constructor(promotionApi: PromoService) {
        delegate = promotionApi
    }

    /**
     * Wraps value as q0.e_2(value, 1), the type that writeValue's fallback branch casts the
     * delegate to.
     */
    constructor(value: Int) {
        delegate = q0.e_2(value, 1)
    }

    /**
     * Only kinds 7 and 8 pick a specific delegate; every other kind falls back to g9.a_2.e. Kind 8
     * gives the same delegate as the three-argument constructor called with 5 and 5 minutes.
     */
    constructor(kind: Int, extra: Int) {
        delegate = when (kind) {
            7 -> a0.d_2()
            8 -> hc.i_2(gc.d_2.i, 5, 5L, TimeUnit.MINUTES)
            else -> g9.a_2.e
        }
    }

    /**
     * Passes count, duration and timeUnit together with gc.d_2.i into hc.i_2.
     */
    constructor(count: Int, duration: Long, timeUnit: TimeUnit) {
        delegate = hc.i_2(gc.d_2.i, count, duration, timeUnit)
    }

    /**
     * Corrects received in place. It evaluates the polynomial at numECBytes points and stores the
     * results in reverse, so for numECBytes 4 the i = 0 value lands at index 3. If all results are
     * zero, received is left untouched.
     */
    @Throws(ReedSolomonException::class)
    fun correctErrors(received: IntArray, numECBytes: Int) {
        val field = delegate as v8.a_2
        val poly = h7.d_2(field, received)
        val syndromeCoefficients = IntArray(numECBytes)
        var noError = true
        for (i in 0 until numECBytes) {
            val eval = poly.d(field.a[field.g + i])
            syndromeCoefficients[numECBytes - 1 - i] = eval
            if (eval != 0) {
                noError = false
            }
        }
        if (noError) {
            return
        }
        val syndrome = h7.d_2(field, syndromeCoefficients)
        if (numECBytes < 0) {
            throw IllegalArgumentException()
        }
        // monomial of degree numECBytes with coefficient 1
        val monomialCoefficients = IntArray(numECBytes + 1)
        // Coefficients run from the highest term down, so a 1 at index 0 followed by numECBytes
        // zeros is the degree-numECBytes monomial.
        monomialCoefficients[0] = 1
        var rSubPrev = h7.d_2(field, monomialCoefficients)
        var r = syndrome
        // Swaps the pair so that rSubPrev has the larger h(); each round divides rSubPrev by r.
        if (rSubPrev.h() < r.h()) {
            val temp = rSubPrev
            rSubPrev = r
            r = temp
        }
        // tSubPrev starts at field.c, the value the loop also calls zero, and tSub starts at
        // field.d. These values are rotated together with the r pair at the end of every round.
        var tSubPrev = field.c
        var tSub = field.d
        // extended Euclidean algorithm
        while (2 * r.h() >= numECBytes) {
            // The outer loop runs while 2 * r.h() >= numECBytes; with numECBytes 4 it stops once
            // r.h() drops to 1. A remainder for which l() holds inside the loop is rejected.
            if (r.l()) {
                throw ReedSolomonException("r_{i-1} was zero")
            }
            val zero = field.c
            // Computed once per round from r's coefficient at index h() and reused by every inner
            // step to scale rSubPrev's coefficient at its own h().
            val dleNext = field.a(r.g(r.h()))
            var quotient = zero
            // Repeats until rSubPrev.h() falls below r.h() or rSubPrev.l() holds. Each step adds
            // one scaled monomial to quotient and replaces rSubPrev with rSubPrev.a(product).
            while (rSubPrev.h() >= r.h() && !rSubPrev.l()) {
                val degreeDiff = rSubPrev.h() - r.h()
                val scale = field.b(rSubPrev.g(rSubPrev.h()), dleNext)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val monomial = if (scale == 0) {
                    zero
                } else {
                    // A coefficient array of degreeDiff + 1 with scale at index 0 and zeros after,
                    // giving the term scale at power degreeDiff.
                    val coefficients = IntArray(degreeDiff + 1)
                    coefficients[0] = scale
                    h7.d_2(field, coefficients)
                }
                quotient = quotient.a(monomial)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val rField = r.b as v8.a_2
                val product = if (scale == 0) {
                    rField.c
                } else {
                    val rCoefficients = r.c_4 as IntArray
                    val length = rCoefficients.size
                    // Each of r's coefficients is multiplied by scale and degreeDiff zeros are
                    // appended, which shifts r up by degreeDiff. For example, length 3 with
                    // degreeDiff 2 gives 5 coefficients whose last two are 0.
                    val productCoefficients = IntArray(degreeDiff + length)
                    for (j in 0 until length) {
                        productCoefficients[j] = rField.b(rCoefficients[j], scale)
                    }
                    h7.d_2(rField, productCoefficients)
                }
                rSubPrev = rSubPrev.a(product)
            }
            val quotientField = quotient.b as v8.a_2
            // Both polynomials must use the same field instance; otherwise an
            // IllegalArgumentException is thrown with the stated message.
            if (quotientField != (tSub.b as v8.a_2)) {
                throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
            }
            // Multiplies term by term, xor-accumulating each cross product into index j + k, so
            // lengths 2 and 3 give 4 coefficients. If either side's l() holds, the result is
            // quotientField.c.
            val quotientTimesT = if (!quotient.l() && !tSub.l()) {
                val quotientCoefficients = quotient.c_4 as IntArray
                val quotientLength = quotientCoefficients.size
                val tCoefficients = tSub.c_4 as IntArray
                val tLength = tCoefficients.size
                val productCoefficients = IntArray(quotientLength + tLength - 1)
                for (j in 0 until quotientLength) {
                    val coefficient = quotientCoefficients[j]
                    for (k in 0 until tLength) {
                        productCoefficients[j + k] = productCoefficients[j + k] xor quotientField.b(coefficient, tCoefficients[k])
                    }
                }
                h7.d_2(quotientField, productCoefficients)
            } else {
                quotientField.c
            }
            val newTSub = quotientTimesT.a(tSubPrev)
            // After the division, rSubPrev must have a lower h() than r; if not, the round fails
            // with IllegalStateException instead of looping.
            if (rSubPrev.h() >= r.h()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            }
            // Rotates both pairs: the t values shift by one, and the old remainder becomes the
            // divisor for the next round.
            tSubPrev = tSub
            tSub = newTSub
            val temp = r
            r = rSubPrev
            rSubPrev = temp
        }
        // tSub's coefficient at 0 must be nonzero. Both tSub and r are then scaled by field.a of
        // it, giving sigma and omega.
        val sigmaTildeAtZero = tSub.g(0)
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonException("sigmaTilde(0) was zero")
        }
        val inverse = field.a(sigmaTildeAtZero)
        val sigma = tSub.n(inverse)
        val omega = r.n(inverse)
        // roots of the error locator
        val numErrors = sigma.h()
        val errorLocations: IntArray
        // With a single error, its location is read directly from sigma.g(1) and no search is
        // made.
        if (numErrors == 1) {
            errorLocations = intArrayOf(sigma.g(1))
        } else {
            // Tries candidates from 1 up to below field.e and stops once numErrors roots are
            // found, storing field.a of each root. For example, with two errors at roots 3 and 7
            // the search ends after 7.
            errorLocations = IntArray(numErrors)
            var found = 0
            var candidate = 1
            while (candidate < field.e && found < numErrors) {
                if (sigma.d(candidate) == 0) {
                    errorLocations[found] = field.a(candidate)
                    found++
                }
                candidate++
            }
            // A search that finds fewer roots than sigma's degree rejects the whole block with
            // ReedSolomonException, so no partial correction is applied.
            if (found != numErrors) {
                throw ReedSolomonException("Error locator degree does not match number of roots")
            }
        }
        // error values at the found locations
        val errorCount = errorLocations.size
        val errorMagnitudes = IntArray(errorCount)
        // For each location, xiInverse is field.a(location) and the denominator is a product over
        // all other locations. The magnitude is omega evaluated at xiInverse, times
        // field.a(denominator), times xiInverse again when field.g is nonzero.
        for (i in 0 until errorCount) {
            val xiInverse = field.a(errorLocations[i])
            var denominator = 1
            for (j in 0 until errorCount) {
                if (i != j) {
                    val term = field.b(errorLocations[j], xiInverse)
                    denominator = field.b(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            errorMagnitudes[i] = field.b(omega.d(xiInverse), field.a(denominator))
            if (field.g != 0) {
                errorMagnitudes[i] = field.b(errorMagnitudes[i], xiInverse)
            }
        }
        // Applies every correction by xor. A location of 0 throws, and position is received.size -
        // 1 - field.b[location]; with 26 values and field.b[location] 3 the position is 22. A
        // negative position means Bad error location.
        for (i in errorLocations.indices) {
            val location = errorLocations[i]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            val position = received.size - 1 - field.b[location]
            if (position < 0) {
                throw ReedSolomonException("Bad error location")
            }
            received[position] = received[position] xor errorMagnitudes[i]
        }
    }

    /**
     * Dispatches on the value's runtime type in the listed order, and the first match wins.
     * Unlisted types go to the fallback branch, whose converted result is written through this
     * same method again.
     */
    @Throws(IOException::class)
    fun writeValue(
            writer: h1_2,
            logger: e0_2,
            value: Any?) {
        when {
            value == null -> ((writer as o1.j_2).b as io.sentry.vendor.gson.stream.b_2).g()
            value is Char -> (writer as o1.j_2).u(value.toString())
            value is String -> (writer as o1.j_2).u(value)
            value is Boolean -> (writer as o1.j_2).v(value)
            value is Number -> (writer as o1.j_2).t(value)
            // If formatting a Date or TimeZone throws, the error is logged at ERROR level and the
            // value is written the same way as a null value, so the output stays well-formed.
            value is Date -> {
                try {
                    (writer as o1.j_2).u(b0.a_2.L(value))
                } catch (exception: Exception) {
                    logger.d(s2_2.ERROR, "Error when serializing Date", exception)
                    ((writer as o1.j_2).b as io.sentry.vendor.gson.stream.b_2).g()
                }
            }
            value is TimeZone -> {
                try {
                    (writer as o1.j_2).u(value.id)
                } catch (exception: Exception) {
                    logger.d(s2_2.ERROR, "Error when serializing TimeZone", exception)
                    ((writer as o1.j_2).b as io.sentry.vendor.gson.stream.b_2).g()
                }
            }
            // Objects of type v0_2 write themselves. Because this check precedes the enum check,
            // an enum of that type uses its own serialize rather than toString.
            value is v0_2 -> value.serialize(writer, logger)
            value is Collection<*> -> writeCollection(writer, logger, value)
            // Arrays are written through writeCollection as a list view.
            value.javaClass.isArray -> writeCollection(writer, logger, (value as Array<*>).asList()) // array is Object[]
            value is Map<*, *> -> writeMap(writer, logger, value)
            value is Locale -> (writer as o1.j_2).u(value.toString())
            // Copies the atomic array element by element into a list, then writes that list as a
            // collection.
            value is AtomicIntegerArray -> {
                val length = value.length()
                val list = ArrayList<Int>(length)
                for (i in 0 until length) {
                    list.add(value.get(i))
                }
                writeCollection(writer, logger, list)
            }
            value is AtomicBoolean -> (writer as o1.j_2).v(value.get())
            value is URI -> (writer as o1.j_2).u(value.toString())
            value is InetAddress -> (writer as o1.j_2).u(value.toString())
            value is UUID -> (writer as o1.j_2).u(value.toString())
            value is Currency -> (writer as o1.j_2).u(value.toString())
            // A Calendar is first converted to a map by io.sentry.util.d_2.a and then written as
            // an object.
            value is Calendar -> {
                val map = io.sentry.util.d_2.a(value)
                writeMap(writer, logger, map)
            }
            value.javaClass.isEnum -> (writer as o1.j_2).u(value.toString())
            else -> {
                // The fallback requires the delegate from the Int constructor. It writes the
                // result of its d(logger, value) recursively; any exception, including a
                // ClassCastException from that cast, is logged and the literal [OBJECT] is written
                // instead.
                try {
                    val result = (delegate as q0.e_2).d(logger, value)
                    writeValue(writer, logger, result)
                } catch (exception: Exception) {
                    logger.d(s2_2.ERROR, "Failed serializing unknown object.", exception)
                    (writer as o1.j_2).u("[OBJECT]")
                }
            }
        }
    }

    /**
     * Opens the array by changing the inner writer's state directly. After calling o() and b(), it
     * pushes 1 onto its stack and doubles the stack when full (32 becomes 64). It then writes the
     * opening character and each item, and closes with c(1, 2, ']').
     */
    @Throws(IOException::class)
    fun writeCollection(writer: h1_2, logger: e0_2, collection: Collection<*>) {
        val objectWriter = writer as o1.j_2
        val jsonWriter = objectWriter.b as io.sentry.vendor.gson.stream.b_2
        // opens a JSON array
        jsonWriter.o()
        jsonWriter.b()
        val stackSize = jsonWriter.c
        val stack = jsonWriter.b
        if (stackSize == stack.size) {
            jsonWriter.b = Arrays.copyOf(stack, stackSize * 2)
        }
        jsonWriter.b[jsonWriter.c++] = 1
        jsonWriter.a.write(91)
        for (item in collection) writeValue(writer, logger, item)
        (objectWriter.b as io.sentry.vendor.gson.stream.b_2).c(1, 2, ']')
    }

    /**
     * Only String keys are written, each followed by its value; entries with other key types are
     * skipped, so such a map can be written as a smaller object.
     */
    @Throws(IOException::class)
    fun writeMap(writer: h1_2, logger: e0_2, map: Map<*, *>) {
        val objectWriter = writer as o1.j_2
        objectWriter.c()
        for (key in map.keys) {
            if (key is String) {
                objectWriter.k(key)
                writeValue(objectWriter, logger, map[key])
            }
        }
        objectWriter.d()
    }

    /**
     * Builds the app's Gson. It registers 21 converters, each for its own type. The factory list
     * is then the registered factories reversed, followed by the hierarchy factories reversed,
     * followed by date factories when both styles differ from 2.
     */
    override fun get(): Any {
        // Cast only as a check: a delegate that is not a GsonModule throws ClassCastException
        // before anything is built.
        delegate as GsonModule
        val builder = com.google.gson.d_2()
        builder.a(SendActionConverter(), SendEvent.SendAction::class.java)
        builder.a(ReceiveActionConverter(), ReceiveEvent.ReceiveAction::class.java)
        builder.a(EventHistoryReplayConverter(), EventHistoryReplay::class.java)
        builder.a(SubscriptionItemConverter(), SubscriptionItem::class.java)
        builder.a(CalendarConverter(), Calendar::class.java)
        builder.a(ProductOptionConverter(), Product.Option::class.java)
        builder.a(ProductOptionTypeConverter(), Product.Option.Type::class.java)
        builder.a(ProductStatusConverter(), Product.Status::class.java)
        builder.a(ProductCategoryConverter(), Product.Category::class.java)
        builder.a(ProductsInfoConverter(), ProductInfo::class.java)
        builder.a(ProfileConverter(), Profile::class.java)
        builder.a(ProfileRegionConverter(), Profile.Region::class.java)
        builder.a(ProfileInfoConverter(), Profile.Info::class.java)
        builder.a(ProfileInfoAdditionalProductConverter(), Profile.Info.AdditionalProduct::class.java)
        builder.a(ProfileInfoActiveProductConverter(), Profile.Info.ActiveProduct::class.java)
        builder.a(NextPaymentConverter(), NextPayment::class.java)
        builder.a(RegionConverter(), Region::class.java)
        builder.a(SuggestConverter(), Suggest::class.java)
        builder.a(SuggestDataConverter(), Suggest.Data::class.java)
        builder.a(PhoneTypeConverter(), Phones.PhoneType::class.java)
        builder.a(MNPButtonActionConverter(), MNPStatus.Button.Action::class.java)
        val factories = builder.e
        val hierarchyFactories = builder.f
        // The capacity leaves room for up to three date factories on top of both lists.
        val allFactories = ArrayList<com.google.gson.q_2?>(hierarchyFactories.size + factories.size + 3)
        allFactories.addAll(factories)
        Collections.reverse(allFactories)
        val reversedHierarchyFactories = ArrayList(hierarchyFactories)
        Collections.reverse(reversedHierarchyFactories)
        allFactories.addAll(reversedHierarchyFactories)
        val sqlTypesSupported = com.google.gson.internal.sql.a_2.a
        val dateType = DefaultDateTypeAdapter.a_2.b
        val dateStyle = builder.g
        // Date factories are added only when neither the date style nor the time style is 2; with
        // dateStyle 2, allFactories holds just the two reversed lists.
        if (dateStyle != 2) {
            val timeStyle = builder.h
            if (timeStyle != 2) {
                val dateFactory = dateType.a(dateStyle, timeStyle)
                val sqlFactory: com.google.gson.q_2?
                val otherSqlFactory: com.google.gson.q_2?
                if (sqlTypesSupported) {
                    sqlFactory = com.google.gson.internal.sql.a_2.c.a(dateStyle, timeStyle)
                    otherSqlFactory = com.google.gson.internal.sql.a_2.b.a(dateStyle, timeStyle)
                } else {
                    sqlFactory = null
                    otherSqlFactory = null
                }
                allFactories.add(dateFactory)
                // The two SQL factories are appended only when sqlTypesSupported, right after the
                // general date factory.
                if (sqlTypesSupported) {
                    allFactories.add(sqlFactory)
                    allFactories.add(otherSqlFactory)
                }
            }
        }
        // The builder's map and lists are passed as new copies. allFactories, with its reversed
        // and appended entries, is passed as built.
        return Gson(
                builder.a,
                builder.c,
                HashMap(builder.d),
                builder.i,
                builder.j,
                builder.b,
                ArrayList(factories),
                ArrayList(hierarchyFactories),
                allFactories,
                builder.k,
                builder.l,
                ArrayList(builder.m)
        )
    }
}
