/*
 * Holds two raw HashMaps, presenters and factories, each created empty with the cache.
 */
package presenter2;

import java.util.HashMap;

public final class PresenterCache {
    public final HashMap presenters = new HashMap<>();
    public final HashMap factories = new HashMap<>();
}
