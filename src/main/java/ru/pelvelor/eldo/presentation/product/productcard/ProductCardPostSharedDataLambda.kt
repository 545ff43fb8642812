package ru.pelvelor.eldo.presentation.product.productcard

/**
 * Factory lambda that always throws.
 */
class ProductCardPostSharedDataLambda protected constructor() : () -> Any {
    /**
     * The Any return type is never produced; every call ends in NullPointerException.
     */
    override operator fun invoke(): Any {
        throw NullPointerException()
    }
}
