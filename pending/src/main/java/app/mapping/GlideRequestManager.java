package app.mapping;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every builder it hands out comes from as(), so the GlideRequestBuilder casts hold.
 */
public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // Bitmap builder with the bitmap decode options applied.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * The loads take the builder from asDrawable() and set its source before returning it.
     */
    @Override
    public GlideRequestBuilder<Drawable> load(Uri uri) {
        return asDrawable().load(uri);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Integer num) {
        return asDrawable().load(num);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String str) {
        return asDrawable().load(str);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> cls) {
        return new GlideRequestBuilder<>(this.glide, this, cls, this.context);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Options of another class are copied into a new GlideRequestOptions first, so only that
        // class reaches the inherited setRequestOptions from here.
        if (!(options instanceof GlideRequestOptions)) {
            options = new GlideRequestOptions().applyOptions(options);
        }
        super.setRequestOptions(options);
    }
}
