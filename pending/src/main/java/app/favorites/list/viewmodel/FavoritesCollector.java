package app.favorites.list.viewmodel;

import d1.q.y;

import i1.m;
import i1.p.c;

import j1.a.j2.d;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import app.favorites.list.ui.FavoritesItem;

import favorites.wishlist.model.FavoritesModel;

import ru.pelvelor.eldo.presentation.favorites.favoriteslist.viewmodel.FavoritesViewModel;

/**
 * Turns each (favorites, loaded flag) pair into list rows and a screen state, and publishes both
 * to the view model.
 */
public final class FavoritesCollector implements d {
    public final FavoritesViewModel viewModel;

    @Override
    public Object a(Object value, c continuation) {
        Pair pair = (Pair)value;
        List favorites = (List)pair.component1();
        boolean isLoaded = ((Boolean)pair.component2()).booleanValue();
        q1.a.a.c tree = q1.a.a.a("FavoritesViewModel");
        String message = "collect favorites: " + favorites;
        tree.a(message);
        FavoritesViewModel viewModel = this.viewModel;
        Iterable source = (Iterable)favorites;
        Collection<FavoritesItem.SimpleItem> items = new ArrayList<>(g1.c.c0.a.D(source, 10));
        // Wraps every model, in source order, so rows keep the order of the incoming list.
        Iterator iterator = source.iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            FavoritesModel model = (FavoritesModel)next;
            FavoritesItem.SimpleItem item = new FavoritesItem.SimpleItem(model);
            items.add(item);
        }

        ((y)viewModel.favorites).j(items);
        // Rows are published even while not loaded, so data can show under Loading. Once loaded,
        // zero rows gives Empty and any rows give Loaded.
        FavoritesContract.ScreenState state;
        if (!isLoaded) {
            state = FavoritesContract.ScreenState.Loading.INSTANCE;
        } else {
            state = items.isEmpty() ? FavoritesContract.ScreenState.Empty.INSTANCE : FavoritesContract.ScreenState.Loaded.INSTANCE;
        }

        viewModel.state.j(state);
        return m.a;
    }

    public FavoritesCollector(FavoritesViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
