/*
 * Declares a search-suggestions view model that takes SearchEvent inputs, exposes the suggestion
 * list as LiveData, and exposes Route values through a SingleLiveEvent. Two events are defined: a
 * data-free Dismissed singleton, and SuggestionItemClicked, which carries the chosen item and
 * compares by that item.
 */
package search.suggestions;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.navigation.core.Route;
import app.base.presentation.MviViewModel2;
import app.calberix.search.adapter.SearchSuggestionItem;
import app.presentation.livedata.SingleLiveEvent;

public interface SearchSuggestions extends MviViewModel2<SearchSuggestions.SearchEvent> {
    LiveData<List<SearchSuggestionItem>> getSuggestions();

    /**
     * Despite its name, this yields Route values rather than screen state.
     */
    SingleLiveEvent<Route> getState();

    /**
     * События с которыми работает подсказка
     */
    abstract class SearchEvent {
        public SearchEvent() {
        }

        /**
         * The marker is never read; it only gives the subclasses a constructor they call with
         * null.
         */
        public /* synthetic */ SearchEvent(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Событие закрытия
         */
        public static final class Dismissed extends SearchEvent {
            /**
             * Carries no data, so one shared instance serves every dismissal.
             */
            public static final Dismissed INSTANCE = new Dismissed();

            public Dismissed() {
                super(null);
            }
        }

        /**
         * Событие клика по подсказке
         *
         * @param suggestion выбранная подсказка
         */
        public static final class SuggestionItemClicked extends SearchEvent {

            public final SearchSuggestionItem suggestion;

            public SuggestionItemClicked(SearchSuggestionItem suggestion) {
                super(null);
                // A null suggestion is rejected here, so instances built through this constructor
                // never take the zero branch in hashCode.
                Intrinsics.checkNotNullParameter(suggestion, "suggestion");
                this.suggestion = suggestion;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    // Two events are equal when the other is also SuggestionItemClicked and its
                    // suggestion is equal by the item's own equals.
                    return (other instanceof SuggestionItemClicked) && Intrinsics.areEqual(this.suggestion, ((SuggestionItemClicked) other).suggestion);
                }
                return true;
            }

            @Override
            public int hashCode() {
                SearchSuggestionItem searchSuggestionItem = this.suggestion;
                // Matches equals by hashing only the suggestion.
                return searchSuggestionItem != null ? searchSuggestionItem.hashCode() : 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("SuggestionItemClicked(suggestion=");
                builder.append(this.suggestion);
                builder.append(")");
                return builder.toString();
            }
        }
    }
}
