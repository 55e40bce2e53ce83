/*
 * Writes each element of an array to the sink through one element converter, using reflection so
 * arrays of any component type, primitives included, work; a null array writes nothing.
 */
package convert.platform;

import java.lang.reflect.Array;

import javax.annotation.Nullable;

public final class ArrayConverter extends TariffView<Object> {
  public final TariffView elementConverter;

  public ArrayConverter(TariffView elementConverter) {
    this.elementConverter = elementConverter;
  }

  @Override public final void convert(ValueSink writer, @Nullable Object value) {
    if (value == null) return; // Skip null values.
    for (int i = 0, length = Array.getLength(value); i < length; i++) {
      elementConverter.convert(writer, Array.get(value, i));
    }
  }
}
