/*
 * Publishes one HandlerScheduler on the main looper. It is read from a nested holder class while
 * AndroidSchedulers initialises and kept in a static field.
 */
package scheduling;

import android.os.Handler;
import android.os.Looper;

import oa.e_2;

public final class AndroidSchedulers {
    public static final HandlerScheduler mainScheduler;

    // Holds the main-thread scheduler so it is created on first access of the holder.
    public static final class MainSchedulerHolder {

        public static final HandlerScheduler scheduler =
                new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    public static HandlerScheduler getMainScheduler() {
        HandlerScheduler handlerScheduler = mainScheduler;
        if (handlerScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return handlerScheduler;
    }

    static {
        try {
            HandlerScheduler scheduler = MainSchedulerHolder.scheduler;
            // A null holder value becomes a NullPointerException here. The catch throws what
            // e_2.a(t) returns, so class initialisation fails instead of leaving mainScheduler
            // null.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            mainScheduler = scheduler;
        } catch (Throwable t) {
            throw e_2.a(t);
        }
    }
}
