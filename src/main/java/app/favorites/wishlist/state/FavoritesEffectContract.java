/*
 * Declares the side-effect type of a favorites view model through MviViewModel2, with
 * FavoritesEffectNone as its one variant: a field-less singleton compared by identity.
 */
package app.favorites.wishlist.state;

import app.base.presentation.MviViewModel2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface FavoritesEffectContract extends MviViewModel2<FavoritesEffectContract.FavoritesEffect> {

    abstract class FavoritesEffect {


        public static final class FavoritesEffectNone extends FavoritesEffect {
            public static final FavoritesEffectNone INSTANCE = new FavoritesEffectNone();

            public FavoritesEffectNone() {
                super(null);
            }
        }

        /**
         * Subclasses pass null here; the marker is ignored.
         */
        public FavoritesEffect(DefaultConstructorMarker marker) {
        }

        public FavoritesEffect() {
        }
    }
}
