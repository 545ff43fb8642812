package ru.pelvelor.eldo.presentation.calberix.search.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

// Scales the product image to fit inside its view.
val ProductImageFitCenter: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it -> it.fitCenter() }
