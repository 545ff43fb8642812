/*
 * Subclass of v0.c.a.f that keeps each chained call typed as GlideRequestBuilder: most overrides
 * call the superclass method and cast its result back, so a chain started on this class stays on
 * it. The Object, Uri and String overloads skip the superclass and write the argument straight
 * into field L with flag O set to true. The Integer overload still goes through super.
 * GlideRequestManager.j creates instances and passes itself as the second constructor argument.
 */
package app.mapping;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import v0.c.a.k.k;
import v0.c.a.k.o;

public class GlideRequestBuilder<TranscodeType> extends v0.c.a.f<TranscodeType> implements Cloneable {
    public GlideRequestBuilder(v0.c.a.c glide, v0.c.a.g manager, Class<TranscodeType> cls, Context context) {
        super(glide, manager, cls, context);
    }

    @Override
    public v0.c.a.f F(v0.c.a.o.c listener) {
        // The superclass result is ignored; returning this keeps the chain on this instance
        // whatever super.F returns.
        super.F(listener);
        return this;
    }

    @Override
    public v0.c.a.f O(Object obj) {
        // Unlike N, this overload and the Uri and String ones below do not call super; they assign
        // L and set O directly, and those two fields are all they change.
        this.L = obj;
        this.O = true;
        return this;
    }

    @Override
    public v0.c.a.f N(Integer num) {
        // The cast throws ClassCastException if super.N returns an object of another class; the
        // same holds for every casting override below.
        return (GlideRequestBuilder) super.N(num);
    }

    @Override
    public v0.c.a.f M(Uri uri) {
        this.L = uri;
        this.O = true;
        return this;
    }

    @Override
    public v0.c.a.f P(String str) {
        this.L = str;
        this.O = true;
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Covariant clone, so callers get a GlideRequestBuilder copy without casting; e_4 below
        // returns through here.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public v0.c.a.f G_2(v0.c.a.o.a options) {
        return (GlideRequestBuilder) super.G_2(options);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a z(o transformation) {
        // Calls A with true as its second argument instead of calling super.z.
        return (GlideRequestBuilder) A(transformation, true);
    }

    @Override
    public v0.c.a.o.a e_4() {
        return clone();
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a y(boolean z) {
        return (GlideRequestBuilder) super.y(z);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a x(v0.c.a.k.i transformation) {
        return (GlideRequestBuilder) super.x(transformation);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a w(k option, Object value) {
        return (GlideRequestBuilder) super.w(option, value);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a D(o[] transformations) {
        return (GlideRequestBuilder) super.D(transformations);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a E(boolean z) {
        return (GlideRequestBuilder) super.E(z);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a u(Priority priority) {
        return (GlideRequestBuilder) super.u(priority);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a t(int i) {
        return (GlideRequestBuilder) super.t(i);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a s(int i, int i2) {
        return (GlideRequestBuilder) super.s(i, i2);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a h() {
        return (GlideRequestBuilder) super.h();
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a g(v0.c.a.k.q.i cacheStrategy) {
        return (GlideRequestBuilder) super.g(cacheStrategy);
    }

    @Override
    public v0.c.a.o.a j(int i) {
        return (GlideRequestBuilder) super.j(i);
    }

    @Override
    public v0.c.a.o.a i(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.i(downsampleStrategy);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a f(Class cls) {
        return (GlideRequestBuilder) super.f(cls);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a b(v0.c.a.o.a options) {
        // Routes to super.G_2, not super.b, so on this class b and G_2 take the same path.
        return (GlideRequestBuilder) super.G_2(options);
    }
}
