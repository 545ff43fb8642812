/*
 * A clickable ConstraintLayout row inflated from item_cell, whose properties read and write its
 * child views rather than fields. Its type is not stored but derived from which of the action
 * image or label is visible, so the type, actionImage and enabled setters all shift it. Init
 * applies label, title, subtitle, type, then actionImage, so later setters can change what earlier
 * ones saw.
 */
package ru.pelvelor.eldo.uikit.presentation.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.pelvelor.eldo.R
import androidx.core.content.withStyledAttributes
import ru.pelvelor.eldo.extension.setVisibility
import timber.log.Timber

class CellItem constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    init {
        inflate(context, R.layout.item_cell, this)

        // Indices are positions within R.styleable.CellItem
        context.withStyledAttributes(attrs, R.styleable.CellItem) {
            label = getString(1) ?: ""
            title = getString(3) ?: ""
            subtitle = getString(2) ?: ""
            // The attribute is an ordinal: absent or 0 gives TEXT, 1 gives ACTION, anything else
            // falls outside values().
            type = Type.values()[getInt(4, 0)]
            // Falls back to ic_arrow, so actionImage is set non-null here and the image is made
            // visible.
            actionImage = getResourceId(
                0,
                R.drawable.ic_arrow
            ).let { context.getDrawable(it) }
        }

        isClickable = true
        isFocusable = true

        // Resolves the theme's selectableItemBackground to a resource id for pressed and focused
        // feedback.
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        setBackgroundResource(typedValue.resourceId)
    }

    /**
     * Outside TEXT type, reads return an empty string and writes are only logged.
     */
    var label: String
        get() = if (type != Type.TEXT) {
            Timber.w("You cannot get label, when the CellItem type is not TEXT")
            ""
        } else {
            findViewById<TextView>(R.id.labelCellItem).text.toString()
        }
        set(value) {
            if (type != Type.TEXT)
                Timber.w("You cannot change label, when the CellItem type is not TEXT")
            else
                findViewById<TextView>(R.id.labelCellItem).text = value
        }

    /**
     * Setting hides whichever of image and label does not match; the getter re-derives the type
     * from visibility.
     */
    var type: Type
        get() {
            return viewVisibility
        }
        set(value) {
            findViewById<AppCompatImageView>(R.id.actionImageCellItem)!!.setVisibility(value == Type.ACTION)
            findViewById<TextView>(R.id.labelCellItem)!!.setVisibility(value == Type.TEXT)
        }

    /**
     * Checks the image first, so both visible reads as ACTION; neither visible throws.
     */
    private val viewVisibility: Type
        get() = if (findViewById<ImageView>(R.id.actionImageCellItem).visibility == View.VISIBLE) {
            Type.ACTION
        } else if (findViewById<TextView>(R.id.labelCellItem).visibility == View.VISIBLE) {
            Type.TEXT
        } else {
            throw IllegalStateException("The state of the CellItem is inconsistent")
        }

    var actionImage: Drawable?
        get() = findViewById<ImageView>(R.id.actionImageCellItem).drawable
        set(value) {
            // A null drawable hides the image, moving the derived type away from ACTION.
            findViewById<AppCompatImageView>(R.id.actionImageCellItem)!!.setVisibility(value != null)
            findViewById<AppCompatImageView>(R.id.actionImageCellItem).setImageDrawable(value)
        }

    var subtitle: String
        get() = findViewById<TextView>(R.id.subtitleCellItem).text.toString()
        set(value) {
            // An empty subtitle hides its view; any non-empty text shows it.
            findViewById<TextView>(R.id.subtitleCellItem)!!.setVisibility(value.isNotEmpty())
            findViewById<TextView>(R.id.subtitleCellItem).text = value
        }

    var title: String
        get() = findViewById<TextView>(R.id.titleCellItem).text.toString()
        set(value) {
            findViewById<TextView>(R.id.titleCellItem).text = value
        }

    var titleMaxLines: Int
        get() = findViewById<TextView>(R.id.titleCellItem).maxLines
        set(value) {
            // maxLines is assigned after the single-line switch, which resets the limit itself, so
            // the requested count wins.
            findViewById<TextView>(R.id.titleCellItem).isSingleLine = value == 1
            findViewById<TextView>(R.id.titleCellItem).maxLines = value
        }

    /**
     * Null clears the image's click handler; otherwise the lambda is wrapped.
     */
    fun setActionItemClickListener(listener: (() -> Unit)?) {
        if (listener != null) {
            findViewById<AppCompatImageView>(R.id.actionImageCellItem).setOnClickListener(ActionClickListener(listener))
        } else {
            findViewById<AppCompatImageView>(R.id.actionImageCellItem).setOnClickListener(null)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<TextView>(R.id.titleCellItem).isEnabled = enabled
        findViewById<TextView>(R.id.subtitleCellItem).isEnabled = enabled
        findViewById<ImageView>(R.id.actionImageCellItem).isEnabled = enabled
        // Disabling also hides the action image, changing what the type getter derives.
        findViewById<AppCompatImageView>(R.id.actionImageCellItem)!!.setVisibility(enabled)
    }

    enum class Type {
        TEXT,
        ACTION
    }

    /**
     * Adapts a plain lambda to View.OnClickListener, ignoring the clicked view.
     */
    class ActionClickListener(private val listener: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            listener()
        }
    }
}
