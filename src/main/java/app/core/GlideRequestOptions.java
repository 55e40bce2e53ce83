/*
 * Request-options type paired with GlideRequestBuilder. Most overrides call the superclass method
 * of the same name and cast the result to GlideRequestOptions, so chains stay on this type and an
 * unexpected result fails at once with ClassCastException. GlideRequestManager.setRequestOptions
 * relies on a to turn any other options object into this type.
 */
package app.core;

import android.graphics.drawable.Drawable;

import f3.l_2;

import m3.j_2;
import m3.k_2;

public final class GlideRequestOptions extends v3.f_2 {
    @Override
    public final v3.a_2 C(j_2 target) {
        // Calls A with true rather than super.C.
        return (GlideRequestOptions) A(target, true);
    }

    @Override
    public final v3.a_2 E() {
        return (GlideRequestOptions) super.E();
    }

    @Override
    public final GlideRequestOptions a(v3.a_2<?> other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    public final Object clone() {
        // clone goes through super.e_5, the same call that e_5 makes.
        return (GlideRequestOptions) super.e_5();
    }

    @Override
    public final v3.a_2 d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public final v3.a_2 e_5() {
        return (GlideRequestOptions) super.e_5();
    }

    @Override
    public final v3.a_2 g(Class resourceClass) {
        return (GlideRequestOptions) super.g(resourceClass);
    }

    @Override
    public final v3.a_2 h(l_2 downsampleStrategy) {
        return (GlideRequestOptions) super.h(downsampleStrategy);
    }

    @Override
    public final v3.a_2 i(k_2 strategy) {
        return (GlideRequestOptions) super.i(strategy);
    }

    @Override
    public final v3.a_2 j(Drawable drawable) {
        return (GlideRequestOptions) super.j(drawable);
    }

    @Override
    public final v3.a_2 l(Drawable drawable) {
        return (GlideRequestOptions) super.l(drawable);
    }

    @Override
    public final v3.a_2 n() {
        // Sets the inherited field t to true and returns this, without calling super.n.
        t = true;
        return this;
    }

    @Override
    public final v3.a_2 o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public final v3.a_2 p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public final v3.a_2 q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public final v3.a_2 s(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.s(overrideWidth, overrideHeight);
    }

    @Override
    public final v3.a_2 t() {
        return (GlideRequestOptions) super.t();
    }

    @Override
    public final v3.a_2 u(Drawable drawable) {
        return (GlideRequestOptions) super.u(drawable);
    }

    @Override
    public final v3.a_2 v(com.bumptech.glide.Priority priority) {
        return (GlideRequestOptions) super.v(priority);
    }

    @Override
    public final v3.a_2 x(d3.f_2 option, Object value) {
        return (GlideRequestOptions) super.x(option, value);
    }

    @Override
    public final v3.a_2 y(y3.b_2 signature) {
        return (GlideRequestOptions) super.y(signature);
    }

    @Override
    public final v3.a_2 z() {
        return (GlideRequestOptions) super.z();
    }
}
