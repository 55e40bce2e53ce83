/*
 * Runs as d.b_2's a callback for a HostActivity. It calls prepare on the activity's
 * CompatDelegate, reads the "androidx:appcompat" entry from e_4.b, then calls create on the
 * delegate, in that order.
 */
package app.compat;

public final class RegistryCallback implements d.b_2 {
    public final HostActivity activity;

    public RegistryCallback(HostActivity hostActivity) {
        activity = hostActivity;
    }

    @Override
    public final void a() {
        HostActivity delegate = activity;

        CompatDelegate loadStateBinder = delegate.getLoadStateBinder();

        loadStateBinder.prepare();
        // The restored state is consumed but not passed on.
        delegate.e_4.b.a("androidx:appcompat");
        loadStateBinder.create();
    }
}
