/*
 * Turns a favorites tap into a presenter effect that carries the card's current product details,
 * sent through the view model.
 */
package ru.pelvelor.eldo.presentation.product.productcard.viewmodel

import app.mapping.sendPresenterEvent
import app.product.card.observers.ProductCardViewModel2.ProductCardEffect

class ProductCardFavoritesClickAction(
	private val model: ProductCardViewModel,
) {

	suspend operator fun invoke() {
		model.sendPresenterEvent(
			ProductCardEffect.FavoritesProductClicked(model.cardInfo.productDetails)
		)
	}
}
