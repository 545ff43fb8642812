package app.search.query;

import i1.m;
import i1.n.h;
import i1.p.c;

import j1.a.j2.d;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.search.items.SearchQueryItem;

import ru.pelvelor.eldo.presentation.calberix.search.queries.viewmodel.SearchQueryViewModel;

/* Collect incoming data from flow. Data are lists of search query suggestions */
public final class SuggestionsCollector implements d {
  public final SearchQueryViewModel viewModel;

  public SuggestionsCollector(SearchQueryViewModel searchQueryViewModel) {
    this.viewModel = searchQueryViewModel;
  }

  @Override
  public Object a(Object value, c continuation) {
    Iterable iterable = (List)value;
    ArrayList result = new ArrayList(g1.c.c0.a.D(iterable, 10));
    List res = result;

    for (Object query : iterable) {
      result.add(new SearchQueryItem.SearchQuery((String) query));
    }
    ArrayList actionsList;
    // An empty result gets no clear-history entry and is published unchanged as an empty list.
    if (!result.isEmpty()) {
      actionsList = result;
    } else {
      actionsList = null;
    }

    if (actionsList != null) {
      ArrayList actionList = (ArrayList) h.h0(actionsList);
      // a non-empty list is headed by the clear-history entry
      actionList.add(0, SearchQueryItem.ClearHistory.instance);
      res = actionList;
    }
    this.viewModel.searchQueries.j(res);
    return CoroutineSingletons.COROUTINE_SUSPENDED == res ? res : m.a;
  }
}
