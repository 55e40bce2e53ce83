package app.io

import okio.Buffer
import okio.Options
import okio.Segment

val hexDigits = "0123456789abcdef".toByteArray()

/**
 * Reads the line that ends at [count] and consumes its line break,
 * dropping a carriage return that comes right before it.
 */
fun Buffer.readUtf8LineCrLf(count: Long): String {
    // A break of "\r\n" takes two bytes; with count at zero there is no byte before the "\n" to
    // look at.
    if (count > 0 && getByte(count - 1) == 13.toByte()) {
        val result = readUtf8(count - 1L)
        skip(2)
        return result
    }

    // Only a lone "\n" ends this line, so exactly one byte is skipped after it.
    val result = readUtf8(count)
    skip(1)
    return result
}

/**
 * Walks the trie of [options] over the buffered bytes without consuming them.
 * Returns the index of the longest matching option, -1 when none matches,
 * or -2 when the buffer ends inside a match and [allowTruncated] is set.
 */
fun Buffer.matchOptionPrefix(options: Options, allowTruncated: Boolean): Int {
    // An empty buffer is treated like one that ends inside a match.
    val first = head ?: return if (allowTruncated) -2 else -1
    var current: Segment? = first
    var bytes = first.data
    var offset = first.pos
    var end = first.limit
    var node = 0
    var matched = -1

    walk@ while (true) {
        val nodes = options.trie
        val header = nodes[node]
        // Each trie node is a header word, an option index, then its bytes or choices.
        var cursor = node + 2
        val optionIndex = nodes[node + 1]
        if (optionIndex != -1) {
            matched = optionIndex
        }
        var segment = current ?: break
        var next = 0
        var nextOffset = 0
        if (header < 0) {
            // Run node: every byte of the run has to match in order.
            val runEnd = cursor - header
            while (true) {
                nextOffset = offset + 1
                if ((bytes[offset].toInt() and 0xff) != nodes[cursor]) {
                    return matched
                }
                cursor++
                val runDone = cursor == runEnd
                if (nextOffset == end) {
                    segment = segment.next!!
                    current = segment
                    nextOffset = segment.pos
                    end = segment.limit
                    bytes = segment.data
                    // Coming back around to the head segment means every buffered byte has been
                    // read.
                    if (segment === first) {
                        if (!runDone) {
                            // The bytes ran out partway through a run, which counts as a truncated
                            // match.
                            break@walk
                        }
                        // The run is finished, but no bytes remain to walk the next node.
                        current = null
                    }
                }
                if (runDone) {
                    next = nodes[cursor]
                    break
                }
                offset = nextOffset
            }
        } else {
            // Choice node: the next byte picks one of the listed branches.
            nextOffset = offset + 1
            val value = bytes[offset].toInt() and 0xff
            // Choice bytes sit in the first header slots, and the targets for them follow in the
            // next header slots.
            val choicesEnd = cursor + header
            while (true) {
                if (cursor == choicesEnd) {
                    return matched
                }
                if (value == nodes[cursor]) {
                    next = nodes[cursor + header]
                    if (nextOffset == end) {
                        segment = segment.next!!
                        current = segment
                        nextOffset = segment.pos
                        end = segment.limit
                        bytes = segment.data
                        if (segment === first) {
                            current = null
                        }
                    }
                    break
                }
                cursor++
            }
        }
        // A non-negative step is a matched option, a negative one points to the next node.
        if (next >= 0) {
            return next
        }
        node = -next
        offset = nextOffset
    }
    // Reached only when the bytes ran out before the trie could decide.
    return if (allowTruncated) -2 else matched
}
