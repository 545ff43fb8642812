package app.di.modules;

import i1.n.CollectionsKt;

import java.util.List;

import n1.a.b.h.Module;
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
        // The fixed core modules come first, and the dependent modules are appended after them.
        List list = CollectionsKt.J(new Module[]{
                RouterModuleKt.routerModule,
                ApplicationKoinModuleKt.appModule,
                ApiModuleKt.apiModule,
                ServiceModuleKt.serviceModule,
                ApiModuleKt.interceptorModule,
                ViewModelsModuleKt.viewModelsModule,
                InteractorModuleKt.interactorModule,
                RepositoryModuleKt.repositoryModule,
                RepositoryModuleKt.providersModule
        });
        // addAll requires the list to be mutable; otherwise this fails during class
        // initialization.
        list.addAll(KoinDependentModuleKt.allModules);
        modules = list;
    }
}
