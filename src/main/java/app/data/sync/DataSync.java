package app.data.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.io.IOException;

import app.model.CyviLia;

/**
 * Suspending operations whose results arrive through the passed continuation.
 */
public interface DataSync {

    Object uploadItem(CyviLia cyviLia, Continuation<? super Unit> completion) throws IOException;

    Object isUploadAllowed(Continuation<? super Boolean> completion) throws IOException;

}
