/*
 * Exposes connectivity as a flow of Boolean values by returning the flow that
 * registerNetworkListener gives. The scope is only null-checked and the Unit argument is ignored,
 * so each createFlow call invokes registerNetworkListener again.
 */
package app.feed.network;

import app.network.api.OnlineStatusApi;
import app.usecase.flow.FlowUseCase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class NetworkUseCase extends FlowUseCase<Boolean, Unit> {
    public final OnlineStatusApi networkRepository;

    public NetworkUseCase(OnlineStatusApi onlineStatusApi) {
        Intrinsics.checkNotNullParameter(onlineStatusApi, "networkRepository");
        this.networkRepository = onlineStatusApi;
    }

    @Override // app.usecase.flow.FlowUseCase
    public Flow<Boolean> createFlow(CoroutineScope coroutineScope, Unit unit) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        return this.networkRepository.registerNetworkListener();
    }
}
