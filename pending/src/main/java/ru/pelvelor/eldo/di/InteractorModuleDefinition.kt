package ru.pelvelor.eldo.di

import app.config.access.AuthChecker
import app.config.access.RemoteConfigReader
import app.auth.usecase.AuthFlowUseCase
import app.auth.usecase.SessionCookieUseCase
import app.cart.usecase.CartHandoverValidationUseCase
import app.cart.usecase.CartPaymentTypeCheckUseCase
import app.core.domain.logic.usecase.cart.ChangeCartRegionUseCase
import app.cart.usecase.ChangeHandoverTypeUseCase
import app.cart.usecase.ChangePayTypeUseCase
import app.cart.usecase.DeleteInsuranceUseCase
import app.cart.usecase.DeleteProductFromCartUseCase
import app.cart.usecase.GetAuthStatusUseCase
import app.cart.usecase.GetCartUseCase
import app.cart.usecase.GetLocalCartByIdUseCase
import app.cart.usecase.GetLocalCartUseCase
import app.cart.usecase.GetPaylinkUseCase
import app.cart.usecase.PutInsuranceUseCase
import app.cart.usecase.ResolvePromotionUseCase
import app.cart.usecase.RetrieveCartUseCase
import app.cart.usecase.RetrievePaymentStatusUseCase
import app.cart.usecase.StoreUtilizationUseCase
import app.catalog.operation.CatalogFlowOperation
import app.catalog.operation.LoadCatalogOperation
import app.catalog.operation.LoadCatalogSubtreeOperation
import app.catalog.operation.catalogtree.RetrieveCatalogTreeOperation
import app.catalog.operation.listingsearch.ListingSearchOperation
import app.catalog.operation.suggestions.SuggestionsOperation
import app.categories.operation.CategoriesOperation
import app.compare.usecase.CompareCategoryUseCase
import app.compare.usecase.CompareFlowUseCase
import app.compare.usecase.CompareListUseCase
import app.compare.usecase.ProductFlowUseCase
import app.competitor.usecase.CompetitorPricesOperation
import app.competitor.usecase.RetrieveCompetitorPricesUseCase
import app.favorites.usecase.LocalFavoritesUseCase
import app.favorites.usecase.LocalStatesFlowUseCase
import app.favorites.usecase.RetrieveWishListByHashUseCase
import app.favorites.usecase.SkuStatesFlowUseCase
import app.favorites.usecase.WishListByHashOperation
import app.favorites.usecase.WishListStatesFlowUseCase
import app.feed.cache.BannerCachingUseCase
import app.feed.cache.ProductDayListCachingUseCase
import app.feed.cache.RegionProductDayListCachingOperation
import app.feed.cache.UserBonusesCachingUseCase
import app.feed.cache.UserBonusesDetailsCachingUseCase
import app.feed.network.NetworkUseCase
import app.product.usecase.ProductByCodeUseCase
import app.product.usecase.ProductInfoUseCase
import app.product.usecase.ProductTopicListUseCase
import app.product.usecase.ReviewHelpfulnessUseCase
import app.product.accessories.ProductAccessoriesOperation
import app.product.accessories.ProductAccessoriesUseCase
import app.product.availability.ProductAvailabilityOperation
import app.product.availability.ProductAvailabilityUseCase
import app.usecase.category.CategoryListingOperation
import app.usecase.category.RetrieveCategoryListingUseCase
import app.product.details.ProductDetailsOperation
import app.product.details.ProductDetailsUseCase
import app.product.details.ProductIdByCodeOperation
import app.product.details.ProductIdByCodeUseCase
import app.usecase.productservices.ProductServicesOperation
import app.usecase.productservices.RetrieveProductServicesUseCase
import app.region.usecase.RegionFlowUseCase
import app.region.usecase.RegionLoadUseCase
import app.region.usecase.RegionStoreOperation
import app.secure.usecase.UserSessionUseCase
import app.usecase.user.CompareProductsUseCase
import app.usecase.user.GetAuthorizedUserUseCase
import app.usecase.user.GetSettingsUseCase
import app.usecase.user.GetUserBasketUseCase
import app.usecase.user.GetUserChannelsUseCase
import app.usecase.user.GetUserDataUseCase
import app.usecase.user.GetUserInfoUseCase
import app.usecase.user.SetMapViewModeUseCase
import common.support.util.helper.LayoutContainerInflater
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import ru.pelvelor.eldo.domain.interactor.AnalyticsInteractor
import ru.pelvelor.eldo.domain.usecase.analytics.SendSimpleAnalyticsUseCase
import ru.pelvelor.eldo.domain.usecase.analytics.SetUserPropertyAnalyticsUseCase
import ru.pelvelor.eldo.domain.usecase.auth.CheckSmsCodeUseCase
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.domain.usecase.auth.LoginUseCase
import ru.pelvelor.eldo.domain.usecase.auth.LogoutOperation
import ru.pelvelor.eldo.domain.usecase.auth.LogoutUseCase
import ru.pelvelor.eldo.domain.usecase.auth.RegistrationUseCase
import ru.pelvelor.eldo.domain.usecase.auth.ResendSmsCodeUseCase
import ru.pelvelor.eldo.domain.usecase.auth.UpdateUserInfoOperation
import ru.pelvelor.eldo.domain.usecase.auth.UpdateUserInfoUseCase
import ru.pelvelor.eldo.domain.usecase.auth.VerificationUseCase
import ru.pelvelor.eldo.domain.usecase.cart.CancelPromoOperation
import ru.pelvelor.eldo.domain.usecase.cart.CartCheckOperation
import ru.pelvelor.eldo.domain.usecase.cart.CartPreCheckoutCheckOperation
import ru.pelvelor.eldo.domain.usecase.cart.CartPromoCheckUseCase
import ru.pelvelor.eldo.domain.usecase.cart.ChangeCartRegionOperation
import ru.pelvelor.eldo.domain.usecase.cart.ChangeHandoverTypeOperation
import ru.pelvelor.eldo.domain.usecase.cart.ChangePayTypeOperation
import ru.pelvelor.eldo.domain.usecase.cart.CheckVerificationSmsOperation
import ru.pelvelor.eldo.domain.usecase.cart.ClearLocalCartMaterialListUseCase
import ru.pelvelor.eldo.domain.usecase.cart.DeleteInsuranceFromCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.DeleteMaterialItemFromLocalCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.DeleteProductFromCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.EnablePromoOperation
import ru.pelvelor.eldo.domain.usecase.cart.HandoverAvailabilityUseCase
import ru.pelvelor.eldo.domain.usecase.cart.MergeCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.PutInsuranceToCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.PutMaterialItemToLocalCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.PutMaterialItemsListToLocalCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartUseCase
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveAddressSuggestionsUseCase
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveCartInfoOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveCartMaterialListOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveDetailedStoresOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveInsurancesUseCase
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveIntervalsOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrievePositionalStoresOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveProductFromLocalCartUseCase
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveStoreObjectsOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveStoreObjectsUseCase
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUtilizationUseCase
import ru.pelvelor.eldo.domain.usecase.cart.SaveUtilizationCategoryOperation
import ru.pelvelor.eldo.domain.usecase.cart.SaveUtilizationCategoryUseCase
import ru.pelvelor.eldo.domain.usecase.cart.SendVerificationSmsUseCase
import ru.pelvelor.eldo.domain.usecase.cart.SetAddressOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetChequeDeliveryOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsAndAddressOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetDeliveryOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetIntervalOperation
import ru.pelvelor.eldo.domain.usecase.cart.SubmitCartOperation
import ru.pelvelor.eldo.domain.usecase.catalog.ClearListingSearchQueryUseCase
import ru.pelvelor.eldo.domain.usecase.catalog.StoreListingSearchQueryUseCase
import ru.pelvelor.eldo.domain.usecase.catalog.catalogtree.RetrieveCatalogTreeUseCase
import ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed.AddRecentlyViewedOperation
import ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed.AddRecentlyViewedUseCase
import ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed.DeleteOldestRecentlyViewedByLimitUseCase
import ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed.RetrieveRecentlyViewedIdsUseCase
import ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed.RetrieveRecentlyViewedOperation
import ru.pelvelor.eldo.domain.usecase.catalog.searchresult.RetrieveAndSaveListingSearchResultOperation
import ru.pelvelor.eldo.domain.usecase.catalog.searchresult.RetrieveListingSearchResultUseCase
import ru.pelvelor.eldo.domain.usecase.catalog.suggestions.RetrieveListingSearchSuggestionsUseCase
import ru.pelvelor.eldo.domain.usecase.compare.AddCompareItemUseCase
import ru.pelvelor.eldo.domain.usecase.compare.ClearAllCompareItemsUseCase
import ru.pelvelor.eldo.domain.usecase.compare.RemoveCompareItemsUseCase
import ru.pelvelor.eldo.domain.usecase.compare.RetrieveCompareProductsOperation
import ru.pelvelor.eldo.domain.usecase.competitor.CheckOrderUseCase
import ru.pelvelor.eldo.domain.usecase.competitor.RequestCompetitorPriceUseCase
import ru.pelvelor.eldo.domain.usecase.content.RetrieveEvleLioPublicationUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.AddWishListEntryOperation
import ru.pelvelor.eldo.domain.usecase.favorites.AddWishListEntryUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.CreateNewWishListOperation
import ru.pelvelor.eldo.domain.usecase.favorites.CreateNewWishListUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.DeleteWishListEntryOperation
import ru.pelvelor.eldo.domain.usecase.favorites.DeleteWishListEntryUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.DeleteWishListOperation
import ru.pelvelor.eldo.domain.usecase.favorites.DeleteWishListUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListItemOperation
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListItemUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListOperation
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncCreatedWishListEntriesOperation
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncCreatedWishListsOperation
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncDeletedWishListEntriesOperation
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncDeletedWishListsOperation
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncEditedWishListEntriesOperation
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncEditedWishListsOperation
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncOperation
import ru.pelvelor.eldo.domain.usecase.favorites.GetProductFavoriteStateUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.RetrieveFavoritesOperation
import ru.pelvelor.eldo.domain.usecase.favorites.RetrieveFavoritesUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.RetrieveWishListOperation
import ru.pelvelor.eldo.domain.usecase.favorites.RetrieveWishListUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.ToggleWishListEntryOperation
import ru.pelvelor.eldo.domain.usecase.feed.RetrieveAllUserActiveOrdersCachingUseCase
import ru.pelvelor.eldo.domain.usecase.feed.RetrieveEvleLioCachingUseCase
import ru.pelvelor.eldo.domain.usecase.feed.RetrieveEldoPlayCachingUseCase
import ru.pelvelor.eldo.domain.usecase.feed.RetrieveEldoTubeCachingUseCase
import ru.pelvelor.eldo.domain.usecase.logging.SendFileToServerUseCase
import ru.pelvelor.eldo.domain.usecase.logging.SendLogToServerUseCase
import ru.pelvelor.eldo.domain.usecase.product.RetrieveProductCardOperation
import ru.pelvelor.eldo.domain.usecase.profile.GetInfoForChatOperation
import ru.pelvelor.eldo.domain.usecase.profile.GetSavedUserInfoAsContactsOperation
import ru.pelvelor.eldo.domain.usecase.profile.SetUserChannelsUseCase
import ru.pelvelor.eldo.domain.usecase.region.RetrieveLocationsOperation
import ru.pelvelor.eldo.domain.usecase.region.RetrieveRegionsUseCase
import ru.pelvelor.eldo.domain.usecase.region.RetrieveStoreDetailsOperation
import ru.pelvelor.eldo.domain.usecase.region.SetCartLocationUseCase
import ru.pelvelor.eldo.domain.usecase.region.UpdateCurrentRegionOperation
import ru.pelvelor.eldo.domain.usecase.region.UpdateCurrentRegionUseCase
import ru.pelvelor.eldo.domain.usecase.remoteconfig.FetchRemoteConfigUseCase
import ru.pelvelor.eldo.domain.usecase.secure.SetUserForSecureSdkOperation
import ru.pelvelor.eldo.presentation.main.DeepLinkHandler

