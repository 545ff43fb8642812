/*
 * Turns each emitted list of suggestion strings into adapter entries and posts the result to the
 * view model's search queries. At least one entry puts ClearHistory first, and an empty input list
 * is posted as an empty list. emit returns Unit.INSTANCE directly and never suspends.
 */
package app.search.query;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.List;


import app.calberix.search.adapter.SearchQueryAction;

import ru.pelvelor.eldo.presentation.calberix.search.queries.viewmodel.SearchQueryViewModel;

/* Collect incoming data from flow. Data are lists of search query suggestions */
public final class SuggestionsCollector implements FlowCollector<List<String>> {
  public final SearchQueryViewModel viewModel;

  public SuggestionsCollector(SearchQueryViewModel searchQueryViewModel) {
    this.viewModel = searchQueryViewModel;
  }

  @Override
  public Object emit(List<String> value, Continuation<? super Unit> continuation) {
    Iterable iterable = value;
    // Capacity comes from the collection size, and 10 is used only for an iterable of unknown
    // size; for example, ["tv", "phone"] ends up as [ClearHistory, SearchQuery("tv"),
    // SearchQuery("phone")].
    ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    List res = result;

    for (Object query : iterable) {
      result.add(new SearchQueryAction.SearchQuery((String) query));
    }
    ArrayList actionsList;
    if (!result.isEmpty()) {
      actionsList = result;
    } else {
      actionsList = null;
    }

    if (actionsList != null) {
      ArrayList actionList = (ArrayList) CollectionsKt.toMutableList(actionsList);
      // a non-empty list is headed by the clear-history entry
      actionList.add(0, SearchQueryAction.ClearHistory.INSTANCE);
      res = actionList;
    }
    this.viewModel.getSearchQueries().postValue(res);
    return Unit.INSTANCE;
  }
}
