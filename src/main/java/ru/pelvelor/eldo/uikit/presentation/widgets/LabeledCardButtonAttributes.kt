/*
 * TypedArray callback that reads the string at index 2, then throws NullPointerException.
 */
package ru.pelvelor.eldo.uikit.presentation.widgets

import android.content.res.TypedArray

class LabeledCardButtonAttributes protected constructor() :
    (TypedArray) -> Unit {
    override fun invoke(array: TypedArray) {
        array.getString(2)
        throw NullPointerException()
    }
}
