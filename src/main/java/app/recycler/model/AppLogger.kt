/*
 * Gathers the app's shared helpers in one class whose instances also serve as small adapters for
 * RxJava, Gson, Sentry and Play services callbacks. The companion object holds the static helpers:
 * Android log wrappers, SimpleDateFormat-based date conversion with a Russian locale,
 * collection-to-array copying, Parcel field writers, a Poly1305 authenticator and selection
 * updates for period and month list models. The only mutable shared state is an atomic id counter.
 * The Parcel writers depend on an order of calls: beginObjectHeader must come first, and its
 * returned position must later be handed to finishObjectHeader so the payload size can be written
 * back. Poly1305 is built on the little-endian readUInt32LE and writeUInt32LE pair.
 */
package app.recycler.model

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.WithHint
import androidx.core.view.ViewCompat
import androidx.core.view.allViews
import androidx.navigation.NavArgument as i_2
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment


import app.format.DateFormat as DateFormat2



import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.nio.Buffer
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern





import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.screens.DeliveryData



/**
 * One implementation serves several unrelated interfaces, so a single instance can be passed as a
 * three-argument combiner, an object constructor, an envelope reader, a clock or a task
 * continuation.
 */
class AppLogger : io.reactivex.functions.Function3<Any, Any, Any, Any>,
    com.google.gson.internal.ObjectConstructor<Any>,
    io.sentry.IEnvelopeReader,
    io.sentry.transport.ICurrentDateProvider,
    com.google.android.gms.tasks.SuccessContinuation<Bundle?, Bundle?> {

    // The merged library branches that use library internals with no public counterpart in the
    // served jars (Glide transcoder, Sentry performance collector, Lottie parsers, coroutine
    // symbols) are not kept.
    override fun apply(t1: Any, t2: Any, t3: Any): Any {
        // Packs the three inputs unchanged, in argument order, into a Triple.
        return Triple(t1, t2, t3)
    }

    /**
     * Returns a new, empty ArrayDeque on every call, so no two constructed objects share state.
     */
    override fun construct(): Any = ArrayDeque<Any>()

    override fun read(stream: java.io.InputStream): io.sentry.SentryEnvelope? {
        return null
    }

    /**
     * Wall-clock time, so the value can jump when the device clock is changed.
     */
    override fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * A push response from the messenger service carries no data for the caller, so it yields
     * null; any other bundle is passed on.
     */
    override fun then(lastPushResponse: Bundle?): com.google.android.gms.tasks.Task<Bundle?> {
        return if (lastPushResponse != null && lastPushResponse.containsKey("google.messenger"))
            com.google.android.gms.tasks.Tasks.forResult(null)
        else {
            com.google.android.gms.tasks.Tasks.forResult(lastPushResponse)
        }
    }

    companion object{
        fun Any.consumeError(error: Throwable) = Unit

        /** Debug log line tagged with the source's class name; the message may be a Throwable. */
        @JvmStatic
        fun log(source: Any?, message: Any?) {
            // Debug level; the tag and text come from the two private helpers below, so null
            // sources and Throwable messages are handled the same way as in the other logging
            // functions.
            android.util.Log.d(tagOf(source), describeMessage(message))
        }

        @JvmStatic
        fun logDebug(source: Any?, message: Any?) = log(source, message)

        @JvmStatic
        fun debug(source: Any?, message: Any?) = log(source, message)

        @JvmStatic
        fun logMessage(source: Any?, message: Any?) {
            android.util.Log.i(tagOf(source), describeMessage(message))
        }

        /** Error log line tagged with the source's class name, with the throwable's stack trace. */
        @JvmStatic
        fun logError(source: Any?, error: Any?) {
            // For a Throwable, the message (empty when it has none) is the log text and the
            // throwable is passed separately, so Log appends its stack trace itself.
            if (error is Throwable) android.util.Log.e(tagOf(source), error.message.orEmpty(), error)
            else android.util.Log.e(tagOf(source), describeMessage(error))
        }

        @JvmStatic
        fun error(source: Any?, error: Any?) = logError(source, error)

        /**
         * A Class argument is tagged with its own simple name rather than that of Class. Anonymous
         * classes have an empty simple name and fall back to the full binary name.
         */
        private fun tagOf(source: Any?): String = when (source) {
            null -> "AppLogger"
            is Class<*> -> source.simpleName
            else -> source.javaClass.simpleName.ifEmpty { source.javaClass.name }
        }

        /**
         * A Throwable becomes its full stack trace text. Any other value goes through toString, so
         * a null message logs as the text null.
         */
        private fun describeMessage(message: Any?): String = when (message) {
            is Throwable -> android.util.Log.getStackTraceString(message)
            else -> message.toString()
        }

        /**
         * Each of these is a separate AppLogger instance. None of them holds state, so they differ
         * only in where they are referenced.
         */
        val sessionConverter = AppLogger()
        /**
         * Arrays of framework attribute ids in a fixed order; code that reads styled attributes
         * with such an array gets values by their index in it.
         */
        val nameIdTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.id, android.R.attr.tag)
        val nameTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.tag)
        val timeConverter = AppLogger()
        val listConverter = AppLogger()
        val pollingConverter = AppLogger()
        val drawableContainerAttrs = intArrayOf(
            android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
            android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration
        )
        val idDrawableAttrs = intArrayOf(android.R.attr.id, android.R.attr.drawable)
        val transitionAttrs = intArrayOf(
            android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId,
            android.R.attr.reversible
        )
        /**
         * Shared zero-length result that collectionToArray returns for empty collections, so no
         * new array is allocated for them.
         */
        val emptyObjectArray = arrayOfNulls<Any>(0)
        val floatConverter = AppLogger()
        val tripleConverter = AppLogger()
        val mapConverter = AppLogger()
        val dequeConverter = AppLogger()

        /**
         * Copies a hint onto the editor info only when an input connection exists and no hint has
         * been set yet. It climbs parent views until it leaves the view tree, and the nearest
         * WithHint ancestor wins.
         */
        fun applyParentHint(field: View, outAttrs: EditorInfo, ic: InputConnection?) {
            if (ic != null && outAttrs.hintText == null) {
                var p: ViewParent? = field.parent
                while (p is View) {
                    if (p is WithHint) {
                        outAttrs.hintText = p.hint
                        return
                    }
                    p = p.parent
                }
            }
        }
        /**
         * Formats the calendar with the fixed pattern, parses that text back as UTC with
         * maskToParse, and formats the resulting Date with maskToFormat. Any failure, including a
         * parse that returns null, yields an empty string rather than an exception.
         */
        fun formatCalendarWithFlags(
            calendar: Calendar,
            maskToParse: DateFormat2 = DateFormat2.YYYY_MM_DD_T_HH_MM_SS,
            maskToFormat: DateFormat2 = DateFormat2.D_MMMM
        ): String = try {
            val formatted = formatCalendar(calendar)
            val format = SimpleDateFormat(maskToFormat.source, Locale("ru"))
            parseUtcDate(formatted, maskToParse)?.let(format::format) ?: ""
        } catch (e: Exception) {
            ""
        }
        /**
         * Uses the default time zone and the Russian locale, so month names come out in Russian.
         */
        fun formatDate(l: Long, mask: DateFormat2) = SimpleDateFormat(mask.source, Locale("ru"))
            .format(Date(l))


        /**
         * A null date fails at the non-null assertion, and that failure is caught like a parse
         * error, so the result is null.
         */
        fun parseToMillis(date: String?) = try {
            val mask = DateFormat2.YYYY_MM_DD_T_HH_MM_SS
            val millisFormat = SimpleDateFormat(mask.source, Locale("ru"))
            // The text is read as UTC, then written out again in the default zone with the same
            // pattern.
            val toUtcDate = parseUtcDate(date!!, mask)?.let(millisFormat::format)

            // Parsing that text back in the same zone gives the same instant as the UTC reading,
            // cut to the precision of the mask.
            toUtcDate?.let { millisFormat.parse(it)?.time }
        } catch (e: Exception) {
            null
        }
        /**
         * Formats in the default time zone; parseUtcDate later reads the text as UTC.
         */
        fun formatCalendar(calendar: Calendar): String {
            val maskToFormat = DateFormat2.YYYY_MM_DD_T_HH_MM_SS
            return SimpleDateFormat(maskToFormat.source, Locale("ru"))
                .format(Date(calendar.timeInMillis))
        }
        /**
         * Returns null both when parsing gives no date and when any step throws. Callers must
         * handle null rather than an empty string.
         */
        fun convertDateFormat(
            date: String,
            maskToParse: DateFormat2,
            maskToFormat: DateFormat2
        ): String? {
            try {
                val millisFormat = SimpleDateFormat(maskToFormat.source, Locale("ru"))
                val toUtcDate = parseUtcDate(date, maskToParse)
                if (toUtcDate != null) {
                    return millisFormat.format(toUtcDate)
                }
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Returns null when the file is null, missing, a directory or not readable; an empty file
         * gives an empty string.
         */
        fun readFileText(file: File?): String? {
            if (file == null || !file.exists() || !file.isFile || !file.canRead()) return null
            val sb = StringBuilder()
            BufferedReader(FileReader(file)).use { reader ->
                var line = reader.readLine()
                // Lines are joined with a single newline and the last line gets none, so for
                // example the text a CR LF b LF comes back as a, newline, b.
                if (line != null) {
                    sb.append(line)
                    line = reader.readLine()
                    while (line != null) {
                        sb.append("\n").append(line)
                        line = reader.readLine()
                    }
                }
            }
            return sb.toString()
        }
        @JvmStatic
        fun assertWithMessage(source: Any?, message: String) {
        }

        /**
         * The one counter behind both nextId and messageId. Positive and negated values come from
         * the same sequence, so with calls nextId, messageId, nextId the results are 1, -2, 3, and
         * the two kinds of id never collide.
         */
        private val idCounter = java.util.concurrent.atomic.AtomicLong()

        /** A new id on every call, never repeated within the process (list item ids). */
        @JvmStatic
        fun nextId(): Long = idCounter.incrementAndGet()

        /** A new id for a locally added chat message; unique within the process. */
        @JvmStatic
        fun messageId(): Long = -idCounter.incrementAndGet()

        /** The value as JSON (e.g. the delivery data the server takes as a string). */
        @JvmStatic
        fun toJson(value: Any?): String = com.google.gson.Gson().toJson(value)
        /**
         * Marks as selected only the items whose text equals the active item's text; every other
         * item is marked unselected. In every item, every month is rebuilt with its selection
         * cleared while id and month number are kept.
         */
        fun List<PeriodModel2>.replaceItemState(
            active: PeriodModel2
        ): ArrayList<PeriodModel2> {
            val result = ArrayList<PeriodModel2>(size)
            forEach { item ->
                val isActive = (item.text == active.text)
                val updatedSubItems = item.months.map { subItem ->
                    RecyclerMonthModel(id = subItem.id, isSelected = false, monthNumber = subItem.monthNumber)
                }
                result.add(item.copyWith(months = updatedSubItems, isSelected = isActive))
            }
            return result
        }
        /**
         * Toggles the chosen month within the year of the first selected item. Matching is by
         * month number, not by id. Items of other years are added back unchanged.
         */
        fun List<PeriodModel2>.markSubItem(
            selected: RecyclerMonthModel
        ): ArrayList<PeriodModel2> {
            val out = ArrayList<PeriodModel2>(size)
            forEach { year ->
                val active = firstActiveItem()
                if (active?.year == year.year) {
                    val updatedSub = active?.months?.map { month ->
                        if (month.monthNumber == selected.monthNumber)
                            // Flips the flag instead of setting it, so tapping the same month
                            // twice leaves it unselected.
                            RecyclerMonthModel(id = month.id, isSelected = !month.isSelected, monthNumber = month.monthNumber)
                        else month
                    } ?: emptyList()
                    // The months come from the first selected item, but the selection flag comes
                    // from the current item.
                    out.add(year.copyWith(months = updatedSub, isSelected = year.isSelected))
                } else {
                    out.add(year)
                }
            }
            return out
        }
        /**
         * Only backgrounds that are MaterialShapeDrawable are synced; any other background leaves
         * the view untouched.
         */
        fun syncBackgroundElevation(view: View) {
            val background = view.background
            if (background is MaterialShapeDrawable) {
                syncElevation(view, background)
            }
        }
        /**
         * Does nothing when the drawable's elevation overlay is off. Otherwise it adds up
         * ViewCompat elevation from the direct parent to the root, so the view's own elevation is
         * not counted.
         */
        fun syncElevation(view: View, materialShapeDrawable: MaterialShapeDrawable) {
            if (materialShapeDrawable.isElevationOverlayEnabled) {
                var res = 0.0f
                var p: ViewParent? = view.parent
                // Sum the elevation of all parent views
                while (p is View) {
                    res += ViewCompat.getElevation(p)
                    p = p.parent
                }

                // The value is stored only when the summed elevation changed.
                if (materialShapeDrawable.parentAbsoluteElevation != res) {
                    materialShapeDrawable.parentAbsoluteElevation = res
                }
            }
        }
        /**
         * Takes a snapshot of the size, then fills from the iterator, so a collection that changes
         * while it is being read still gives an array of exactly the elements it produced.
         */
        fun collectionToArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            // Both an empty collection and a non-empty size with an iterator that has nothing
            // return the shared empty array.
            var result: Array<Any?> = emptyObjectArray
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var index = 0
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        // The array is full. If the iterator is done, the array is returned as is;
                        // otherwise it grows.
                        if (next >= result.size) {
                            if (!iterator.hasNext()) return result
                            // Grow by half when the collection yields more elements than its size
                            var capacity = (next * 3 + 1).ushr(1)
                            // The growth step, (next*3+1)>>>1, turns 4 into 6. When the step
                            // overflows, the capacity is set to a fixed limit, and an
                            // OutOfMemoryError is thrown once that limit is reached.
                            if (capacity <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                capacity = 2147483645
                            }
                            result = Arrays.copyOf(result, capacity)
                        } else if (!iterator.hasNext()) {
                            // Fewer elements than the snapshot size: a trimmed copy is returned,
                            // for example 3 of 5 slots gives a length-3 array.
                            return Arrays.copyOf(result, next)
                        }
                        index = next
                    }
                }
            }
            return result
        }
        /**
         * Fills the given array when it is long enough; otherwise a new array of the same
         * component type is created, so the caller's element type is kept.
         */
        fun toTypedArray(
            collection: Collection<*>,
            array: Array<Any?>
        ): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                // An empty collection puts null into the first slot of a non-empty array, marking
                // where the data ends.
                if (array.isNotEmpty()) array[0] = null
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var result: Array<Any?> =
                        if (size <= array.size) array else java.lang.reflect.Array.newInstance(
                            array.javaClass.componentType,
                            size
                        ) as Array<Any?>
                    var index = 0
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var capacity = (next * 3 + 1).ushr(1)
                            if (capacity <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                capacity = 2147483645
                            }
                            result = Arrays.copyOf(result, capacity)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array was used and has room left, a null is
                            // written right after the last element, and the same array is returned
                            // instead of a trimmed copy.
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            return Arrays.copyOf(result, next)
                        }
                        index = next
                    }
                }
                if (array.isNotEmpty()) array[0] = null
            }
            return array
        }
        /**
         * Writes the low byte first. For example 0x01020304 at offset 0 gives the bytes 04 03 02
         * 01. Only the low 32 bits of value are stored, and bytes offset through offset+3 must
         * exist.
         */
        fun writeUInt32LE(
            bytes: ByteArray,
            value: Long,
            offset: Int
        ) {
            var value = value
            for (i in 0..3) {
                bytes[offset + i] = (0xffL and value).toByte()
                value = value shr 8
            }
        }
        /**
         * Primitive fields take no size placeholder: one int word built from id, then the value as
         * an int, with 1 for true and 0 for false.
         */
        fun writeBoolean(parcel: Parcel, id: Int, value: Boolean) {
            parcel.writeInt(id or 0x40000)
            parcel.writeInt(if (value) 1 else 0)
        }
        /**
         * A null bundle writes nothing at all, so the field is missing from the parcel rather than
         * present as null; the other nullable writers below behave the same way.
         */
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            // Header and back-patched size surround the bundle, so a reader can skip this field by
            // its size.
            val start = beginObjectHeader(parcel, id)
            parcel.writeBundle(bundle)
            finishObjectHeader(parcel, start)
        }
        fun writeInt(parcel: Parcel, id: Int, value: Int) {
            parcel.writeInt(id or 0x40000)
            parcel.writeInt(value)
        }
        fun writeLong(parcel: Parcel, id: Int, value: Long) {
            parcel.writeInt(id or 0x80000)
            parcel.writeLong(value)
        }
        fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) {
                return
            }
            val start = beginObjectHeader(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            finishObjectHeader(parcel, start)
        }
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            if (value == null) {
                return
            }
            val start = beginObjectHeader(parcel, id)
            parcel.writeString(value)
            finishObjectHeader(parcel, start)
        }
        /**
         * Element count first, then each element either as the int 0 for null or as a size word
         * followed by its payload.
         */
        fun writeParcelableArray(parcel: Parcel, id: Int, parcelables: Array<out Parcelable?>?, flags: Int) {
            if (parcelables == null) {
                return
            }
            val start = beginObjectHeader(parcel, id)
            val length = parcelables.size
            parcel.writeInt(length)
            for (i in 0 until length) {
                val parcelable = parcelables[i]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    writeTypedItemWithSize(parcel, parcelable, flags)
                }
            }
            finishObjectHeader(parcel, start)
        }
        /**
         * Same layout as writeParcelableArray, but each element is written with flags 0.
         */
        fun writeTypedList(parcel: Parcel, id: Int, list: List<Parcelable?>?) {
            if (list == null) {
                return
            }
            val start = beginObjectHeader(parcel, id)
            val size = list.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                val parcelable = list[i]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    writeTypedItemWithSize(parcel, parcelable, 0)
                }
            }
            finishObjectHeader(parcel, start)
        }
        // Writes the field header with a placeholder size and returns the start of the payload
        fun beginObjectHeader(parcel: Parcel, id: Int): Int {
            // The id word is followed by a 0 placeholder. The position returned points just past
            // that placeholder, which is what finishObjectHeader expects.
            parcel.writeInt(id or 0xffff0000.toInt())
            parcel.writeInt(0)
            return parcel.dataPosition()
        }
        /**
         * Only these four values are accepted; every other number throws IllegalArgumentException
         * with no message.
         */
        fun priorityName(priority: Int): String = when (priority) {
            100 -> "HIGH_ACCURACY"
            102 -> "BALANCED_POWER_ACCURACY"
            104 -> "LOW_POWER"
            105 -> "PASSIVE"
            else -> throw IllegalArgumentException()
        }
        // Goes back and fills in the payload size written by beginObjectHeader
        fun finishObjectHeader(parcel: Parcel, start: Int) {
            // Example: a header starting at 0 returns start 8. If the payload ends at 20, the
            // value 12 is written at position 4, and the position goes back to 20 so later writes
            // append.
            val dataPosition = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(dataPosition - start)
            parcel.setDataPosition(dataPosition)
        }
        /**
         * The 1 written first only holds the place. It is overwritten with the payload's byte
         * count, so a present item carries its size there while null items elsewhere are written
         * as 0.
         */
        fun writeTypedItemWithSize(parcel: Parcel, parcelable: Parcelable, flags: Int) {
            val headerPosition = parcel.dataPosition()
            parcel.writeInt(1)
            val startPosition = parcel.dataPosition()
            parcelable.writeToParcel(parcel, flags)
            val endPosition = parcel.dataPosition()
            parcel.setDataPosition(headerPosition)
            parcel.writeInt(endPosition - startPosition)
            parcel.setDataPosition(endPosition)
        }
        /**
         * Time of day as digits. For example 09:05:03.007 formats as 090503007, which becomes
         * 90503007, so the value starts again at each midnight.
         */
        fun currentTimeStamp(): Long {
            val sdf = SimpleDateFormat("HHmmssSSS", Locale.getDefault()).format(Date())
            return sdf.toLong()
        }
        /**
         * Deletes children depth first and stops at the first failed delete, returning false. A
         * missing or null file counts as success. If listing the directory returns null, it
         * returns true without deleting the directory.
         */
        fun deleteRecursively(file: File?): Boolean {
            if (file == null || !file.exists()) return true
            if (file.isFile) return file.delete()
            val children = file.listFiles() ?: return true
            for (f in children) {
                if (!deleteRecursively(f)) return false
            }
            return file.delete()
        }
        /**
         * Trims, turns an opening bracket followed by a backslash into a backslash followed by the
         * closing bracket, then swaps every bracket and brace with its partner. For example {a}
         * becomes }a{, and the two characters [\ end up as \[.
         */
        fun mirrorBrackets(singleTokenString: String?) = (singleTokenString as CharSequence).trim()
            .toString()
            .replace("[\\", "\\]", ignoreCase = false)
            .replace("]\\", "\\[", ignoreCase = false)
            .replace("{\\", "\\}", ignoreCase = false)
            .replace("}\\", "\\{", ignoreCase = false)
            .map { c ->
                when (c) {
                    '[' -> ']'
                    ']' -> '['
                    '{' -> '}'
                    '}' -> '{'
                    else -> c
                }
            }.joinToString("")

        /**
         * Appends a short class name, an opening brace and the identity hash in hex, for example
         * Foo{1a2b. A null value appends just the text null.
         */
        fun appendObjectSummary(
            value: Any?,
            builder: StringBuilder
        ) {
            if (value == null) {
                builder.append("null")
                return
            }

            // When the simple name is empty, as for anonymous classes, the part of the full name
            // after the last dot is used instead.
            val name = value.javaClass.simpleName.takeIf(String::isNotEmpty)
                ?: value.javaClass.name.let { name ->
                    val lastDot = name.lastIndexOf('.')
                    if (lastDot > 0) {
                        name.substring(lastDot + 1)
                    } else {
                        name
                    }
                }

            builder.append(name)
                .append('{')
                .append(Integer.toHexString(System.identityHashCode(value)))
        }
        /**
         * Throws an IllegalArgumentException with no message when the condition is false.
         */
        fun requireTrue(value: Boolean) {
            if (!value) {
                throw IllegalArgumentException()
            }
        }
        /**
         * Returns, in the map's insertion order, the keys of the entries that pass the filter
         * below and also satisfy the predicate.
         */
        fun LinkedHashMap<String, i_2?>.filterKeys(
            predicate: (String) -> Boolean,
        ): ArrayList<String> {
            val filtered = LinkedHashMap<String, i_2?>()
            for ((key, value) in this) {
                // Entries with a null value, or nullable or with a default value, are dropped before
                // the predicate runs. Insertion order is kept.
                if (value != null && !value.isNullable && !value.isDefaultValuePresent) {
                    filtered[key] = value
                }
            }
            val result = ArrayList<String>()
            for (key in filtered.keys) {
                if (predicate(key)) {
                    result.add(key)
                }
            }
            return result
        }

        // Poly1305 one-time authenticator over 26-bit limbs; the key is r followed by s
        fun poly1305Mac(keyMaterial: ByteArray, message: ByteArray): ByteArray {
            // The first 16 key bytes give r after clamping; the last 16 give s, which is added at
            // the end. An empty message skips the block loop, so the tag equals s.
            if (keyMaterial.size != 32) {
                throw IllegalArgumentException("The key length in bytes must be 32.")
            }

            // Clamped r
            val r0 = readUInt32LE(0, keyMaterial) shr 0 and 0x3ffffffL and 0x3ffffffL
            // Each limb reads an overlapping 32-bit word and shifts it so that the five limbs hold
            // consecutive 26-bit slices of r; the masks clear the clamped bits.
            val r1 = readUInt32LE(3, keyMaterial) shr 2 and 0x3ffffffL and 0x3ffff03L
            val r2 = readUInt32LE(6, keyMaterial) shr 4 and 0x3ffffffL and 0x3ffc0ffL
            val r3 = readUInt32LE(9, keyMaterial) shr 6 and 0x3ffffffL and 0x3f03fffL
            val r4 = readUInt32LE(12, keyMaterial) shr 8 and 0x3ffffffL and 0xfffffL

            // Precomputed multiples of 5, because in this modular reduction a carry out of the top
            // limb wraps back multiplied by 5, so products that would overflow past limb 4 fold
            // into the lower limbs.
            val rr1 = r1 * 5L
            val rr2 = r2 * 5L
            val rr3 = r3 * 5L
            val rr4 = r4 * 5L

            // Holds 16 message bytes plus one extra byte for the appended 1.
            val block = ByteArray(17)
            var h0 = 0L
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var j = 0
            while (j < message.size) {
                var clen = minOf(16, message.size - j)
                System.arraycopy(message, j, block, 0, clen)
                // For a short block, the 1 follows the last message byte and everything after it
                // is zeroed. For a 20-byte message, the second block has clen 4: block[4] is 1,
                // bytes 5 through 16 are 0, and block[16] stays 0.
                block[clen] = 1
                if (clen != 16) {
                    clen++
                    Arrays.fill(block, clen, 17, 0.toByte())
                }

                // h += block
                val c0 = h0 + (readUInt32LE(0, block) shr 0 and 0x3ffffffL)
                val c1 = h1 + (readUInt32LE(3, block) shr 2 and 0x3ffffffL)
                val c2 = h2 + (readUInt32LE(6, block) shr 4 and 0x3ffffffL)
                val c3 = h3 + (readUInt32LE(9, block) shr 6 and 0x3ffffffL)
                // For a full block, block[16] is 1, and shifting it by 24 within the top limb sets
                // the bit just above the 128 message bits.
                val c4 = h4 + ((readUInt32LE(12, block) shr 8 and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())

                // h *= r, with partial carry
                val d0 = c4 * rr1 + (c3 * rr2 + (c2 * rr3 + (c1 * rr4 + c0 * r0)))
                val d1 = c4 * rr2 + (c3 * rr3 + (c2 * rr4 + (c1 * r0 + c0 * r1))) + (d0 shr 26)
                val d2 = c4 * rr3 + (c3 * rr4 + (c2 * r0 + (c1 * r1 + c0 * r2))) + (d1 shr 26)
                val d3 = c4 * rr4 + (c3 * r0 + (c2 * r1 + (c1 * r2 + c0 * r3))) + (d2 shr 26)
                val d4 = c4 * r0 + (c3 * r1 + (c2 * r2 + (c1 * r3 + c0 * r4))) + (d3 shr 26)
                // Products of 26-bit limbs, each summed five times, stay well inside a Long, so
                // partial carries between limbs are enough in the loop.
                h4 = d4 and 0x3ffffffL
                // The carry out of the top limb returns to limb 0 multiplied by 5, and its own
                // overflow is passed on to h1.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                j += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
            }

            // Fully carry h
            val s2 = h2 + (h1 shr 26)
            val f2 = s2 and 0x3ffffffL
            val s3 = h3 + (s2 shr 26)
            val f3 = s3 and 0x3ffffffL
            val s4 = h4 + (s3 shr 26)
            val f4 = s4 and 0x3ffffffL
            // The carry out of the top limb wraps to limb 0 multiplied by 5 once more, leaving
            // each limb within 26 bits apart from a small excess in f1.
            val s0 = (s4 shr 26) * 5L + h0
            val f0 = s0 and 0x3ffffffL
            val f1 = (h1 and 0x3ffffffL) + (s0 shr 26)

            // Compute h + -p
            val g0 = f0 + 5L
            val g1 = f1 + (g0 shr 26)
            val g2 = f2 + (g1 shr 26)
            val g3 = f3 + (g2 shr 26)
            // Once the constant is subtracted from the top limb, g4 turns negative exactly when h
            // is below the modulus.
            val g4 = f4 + (g3 shr 26) - 67108864L

            // Select h if h < p, or h + -p if h >= p
            val mask = g4 shr 63
            val notMask = mask.inv()
            val m1 = (f1 and mask) or (g1 and 0x3ffffffL and notMask)
            val m2 = (f2 and mask) or (g2 and 0x3ffffffL and notMask)
            val m3 = (g3 and 0x3ffffffL and notMask) or (f3 and mask)

            // Add s
            val t0 = readUInt32LE(16, keyMaterial) +
                    (((f0 and mask) or (g0 and 0x3ffffffL and notMask) or (m1 shl 26)) and 0xffffffffL)
            // The five 26-bit limbs are repacked into four 32-bit words, and s is added word by
            // word; shr 32 carries into the next word.
            val t1 = readUInt32LE(20, keyMaterial) + (((m1 shr 6) or (m2 shl 20)) and 0xffffffffL) + (t0 shr 32)
            val t2 = readUInt32LE(24, keyMaterial) + (((m2 shr 12) or (m3 shl 14)) and 0xffffffffL) + (t1 shr 32)
            // Masking the last word to 32 bits drops the final carry, so the tag is the sum mod 2
            // to the 128th.
            val t3 = (readUInt32LE(28, keyMaterial) +
                    (((m3 shr 18) or (((g4 and notMask) or (f4 and mask)) shl 8)) and 0xffffffffL) +
                    (t2 shr 32)) and 0xffffffffL

            // The four words are written little-endian to give the 16-byte tag.
            val tag = ByteArray(16)
            writeUInt32LE(tag, t0 and 0xffffffffL, 0)
            writeUInt32LE(tag, t1 and 0xffffffffL, 4)
            writeUInt32LE(tag, t2 and 0xffffffffL, 8)
            writeUInt32LE(tag, t3, 12)

            return tag
        }

        /**
         * Any parse exception, such as an unparsable string, gives null instead of an exception.
         */
        fun parseUtcDate(
            utcDateString: String,
            mask: DateFormat2
        ): Date? =
            try {
                val format = SimpleDateFormat(mask.source, Locale("ru"))
                // The text is read as UTC whatever the device zone is; only the formatting
                // elsewhere uses the default zone.
                format.timeZone = TimeZone.getTimeZone("UTC")
                format.parse(utcDateString)
            } catch (e: Exception) {
                null
            }

        // Every value other than 1 yields a rounded corner.
        fun createProvider(b: Int): CornerTreatment = when (b) {
            0 -> RoundedCornerTreatment()
            1 -> CutCornerTreatment()
            else -> RoundedCornerTreatment()
        }

        /**
         * An empty first name gives the last name alone, with no leading space; otherwise first
         * and last names are joined by one space.
         */
        @JvmStatic
        fun getFullName(profile: Profile): String = with(profile) {
            if (firstName.length > 0) "$firstName $lastName" else lastName
        }
        /**
         * Removes every non-digit character, so +1 (23) 4-5 becomes 12345.
         */
        fun extractDigits(deliveryData: DeliveryData): String {
            val phone = deliveryData.phone
            val nonNumbers = Pattern.compile("\\D")
            return nonNumbers.matcher(phone).replaceAll("")
        }
        /**
         * The first selected item in list order, or null when none is selected.
         */
        fun List<PeriodModel2>.firstActiveItem(): PeriodModel2? {
            val firstOrNull = firstOrNull { period -> period.isSelected }
            return firstOrNull
        }
        /**
         * A null context or permission throws IllegalArgumentException before any check runs. The
         * check is for this process's own pid and uid.
         */
        fun isPermissionGranted(context: Context?, permission: String?): Boolean {
            requireNotNull(context) { "The application context is required." }
            return context!!.checkPermission(
                requireNotNull(permission),
                Process.myPid(),
                Process.myUid()
            ) == PackageManager.PERMISSION_GRANTED
        }
        /**
         * A null value returns the low flag itself. Otherwise only a number within the closed
         * range from 0 to 1 passes, so 1.0 is valid and 1.0001 and NaN are not.
         */
        fun isValidProgress(value: Double?, low: Boolean): Boolean {
            if (value == null) return low
            return !value.isNaN() && value >= 0.0 && value <= 1.0
        }

        /**
         * Little-endian counterpart of writeUInt32LE; the four bytes from offset onward must
         * exist.
         */
        fun readUInt32LE(offset: Int, bytes: ByteArray): Long {
            val b0 = bytes[offset].toInt() and 255
            val b1 = (bytes[offset + 1].toInt() and 255) shl 8
            val b2 = (bytes[offset + 2].toInt() and 255) shl 16
            val b3 = (bytes[offset + 3].toInt() and 255) shl 24

            // The final mask keeps the result unsigned. Bytes FF FF FF FF make the Int -1, which
            // comes out as 4294967295 rather than -1.
            return (b0 or b1 or b2 or b3).toLong() and 0xFFFFFFFFL
        }
    }
}
