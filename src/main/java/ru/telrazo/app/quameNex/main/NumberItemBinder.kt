/*
 * Binds one phone-number row: it formats the number, highlights each place the fragment's current
 * query occurs, and fills in the price and discount text. Matching runs on the digits alone, so a
 * query can match across spaces or other separators in the formatted number. The matched digit
 * ranges are then mapped back to positions in the formatted text and split at separators, so only
 * digits get highlighted. Each bind sets the number text, cost colour, discount visibility and
 * click listener again, so a reused row keeps nothing from the previous item.
 */
package ru.telrazo.app.quameNex.main

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import extensions.getColorCompat
import app.format.formatPhoneNumber
import app.highlight.HighlightMapper
import app.highlight.HighlightPositionComparator
import app.highlight.HighlightResult
import app.highlight.RoundedHighlightSpan
import quamenex.list.PhoneNumberClickListener
import app.numbers.BeautifulNumberRecyclerItem
import ru.telrazo.app.R
import app.ui.binding.ItemBeautifulNumberBinding
import app.ui2.BaseListAdapter
import app.ui3.formatDouble
import app.ui3.DisplayUtils.formatThousands

/**
 * Implements the function type itself, so an instance can be passed wherever a callback of holder,
 * item and position is expected.
 */
class NumberItemBinder(
    private val fragment: QuameNexMainFragment
) : (BaseListAdapter.BindingViewHolder<*>, BeautifulNumberRecyclerItem, Int) -> Unit{

    override fun invoke(viewHolder: BaseListAdapter.BindingViewHolder<*>, item: BeautifulNumberRecyclerItem, position: Int){
        // The cast assumes the holder was created with ItemBeautifulNumberBinding; a holder with
        // any other binding throws ClassCastException.
        val binding = viewHolder.binding as ItemBeautifulNumberBinding

        var tempMsisdn = formatPhoneNumber(item.msisdn)
        val query = fragment.query
        // An empty query is excluded because startsWith("") is true at every index and
        // query.lastIndex is -1, which would produce empty ranges.
        val finalSet: List<HighlightResult> = if (tempMsisdn.isEmpty() || query.isEmpty()) emptyList() else {
            // Maps every character of the formatted number to its position among the digits only
            var runningTrashCount = 0
            // runningTrashCount counts the non-digits before each character. For "999 12", the
            // digits get clearPosition 0, 1, 2, 3, 4 at formatted indices 0, 1, 2, 4, 5, and the
            // space at index 3 gets -1.
            val usedOriginalPositions = tempMsisdn.mapIndexed { index, currentChar ->
                if (currentChar.isDigit()) {
                    HighlightMapper(
                        positionWithTrash = index,
                        clearPosition = index - runningTrashCount,
                        isTrash = false,
                        char = currentChar
                    )
                } else {
                    HighlightMapper(
                        positionWithTrash = index,
                        clearPosition = -1,
                        isTrash = true,
                        char = currentChar
                    ).also {
                        // The counter is incremented after the separator is recorded, so every
                        // later digit's clearPosition moves down by one more.
                        runningTrashCount++
                    }
                }
            }.toSet().sortedWith(HighlightPositionComparator())

            val clearMsisdn = tempMsisdn.filter { it.isDigit() }
            // Query matches in the digits-only number, overlapping matches merged
            val ranges = buildList<IntRange> {
                // Every digit index is tried as a match start. A query that contains a non-digit
                // never matches, because clearMsisdn holds digits only.
                clearMsisdn.forEachIndexed { index, _ ->
                    val substringFromIndex = clearMsisdn.drop(index)
                    if (substringFromIndex.startsWith(query)) {
                        val lastElem = lastOrNull()
                        if (lastElem == null) {
                            add(index..(index + query.lastIndex))
                        } else if (lastElem.last >= index) {
                            removeLast()
                            add(lastElem.first..(index + query.lastIndex))
                        } else {
                            add(index..(index + query.lastIndex))
                        }
                    }
                }
            }
            // Converts each digit range to inclusive positions in the formatted text and drops any
            // range whose ends have no matching digit. hasRupture marks a span that is wider in
            // the formatted text: in "999 12" with query "912", digits 2..4 map to 2..5, and 2 <
            // 3.
            val result = ranges.mapNotNull { range ->
                val startItem = usedOriginalPositions.firstOrNull { it.clearPosition == range.first }
                val endItem = usedOriginalPositions.firstOrNull { it.clearPosition == range.last }
                if (startItem != null && endItem != null) {
                    HighlightResult(
                        start = startItem.positionWithTrash,
                        end = endItem.positionWithTrash,
                        hasRupture = (range.last - range.first) < (endItem.positionWithTrash - startItem.positionWithTrash)
                    )
                } else null
            }
            // Formatted positions of every non-digit character.
            val trashPoints = usedOriginalPositions.filter { it.isTrash }.map { it.positionWithTrash }.toSet()

            // Ranges that span separators are split so that the separators stay unhighlighted
            buildList<HighlightResult> {
                result.forEach {
                    if (it.hasRupture) {
                        val trashes = trashPoints
                        val end = it.end
                        val start = it.start
                        // Only separators strictly inside the span count. If there are none, the
                        // range is kept whole.
                        val trashPointPositionsInResult = trashes
                            .filter { it > start && it < end }
                            .toSet()

                        if (trashPointPositionsInResult.isEmpty()) {
                            add(it)
                            return@forEach
                        }

                        // The set keeps insertion order: start, then the inner separators in the
                        // order trashPoints yields them, then end. With at least one inner
                        // separator it holds three or more values, so there are at least two parts
                        // and the first and last parts differ.
                        val splittedRange = mutableSetOf<Int>()
                        splittedRange.add(start)
                        splittedRange += trashPointPositionsInResult

                        splittedRange.add(end)

                        // In the example, the points 2, 3, 5 become the parts 2..3 and 3..5.
                        val splittedParts = splittedRange.zipWithNext { rangeStart, rangeEnd ->
                            HighlightResult(
                                start = rangeStart,
                                end = rangeEnd,
                                hasRupture = false
                            )
                        }
                        // Each part loses the separator it touches: the first loses its end and
                        // the last loses its start, so 2..3 and 3..5 become 2..2 and 4..5.
                        splittedParts.forEachIndexed { index, highlightResult ->
                            if (index == 0) {
                                add(
                                    highlightResult.copy(
                                        end = highlightResult.end - 1
                                    )
                                )
                            } else if (index == splittedParts.lastIndex) {
                                add(
                                    highlightResult.copy(
                                        start = highlightResult.start + 1
                                    )
                                )
                            } else {
                                val start = highlightResult.start + 1
                                val end = highlightResult.end - 1
                                // A middle part that lies between two adjacent separators trims to
                                // an end below its start, so it is dropped.
                                if (end >= start) {
                                    add(
                                        highlightResult.copy(
                                            start = start,
                                            end = end
                                        )
                                    )
                                }
                            }
                        }
                    } else add(it)
                }
            }
        }
        val highlightBounds = finalSet.map { it.start to it.end }
        val spannable: CharSequence = if (highlightBounds.isNotEmpty()) {
            val res = SpannableString(tempMsisdn).apply {
                // Highlight ends are inclusive, so end + 1 gives the exclusive span end. Each
                // range gets the rounded background span plus a white text colour.
                highlightBounds.forEach { (start, end) ->
                    setSpan(
                        RoundedHighlightSpan(
                            backgroundColor = fragment.getColorCompat(R.color.light_brand_primary),
                            textColor = fragment.getColorCompat(R.color.white),
                            cornerRadius = fragment.resources.getDimensionPixelSize(R.dimen.size_3)
                        ),
                        start,
                        end + 1,
                        0
                    )
                    setSpan(
                        ForegroundColorSpan(fragment.getColorCompat(R.color.white)),
                        start,
                        end + 1,
                        0
                    )
                }
            }
            res
        } else {
            tempMsisdn
        }
        binding.msisdn.text = spannable
        // Price on request takes priority over any cost value. A cost of exactly 0.0 shows the
        // free label.
        val costText = if (item.isPriceOnRequest) {
            fragment.getString(R.string.item_settings_change_number_price_on_request)
        } else if (item.cost == 0.0) {
            fragment.getString(R.string.free)
        } else {
            fragment.getString(R.string.item_settings_change_number_cost_format, item.cost.formatDouble(false))
        }
        binding.cost.text = costText
        val discountModel = item.discountModel
        // Both branches set the colour and the visibility, so a rebound row never keeps the
        // previous item's discount look.
        if (discountModel == null) {
            binding.cost.setTextColor(fragment.getColorCompat(R.color.light_text_brand))
            binding.tvDiscountPercentageAndOldCost.isVisible = false
        } else {
            val percentText = fragment.getString(
                R.string.beautiful_number_discount_percentage,
                discountModel.discount.toString()
            )
            val costTextWithStrike = fragment.getString(
                R.string.item_settings_change_number_cost_format,
                formatThousands(discountModel.oldCost.toInt())
            )
            val spannableStringCost = SpannableString(costTextWithStrike).apply {
                // The strikethrough covers the whole formatted old-cost string.
                setSpan(
                    StrikethroughSpan(),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val discountInfo = buildSpannedString {
                append(percentText)
                append("  ")
                append(spannableStringCost)
            }
            binding.cost.setTextColor(fragment.getColorCompat(R.color.light_text_critical))
            binding.tvDiscountPercentageAndOldCost.text = discountInfo
            binding.tvDiscountPercentageAndOldCost.isVisible = true
        }
        // A new listener is set on every bind, so a click always refers to the item currently
        // shown.
        binding.root.setOnClickListener(PhoneNumberClickListener(fragment, item))
    }
}
