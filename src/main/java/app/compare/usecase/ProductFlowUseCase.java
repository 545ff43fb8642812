/*
 * Observes whether one product is currently compared. createFlow takes the product id from
 * ProductParams and asks CompareApi.observeCompareItem for that product's item stream. It wraps
 * that stream in NonNullFlow, so the caller receives true whenever an item is emitted and false
 * whenever null is emitted.
 */
package app.compare.usecase;

import app.network.api.CompareApi;
import app.usecase.flow.FlowUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Use case to create flow for certain product's compared state.
 */
public final class ProductFlowUseCase extends FlowUseCase<Boolean, ProductFlowUseCase.ProductParams> {

    /**
     * Key for one product; equality and hash use only productId.
     */
    public static final class ProductParams {
        public final long productId;

        public ProductParams(long productId) {
            this.productId = productId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ProductParams
                    && this.productId == ((ProductParams) obj).productId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(productId);
        }

        @Override
        public String toString() {
            return "Params(productId=" + productId + ")";
        }
    }

    public final CompareApi compareRepository;


    public ProductFlowUseCase(CompareApi compareRepository) {
        Intrinsics.checkNotNullParameter(compareRepository, "compareRepository");
        this.compareRepository = compareRepository;
    }

    @Override
    public Flow<Boolean> createFlow(CoroutineScope coroutineScope,
                                    ProductParams productParams) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // Null params throw IllegalArgumentException when the flow is created, not when it is
        // collected.
        if (productParams != null) {
            return new NonNullFlow(compareRepository.observeCompareItem(productParams.productId));
        } else {
            throw new IllegalArgumentException("Invalid params");
        }
    }

}
