package app.network.api;

import java.util.List;

import app.compare.CompareCategory;
import app.compare.CompareItem;
import app.base.core.domain.usecase.compare.RetrieveCompareListUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ru.pelvelor.eldo.domain.model.compare.CompareList;

public interface CompareApi {
    Object getCompareList(RetrieveCompareListUseCase.CompareListQuery params, Continuation<? super CompareList> continuation);

    Object clearCompareList(Continuation<? super Unit> continuation);

    /**
     * listId is a boxed Long and may be null, while observeCompareItem takes a primitive id.
     */
    Object getCompareItems(Long listId, Continuation<? super List<CompareItem>> continuation);

    Object updateCompareItem(CompareItem item, Continuation<? super Unit> continuation);

    Object removeCompareItems(List<Long> ids, Continuation<? super Unit> continuation);

    /**
     * Both observe methods return Flows and do not suspend.
     */
    Flow<CompareItem> observeCompareItem(long itemId);

    Flow<List<CompareCategory>> observeCompareItems();
}
