/*
 * Final subclass of v0.c.a.o.d whose overrides call the superclass and cast the result to
 * GlideRequestOptions, so option chains keep this type. clone and e_4 both return super.e_4 cast
 * to this class. GlideRequestManager.s uses applyOptions to turn options of another class into an
 * instance of this one, by running super.b on a new instance.
 */
package app.mapping;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import v0.c.a.k.k;
import v0.c.a.k.o;

public final class GlideRequestOptions extends v0.c.a.o.d implements Cloneable {
    public Object clone() {
        // Relies on super.e_4 returning an object of this class; otherwise the cast throws
        // ClassCastException.
        return (GlideRequestOptions) super.e_4();
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a y(boolean z) {
        return (GlideRequestOptions) super.y(z);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a x(v0.c.a.k.i transformation) {
        return (GlideRequestOptions) super.x(transformation);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a w(k option, Object value) {
        return (GlideRequestOptions) super.w(option, value);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a u(Priority priority) {
        return (GlideRequestOptions) super.u(priority);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a t(int i) {
        return (GlideRequestOptions) super.t(i);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a s(int i, int i2) {
        return (GlideRequestOptions) super.s(i, i2);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a q() {
        return (GlideRequestOptions) super.q();
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a p() {
        return (GlideRequestOptions) super.p();
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a o() {
        return (GlideRequestOptions) super.o();
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a g(v0.c.a.k.q.i cacheStrategy) {
        return (GlideRequestOptions) super.g(cacheStrategy);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a c() {
        return (GlideRequestOptions) super.c();
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a b(v0.c.a.o.a options) {
        return (GlideRequestOptions) super.b(options);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a i(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.i(downsampleStrategy);
    }

    public v0.c.a.o.a j(int i) {
        return (GlideRequestOptions) super.j(i);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a f(Class cls) {
        return (GlideRequestOptions) super.f(cls);
    }

    public v0.c.a.o.a e_4() {
        return (GlideRequestOptions) super.e_4();
    }

    public v0.c.a.o.a z(o transformation) {
        // Like GlideRequestBuilder.z, this passes true as A's second argument rather than calling
        // super.z.
        return (GlideRequestOptions) A(transformation, true);
    }

    public v0.c.a.o.a E(boolean z) {
        return (GlideRequestOptions) super.E(z);
    }

    @Override // v0.c.a.o.a
    public v0.c.a.o.a n() {
        // Sets the field z, not the method of the same name, and returns this without calling
        // super.n.
        z = true;
        return this;
    }

    public GlideRequestOptions applyOptions(v0.c.a.o.a<?> options) {
        // Returns the receiver's super.b result cast to this class; GlideRequestManager.s calls it
        // on a freshly created instance with the caller's options.
        return (GlideRequestOptions) super.b(options);
    }
}
