/*
 * No-argument callback whose invocation always throws NullPointerException; its constructor is
 * protected.
 */
package ru.pelvelor.eldo.uikit.presentation.widgets

class LabeledCardButtonElevation protected constructor() :
    () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
