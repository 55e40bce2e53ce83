/*
 * Lets an encoder write one value per field descriptor. Each method returns a context, so calls
 * can be chained.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoderContext {

  ObjectEncoderContext encodeObject(FieldDescriptor field, Object value)
      throws IOException;

  ObjectEncoderContext encodeInt(FieldDescriptor field, int value)
      throws IOException;

  ObjectEncoderContext encodeLong(FieldDescriptor field, long value)
      throws IOException;
}
