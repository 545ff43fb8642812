package app.feed.network;

import app.network.api.OnlineStatusApi;
import app.usecase.flow.FlowUseCase;

import i1.Unit;
import i1.s.b.Intrinsics;

import j1.a.CoroutineScope;
import j1.a.j2.Flow;

public final class NetworkUseCase extends FlowUseCase<Unit, Boolean> {
    public final OnlineStatusApi networkRepository;

    public NetworkUseCase(OnlineStatusApi onlineStatusApi) {
        Intrinsics.e(onlineStatusApi, "networkRepository");
        this.networkRepository = onlineStatusApi;
    }

    @Override // app.usecase.flow.FlowUseCase
    public Flow<Boolean> createFlow(CoroutineScope coroutineScope, Unit unit) {
        Intrinsics.e(coroutineScope, "coroutineScope");
        // Returns the repository's flow directly, without wrapping it. The scope and the Unit
        // input are unused.
        return this.networkRepository.observeOnlineStatus();
    }
}
