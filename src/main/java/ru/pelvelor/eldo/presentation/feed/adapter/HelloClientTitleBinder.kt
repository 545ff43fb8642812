/*
 * On each bind, casts the holder's current item to HomeBlock.HelloBlock.HelloClientTitle, formats
 * the greeting string with its clientName, and sets it on the title view with the name coloured in
 * colorAccent.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.feed.adapter.HomeBlock
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setHighlightText

/**
 *
 * Устанавливает заголовок приветствия с выделенным именем клиента
 */
class HelloClientTitleBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<*>): (List<Any>) -> Unit
{
    override fun invoke(items: List<Any>)
    {
        with(holder) {
            val recyclerViewTitle = findViewById<TextView>(R.id.eldoTitle)

            // The cast throws unless the bound item is HelloClientTitle; the same name fills the
            // format string and is the substring highlighted below.
            val titleName = getString(R.string.feed_hello_client, ((item as HomeBlock.HelloBlock.HelloClientTitle).clientName))

            recyclerViewTitle.setHighlightText(
                titleName,
                (item as HomeBlock.HelloBlock.HelloClientTitle).clientName,
                highlighter = ForegroundColorSpan(getColor(R.color.colorAccent))
            )
        }
    }
}
