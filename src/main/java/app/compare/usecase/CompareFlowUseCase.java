/*
 * Exposes the repository's stream of compared categories as a flow use case. createFlow takes Unit
 * as its input and hands back observeCompareItems directly, so every collector sees whatever that
 * flow emits.
 */
package app.compare.usecase;

import app.compare.CompareCategory;
import app.network.api.CompareApi;
import app.usecase.flow.FlowUseCase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Use case to create flow of current compared products.
 */
public final class CompareFlowUseCase extends FlowUseCase<List<CompareCategory>, Unit> {

    public final CompareApi compareRepository;

    public CompareFlowUseCase(CompareApi compareRepository) {
        Intrinsics.checkNotNullParameter(compareRepository, "compareRepository");
        this.compareRepository = compareRepository;
    }

    @Override
    public Flow<List<CompareCategory>> createFlow(CoroutineScope coroutineScope,
                                                  Unit data) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // Each call returns the repository's flow without wrapping or caching it here.
        return compareRepository.observeCompareItems();
    }

}
