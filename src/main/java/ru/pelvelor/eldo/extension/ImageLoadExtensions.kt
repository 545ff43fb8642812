package ru.pelvelor.eldo.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * Starts loading [url] for this view and lets [configure] add to the request (listeners,
 * options); the caller puts the result into a target.
 */
fun ImageView.loadImage2(
    url: String?,
    configure: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>
): RequestBuilder<Drawable> = configure(Glide.with(this).load(url))
