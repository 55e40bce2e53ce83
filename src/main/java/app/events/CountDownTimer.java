/*
 * Counts down a fixed 60-second span by posting message 1 to its own Handler. It calls onTick
 * about once per second with the time left, and onFinish once that time reaches zero. start sets
 * the deadline and posts the first message, and each handled message works out the next delay and
 * posts itself again. cancel sets the stopped flag and drops pending messages. start, cancel and
 * the handler all lock the timer instance, so a cancel cannot interleave with a tick.
 */
package app.events;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimer {
    public long deadlineMillis;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the timer.
     */
    public final TickHandler handler = new TickHandler();

    public abstract void onFinish();

    public abstract void onTick(long j);
    public final long durationMillis = 60000;
    public final long tickIntervalMillis = 1000;
    public final long finishThresholdMillis = 0;
    public boolean stopped = false;

    private class TickHandler extends Handler {
        private TickHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimer.this) {
                if (!CountDownTimer.this.stopped) {
                    long millisLeft = CountDownTimer.this.deadlineMillis - SystemClock.elapsedRealtime();
                    // With a threshold of 0 the timer finishes once the deadline is reached or
                    // passed, and no message is posted after onFinish.
                    if (millisLeft <= CountDownTimer.this.finishThresholdMillis) {
                        CountDownTimer.this.onFinish();
                        return;
                    }
                    // onTick's own run time is measured so that the next delay can subtract it and
                    // keep ticks on the one-second grid.
                    long lastTickStart = SystemClock.elapsedRealtime();
                    CountDownTimer.this.onTick(millisLeft);
                    long tickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay = 0;
                    if (millisLeft < CountDownTimer.this.tickIntervalMillis) {
                        // Less than one interval left: wait only for the remaining time
                        long remaining = millisLeft - tickDuration;
                        // A tick that outlasts the time left leaves the delay at 0, so the next
                        // message fires at once and reaches onFinish.
                        if (remaining >= 0) {
                            delay = remaining;
                        }
                    } else {
                        delay = CountDownTimer.this.tickIntervalMillis - tickDuration;
                        // A tick slower than the interval skips whole intervals: a 1300 ms tick
                        // gives 1000 - 1300 = -300, then 700 ms.
                        while (delay < 0) {
                            delay += CountDownTimer.this.tickIntervalMillis;
                        }
                    }
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    }

    public final synchronized void start() {
        this.stopped = false;
        if (this.durationMillis <= this.finishThresholdMillis) {
            onFinish();
            return;
        }
        // The deadline is taken from elapsedRealtime, so changes to the wall clock do not move it.
        this.deadlineMillis = SystemClock.elapsedRealtime() + this.durationMillis;
        this.handler.sendMessage(this.handler.obtainMessage(1));
    }

    public final synchronized void cancel() {
        this.stopped = true;
        this.handler.removeMessages(1);
    }
}
