/*
 * Request manager that makes every request builder a GlideRequestBuilder and every stored option
 * set a GlideRequestOptions. loadFromString runs asDrawableRequest, then as(Drawable.class), then
 * load.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import s3.h_2;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, h_2 lifecycle, s3.m_2 requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public final RequestBuilder as(Class resourceClass) {
        // Passes this manager as the builder's RequestManager, together with the inherited glide
        // and context fields.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public final RequestBuilder l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final void setRequestOptions(v3.f_2 options) {
        boolean isOptionsFromApp = options instanceof GlideRequestOptions;
        if (isOptionsFromApp) {
            super.setRequestOptions(options);
        } else {
            // Other options are applied onto a fresh GlideRequestOptions through its a method. The
            // cast inside a means the superclass receives a GlideRequestOptions in both branches.
            GlideRequestOptions modifiedOptions = new GlideRequestOptions();
            super.setRequestOptions(modifiedOptions.a(options));
        }
    }

    public final GlideRequestBuilder<Drawable> loadFromString(String string) {
        return (GlideRequestBuilder) asDrawableRequest().load(string);
    }

    public final RequestBuilder asDrawableRequest() {
        RequestBuilder requestBuilder = as(Drawable.class);
        // This cast cannot fail: as is final in this final class and always returns a new
        // GlideRequestBuilder.
        return (GlideRequestBuilder) requestBuilder;
    }
}
