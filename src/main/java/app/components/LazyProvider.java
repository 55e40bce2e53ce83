/*
 * A provider whose get forwards each call to a volatile delegate, which starts as the shared
 * defaultProvider; swapping the delegate redirects later get calls on any thread.
 */
package app.components;

public final class LazyProvider<T> implements z7.a_2<T> {
    public static final EmptyProvider defaultProvider = new EmptyProvider(0);
    public static final o0.a_2 defaultCache = new o0.a_2(8);


    public volatile z7.a_2<T> delegate = defaultProvider;
    public o0.a_2 cache = defaultCache;

    @Override
    public T get() {
        return (T) delegate.get();
    }



}
