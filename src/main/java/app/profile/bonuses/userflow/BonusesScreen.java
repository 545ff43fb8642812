/*
 * Declares the bonuses screen's view model: the view sends Event objects in, receives Effect
 * objects out, and observes a ViewState and the list of rows through LiveData. ViewState is
 * Loading, Content or Empty, and the data-free events and states are singletons.
 * LoyaltyCardClicked, AdditionalItemClicked and OpenPdf each carry a payload and compare, hash and
 * print by it.
 */
package app.profile.bonuses.userflow;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.pelvelor.eldo.domain.model.user.UserBonuses;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesItem;

public interface BonusesScreen extends MviViewModel<BonusesScreen.Event, BonusesScreen.Effect> {
    /**
     * Screen mode, published separately from the rows in items(); observers receive its latest
     * value through LiveData.
     */
    LiveData<ViewState> state();

    /**
     * Rows for the list, typed with the same BonusesItem hierarchy as the balance item.
     */
    LiveData<List<BonusesItem>> items();

    abstract class ViewState {
        public ViewState(DefaultConstructorMarker marker) {
        }

        public ViewState() {
        }

        //region StateList
        public static final class Loading extends ViewState {
            /**
             * These states override no equals, so only the shared INSTANCE equals itself; objects
             * made with the public constructor are distinct from it.
             */
            public static final ViewState.Loading INSTANCE = new ViewState.Loading();

            public Loading() {
                super(null);
            }
        }

        public static final class Content extends ViewState {
            public static final ViewState.Content INSTANCE = new ViewState.Content();

            public Content() {
                super(null);
            }
        }

        public static final class Empty extends ViewState {
            public static final ViewState.Empty INSTANCE = new ViewState.Empty();

            public Empty() {
                super(null);
            }
        }
        //endregion
    }

    abstract class Event {
        /**
         * Constructors ignore their argument, and every subclass passes null.
         */
        public Event(DefaultConstructorMarker marker) {
        }

        public Event() {
        }

        //region EventList
        public static final class Shown extends Event {
            /**
             * Data-free events are singletons without equals; a handler should match them by type,
             * since a fresh instance is not equal to INSTANCE.
             */
            public static final Event.Shown INSTANCE = new Event.Shown();

            public Shown() {
                super(null);
            }
        }

        public static final class Pressed extends Event {
            public static final Event.Pressed INSTANCE = new Event.Pressed();

            public Pressed() {
                super(null);
            }
        }

        public static final class Dismissed extends Event {
            public static final Event.Dismissed INSTANCE = new Event.Dismissed();

            public Dismissed() {
                super(null);
            }
        }

        public static final class Refresh extends Event {
            public static final Event.Refresh INSTANCE = new Event.Refresh();

            public Refresh() {
                super(null);
            }
        }

        public static final class Closed extends Event {
            public static final Event.Closed INSTANCE = new Event.Closed();

            public Closed() {
                super(null);
            }
        }

        public static final class Loaded extends Event {
            public static final Event.Loaded INSTANCE = new Event.Loaded();

            public Loaded() {
                super(null);
            }
        }

        public static final class Retried extends Event {
            public static final Event.Retried INSTANCE = new Event.Retried();

            public Retried() {
                super(null);
            }
        }
        //endregion

        public static final class LoyaltyCardClicked extends Event {
            /**
             * Loyalty level of the tapped card; it is required, so construction throws on null.
             */
            public final UserBonuses.LoyLevel level;

            public LoyaltyCardClicked(UserBonuses.LoyLevel level) {
                super(null);
                Intrinsics.checkNotNullParameter(level, "level");
                this.level = level;
            }

            /**
             * Overrides Object.equals although it is not annotated; two clicks are equal when
             * their levels are equal, and identity short-circuits to true.
             */
            public boolean equals(Object o) {
                if (this != o) {
                    return o instanceof LoyaltyCardClicked && Intrinsics.areEqual(
                        this.level, ((LoyaltyCardClicked) o).level);
                }

                return true;
            }

            public int hashCode() {
                // Hash of the level, matching equals on the same field.
                return this.level != null ? this.level.hashCode() : 0;
            }

            public String toString() {
                return "LoyaltyCardClicked(level=" + this.level + ")";
            }
        }

        public static final class AdditionalItemClicked extends Event {
            /**
             * The tapped additional row; it is required and is used alone for equality and
             * hashing, so the event compares only as well as AdditionalItem's own equals.
             */
            public final BonusesItem.AdditionalItem item;

            public AdditionalItemClicked(BonusesItem.AdditionalItem item) {
                super(null);
                Intrinsics.checkNotNullParameter(item, "item");
                this.item = item;
            }

            public boolean equals(Object o) {
                if (this != o) {
                    return o instanceof AdditionalItemClicked && Intrinsics.areEqual(
                        this.item, ((AdditionalItemClicked) o).item);
                }

                return true;
            }

            public int hashCode() {
                return this.item != null ? this.item.hashCode() : 0;
            }

            public String toString() {
                return "AdditionalItemClicked(item=" + this.item + ")";
            }
        }
    }

    abstract class Effect {
        public Effect(DefaultConstructorMarker marker) {
        }

        public Effect() {
        }

        public static final class OpenPdf extends Effect {
            /**
             * URL string handed to the view; it is required and is compared by string value.
             */
            public final String url;

            public OpenPdf(String url) {
                super(null);
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            public boolean equals(Object o) {
                if (this != o) {
                    // Identity short-circuits; otherwise two effects are equal when their URL
                    // strings are equal, so repeated effects for one document compare equal.
                    return o instanceof OpenPdf && Intrinsics.areEqual(this.url, ((OpenPdf) o).url);
                }

                return true;
            }

            public int hashCode() {
                return this.url != null ? this.url.hashCode() : 0;
            }

            public String toString() {
                return "OpenPdf(url=" + this.url + ")";
            }
        }
    }
}
