/*
 * Scheduler that runs work on one Android Handler by posting each runnable as a Message after the
 * requested delay. Direct calls to c post without a token, so each is cancelled on its own through
 * the returned ScheduledRunnable. a() returns a HandlerWorker that tags its messages with itself,
 * so dispose can drop all of its pending work at once. ScheduledRunnable is both the posted
 * callback and the disposable handle.
 */
package scheduling;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import z9.k_2;

public final class HandlerScheduler extends k_2 {
    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
        // Fixed to false here; a() passes it to each worker it creates.
        this.async = false;
    }

    /**
     * Each call returns a new worker on the same handler, so disposing one worker leaves other
     * workers' messages in place.
     */
    @Override public final c_2 a() {
        return new HandlerWorker(handler, async);
    }

    @SuppressLint("NewApi")
    @Override
    public final ba.b_2 c(Runnable action,
                                            long delayTime,
                                            TimeUnit unit) {
        if (action == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }

        action = qa.a_2.c(action);

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, action);
        Message message = Message.obtain(handler, scheduled);
        if (async) {
            message.setAsynchronous(true);
        }
        // The delay goes through TimeUnit.toMillis, which truncates: 1500 MICROSECONDS gives 1 ms.
        // Handler.sendMessageDelayed treats a negative delay as zero.
        handler.sendMessageDelayed(message, unit.toMillis(delayTime));

        return scheduled;
    }

    public static final class HandlerWorker extends c_2 {
        public final Handler handler;
        public final boolean async;

        /**
         * Volatile so that a dispose on another thread is seen by both checks in c.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override
        public final ba.b_2 c(Runnable action,
                                                long delayTime,
                                                TimeUnit unit) {
            if (action == null) {
                throw new NullPointerException("run == null");
            }
            if (unit == null) {
                throw new NullPointerException("unit == null");
            }

            if (disposed) {
                return da.c_2.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, action);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delayTime));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return da.c_2.INSTANCE;
            }

            return scheduled;
        }

        @Override
        public final void dispose() {
            disposed = true;
            // The flag is set before removal. A c call racing with dispose then either has its
            // message removed here or sees the flag in its re-check.
            handler.removeCallbacksAndMessages(this /* token */);
        }
    }

    public static final class ScheduledRunnable implements Runnable, ba.b_2 {
        public final Handler handler;
        public final Runnable task;

        public ScheduledRunnable(Handler handler, Runnable task) {
            this.handler = handler;
            this.task = task;
        }

        @Override
        public final void dispose() {
            // Removes only a pending post; a task that is already running is not stopped.
            handler.removeCallbacks(this);
        }

        @Override
        public final void run() {
            try {
                task.run();
            } catch (Throwable t) {
                // A Throwable from the task is caught here and handed to qa.a_2.b.
                qa.a_2.b(t);
            }
        }
    }
}
