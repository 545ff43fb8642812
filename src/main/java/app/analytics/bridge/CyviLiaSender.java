package app.analytics.bridge;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.model.CyviLia;
import app.data.sync.DataSync;
import app.network.api.PersonalDataApi;
import app.cyvilia.CyviLiaInfo;

public final class CyviLiaSender extends ServiceBase implements PersonalDataApi {
    public final DataSync loggingServer;

    public CyviLiaSender(DataSync dataSync) {
        Intrinsics.checkNotNullParameter(dataSync, "loggingServerService");
        this.loggingServer = dataSync;
    }

    @Override
    public Object hasPendingDeletion(Continuation<? super Boolean> continuation) throws IOException {
        // Returns whatever isUploadAllowed reports, with no further check.
        return this.loggingServer.isUploadAllowed(continuation);
    }

    @Override
    public Object requestPersonalDataRemoval(CyviLiaInfo cyviLiaInfo, Continuation<? super Unit> continuation) throws IOException {
        DataSync dataSync = this.loggingServer;
        Intrinsics.checkNotNullParameter(cyviLiaInfo, "$this$mapToCyviLia");
        // The log entry takes the message and the timestamp in swapped order.
        CyviLia cyviLia = new CyviLia(cyviLiaInfo.priority, cyviLiaInfo.timestamp, cyviLiaInfo.message, cyviLiaInfo.app, cyviLiaInfo.appVersionCode, cyviLiaInfo.appVersionName, cyviLiaInfo.os, cyviLiaInfo.androidVersionCode, cyviLiaInfo.deviceModel, cyviLiaInfo.cid);
        Object uploadItem = dataSync.uploadItem(cyviLia, continuation);
        // The suspension marker is passed through so the caller suspends. Once done, the upload
        // result is dropped and Unit is returned.
        return uploadItem == CoroutineSingletons.COROUTINE_SUSPENDED ? uploadItem : Unit.INSTANCE;
    }
}
