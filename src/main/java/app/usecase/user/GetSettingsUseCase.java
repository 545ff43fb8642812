/*
 * Reads one flag: run ignores both its argument and the continuation and returns
 * settingsRepository.isEnabled() directly, without suspending.
 */
package app.usecase.user;

import app.network.api.FlagApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class GetSettingsUseCase extends BaseDeferredUseCase {
    public final FlagApi settingsRepository;

    public GetSettingsUseCase(FlagApi userSettingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(userSettingsRepository, "settingsRepository");
        this.settingsRepository = userSettingsRepository;
    }

    @Override
    public Object run(Object obj, Continuation continuation) {
        return this.settingsRepository.isEnabled();
    }
}
