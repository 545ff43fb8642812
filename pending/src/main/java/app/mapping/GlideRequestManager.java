/*
 * Request manager whose builders are GlideRequestBuilder instances: j creates them, and k, l, n, o
 * and p cast the builder they get back to that type. n and p take a builder from l, set the Uri or
 * String on it through M or P, and return it. s converts any options object that is not already a
 * GlideRequestOptions before passing it on.
 */
package app.mapping;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import v0.c.a.l.m;

public class GlideRequestManager extends v0.c.a.g {
    public GlideRequestManager(v0.c.a.c glide, v0.c.a.l.h lifecycle, m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public v0.c.a.f k() {
        return (GlideRequestBuilder) j(Bitmap.class).G_2(v0.c.a.g.r);
    }

    @Override
    public v0.c.a.f l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public v0.c.a.f n(Uri uri) {
        v0.c.a.f l = l();
        l.M(uri);
        return (GlideRequestBuilder) l;
    }

    @Override
    public v0.c.a.f o(Integer num) {
        return (GlideRequestBuilder) l().N(num);
    }

    @Override
    public v0.c.a.f p(String str) {
        v0.c.a.f l = l();
        l.P(str);
        return (GlideRequestBuilder) l;
    }

    @Override
    public v0.c.a.f j(Class cls) {
        return new GlideRequestBuilder<>(this.g_3, this, cls, this.h);
    }

    @Override
    public void s(v0.c.a.o.d options) {
        if (!(options instanceof GlideRequestOptions)) {
            // After this line super.s always receives a GlideRequestOptions, built by a new
            // instance applying the given options through applyOptions.
            options = new GlideRequestOptions().applyOptions(options);
        }
        super.s(options);
    }
}
