/*
 * Presents bytes held in several arrays as one ByteString without joining them. Positional methods
 * find a segment with ByteStringSegments.segmentIndex, then read that segment's logical start, end
 * and array offset from directory. Methods that need contiguous bytes flatten through copyBytes.
 * hash, hashCode, both rangeEquals forms and write walk the segments in place.
 */
package bytes

import util.ByteStringSegments
import java.security.MessageDigest

// A ByteString spread over several arrays. The first half of directory holds the cumulative end
// position of each segment, the second half the start offset of each segment inside its array.
class SegmentedByteString(
    segments: Array<ByteArray>,
    @Transient val directory: IntArray
) : ByteString(EMPTY.data) {

	@Transient val segments: Array<ByteArray> = segments

	override fun toByteArray(): ByteArray {
		return copyBytes()
	}

	override fun getByte(pos: Int): Byte {
		// Checks pos against the total size, the last cumulative end, before any lookup.
		Util.checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1)

		val segment = ByteStringSegments.segmentIndex(this, pos)
        val segmentPos = if (segment == 0) 0 else directory[segment - 1]
		val segmentOffset = directory[segment + segments.size]
		// Example: segments of 3 and 5 bytes, the second stored from offset 2, give directory [3,
		// 8, 0, 2]. pos 5 falls in segment 1, so this reads segments[1][5 - 3 + 2], index 4.
		return segments[segment][pos - segmentPos + segmentOffset]
	}

	override fun size(): Int {
		return directory[segments.size - 1]
	}

	override fun base64(): String {
		return ByteString(toByteArray()).base64()
	}

	override fun hex(): String {
		return ByteString(toByteArray()).hex()
	}

    override fun toAsciiLowercase(): ByteString {
		return ByteString(toByteArray()).toAsciiLowercase()
	}

	override fun hash(algorithm: String): ByteString {
		val messageDigest: MessageDigest
        messageDigest = MessageDigest.getInstance(algorithm)
        var s = 0
        for (i in 0.until(segments.size)) {
            val segmentOffset = directory[segments.size + i]
            // s counts the bytes before segment i, so directory[i] - s is that segment's length.
            // Feeding the pieces in order yields the digest of the flat bytes.
            val segmentSize = directory[i] - s
            messageDigest.update(segments[i], segmentOffset, segmentSize)
            s += segmentSize
        }
        return ByteString(messageDigest.digest())
	}

	override fun rangeEquals(other: ByteString, byteCount: Int): Boolean {
        var fromIndex = 0
        var otherFromIndex = 0
		// Compares this object's first byteCount bytes with other from its position 0, and returns
		// false when byteCount exceeds this size.
		if (fromIndex > size() - byteCount) {
			return false
		}

		// Go segment-by-segment through this ByteString, delegating to the other ByteString so it can
		// compare without making a copy of the data it needs.
        var toIndex = fromIndex + byteCount
        var segment: Int = ByteStringSegments.segmentIndex(this, fromIndex)
        while (fromIndex < toIndex) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]

			val segmentSize = directory[segment] - segmentOffset
			val segmentPos = fromIndex - segmentOffset
            val objectSegment = directory[segment + this.segments.size]

			// The piece ends at whichever comes first, the segment end or toIndex. With directory
			// [3, 8, ...] and byteCount 5, the passes take 3 bytes and then 2.
			val length = (segmentSize + segmentOffset).coerceAtMost(toIndex) - fromIndex
			if (!other.rangeEquals(otherFromIndex, objectSegment + segmentPos, length, segments[segment])) {
				return false
			}

			otherFromIndex += length
			fromIndex += length
            // After the first piece, fromIndex sits at the next segment's start, so later pieces
            // begin at segmentPos 0.
            segment++
		}

		return true
	}

	override fun rangeEquals(offset: Int, otherOffset: Int, byteCount: Int, other: ByteArray): Boolean {
        var fromIndex = offset
        var otherFromIndex = otherOffset
		// Out-of-range offsets or counts return false instead of throwing.
		if (fromIndex < 0 || fromIndex > size() - byteCount || otherOffset < 0 || otherOffset > other.size - byteCount) {
			return false
		}

		// Go segment-by-segment through this ByteString, comparing each piece with the matching
		// range of the other array.
        var toIndex = fromIndex + byteCount
        var segment: Int = ByteStringSegments.segmentIndex(this, fromIndex)
        while (fromIndex < toIndex) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]

			val segmentSize = directory[segment] - segmentOffset
			val segmentPos = fromIndex - segmentOffset
            val objectSegment = directory[segment + this.segments.size]

			val length = (segmentSize + segmentOffset).coerceAtMost(toIndex) - fromIndex
			if (!Util.arrayRangeEquals(objectSegment + segmentPos, otherFromIndex, length, segments[segment], other)) {
				return false
			}

			otherFromIndex += length
			fromIndex += length
            segment++
		}

		return true
	}

	override fun equals(other: Any?): Boolean {
		return when {
            other === this -> true
            // Equal sizes are checked first, so rangeEquals covers every byte of both.
            other is ByteString -> other.size() == size() && rangeEquals(other, size())
            else -> false
        }
	}

	override fun hashCode(): Int {
		var result = hashCode
        // 0 marks an uncached value, so content whose hash is 0 is recomputed on every call.
        if (result != 0) return result
        result = 1
		var s = 0
        for (i in 0.until(segments.size)) {
			val segmentOffset = directory[segments.size + i]
			val segmentSize = directory[i] - s
            val objectSegment = this.segments[i]
            var p = segmentOffset
            val limit = segmentOffset + segmentSize
            while (p < limit) {
                // Starting from 1 and folding each signed byte as 31 * result + byte gives the
                // value java.util.Arrays.hashCode would give for the flat bytes.
                result = 31 * result + objectSegment[p]
                p++
			}

            s += segmentSize
		}
        hashCode = result
		return result
	}

	override fun toString(): String {
		return ByteString(toByteArray()).toString()
	}

	override fun write(buffer: Buffer, byteCount: Int) {
        var i = 0
        val offsetEnd = i + byteCount
        var segment: Int = ByteStringSegments.segmentIndex(this, i)
        while (i < offsetEnd) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]

            val segmentSize = directory[segment] - segmentOffset
            val segmentPos = i - segmentOffset
            val objectSegment = directory[segment + this.segments.size]

            val segmentByteCount = (segmentSize + segmentOffset).coerceAtMost(offsetEnd) - i
            // Each slice points into this object's array and is marked shared and not owned, so
            // bytes reach the buffer without copying.
            val slice = Segment(segments[segment],
                objectSegment + segmentPos,
                objectSegment + segmentPos + segmentByteCount,
                shared = true,
                owner = false)
            // An empty buffer gets the slice as a one-element circular list; otherwise the slice
            // is pushed after the tail, head.prev.
            if (buffer.head == null) {
                slice.prev = slice
                slice.next = slice.prev
                buffer.head = slice.next
            } else {
                buffer.head!!.prev!!.push(slice)
            }

			i += segmentByteCount
            segment++
		}

        buffer.size += byteCount.toLong()
	}

	fun copyBytes(): ByteArray {
        val result = ByteArray(size())
        var resultPos = 0
        var s = 0
        // Copies each segment's stored range, in order, into one array of size() bytes.
        for (i in 0.until(segments.size)) {
            val segmentOffset = directory[segments.size + i]
			val segmentSize = directory[i] - s
            val objectSegment = segments[i]
            objectSegment.copyInto(result, resultPos, segmentOffset, segmentOffset + segmentSize)
			resultPos += segmentSize
            s += segmentSize
		}

		return result
	}
}
