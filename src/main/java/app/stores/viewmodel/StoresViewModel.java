/*
 * Defines the contract between the stores screen and its view model. The screen sends Action
 * values through the MviViewModel2 base and observes a State LiveData along with the list of
 * shops. Actions cover going back, refreshing, opening chat, switching view mode, and clicking a
 * marker or a list item. State is Loading, Error or Data, and Data carries only the view mode, so
 * the shops themselves travel through getShops.
 */
package app.stores.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Objects;

import app.base.presentation.MviViewModel2;

import ru.pelvelor.eldo.domain.model.region.ShopDetails;

public interface StoresViewModel extends MviViewModel2<StoresViewModel.Action> {
    LiveData<State> getState();

    LiveData<List<ShopDetails>> getShops();

    /**
     * Base of all screen events. Subclasses without fields are compared by identity or by type,
     * and the others compare their fields in equals and hashCode.
     */
    abstract class Action {
        public Action() {}

        public static final class BackPressed extends Action {
            /**
             * BackPressed declares no equals, so equality is by identity: a fresh new
             * BackPressed() is not equal to INSTANCE. Checking with instanceof covers both.
             */
            public static final BackPressed INSTANCE = new BackPressed();

            public BackPressed() {
                super();
            }
        }

        public static final class Refresh extends Action {
            /**
             * Refresh follows the same identity rule as BackPressed.
             */
            public static final Refresh INSTANCE = new Refresh();

            public Refresh() {
                super();
            }
        }

        public static final class ChatClicked extends Action {
            public final String os;
            public final String deviceId;

            public ChatClicked(String os, String deviceId) {
                super();
                this.os = os;
                this.deviceId = deviceId;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (object instanceof ChatClicked) {
                    ChatClicked that = (ChatClicked) object;
                    // Objects.equals treats two nulls as equal, so two clicks with both fields
                    // null compare equal.
                    return Objects.equals(os, that.os) && Objects.equals(deviceId, that.deviceId);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Combines the two values as hash(os) * 31 + hash(deviceId), with null counted as
                // 0. For example, both fields null gives 0.
                int result = (os != null ? os.hashCode() : 0) * 31;
                return result + (deviceId != null ? deviceId.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "ChatClicked(os=" + os + ", deviceId=" + deviceId + ")";
            }
        }

        public static final class StoresViewModeChanged extends Action {
            public final boolean isMapViewMode;

            public StoresViewModeChanged(boolean isMapViewMode) {
                super();
                this.isMapViewMode = isMapViewMode;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (object instanceof StoresViewModeChanged) {
                    StoresViewModeChanged that = (StoresViewModeChanged) object;
                    return isMapViewMode == that.isMapViewMode;
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Returns 1 for true and 0 for false, so the two possible values never share a
                // hash.
                return isMapViewMode ? 1 : 0;
            }

            @Override
            public String toString() {
                return "StoresViewModeChanged(isMapViewMode=" + isMapViewMode + ")";
            }
        }

        public static final class StoreMarkerClicked extends Action {
            /**
             * Equality and hash follow ShopDetails, so two clicks on equal shops compare equal.
             */
            public final ShopDetails shop;

            public StoreMarkerClicked(ShopDetails shop) {
                super();
                this.shop = shop;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (object instanceof StoreMarkerClicked) {
                    StoreMarkerClicked that = (StoreMarkerClicked) object;
                    return Objects.equals(shop, that.shop);
                }
                return false;
            }

            @Override
            public int hashCode() {
                return shop != null ? shop.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "StoreMarkerClicked(shop=" + shop + ")";
            }
        }

        // Holds no shop: every instance is equal and prints a null shop.
        public static final class StoreListItemClicked extends Action {
            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                return object instanceof StoreListItemClicked;
            }

            @Override
            public int hashCode() {
                return 0;
            }

            @Override
            public String toString() {
                return "StoreListItemClicked(shop=null)";
            }
        }
    }

    /**
     * The screen phase published through getState. Loading and Error carry no view mode, while
     * Data carries it.
     */
    abstract class State {
        public State() {}

        public static final class Loading extends State {
            /**
             * Like BackPressed, Loading has no equals, so only the same object counts as equal.
             */
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super();
            }
        }

        public static final class Error extends State {
            /**
             * Two Error instances are equal when they agree on isInternalError alone; the hash is
             * 1 for true and 0 for false.
             */
            public final boolean isInternalError;

            public Error(boolean isInternalError) {
                super();
                this.isInternalError = isInternalError;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (object instanceof Error) {
                    Error that = (Error) object;
                    return isInternalError == that.isInternalError;
                }
                return false;
            }

            @Override
            public int hashCode() {
                return isInternalError ? 1 : 0;
            }

            @Override
            public String toString() {
                return "Error(isInternalError=" + isInternalError + ")";
            }
        }

        public static final class Data extends State {
            public final boolean isMapViewMode;

            /**
             * The no-argument constructor picks map view mode, so new Data() equals new
             * Data(true).
             */
            public Data() {
                super();
                isMapViewMode = true;
            }

            public Data(boolean isMapViewMode) {
                super();
                this.isMapViewMode = isMapViewMode;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (object instanceof Data) {
                    Data that = (Data) object;
                    // Compares only the view mode, so a new Data with an unchanged mode equals the
                    // previous one.
                    return isMapViewMode == that.isMapViewMode;
                }
                return false;
            }

            @Override
            public int hashCode() {
                return isMapViewMode ? 1 : 0;
            }

            @Override
            public String toString() {
                return "Data(isMapViewMode=" + isMapViewMode + ")";
            }
        }
    }
}
