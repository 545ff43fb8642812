/*
 * Declares what the offer-list screen needs from its view model: a LiveData stream of GbpListItem
 * rows, and the action type for MviViewModel2. That action type has two cases, Close and Retry.
 * Both are stateless singletons without equals overrides, so they should be reached through
 * INSTANCE.
 */
package app.gbp.list.viewmodel;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import app.base.presentation.MviViewModel2;
import app.gbp.list.GbpListItem;

public interface GbpListViewModel2 extends MviViewModel2<GbpListViewModel2.GbpListAction> {

    public static abstract class GbpListAction {

        public static final class Close extends GbpListAction {
            public static final Close INSTANCE = new Close();

            public Close() {
                super(null);
            }
        }

        public static final class Retry extends GbpListAction {
            public static final Retry INSTANCE = new Retry();

            public Retry() {
                super(null);
            }
        }

        public GbpListAction() {
        }

        /**
         * Called with null by each subclass; the marker is ignored and the no-arg constructor
         * runs.
         */
        public GbpListAction(DefaultConstructorMarker mVar) {
            this();
        }
    }

    LiveData<List<GbpListItem>> getItems();
}
