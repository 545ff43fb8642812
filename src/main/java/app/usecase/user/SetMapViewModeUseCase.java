/*
 * Stores the map view choice. A caller wraps a boolean in Param; run casts it, rejects null,
 * writes the value through setEnabled on the FlagApi, and returns Unit.INSTANCE without
 * suspending. Param has value semantics, so two Params holding the same boolean are equal.
 */
package app.usecase.user;

import app.network.api.FlagApi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class SetMapViewModeUseCase extends BaseDeferredUseCase {
    public final FlagApi settingsRepository;

    public static final class Param {
        public final boolean isMapViewMode;

        public Param(boolean isMapViewMode) {
            this.isMapViewMode = isMapViewMode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal when obj is the same instance, or when it is any Param holding the same
                // boolean.
                if (!(obj instanceof Param) || isMapViewMode != ((Param) obj).isMapViewMode) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            boolean mapViewMode = isMapViewMode;
            // The result is 1 for true and 0 for false; the second return is reached only when the
            // value is false.
            if (mapViewMode) {
                return 1;
            }
            return mapViewMode ? 1 : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Param(isMapViewMode=").append(isMapViewMode).append(")").toString();
        }
    }

    public SetMapViewModeUseCase(FlagApi userSettingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(userSettingsRepository, "settingsRepository");
        this.settingsRepository = userSettingsRepository;
    }

    @Override
    public Object run(Object obj, Continuation continuation) {
        Param param = (Param) obj;
        if (param == null) {
            throw new IllegalArgumentException("Invalid params");
        }
        // The write runs before Unit is returned, so any exception thrown by setEnabled propagates
        // out of run.
        this.settingsRepository.setEnabled(param.isMapViewMode);
        return Unit.INSTANCE;
    }
}
