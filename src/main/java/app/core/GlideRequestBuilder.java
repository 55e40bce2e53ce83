/*
 * Glide request builder that keeps the app's own builder type throughout a chain. Its constructor
 * passes every argument straight to RequestBuilder. Most overrides call the superclass method of
 * the same name and cast the result to GlideRequestBuilder, so a superclass call that returned
 * some other object fails with ClassCastException inside the override. A few overrides also narrow
 * the declared return type to GlideRequestBuilder, so callers can chain without casting.
 * GlideRequestManager.as creates these builders. n is the only override that neither calls the
 * superclass nor casts.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import m3.j_2;
import m3.k_2;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final v3.a_2 C(j_2 target) {
        // Calls A with true rather than super.C, then casts the result like the other overrides.
        return (GlideRequestBuilder) A(target, true);
    }

    @Override
    public final v3.a_2 E() {
        return (GlideRequestBuilder) super.E();
    }

    @Override
    public final RequestBuilder F(v3.e_2 requestListener) {
        return (GlideRequestBuilder) super.F(requestListener);
    }

    @Override
    public final RequestBuilder I_2() {
        return (GlideRequestBuilder) super.I_2();
    }

    @Override
    public final RequestBuilder L(b3.a_2 thumbnailRequest) {
        // L and load both route through N: L with its b3.a_2 argument, load with the string. Both
        // results are cast the same way.
        return (GlideRequestBuilder) N(thumbnailRequest);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (GlideRequestBuilder) N(string);
    }

    public final GlideRequestBuilder<TranscodeType> a(v3.a_2<?> other) {
        return (GlideRequestBuilder) super.a(other);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> j(Drawable errorDrawable) {
        return (GlideRequestBuilder) super.j(errorDrawable);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> l(Drawable placeholderDrawable) {
        return (GlideRequestBuilder) super.l(placeholderDrawable);
    }

    @Override
    public final GlideRequestBuilder t() {
        return (GlideRequestBuilder) super.t();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> u(Drawable fallbackDrawable) {
        return (GlideRequestBuilder) super.u(fallbackDrawable);
    }

    @Override
    public final Object clone() {
        // clone and e_5 both return super.I_2(), the same call that I_2 itself makes, so all three
        // end in one superclass method.
        return (GlideRequestBuilder) super.I_2();
    }

    @Override
    public final v3.a_2 e_5() {
        return (GlideRequestBuilder) super.I_2();
    }

    @Override
    public final v3.a_2 g(Class resourceClass) {
        return (GlideRequestBuilder) super.g(resourceClass);
    }

    @Override
    public final v3.a_2 h(f3.l_2 downsampleStrategy) {
        return (GlideRequestBuilder) super.h(downsampleStrategy);
    }

    @Override
    public final v3.a_2 i(k_2 strategy) {
        return (GlideRequestBuilder) super.i(strategy);
    }

    @Override
    public final v3.a_2 n() {
        // Sets the inherited field t to true and returns this builder itself, without calling
        // super.n.
        t = true;
        return this;
    }

    @Override
    public final v3.a_2 o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public final v3.a_2 p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public final v3.a_2 q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    public final v3.a_2 s(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder) super.s(overrideWidth, overrideHeight);
    }

    @Override
    public final v3.a_2 v(com.bumptech.glide.Priority priority) {
        return (GlideRequestBuilder) super.v(priority);
    }

    @Override
    public final v3.a_2 x(d3.f_2 option, Object value) {
        return (GlideRequestBuilder) super.x(option, value);
    }

    @Override
    public final v3.a_2 y(y3.b_2 signature) {
        return (GlideRequestBuilder) super.y(signature);
    }

    @Override
    public final v3.a_2 z() {
        return (GlideRequestBuilder) super.z();
    }
}
