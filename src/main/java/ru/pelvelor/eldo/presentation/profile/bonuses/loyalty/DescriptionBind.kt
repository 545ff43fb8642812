/*
 * Styles a DetailItem.DescriptionItem row on each bind. The item's margins set the textContainer's
 * divider padding and padding. Its description supplies the text view's string, text appearance
 * and text color, plus the container's background color. Strings, dimensions and colors are
 * resource ids that are resolved through the holder and its context.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.loyalty

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.profile.bonuses.detail.DetailItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class DescriptionBind(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
): (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        val item = holder.item as DetailItem.DescriptionItem
        holder.itemView.findViewById<LinearLayout>(R.id.textContainer).dividerPadding = item.margins.dividerMargin
        // getDimension returns pixels as a float and toInt truncates, so a 12.75px dimension
        // becomes 12px of padding.
        holder.itemView.findViewById<LinearLayout>(R.id.textContainer).setPadding(
            holder.context.resources.getDimension(item.margins.startPadding).toInt(),
            holder.context.resources.getDimension(item.margins.topPadding).toInt(),
            holder.context.resources.getDimension(item.margins.endPadding).toInt(),
            holder.context.resources.getDimension(item.margins.bottomPadding).toInt()
        )

        val description = item.description
        holder.itemView.findViewById<AppCompatTextView>(R.id.text).text = holder.getString(description.description)
        // The appearance is applied before the color because a text appearance can carry its own
        // text color, which the next call then overrides.
        holder.itemView.findViewById<AppCompatTextView>(R.id.text).setTextAppearance(
            holder.context,
            description.textStyle.style
        )
        holder.itemView.findViewById<AppCompatTextView>(R.id.text).setTextColor(
            ContextCompat.getColor(
                holder.context,
                description.textStyle.color
            )
        )

        // The background goes on the container rather than the text view, so the padding area is
        // colored too.
        holder.itemView.findViewById<LinearLayout>(R.id.textContainer).setBackgroundColor(
            ContextCompat.getColor(
                holder.context,
                description.textStyle.background
            )
        )
    }
}
