package ru.pelvelor.eldo.common

import android.content.Context
import v0.c.a.d
import v0.c.a.k.q.a0.g
import v0.c.a.m.a

class GlideConfigurator : a() {
    override fun a(context: Context, builder: d) {
        builder.h = g(context, DISK_CACHE_SIZE.toLong())
    }

    companion object {
        private const val DISK_CACHE_SIZE = 50 * 1024 * 1024
    }
}
