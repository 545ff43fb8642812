package ru.pelvelor.eldo.presentation.product.accessories

import v0.c.a.f

/**
 * Passed to loadImageWithPlaceholder; the cast keeps the result typed as f.
 */
object FitCenterTransformer : Function1<f, f> {
    override fun invoke(requestBuilder: f) =
        requestBuilder.l() as f
}
