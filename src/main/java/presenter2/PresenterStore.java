/*
 * Wraps one raw HashMap, created empty with the store and never replaced.
 */
package presenter2;

import java.util.HashMap;

public final class PresenterStore {
    public final HashMap map = new HashMap<>();
}
