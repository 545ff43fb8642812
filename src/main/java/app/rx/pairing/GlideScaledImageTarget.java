/*
 * Glide calls these overrides as a load moves through its states, and each one sets the matching
 * scale type on the ImageView right after it changes the drawable. Both scale types are mutable
 * fields read at every callback, so a newly assigned value takes effect from the next state
 * change.
 */
package app.rx.pairing;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ties the scale type to what is shown: imageScaleType for the loaded resource,
 * placeholderScaleType for every drawable set through onLoadStarted, onLoadFailed or onLoadCleared.
 */
public final class GlideScaledImageTarget extends DrawableImageViewTarget {
    public ImageView.ScaleType imageScaleType;
    public ImageView.ScaleType placeholderScaleType;

    public GlideScaledImageTarget(ImageView imageView, ImageView.ScaleType placeholderScaleType, ImageView.ScaleType imageScaleType) {
        super(imageView);
        Intrinsics.checkNotNullParameter(placeholderScaleType, "placeholderScaleType");
        Intrinsics.checkNotNullParameter(imageScaleType, "imageScaleType");
        this.placeholderScaleType = placeholderScaleType;
        this.imageScaleType = imageScaleType;
    }

    @Override
    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        Intrinsics.checkNotNullParameter(drawable, "resource");
        // The transition argument is not applied, so the loaded drawable appears at once.
        setResource(drawable);
        View view = this.view;
        Intrinsics.checkNotNullExpressionValue(view, "getView()");
        ((ImageView) view).setScaleType(this.imageScaleType);
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        // The resource is cleared first through DrawableImageViewTarget, and then the placeholder
        // is set on the view directly.
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
        View view = this.view;
        Intrinsics.checkNotNullExpressionValue(view, "getView()");
        ((ImageView) view).setScaleType(this.placeholderScaleType);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // Same steps as onLoadStarted, using the error drawable Glide passes in.
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
        View view = this.view;
        Intrinsics.checkNotNullExpressionValue(view, "getView()");
        ((ImageView) view).setScaleType(this.placeholderScaleType);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // The superclass shows the drawable for the cleared state; this override only adds the
        // scale type.
        super.onLoadCleared(drawable);
        View view = this.view;
        Intrinsics.checkNotNullExpressionValue(view, "getView()");
        ((ImageView) view).setScaleType(this.placeholderScaleType);
    }
}
