/*
 * Feeds each element of an Iterable, in iteration order, to the element converter; a null value
 * writes nothing, and a non-Iterable value fails the cast.
 */
package convert.platform;

import javax.annotation.Nullable;

public final class IterableConverter extends TariffView {
  public final TariffView elementConverter;

  public IterableConverter(TariffView elementConverter) {
    this.elementConverter = elementConverter;
  }

  @Override public final void convert(ValueSink writer, @Nullable Object value) {
    Iterable<?> iterable = (Iterable<?>) value;
    if (iterable == null) return; // Skip null values.
    for (Object element : iterable) {
      elementConverter.convert(writer, element);
    }
  }
}
