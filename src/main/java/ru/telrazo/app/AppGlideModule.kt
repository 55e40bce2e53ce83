/*
 * Replaces Glide's loader for GlideUrl requests, so images are fetched as InputStreams through an
 * OkHttp client built from OkHttpClientFactory's builder instead of Glide's default network stack.
 */
package ru.telrazo.app

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import ui.timer.OkHttpClientFactory
import java.io.InputStream

class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttpBuilder = OkHttpClientFactory.createTrustAllBuilder()
        val okHttpClient = okHttpBuilder.build()
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }
}
