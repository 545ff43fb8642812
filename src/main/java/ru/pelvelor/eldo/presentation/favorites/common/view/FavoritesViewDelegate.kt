/*
 * Creates a FavoritesView for a fragment and passes the router as a lambda, so the router is read
 * from the fragment each time a route arrives.
 */
package ru.pelvelor.eldo.presentation.favorites.common.view

import app.favorites.ui.click.FavoritesActionSource
import ru.pelvelor.eldo.presentation.base.BaseFragment

fun <TView> favoritesDelegate(fragment: TView): FavoritesView<TView> where TView : BaseFragment<*, *>, TView : FavoritesActionSource =
    FavoritesView(fragment) { fragment.router }

@JvmName("favoritesDelegateOf")
fun <TView> TView.favoritesDelegate(): FavoritesView<TView> where TView : BaseFragment<*, *>, TView : FavoritesActionSource =
    favoritesDelegate(this)
