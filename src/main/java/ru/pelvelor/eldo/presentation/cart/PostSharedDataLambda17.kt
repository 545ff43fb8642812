/*
 * Calling invoke on this no-argument function always ends in a thrown NullPointerException.
 */
package ru.pelvelor.eldo.presentation.cart

import kotlin.jvm.internal.Lambda

class PostSharedDataLambda17 protected constructor() :
    Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
