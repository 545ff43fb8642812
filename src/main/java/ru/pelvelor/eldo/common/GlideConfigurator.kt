package ru.pelvelor.eldo.common

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.module.AppGlideModule as a

class GlideConfigurator : a() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, DISK_CACHE_SIZE.toLong()))
    }

    companion object {
        private const val DISK_CACHE_SIZE = 50 * 1024 * 1024
    }
}
