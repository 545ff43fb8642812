/*
 * Defines what a region picker view model offers. It exposes the chosen region and city as one
 * LiveData pair, receives Event values and sends Effect values, with both types fixed through
 * MviViewModel. Dismiss and Confirm carry no data and are shared singletons. RegionSelected is the
 * only effect here, and it hands the chosen Region and City pair to whoever observes effects.
 */
package app.region.picker;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import ru.pelvelor.eldo.domain.model.region.City;
import ru.pelvelor.eldo.domain.model.region.Region;

public interface RegionPickerViewModel extends MviViewModel<RegionPickerViewModel.Event, RegionPickerViewModel.Effect> {
    LiveData<Pair<Region, City>> getRegion();
    abstract class Effect {
        /**
         * The marker is ignored, so this constructor behaves the same as the no-arg one.
         * Subclasses reach it with super(null).
         */
        public Effect(DefaultConstructorMarker marker) {
        }

        public Effect() {
        }

        public static final class RegionSelected extends RegionPickerViewModel.Effect {
            /**
             * This field is never null for instances made by this constructor, because
             * checkNotNullParameter rejects null before the assignment. The zero branch in
             * hashCode is therefore not reached through this class.
             */
            public final Pair<Region, City> region;

            public RegionSelected(Pair<Region, City> pair) {
                super(null);
                Intrinsics.checkNotNullParameter(pair, "region");
                this.region = pair;
            }

            /**
             * Equality depends on the pair's values, not on identity. Two effects built from equal
             * Region and City pairs compare equal, and their hashCode values match because
             * hashCode delegates to the same pair.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof RegionPickerViewModel.Effect.RegionSelected) && Intrinsics.areEqual(this.region, ((RegionPickerViewModel.Effect.RegionSelected) obj).region);
                }
                return true;
            }

            public int hashCode() {
                Pair<Region, City> pair = this.region;
                if (pair != null) {
                    return pair.hashCode();
                }
                return 0;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = new StringBuilder("RegionSelected(region=");
                builder.append(this.region);
                builder.append(")");
                return builder.toString();
            }
        }
    }
    abstract class Event {
        public Event(DefaultConstructorMarker marker) {
        }

        public Event() {
        }

        public static final class Dismiss extends RegionPickerViewModel.Event {
            /**
             * Equals is not overridden here, so equality is by identity. A freshly constructed
             * Dismiss is not equal to INSTANCE, and handlers that compare with == should always
             * use INSTANCE.
             */
            public static final RegionPickerViewModel.Event.Dismiss INSTANCE = new RegionPickerViewModel.Event.Dismiss();

            public Dismiss() {
                super(null);
            }
        }

        public static final class Confirm extends RegionPickerViewModel.Event {
            public static final RegionPickerViewModel.Event.Confirm INSTANCE = new RegionPickerViewModel.Event.Confirm();

            public Confirm() {
                super(null);
            }
        }
    }
}
