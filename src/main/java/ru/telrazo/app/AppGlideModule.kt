package ru.telrazo.app

import android.content.Context
import app.glide.GlideModuleBase
import app.net.okhttp.OkHttpClientFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader

class AppGlideModule : GlideModuleBase() {
    /**
     * Glide loads images over an OkHttp client built by the app's own factory instead of its
     * default network stack.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttpBuilder = OkHttpClientFactory.builder()
        val okHttpClient = okHttpBuilder.build()
        registry.k(OkHttpUrlLoader.Factory(okHttpClient))
    }
}
