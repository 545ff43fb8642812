/*
 * Fills a spacer row with a title and a description. The title embeds an emoji, and part of the
 * description is drawn in the accent colour. The click listener is attached once when the holder
 * is created. Both texts are reset on every bind.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.shop.client.mapping.getEmoji
import app.feed.adapter.HomeBlock
import app.feed.adapter.HomeBlock as FeedBlock
import app.feed.adapter.FeedOverBlockClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.getColour
import ru.pelvelor.eldo.extension.setHighlightText

class FeedOverBlockDelegate(val action: (Any?) -> Unit) :
    (AdapterDelegateLayoutContainerViewHolder<FeedBlock.SpacerBlock>) -> Unit {

    override operator fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<FeedBlock.SpacerBlock>) {
        // The listener receives this delegate itself, not only its action, and is set outside bind
        // so rebinding does not replace it.
        holder.findViewById<TextView>(R.id.overDescription).setOnClickListener(FeedOverBlockClickListener(this))
        holder.bind {
            holder.findViewById<TextView>(R.id.overTitle).text =
                holder.getString(R.string.feed_over_title, holder.context.resources.getEmoji(R.integer.compare_empty_emoji_code))
            // The highlight phrase is a separate string resource, and the span colours that phrase
            // within the full description.
            holder.findViewById<TextView>(R.id.overDescription).setHighlightText(
                holder.getString(R.string.feed_over_description),
                holder.getString(R.string.feed_over_description_highlight),
                ForegroundColorSpan(holder.context.getColour(R.color.colorAccent))
            )
        }
    }
}
