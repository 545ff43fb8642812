package app.favorites.ui.click;

import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract;

/**
 * Implementers hand out a FavoritesContract value through getAction.
 */
public interface FavoritesActionSource {
    FavoritesContract getAction();
}
