/*
 * Gathers every Koin module the app loads into one list, built once when the class initializes.
 */
package app.di.modules;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.koin.core.module.Module;
import ru.pelvelor.eldo.di.ApiModuleKt;
import ru.pelvelor.eldo.di.ApplicationKoinModuleKt;
import ru.pelvelor.eldo.di.InteractorModuleKt;
import ru.pelvelor.eldo.di.KoinDependentModuleKt;
import ru.pelvelor.eldo.di.RepositoryModuleKt;
import ru.pelvelor.eldo.di.RouterModuleKt;
import ru.pelvelor.eldo.di.ServiceModuleKt;
import ru.pelvelor.eldo.di.ViewModelsModuleKt;

public final class AppModules {

    public static final List<Module> modules;

    static {
        // Nine fixed modules come first, in this order. Two of them come from ApiModuleKt and two
        // from RepositoryModuleKt.
        List list = CollectionsKt.mutableListOf(new Module[]{
                RouterModuleKt.getRouterModule(),
                ApplicationKoinModuleKt.getApplicationModule(),
                ApiModuleKt.getApiModule(),
                ServiceModuleKt.getServiceModule(),
                ApiModuleKt.getInterceptorModule(),
                ViewModelsModuleKt.getViewModelsModule(),
                InteractorModuleKt.getInteractorModule(),
                RepositoryModuleKt.getRepositoryModule(),
                RepositoryModuleKt.getProvidersModule()
        });
        // Modules from KoinDependentModuleKt are appended after the fixed ones and keep their own
        // order.
        list.addAll(KoinDependentModuleKt.getAllModules());
        // The published list stays mutable, so code holding it can still add or remove modules
        // after initialization.
        modules = list;
    }
}
