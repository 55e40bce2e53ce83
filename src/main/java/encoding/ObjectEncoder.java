/*
 * An Encoder whose context writes values under field descriptors.
 */
package encoding;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {

}
