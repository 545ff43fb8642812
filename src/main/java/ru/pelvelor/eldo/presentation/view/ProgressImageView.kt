package ru.pelvelor.eldo.presentation.view

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that shows a progress drawable.
 */
class ProgressImageView(context: Context) : AppCompatImageView(context)
