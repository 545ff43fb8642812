/*
 * Glide module that replaces the default disk cache with one in the app's internal cache
 * directory, capped at 50 MB.
 */
package ru.pelvelor.eldo.common

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule as a

/**
 * The app's Glide module: GeneratedAppGlideModuleImpl hands it to Glide when Glide starts.
 */
@GlideModule
class GlideConfigurator : a() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, DISK_CACHE_SIZE.toLong()))
    }

    companion object {
        /**
         * 50 × 1024 × 1024 = 52,428,800 bytes, widened to Long when passed to the cache factory.
         */
        private const val DISK_CACHE_SIZE = 50 * 1024 * 1024
    }
}