/**
 * Implements the function type so an instance can be passed wherever a (Module) -> Unit is
 * expected. It adds definitions to the module it is given and never creates a module of its own.
 */
class InteractorModuleDefinition : (Module) -> Unit {

    /**
     * Only declares definitions. Each InteractorModuleDef field is stored as the definition
     * function and runs when a type is resolved, so no interactor is built while this method runs.
     * Because construction waits for resolution, the order of lines does not have to follow the
     * dependencies between these classes.
     */
    override fun invoke(module: Module) {
        // Captured once so every definition below gets the same Kind, and changing it here changes
        // all of them together. Kind.Factory makes Koin build a new instance on each resolution.
        // Switching to Kind.Single would give every consumer one shared instance per class
        // instead.
        val kind = Kind.Factory
        // Every interactor is registered as a factory definition without qualifier or scope.
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RemoteConfigReader>(null, null, RemoteConfigReader::class).apply { definition = InteractorModuleDef.beanRemoteConfigReader; this.kind = kind })
        // Inside each apply block the bare kind on the right is this local val, because a local
        // declaration takes precedence over a member of the lambda's receiver. this.kind is needed
        // to reach the BeanDefinition property. Writing kind = kind would try to reassign the
        // local val and fail to compile.
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<AuthChecker>(null, null, AuthChecker::class).apply { definition = InteractorModuleDef.beanAuthChecker; this.kind = kind })
        // Every line keeps the same shape. The three leading arguments, the two nulls and the
        // shared kind are identical throughout. The type argument, the class literal and the
        // InteractorModuleDef field all name the same class. Consumers look a definition up by the
        // class literal, so a new line should follow the same pattern.
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SendLogToServerUseCase>(null, null, SendLogToServerUseCase::class).apply { definition = InteractorModuleDef.beanSendLogToServerUseCase; this.kind = kind })
        // Each class appears once in this list. With no qualifier, the class literal alone
        // identifies a definition, so a second line for an already listed class could not be told
        // apart from the first by lookup.
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SendFileToServerUseCase>(null, null, SendFileToServerUseCase::class).apply { definition = InteractorModuleDef.beanSendFileToServerUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<FetchRemoteConfigUseCase>(null, null, FetchRemoteConfigUseCase::class).apply { definition = InteractorModuleDef.beanFetchRemoteConfigUseCase; this.kind = kind })
        // RetrieveCatalogTreeUseCase comes from ru.pelvelor.eldo.domain.usecase.catalog.catalogtree.
        // RetrieveCatalogTreeOperation, declared further down, comes from
        // app.catalog.operation.catalogtree. They are distinct classes with separate definitions,
        // and resolving one never yields the other.
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveCatalogTreeUseCase>(null, null, RetrieveCatalogTreeUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveCatalogTreeUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<LoadCatalogSubtreeOperation>(null, null, LoadCatalogSubtreeOperation::class).apply { definition = InteractorModuleDef.beanLoadCatalogSubtreeOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<LoadCatalogOperation>(null, null, LoadCatalogOperation::class).apply { definition = InteractorModuleDef.beanLoadCatalogOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveCategoryListingUseCase>(null, null, RetrieveCategoryListingUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveCategoryListingUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveListingSearchSuggestionsUseCase>(null, null, RetrieveListingSearchSuggestionsUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveListingSearchSuggestionsUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveListingSearchResultUseCase>(null, null, RetrieveListingSearchResultUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveListingSearchResultUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CatalogFlowOperation>(null, null, CatalogFlowOperation::class).apply { definition = InteractorModuleDef.beanCatalogFlowOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<StoreListingSearchQueryUseCase>(null, null, StoreListingSearchQueryUseCase::class).apply { definition = InteractorModuleDef.beanStoreListingSearchQueryUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveAndSaveListingSearchResultOperation>(null, null, RetrieveAndSaveListingSearchResultOperation::class).apply { definition = InteractorModuleDef.beanRetrieveAndSaveListingSearchResultOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ClearListingSearchQueryUseCase>(null, null, ClearListingSearchQueryUseCase::class).apply { definition = InteractorModuleDef.beanClearListingSearchQueryUseCase; this.kind = kind })
        // UseCase and Operation classes with matching stems are separate definitions, for example
        // ProductDetailsUseCase here and ProductDetailsOperation further down. Resolving either
        // one returns only an instance of that exact class.
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ProductDetailsUseCase>(null, null, ProductDetailsUseCase::class).apply { definition = InteractorModuleDef.beanProductDetailsUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ProductIdByCodeUseCase>(null, null, ProductIdByCodeUseCase::class).apply { definition = InteractorModuleDef.beanProductIdByCodeUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveProductCardOperation>(null, null, RetrieveProductCardOperation::class).apply { definition = InteractorModuleDef.beanRetrieveProductCardOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ProductTopicListUseCase>(null, null, ProductTopicListUseCase::class).apply { definition = InteractorModuleDef.beanProductTopicListUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ReviewHelpfulnessUseCase>(null, null, ReviewHelpfulnessUseCase::class).apply { definition = InteractorModuleDef.beanReviewHelpfulnessUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ProductInfoUseCase>(null, null, ProductInfoUseCase::class).apply { definition = InteractorModuleDef.beanProductInfoUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveInsurancesUseCase>(null, null, RetrieveInsurancesUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveInsurancesUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<PutInsuranceUseCase>(null, null, PutInsuranceUseCase::class).apply { definition = InteractorModuleDef.beanPutInsuranceUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<DeleteInsuranceUseCase>(null, null, DeleteInsuranceUseCase::class).apply { definition = InteractorModuleDef.beanDeleteInsuranceUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<PutInsuranceToCartOperation>(null, null, PutInsuranceToCartOperation::class).apply { definition = InteractorModuleDef.beanPutInsuranceToCartOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<DeleteInsuranceFromCartOperation>(null, null, DeleteInsuranceFromCartOperation::class).apply { definition = InteractorModuleDef.beanDeleteInsuranceFromCartOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ProductAccessoriesUseCase>(null, null, ProductAccessoriesUseCase::class).apply { definition = InteractorModuleDef.beanProductAccessoriesUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveProductServicesUseCase>(null, null, RetrieveProductServicesUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveProductServicesUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveRegionsUseCase>(null, null, RetrieveRegionsUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveRegionsUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RegionFlowUseCase>(null, null, RegionFlowUseCase::class).apply { definition = InteractorModuleDef.beanRegionFlowUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<UpdateCurrentRegionUseCase>(null, null, UpdateCurrentRegionUseCase::class).apply { definition = InteractorModuleDef.beanUpdateCurrentRegionUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<UpdateCurrentRegionOperation>(null, null, UpdateCurrentRegionOperation::class).apply { definition = InteractorModuleDef.beanUpdateCurrentRegionOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RegionLoadUseCase>(null, null, RegionLoadUseCase::class).apply { definition = InteractorModuleDef.beanRegionLoadUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveLocationsOperation>(null, null, RetrieveLocationsOperation::class).apply { definition = InteractorModuleDef.beanRetrieveLocationsOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveCatalogTreeOperation>(null, null, RetrieveCatalogTreeOperation::class).apply { definition = InteractorModuleDef.beanRetrieveCatalogTreeOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SuggestionsOperation>(null, null, SuggestionsOperation::class).apply { definition = InteractorModuleDef.beanSuggestionsOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ListingSearchOperation>(null, null, ListingSearchOperation::class).apply { definition = InteractorModuleDef.beanListingSearchOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ProductAccessoriesOperation>(null, null, ProductAccessoriesOperation::class).apply { definition = InteractorModuleDef.beanProductAccessoriesOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ProductServicesOperation>(null, null, ProductServicesOperation::class).apply { definition = InteractorModuleDef.beanProductServicesOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CategoryListingOperation>(null, null, CategoryListingOperation::class).apply { definition = InteractorModuleDef.beanCategoryListingOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ProductDetailsOperation>(null, null, ProductDetailsOperation::class).apply { definition = InteractorModuleDef.beanProductDetailsOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ProductIdByCodeOperation>(null, null, ProductIdByCodeOperation::class).apply { definition = InteractorModuleDef.beanProductIdByCodeOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ProductByCodeUseCase>(null, null, ProductByCodeUseCase::class).apply { definition = InteractorModuleDef.beanProductByCodeUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ProductAvailabilityOperation>(null, null, ProductAvailabilityOperation::class).apply { definition = InteractorModuleDef.beanProductAvailabilityOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ProductAvailabilityUseCase>(null, null, ProductAvailabilityUseCase::class).apply { definition = InteractorModuleDef.beanProductAvailabilityUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CategoriesOperation>(null, null, CategoriesOperation::class).apply { definition = InteractorModuleDef.beanCategoriesOperation; this.kind = kind })
        // DeepLinkHandler is imported from the presentation package but is registered with the
        // same factory kind as the interactors. Each place that injects it receives its own
        // instance.
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<DeepLinkHandler>(null, null, DeepLinkHandler::class).apply { definition = InteractorModuleDef.beanDeepLinkHandler; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<GetInfoForChatOperation>(null, null, GetInfoForChatOperation::class).apply { definition = InteractorModuleDef.beanGetInfoForChatOperation; this.kind = kind })
        // The favorites and wish-list classes are split across app.favorites.usecase and
        // ru.pelvelor.eldo.domain.usecase.favorites. Both packages are imported, and the import decides
        // which class each line registers. Because they are factories, an Operation and a UseCase
        // resolved side by side never share an instance of any class listed here.
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<LocalFavoritesUseCase>(null, null, LocalFavoritesUseCase::class).apply { definition = InteractorModuleDef.beanLocalFavoritesUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<LocalStatesFlowUseCase>(null, null, LocalStatesFlowUseCase::class).apply { definition = InteractorModuleDef.beanLocalStatesFlowUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CreateNewWishListUseCase>(null, null, CreateNewWishListUseCase::class).apply { definition = InteractorModuleDef.beanCreateNewWishListUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CreateNewWishListOperation>(null, null, CreateNewWishListOperation::class).apply { definition = InteractorModuleDef.beanCreateNewWishListOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<EditWishListUseCase>(null, null, EditWishListUseCase::class).apply { definition = InteractorModuleDef.beanEditWishListUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<EditWishListOperation>(null, null, EditWishListOperation::class).apply { definition = InteractorModuleDef.beanEditWishListOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<WishListStatesFlowUseCase>(null, null, WishListStatesFlowUseCase::class).apply { definition = InteractorModuleDef.beanWishListStatesFlowUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SkuStatesFlowUseCase>(null, null, SkuStatesFlowUseCase::class).apply { definition = InteractorModuleDef.beanSkuStatesFlowUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<DeleteWishListOperation>(null, null, DeleteWishListOperation::class).apply { definition = InteractorModuleDef.beanDeleteWishListOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<DeleteWishListUseCase>(null, null, DeleteWishListUseCase::class).apply { definition = InteractorModuleDef.beanDeleteWishListUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<EditWishListItemOperation>(null, null, EditWishListItemOperation::class).apply { definition = InteractorModuleDef.beanEditWishListItemOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<EditWishListItemUseCase>(null, null, EditWishListItemUseCase::class).apply { definition = InteractorModuleDef.beanEditWishListItemUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<AddWishListEntryUseCase>(null, null, AddWishListEntryUseCase::class).apply { definition = InteractorModuleDef.beanAddWishListEntryUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<AddWishListEntryOperation>(null, null, AddWishListEntryOperation::class).apply { definition = InteractorModuleDef.beanAddWishListEntryOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<DeleteWishListEntryUseCase>(null, null, DeleteWishListEntryUseCase::class).apply { definition = InteractorModuleDef.beanDeleteWishListEntryUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<DeleteWishListEntryOperation>(null, null, DeleteWishListEntryOperation::class).apply { definition = InteractorModuleDef.beanDeleteWishListEntryOperation; this.kind = kind })
        // The six FavoritesSync operations are declared before FavoritesSyncOperation only by
        // position in the list. Their position has no effect on resolution.
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<FavoritesSyncDeletedWishListsOperation>(null, null, FavoritesSyncDeletedWishListsOperation::class).apply { definition = InteractorModuleDef.beanFavoritesSyncDeletedWishListsOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<FavoritesSyncCreatedWishListsOperation>(null, null, FavoritesSyncCreatedWishListsOperation::class).apply { definition = InteractorModuleDef.beanFavoritesSyncCreatedWishListsOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<FavoritesSyncEditedWishListsOperation>(null, null, FavoritesSyncEditedWishListsOperation::class).apply { definition = InteractorModuleDef.beanFavoritesSyncEditedWishListsOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<FavoritesSyncDeletedWishListEntriesOperation>(null, null, FavoritesSyncDeletedWishListEntriesOperation::class).apply { definition = InteractorModuleDef.beanFavoritesSyncDeletedWishListEntriesOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<FavoritesSyncCreatedWishListEntriesOperation>(null, null, FavoritesSyncCreatedWishListEntriesOperation::class).apply { definition = InteractorModuleDef.beanFavoritesSyncCreatedWishListEntriesOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<FavoritesSyncEditedWishListEntriesOperation>(null, null, FavoritesSyncEditedWishListEntriesOperation::class).apply { definition = InteractorModuleDef.beanFavoritesSyncEditedWishListEntriesOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<FavoritesSyncOperation>(null, null, FavoritesSyncOperation::class).apply { definition = InteractorModuleDef.beanFavoritesSyncOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<GetProductFavoriteStateUseCase>(null, null, GetProductFavoriteStateUseCase::class).apply { definition = InteractorModuleDef.beanGetProductFavoriteStateUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ToggleWishListEntryOperation>(null, null, ToggleWishListEntryOperation::class).apply { definition = InteractorModuleDef.beanToggleWishListEntryOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveWishListByHashUseCase>(null, null, RetrieveWishListByHashUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveWishListByHashUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<WishListByHashOperation>(null, null, WishListByHashOperation::class).apply { definition = InteractorModuleDef.beanWishListByHashOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveFavoritesUseCase>(null, null, RetrieveFavoritesUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveFavoritesUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveFavoritesOperation>(null, null, RetrieveFavoritesOperation::class).apply { definition = InteractorModuleDef.beanRetrieveFavoritesOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveWishListUseCase>(null, null, RetrieveWishListUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveWishListUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveWishListOperation>(null, null, RetrieveWishListOperation::class).apply { definition = InteractorModuleDef.beanRetrieveWishListOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveCompetitorPricesUseCase>(null, null, RetrieveCompetitorPricesUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveCompetitorPricesUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CompetitorPricesOperation>(null, null, CompetitorPricesOperation::class).apply { definition = InteractorModuleDef.beanCompetitorPricesOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CheckOrderUseCase>(null, null, CheckOrderUseCase::class).apply { definition = InteractorModuleDef.beanCheckOrderUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RequestCompetitorPriceUseCase>(null, null, RequestCompetitorPriceUseCase::class).apply { definition = InteractorModuleDef.beanRequestCompetitorPriceUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<AddCompareItemUseCase>(null, null, AddCompareItemUseCase::class).apply { definition = InteractorModuleDef.beanAddCompareItemUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RemoveCompareItemsUseCase>(null, null, RemoveCompareItemsUseCase::class).apply { definition = InteractorModuleDef.beanRemoveCompareItemsUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ClearAllCompareItemsUseCase>(null, null, ClearAllCompareItemsUseCase::class).apply { definition = InteractorModuleDef.beanClearAllCompareItemsUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CompareCategoryUseCase>(null, null, CompareCategoryUseCase::class).apply { definition = InteractorModuleDef.beanCompareCategoryUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CompareListUseCase>(null, null, CompareListUseCase::class).apply { definition = InteractorModuleDef.beanCompareListUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveCompareProductsOperation>(null, null, RetrieveCompareProductsOperation::class).apply { definition = InteractorModuleDef.beanRetrieveCompareProductsOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ProductFlowUseCase>(null, null, ProductFlowUseCase::class).apply { definition = InteractorModuleDef.beanProductFlowUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CompareFlowUseCase>(null, null, CompareFlowUseCase::class).apply { definition = InteractorModuleDef.beanCompareFlowUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<AddRecentlyViewedUseCase>(null, null, AddRecentlyViewedUseCase::class).apply { definition = InteractorModuleDef.beanAddRecentlyViewedUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<AddRecentlyViewedOperation>(null, null, AddRecentlyViewedOperation::class).apply { definition = InteractorModuleDef.beanAddRecentlyViewedOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<DeleteOldestRecentlyViewedByLimitUseCase>(null, null, DeleteOldestRecentlyViewedByLimitUseCase::class).apply { definition = InteractorModuleDef.beanDeleteOldestRecentlyViewedByLimitUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveRecentlyViewedIdsUseCase>(null, null, RetrieveRecentlyViewedIdsUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveRecentlyViewedIdsUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveRecentlyViewedOperation>(null, null, RetrieveRecentlyViewedOperation::class).apply { definition = InteractorModuleDef.beanRetrieveRecentlyViewedOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<GetAuthorizedUserUseCase>(null, null, GetAuthorizedUserUseCase::class).apply { definition = InteractorModuleDef.beanGetAuthorizedUserUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CompareProductsUseCase>(null, null, CompareProductsUseCase::class).apply { definition = InteractorModuleDef.beanCompareProductsUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<GetUserChannelsUseCase>(null, null, GetUserChannelsUseCase::class).apply { definition = InteractorModuleDef.beanGetUserChannelsUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SetUserChannelsUseCase>(null, null, SetUserChannelsUseCase::class).apply { definition = InteractorModuleDef.beanSetUserChannelsUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<GetUserBasketUseCase>(null, null, GetUserBasketUseCase::class).apply { definition = InteractorModuleDef.beanGetUserBasketUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<GetUserDataUseCase>(null, null, GetUserDataUseCase::class).apply { definition = InteractorModuleDef.beanGetUserDataUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<GetUserInfoUseCase>(null, null, GetUserInfoUseCase::class).apply { definition = InteractorModuleDef.beanGetUserInfoUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<GetSettingsUseCase>(null, null, GetSettingsUseCase::class).apply { definition = InteractorModuleDef.beanGetSettingsUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SetMapViewModeUseCase>(null, null, SetMapViewModeUseCase::class).apply { definition = InteractorModuleDef.beanSetMapViewModeUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<GetSavedUserInfoAsContactsOperation>(null, null, GetSavedUserInfoAsContactsOperation::class).apply { definition = InteractorModuleDef.beanGetSavedUserInfoAsContactsOperation; this.kind = kind })
        // Each resolution of these caching use cases builds a new object, so a value kept in an
        // instance field stays with that one consumer. Data meant to be seen across consumers has
        // to come from whatever the definition functions inject.
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<UserBonusesCachingUseCase>(null, null, UserBonusesCachingUseCase::class).apply { definition = InteractorModuleDef.beanUserBonusesCachingUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<UserBonusesDetailsCachingUseCase>(null, null, UserBonusesDetailsCachingUseCase::class).apply { definition = InteractorModuleDef.beanUserBonusesDetailsCachingUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveAllUserActiveOrdersCachingUseCase>(null, null, RetrieveAllUserActiveOrdersCachingUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveAllUserActiveOrdersCachingUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ProductDayListCachingUseCase>(null, null, ProductDayListCachingUseCase::class).apply { definition = InteractorModuleDef.beanProductDayListCachingUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RegionProductDayListCachingOperation>(null, null, RegionProductDayListCachingOperation::class).apply { definition = InteractorModuleDef.beanRegionProductDayListCachingOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveEldoTubeCachingUseCase>(null, null, RetrieveEldoTubeCachingUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveEldoTubeCachingUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveEldoPlayCachingUseCase>(null, null, RetrieveEldoPlayCachingUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveEldoPlayCachingUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveEvleLioCachingUseCase>(null, null, RetrieveEvleLioCachingUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveEvleLioCachingUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<BannerCachingUseCase>(null, null, BannerCachingUseCase::class).apply { definition = InteractorModuleDef.beanBannerCachingUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<LoginUseCase>(null, null, LoginUseCase::class).apply { definition = InteractorModuleDef.beanLoginUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<LogoutUseCase>(null, null, LogoutUseCase::class).apply { definition = InteractorModuleDef.beanLogoutUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<LogoutOperation>(null, null, LogoutOperation::class).apply { definition = InteractorModuleDef.beanLogoutOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<UpdateUserInfoUseCase>(null, null, UpdateUserInfoUseCase::class).apply { definition = InteractorModuleDef.beanUpdateUserInfoUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<UpdateUserInfoOperation>(null, null, UpdateUserInfoOperation::class).apply { definition = InteractorModuleDef.beanUpdateUserInfoOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<LoginOperation>(null, null, LoginOperation::class).apply { definition = InteractorModuleDef.beanLoginOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<AuthFlowUseCase>(null, null, AuthFlowUseCase::class).apply { definition = InteractorModuleDef.beanAuthFlowUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SessionCookieUseCase>(null, null, SessionCookieUseCase::class).apply { definition = InteractorModuleDef.beanSessionCookieUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ResendSmsCodeUseCase>(null, null, ResendSmsCodeUseCase::class).apply { definition = InteractorModuleDef.beanResendSmsCodeUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CheckSmsCodeUseCase>(null, null, CheckSmsCodeUseCase::class).apply { definition = InteractorModuleDef.beanCheckSmsCodeUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<VerificationUseCase>(null, null, VerificationUseCase::class).apply { definition = InteractorModuleDef.beanVerificationUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RegistrationUseCase>(null, null, RegistrationUseCase::class).apply { definition = InteractorModuleDef.beanRegistrationUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<GetCartUseCase>(null, null, GetCartUseCase::class).apply { definition = InteractorModuleDef.beanGetCartUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveUserIdFromStorageUseCase>(null, null, RetrieveUserIdFromStorageUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveUserIdFromStorageUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<GetAuthStatusUseCase>(null, null, GetAuthStatusUseCase::class).apply { definition = InteractorModuleDef.beanGetAuthStatusUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveCartUseCase>(null, null, RetrieveCartUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveCartUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveCartOperation>(null, null, RetrieveCartOperation::class).apply { definition = InteractorModuleDef.beanRetrieveCartOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ChangeHandoverTypeUseCase>(null, null, ChangeHandoverTypeUseCase::class).apply { definition = InteractorModuleDef.beanChangeHandoverTypeUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ChangeHandoverTypeOperation>(null, null, ChangeHandoverTypeOperation::class).apply { definition = InteractorModuleDef.beanChangeHandoverTypeOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<PutProductToCartUseCase>(null, null, PutProductToCartUseCase::class).apply { definition = InteractorModuleDef.beanPutProductToCartUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<PutProductToCartOperation>(null, null, PutProductToCartOperation::class).apply { definition = InteractorModuleDef.beanPutProductToCartOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<DeleteProductFromCartUseCase>(null, null, DeleteProductFromCartUseCase::class).apply { definition = InteractorModuleDef.beanDeleteProductFromCartUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<DeleteProductFromCartOperation>(null, null, DeleteProductFromCartOperation::class).apply { definition = InteractorModuleDef.beanDeleteProductFromCartOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveCartInfoOperation>(null, null, RetrieveCartInfoOperation::class).apply { definition = InteractorModuleDef.beanRetrieveCartInfoOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<HandoverAvailabilityUseCase>(null, null, HandoverAvailabilityUseCase::class).apply { definition = InteractorModuleDef.beanHandoverAvailabilityUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CartPromoCheckUseCase>(null, null, CartPromoCheckUseCase::class).apply { definition = InteractorModuleDef.beanCartPromoCheckUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CartCheckOperation>(null, null, CartCheckOperation::class).apply { definition = InteractorModuleDef.beanCartCheckOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ChangePayTypeUseCase>(null, null, ChangePayTypeUseCase::class).apply { definition = InteractorModuleDef.beanChangePayTypeUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ChangePayTypeOperation>(null, null, ChangePayTypeOperation::class).apply { definition = InteractorModuleDef.beanChangePayTypeOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveStoreObjectsUseCase>(null, null, RetrieveStoreObjectsUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveStoreObjectsUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveStoreObjectsOperation>(null, null, RetrieveStoreObjectsOperation::class).apply { definition = InteractorModuleDef.beanRetrieveStoreObjectsOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveStoreDetailsOperation>(null, null, RetrieveStoreDetailsOperation::class).apply { definition = InteractorModuleDef.beanRetrieveStoreDetailsOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RegionStoreOperation>(null, null, RegionStoreOperation::class).apply { definition = InteractorModuleDef.beanRegionStoreOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveDetailedStoresOperation>(null, null, RetrieveDetailedStoresOperation::class).apply { definition = InteractorModuleDef.beanRetrieveDetailedStoresOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrievePositionalStoresOperation>(null, null, RetrievePositionalStoresOperation::class).apply { definition = InteractorModuleDef.beanRetrievePositionalStoresOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SetDeliveryOperation>(null, null, SetDeliveryOperation::class).apply { definition = InteractorModuleDef.beanSetDeliveryOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveAddressSuggestionsUseCase>(null, null, RetrieveAddressSuggestionsUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveAddressSuggestionsUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SetCartLocationUseCase>(null, null, SetCartLocationUseCase::class).apply { definition = InteractorModuleDef.beanSetCartLocationUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SetContactsOperation>(null, null, SetContactsOperation::class).apply { definition = InteractorModuleDef.beanSetContactsOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SetAddressOperation>(null, null, SetAddressOperation::class).apply { definition = InteractorModuleDef.beanSetAddressOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CartHandoverValidationUseCase>(null, null, CartHandoverValidationUseCase::class).apply { definition = InteractorModuleDef.beanCartHandoverValidationUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CartPaymentTypeCheckUseCase>(null, null, CartPaymentTypeCheckUseCase::class).apply { definition = InteractorModuleDef.beanCartPaymentTypeCheckUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SubmitCartOperation>(null, null, SubmitCartOperation::class).apply { definition = InteractorModuleDef.beanSubmitCartOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<EnablePromoOperation>(null, null, EnablePromoOperation::class).apply { definition = InteractorModuleDef.beanEnablePromoOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CancelPromoOperation>(null, null, CancelPromoOperation::class).apply { definition = InteractorModuleDef.beanCancelPromoOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveUtilizationUseCase>(null, null, RetrieveUtilizationUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveUtilizationUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<StoreUtilizationUseCase>(null, null, StoreUtilizationUseCase::class).apply { definition = InteractorModuleDef.beanStoreUtilizationUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SaveUtilizationCategoryUseCase>(null, null, SaveUtilizationCategoryUseCase::class).apply { definition = InteractorModuleDef.beanSaveUtilizationCategoryUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SaveUtilizationCategoryOperation>(null, null, SaveUtilizationCategoryOperation::class).apply { definition = InteractorModuleDef.beanSaveUtilizationCategoryOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ResolvePromotionUseCase>(null, null, ResolvePromotionUseCase::class).apply { definition = InteractorModuleDef.beanResolvePromotionUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SetContactsAndAddressOperation>(null, null, SetContactsAndAddressOperation::class).apply { definition = InteractorModuleDef.beanSetContactsAndAddressOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CartPreCheckoutCheckOperation>(null, null, CartPreCheckoutCheckOperation::class).apply { definition = InteractorModuleDef.beanCartPreCheckoutCheckOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SendVerificationSmsUseCase>(null, null, SendVerificationSmsUseCase::class).apply { definition = InteractorModuleDef.beanSendVerificationSmsUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<CheckVerificationSmsOperation>(null, null, CheckVerificationSmsOperation::class).apply { definition = InteractorModuleDef.beanCheckVerificationSmsOperation; this.kind = kind })
        // This ChangeCartRegionUseCase is the one imported from
        // app.core.domain.logic.usecase.cart, unlike the other cart use cases, which come from
        // app.cart.usecase. ChangeCartRegionOperation on the next line comes from
        // ru.pelvelor.eldo.domain.usecase.cart.
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ChangeCartRegionUseCase>(null, null, ChangeCartRegionUseCase::class).apply { definition = InteractorModuleDef.beanChangeCartRegionUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ChangeCartRegionOperation>(null, null, ChangeCartRegionOperation::class).apply { definition = InteractorModuleDef.beanChangeCartRegionOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<GetPaylinkUseCase>(null, null, GetPaylinkUseCase::class).apply { definition = InteractorModuleDef.beanGetPaylinkUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrievePaymentStatusUseCase>(null, null, RetrievePaymentStatusUseCase::class).apply { definition = InteractorModuleDef.beanRetrievePaymentStatusUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SetChequeDeliveryOperation>(null, null, SetChequeDeliveryOperation::class).apply { definition = InteractorModuleDef.beanSetChequeDeliveryOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveIntervalsOperation>(null, null, RetrieveIntervalsOperation::class).apply { definition = InteractorModuleDef.beanRetrieveIntervalsOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SetIntervalOperation>(null, null, SetIntervalOperation::class).apply { definition = InteractorModuleDef.beanSetIntervalOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveCartMaterialListOperation>(null, null, RetrieveCartMaterialListOperation::class).apply { definition = InteractorModuleDef.beanRetrieveCartMaterialListOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<PutMaterialItemToLocalCartOperation>(null, null, PutMaterialItemToLocalCartOperation::class).apply { definition = InteractorModuleDef.beanPutMaterialItemToLocalCartOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<PutMaterialItemsListToLocalCartOperation>(null, null, PutMaterialItemsListToLocalCartOperation::class).apply { definition = InteractorModuleDef.beanPutMaterialItemsListToLocalCartOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveProductFromLocalCartUseCase>(null, null, RetrieveProductFromLocalCartUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveProductFromLocalCartUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<DeleteMaterialItemFromLocalCartOperation>(null, null, DeleteMaterialItemFromLocalCartOperation::class).apply { definition = InteractorModuleDef.beanDeleteMaterialItemFromLocalCartOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<ClearLocalCartMaterialListUseCase>(null, null, ClearLocalCartMaterialListUseCase::class).apply { definition = InteractorModuleDef.beanClearLocalCartMaterialListUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<GetLocalCartByIdUseCase>(null, null, GetLocalCartByIdUseCase::class).apply { definition = InteractorModuleDef.beanGetLocalCartByIdUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<GetLocalCartUseCase>(null, null, GetLocalCartUseCase::class).apply { definition = InteractorModuleDef.beanGetLocalCartUseCase; this.kind = kind })
        // UserSessionUseCase is a factory like the rest, so state held inside one instance is not
        // visible through another injection of the same type.
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<UserSessionUseCase>(null, null, UserSessionUseCase::class).apply { definition = InteractorModuleDef.beanUserSessionUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SetUserForSecureSdkOperation>(null, null, SetUserForSecureSdkOperation::class).apply { definition = InteractorModuleDef.beanSetUserForSecureSdkOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<MergeCartOperation>(null, null, MergeCartOperation::class).apply { definition = InteractorModuleDef.beanMergeCartOperation; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<NetworkUseCase>(null, null, NetworkUseCase::class).apply { definition = InteractorModuleDef.beanNetworkUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<RetrieveEvleLioPublicationUseCase>(null, null, RetrieveEvleLioPublicationUseCase::class).apply { definition = InteractorModuleDef.beanRetrieveEvleLioPublicationUseCase; this.kind = kind })
        // AnalyticsInteractor is also registered as a factory, so each consumer gets a separate
        // instance rather than one shared across the app.
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<AnalyticsInteractor>(null, null, AnalyticsInteractor::class).apply { definition = InteractorModuleDef.beanAnalyticsInteractor; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SetUserPropertyAnalyticsUseCase>(null, null, SetUserPropertyAnalyticsUseCase::class).apply { definition = InteractorModuleDef.beanSetUserPropertyAnalyticsUseCase; this.kind = kind })
        LayoutContainerInflater.declareDefinition(false, false, 1, module, BeanDefinition<SendSimpleAnalyticsUseCase>(null, null, SendSimpleAnalyticsUseCase::class).apply { definition = InteractorModuleDef.beanSendSimpleAnalyticsUseCase; this.kind = kind })
    }
}
