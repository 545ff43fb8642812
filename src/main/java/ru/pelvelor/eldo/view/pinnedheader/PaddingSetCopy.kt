package ru.pelvelor.eldo.view.pinnedheader

import app.ui.padding.PaddingSet

/** A copy of the padding with the given sides replaced. */
fun PaddingSet.copy(left: Int = this.left, right: Int = this.right, top: Int = this.top, bottom: Int = this.bottom): PaddingSet =
    PaddingSet(left, right, top, bottom)
