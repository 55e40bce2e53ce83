/*
 * Holds a tag map, a set and a volatile flag c; d stores one Closeable under a fixed key, keeping
 * whichever arrived first, and closes it at once when c is already set.
 */
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class p0_2 {
    public final HashMap a = new HashMap();
    public final LinkedHashSet b = new LinkedHashSet();
    public volatile boolean c = false;

    public void c() {
    }

    /**
     * Closes only Closeable objects and rethrows an IOException as an unchecked exception;
     * anything else is ignored.
     */
    public static void b(Object closeable) {
        if (closeable instanceof Closeable) {
            try {
                ((Closeable) closeable).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final void d(h0_2 closeable) {
        Object result;
        synchronized (this.a) {
            result = this.a.get("androidx.lifecycle.savedstate.vm.tag");
            if (result == null) {
                this.a.put("androidx.lifecycle.savedstate.vm.tag", closeable);
            }
        }
        // If the key was already taken, the stored object is the one closed and the argument is
        // dropped.
        Object toClose = result == null ? closeable : result;
        if (this.c) {
            b(toClose);
        }
    }
}
