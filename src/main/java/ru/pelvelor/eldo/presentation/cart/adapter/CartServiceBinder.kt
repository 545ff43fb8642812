/*
 * Binds one cart service row by reading the service from the holder's current item and filling its
 * image, title, price and struck-through old price. CartServiceItemAttach creates one binder per
 * view holder, so each bind re-reads holder.item and ignores the payload list.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import app.mapping.placeholderCenter
import app.cart.adapter.delegate.CartServicesItem
import app.compare.format.MoneyFormatter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImage
import ru.pelvelor.eldo.extension.setVisibility

internal class CartServiceBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<CartServicesItem>) : Function1<List<Any>, Unit> {
	override fun invoke(items: List<Any>) {
		val service = (holder.item as CartServicesItem).service

		// When service.image is null, a null url is passed to the loader.
		holder.itemView.findViewById<ImageView>(R.id.cartServiceImage).loadImage(service.image?.url, CartServiceImageOptions)
				.into(holder.itemView.findViewById<ImageView>(R.id.cartServiceImage).placeholderCenter())

		// OR-ing the flag on every bind changes nothing once it is set, so the old price is always
		// struck through.
		holder.itemView.findViewById<TextView>(R.id.cartServicePriceOld).let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

		holder.itemView.findViewById<TextView>(R.id.cartServiceTitle).text = service.name
		// The price is shown whenever it is non-null, even at 0. The old price is shown only when
		// it is above 0, so null, 0 or a negative value hides it.
		holder.itemView.findViewById<TextView>(R.id.cartServicePrice).setVisibility(service.price != null)
		holder.itemView.findViewById<TextView>(R.id.cartServicePriceOld).setVisibility((service.oldPrice ?: 0) > 0)
		// A hidden price still gets text, formatted from 0 when the value is null.
		holder.itemView.findViewById<TextView>(R.id.cartServicePrice).text =
				holder.context.getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(service.price ?: 0))
		holder.itemView.findViewById<TextView>(R.id.cartServicePriceOld).text =
				holder.context.getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(service.oldPrice ?: 0))
	}
}
