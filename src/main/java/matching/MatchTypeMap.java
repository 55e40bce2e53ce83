package matching;

/**
 * Maps {@link MatchType} constants to switch case numbers.
 */
public final class MatchTypeMap {

  /**
   * Sized from the enum, so a constant without an entry here maps to 0.
   */
  public static final int[] SWITCH_MAP = new int[MatchType.values().length];

  static {
    // Indexed by ordinal, so the table follows the enum's current declaration order.
    SWITCH_MAP[MatchType.WHOLE_STRING.ordinal()] = 1;
    SWITCH_MAP[MatchType.PREFIX.ordinal()] = 2;
    SWITCH_MAP[MatchType.CAPACITY.ordinal()] = 3;
    SWITCH_MAP[MatchType.EXTRACTED_VALUE_CAPACITY.ordinal()] = 4;
  }

}
