package ru.pelvelor.eldo.presentation.cart

import android.os.Bundle
import app.mvi.input.DataSink

class CartObserveSharedData13Lambda1 protected constructor() : (DataSink<Bundle>) -> Unit {
    override fun invoke(p1: DataSink<Bundle>) {
        // Throws whenever the sink carries a bundle; a null bundle returns normally.
        if (p1.getData().value != null) {
            throw NullPointerException()
        }
    }
}
