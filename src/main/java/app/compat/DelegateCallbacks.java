/*
 * Declares three no-argument hooks for start, stop and destroy events.
 */
package app.compat;

public interface DelegateCallbacks {
    void onStartSupport();

    void onStopSupport();

    void onDestroySupport();
}
