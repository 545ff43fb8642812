/*
 * Gathers the interactor-layer Koin definitions of this package into one module, then applies
 * InteractorModuleDefinition to the same builder. Koin runs each get() only when an instance is
 * requested, so the order of these lines does not constrain the dependencies between them.
 */
package ru.pelvelor.eldo.di

import org.koin.dsl.module

val interactorModule = module {
    // This is the one single in this block. Koin creates one RemoteConfigReader on first request
    // and shares it with every consumer, including the three content caching use cases.
    single(definition = RemoteConfigReaderDefinition)
    // A factory builds a new instance on every request, so no instance is reused between
    // consumers.
    factory(definition = RetrieveListingSearchSuggestionsUseCaseDefinition)
    factory(definition = RetrieveListingSearchResultUseCaseDefinition)
    factory(definition = SetUserChannelsUseCaseDefinition)
    factory(definition = GetUserBasketUseCaseDefinition)
    factory(definition = GetUserDataUseCaseDefinition)
    factory(definition = GetUserInfoUseCaseDefinition)
    factory(definition = GetSettingsUseCaseDefinition)
    factory(definition = SetMapViewModeUseCaseDefinition)
    factory(definition = GetSavedUserInfoAsContactsOperationDefinition)
    factory(definition = UserBonusesCachingUseCaseDefinition)
    factory(definition = UserBonusesDetailsCachingUseCaseDefinition)
    factory(definition = RetrieveAllUserActiveOrdersCachingUseCaseDefinition)
    factory(definition = ProductDayListCachingUseCaseDefinition)
    // Resolving this operation also creates a new ProductDayListCachingUseCase, because that
    // dependency is registered as a factory too.
    factory(definition = RegionProductDayListCachingOperationDefinition)
    factory(definition = RetrieveEldoTubeCachingUseCaseDefinition)
    factory(definition = RetrieveEldoPlayCachingUseCaseDefinition)
    factory(definition = RetrieveEvleLioCachingUseCaseDefinition)
    factory(definition = BannerCachingUseCaseDefinition)
    factory(definition = LoginUseCaseDefinition)
    factory(definition = LogoutUseCaseDefinition)
    factory(definition = LogoutOperationDefinition)
    // The remaining use cases and operations, each a factory.
    InteractorModuleDefinition().invoke(this)
}
