/*
 * An Encoder bound to a ValueEncoderContext instead of the field-based context.
 */
package encoding;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
