package ru.pelvelor.eldo.presentation.product.productcard

import android.os.Bundle

/**
 * Each call builds a new empty Bundle and hands it to F0.
 */
val compareViewModelParameters: () -> Any? = {
      i1.w.s.a.q.m.b1.a.F0(Bundle())
    }
