/*
 * Lazily creates one shared AppHolder holding a PresenterCache, a PresenterStore and an a0.d_2,
 * all built once in the constructor.
 */
package presenter2;

public final class AppHolder {
    public static volatile AppHolder instance;
    public static final Object lock = new Object();
    
    public final PresenterCache presenterCache;
    public final PresenterStore presenterStore;
    public final a0.d_2 storage;
    
    public AppHolder() {
        presenterCache = new PresenterCache();
        presenterStore = new PresenterStore();
        storage = new a0.d_2();
    }
    
    public static AppHolder getInstance() {
        // The outer test skips locking once the instance exists, and the inner test stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (lock) { 
                if (instance == null) instance = new AppHolder();
            }
        }
        return instance;
    }
    
}
