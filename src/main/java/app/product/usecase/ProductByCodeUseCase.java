/*
 * Resolves a scanned code string to a product id. run passes the code to
 * retrieveProductIdByBarcode and returns its suspended result, while onError maps a not-found
 * service error to the shared ProductNotFoundException. Null input and every error both end in a
 * throw, so a caller gets either an id or an exception.
 */
package app.product.usecase;

import app.network.api.ProductReviewApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.exceptions.ServiceException;
import ru.pelvelor.eldo.domain.exceptions.scanner.ProductNotFoundException;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class ProductByCodeUseCase extends BaseDeferredUseCase<Long, String> {
    public final ProductReviewApi productRepository;

    public ProductByCodeUseCase(ProductReviewApi productReviewApi) {
        Intrinsics.checkNotNullParameter(productReviewApi, "productRepository");
        this.productRepository = productReviewApi;
    }

    @Override // ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
    public Object run(String code, Continuation<? super Long> continuation) {
        String checkedCode = code;
        // A null code throws IllegalArgumentException before any API call is made.
        if (checkedCode != null) {
            return this.productRepository.retrieveProductIdByBarcode(checkedCode, continuation);
        }
        throw new IllegalArgumentException("Invalid params");
    }

    @Override // ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
    public Object onError(Throwable error, String code, Continuation<? super Long> continuation) {
        // Only a ServiceException whose HTTP code equals ProductNotFoundException's code is mapped to that
        // shared exception. Any other error is rethrown unchanged, so onError never returns
        // normally.
        if ((error instanceof ServiceException) && ((ServiceException) error).getHttpCode() == ProductNotFoundException.INSTANCE.getCode()) {
            // For example, a ServiceException whose getHttpCode matches the code of
            // ProductNotFoundException.INSTANCE becomes that single instance, so every such
            // failure surfaces as the same object.
            throw sneakyThrow(ProductNotFoundException.INSTANCE);
        }
        throw sneakyThrow(error);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables pass through without a throws
        // clause. The declared RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
