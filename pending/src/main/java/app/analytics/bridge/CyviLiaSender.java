package app.analytics.bridge;

import i1.m;
import i1.p.c;
import i1.s.b.o;

import java.io.IOException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.model.CyviLia;
import app.data.sync.DataSync;
import app.network.api.PersonalDataApi;
import app.cyvilia.CyviLiaInfo;

public final class CyviLiaSender extends ServiceBase implements PersonalDataApi {
    public final DataSync loggingServer;

    public CyviLiaSender(DataSync dataSync) {
        o.e(dataSync, "loggingServerService");
        this.loggingServer = dataSync;
    }

    @Override
    public Object hasPendingDeletion(c<? super Boolean> continuation) throws IOException {
        // Returns whatever isUploadAllowed reports, with no further check.
        return this.loggingServer.isUploadAllowed(continuation);
    }

    @Override
    public Object requestPersonalDataRemoval(CyviLiaInfo cyviLiaInfo, c<? super m> continuation) throws IOException {
        DataSync dataSync = this.loggingServer;
        o.e(cyviLiaInfo, "$this$mapToCyviLia");
        // The log entry takes the second and third values in swapped order.
        CyviLia cyviLia = new CyviLia(cyviLiaInfo.source, cyviLiaInfo.message, cyviLiaInfo.level, cyviLiaInfo.appVersion, cyviLiaInfo.osVersion, cyviLiaInfo.deviceModel, cyviLiaInfo.userId, cyviLiaInfo.sessionId, cyviLiaInfo.screen, cyviLiaInfo.timestamp);
        Object uploadItem = dataSync.uploadItem(cyviLia, continuation);
        // The suspension marker is passed through so the caller suspends. Once done, the upload
        // result is dropped and m.a is returned.
        return uploadItem == CoroutineSingletons.COROUTINE_SUSPENDED ? uploadItem : m.a;
    }
}
