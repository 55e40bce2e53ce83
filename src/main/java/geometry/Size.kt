/*
 * Immutable width and height pair with value equality; hashCode is 31 * width + height, so Size(2,
 * 3) hashes to 65.
 */
package geometry

public class Size(
    @JvmField val width: Int,
    @JvmField val height: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false
        return width == other.width &&
            height == other.height
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
