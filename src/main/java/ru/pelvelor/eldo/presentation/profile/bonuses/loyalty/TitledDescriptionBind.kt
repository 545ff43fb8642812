/*
 * Binds a DetailItem.TitledDescriptionItem row, which holds a title and a description text inside
 * one textContainer. The item's margins give the container padding and the gap under the title.
 * The title's style supplies the container background, and each text view gets its own string,
 * appearance and color. The description can also carry an optional highlighted fragment.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.loyalty

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.profile.bonuses.detail.DetailItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setHighlightText

internal class TitledDescriptionBind(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
): (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // Throws ClassCastException unless the bound item is a TitledDescriptionItem. Payloads are
        // ignored.
        val item = holder.item as DetailItem.TitledDescriptionItem
        // Only the title's background color is used for the whole container. The description's
        // background is never read.
        holder.itemView.findViewById<LinearLayout>(R.id.textContainer).setBackgroundColor(
            ContextCompat.getColor(
                holder.context,
                item.title.textStyle.background
            )
        )
        val titleView = holder.itemView.findViewById<AppCompatTextView>(R.id.title)
        // The gap between title and description is made as bottom padding on the title, and its
        // other three paddings are kept. A dimension of 8.6px, for example, gives 8px.
        titleView.setPadding(
            titleView.paddingLeft,
            titleView.paddingTop,
            titleView.paddingRight,
            holder.context.resources.getDimension(item.margins.dividerMargin).toInt()
        )
        holder.itemView.findViewById<LinearLayout>(R.id.textContainer).setPadding(
            holder.context.resources.getDimension(item.margins.startPadding).toInt(),
            holder.context.resources.getDimension(item.margins.topPadding).toInt(),
            holder.context.resources.getDimension(item.margins.endPadding).toInt(),
            holder.context.resources.getDimension(item.margins.bottomPadding).toInt()
        )

        val description = item.description
        holder.itemView.findViewById<AppCompatTextView>(R.id.text).text = holder.getString(description.description)
        // The appearance is set before the color so that the explicit color wins over any color
        // the appearance defines.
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
        // When highlightText is null, the plain string set above stays. Otherwise the extension
        // receives the full description string, the resolved highlight string and the highlight
        // style.
        description.highlightText?.let {
            holder.itemView.findViewById<AppCompatTextView>(R.id.text).setHighlightText(
                holder.getString(description.description),
                holder.getString(it),
                description.textStyle.highlightStyle
            )
        }

        val title = item.title
        holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = holder.getString(title.description)
        // The same order is used as for the description: appearance first, then the color that
        // overrides it.
        holder.itemView.findViewById<AppCompatTextView>(R.id.title).setTextAppearance(
            holder.context,
            title.textStyle.style
        )
        holder.itemView.findViewById<AppCompatTextView>(R.id.title).setTextColor(
            ContextCompat.getColor(
                holder.context,
                title.textStyle.color
            )
        )
    }
}
