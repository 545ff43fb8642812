package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import app.compare.adapter.delegates.CompareProductItem

/** The header cells read the item's second flag as whether it is selected. */
val CompareProductItem.isSelected: Boolean get() = isLocked
