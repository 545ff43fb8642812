package app.network.api;

import java.io.IOException;

import app.cyvilia.CyviLiaInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Both calls declare IOException, so Java callers must catch or rethrow it.
 */
public interface PersonalDataApi {

    Object requestPersonalDataRemoval(
        CyviLiaInfo info,
        Continuation<? super Unit> continuation
    ) throws IOException;

    Object hasPendingDeletion(
        Continuation<? super Boolean> continuation
    ) throws IOException;
}
