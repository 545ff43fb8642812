package app.utilization.categories;

import d1.j.b.f;
import d1.q.i0;
import d1.q.z;

import i1.s.b.q;

import app.mvi.input.DataSink;
import app.base.presentation.shared.SharedDataViewModel;
import app.utilization.categories.state.CategoriesContract;

import ru.pelvelor.eldo.extension.FragmentExtensionsKt$postResult$1;
import ru.pelvelor.eldo.presentation.utilization.categories.UtilizationCategoriesFragment;
import ru.pelvelor.eldo.presentation.utilization.categories.UtilizationCategoriesFragment$postSharedData$$inlined$activityViewModels$1;
import ru.pelvelor.eldo.presentation.utilization.categories.UtilizationCategoriesFragment$postSharedData$$inlined$activityViewModels$2;

public final class CategoriesResultObserver<T> implements z<T> {
    public final UtilizationCategoriesFragment fragment;

    public CategoriesResultObserver(UtilizationCategoriesFragment utilizationCategoriesFragment) {
        this.fragment = utilizationCategoriesFragment;
    }

    @Override
    public final void a(T t) {
        // Only ApplyUtilizationResult is acted on. Any other result is dropped without effect.
        CategoriesContract.CategoriesResult result = (CategoriesContract.CategoriesResult) t;
        UtilizationCategoriesFragment fragment = this.fragment;
        if (result instanceof CategoriesContract.CategoriesResult.ApplyUtilizationResult) {
            // The boolean field is boxed here. Whoever reads it must use the exact key
            // "key_arrange_utilization_applied" below, or the result is never seen.
            Boolean success = ((CategoriesContract.CategoriesResult.ApplyUtilizationResult) result).success;
            FragmentExtensionsKt$postResult$1 postResult = new FragmentExtensionsKt$postResult$1("key_arrange_utilization_applied",
                    success);
            // hands the result to the activity-scoped shared view model
            DataSink sharedData = (DataSink) v0.b.a.a.a.c((i0) f.w(fragment, q.a(SharedDataViewModel.class),
                    new UtilizationCategoriesFragment$postSharedData$$inlined$activityViewModels$1(fragment),
                    new UtilizationCategoriesFragment$postSharedData$$inlined$activityViewModels$2(fragment)), postResult);
        }
    }
}
