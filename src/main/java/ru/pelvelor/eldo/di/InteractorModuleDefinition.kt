/*
 * Registers use-case, operation and interactor classes with a Koin Module as factory definitions,
 * one call per class, each keyed by the class given as its type argument. An instance of
 * InteractorModuleDefinition is a function over a Module: whatever builds the module passes the
 * Module in, and invoke adds every definition in one pass. Each call hands Koin a definition
 * object read from InteractorModuleDef, and the compiler checks that it builds an instance of the
 * type named beside it. Nothing is built or resolved here, and no type is registered twice, so the
 * order of the calls does not change which definition a lookup finds.
 */
package ru.pelvelor.eldo.di

import app.config.access.AuthChecker
import app.config.access.RemoteConfigReader
import app.auth.usecase.AuthFlowUseCase
import app.auth.usecase.SessionCookieUseCase
import app.cart.usecase.CartHandoverValidationUseCase
import app.cart.usecase.CartPaymentTypeCheckUseCase
import app.cart.usecase.ChangeRegionUseCase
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
import app.usecase.user.GetUserChannelsUseCase
import org.koin.core.module.Module
import ru.pelvelor.eldo.domain.interactor.AnalyticsInteractor
import ru.pelvelor.eldo.domain.usecase.analytics.SendSimpleAnalyticsUseCase
import ru.pelvelor.eldo.domain.usecase.analytics.SetUserPropertyAnalyticsUseCase
import ru.pelvelor.eldo.domain.usecase.auth.CheckSmsCodeUseCase
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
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
import ru.pelvelor.eldo.domain.usecase.logging.SendFileToServerUseCase
import ru.pelvelor.eldo.domain.usecase.logging.SendLogToServerUseCase
import ru.pelvelor.eldo.domain.usecase.product.RetrieveProductCardOperation
import ru.pelvelor.eldo.domain.usecase.profile.GetInfoForChatOperation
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
 * Implementing (Module) -> Unit makes an instance callable with a Module. Kotlin also accepts such
 * a value where a Module.() -> Unit is expected, which is the shape of a Koin module declaration.
 * The class has no fields, so one instance can be invoked on any number of modules, and each gains
 * the same set of definitions.
 */
class InteractorModuleDefinition : (Module) -> Unit {

    /**
     * Only adds definitions: it builds no object and reads no Koin state. Koin looks definitions
     * up when something is resolved, so a class registered here can depend on a type registered
     * lower in this list or in another module, as long as all modules are loaded before that
     * resolution. Calling invoke twice on the same Module registers every type twice, and the
     * result then depends on how Koin is set up to treat overriding definitions.
     */
    override fun invoke(module: Module) {
        // Every interactor is registered as a factory definition without qualifier or scope, so
        // Koin builds a new instance on each resolution. RemoteConfigReader and the other classes
        // that interactorModule registers are left to that module.
        module.factory<AuthChecker>(definition = InteractorModuleDef.beanAuthChecker)
        // Every line keeps the same shape. The type argument and the InteractorModuleDef field
        // name the same class. Consumers look a definition up by that class, so a new line should
        // follow the same pattern.
        module.factory<SendLogToServerUseCase>(definition = InteractorModuleDef.beanSendLogToServerUseCase)
        // SendFileToServerUseCase and SendLogToServerUseCase on the line above both come from
        // ru.pelvelor.eldo.domain.usecase.logging, but they are separate classes with separate
        // keys, so resolving one never supplies the other.
        module.factory<SendFileToServerUseCase>(definition = InteractorModuleDef.beanSendFileToServerUseCase)
        // Like every line here, this is a factory, so each consumer that resolves
        // FetchRemoteConfigUseCase gets its own object, and what one instance keeps in its fields
        // is not visible through another.
        module.factory<FetchRemoteConfigUseCase>(definition = InteractorModuleDef.beanFetchRemoteConfigUseCase)
        // RetrieveCatalogTreeUseCase comes from ru.pelvelor.eldo.domain.usecase.catalog.catalogtree.
        // RetrieveCatalogTreeOperation, declared further down, comes from
        // app.catalog.operation.catalogtree. They are distinct classes with separate definitions,
        // and resolving one never yields the other.
        module.factory<RetrieveCatalogTreeUseCase>(definition = InteractorModuleDef.beanRetrieveCatalogTreeUseCase)
        // LoadCatalogSubtreeOperation and LoadCatalogOperation on the next line both come from
        // app.catalog.operation. Koin matches a requested class against the type argument given
        // here, so asking for one never returns the other.
        module.factory<LoadCatalogSubtreeOperation>(definition = InteractorModuleDef.beanLoadCatalogSubtreeOperation)
        module.factory<LoadCatalogOperation>(definition = InteractorModuleDef.beanLoadCatalogOperation)
        // RetrieveCategoryListingUseCase and CategoryListingOperation, registered further down,
        // share the package app.usecase.category but have separate definitions and separate keys.
        module.factory<RetrieveCategoryListingUseCase>(definition = InteractorModuleDef.beanRetrieveCategoryListingUseCase)
        // CatalogFlowOperation is resolved fresh on each request, so two consumers that each ask
        // for it hold two distinct objects.
        module.factory<CatalogFlowOperation>(definition = InteractorModuleDef.beanCatalogFlowOperation)
        module.factory<StoreListingSearchQueryUseCase>(definition = InteractorModuleDef.beanStoreListingSearchQueryUseCase)
        // RetrieveAndSaveListingSearchResultOperation sits between StoreListingSearchQueryUseCase
        // and ClearListingSearchQueryUseCase. All three come from
        // ru.pelvelor.eldo.domain.usecase.catalog packages, and where they sit in this list has no
        // effect on when or in what order they are built.
        module.factory<RetrieveAndSaveListingSearchResultOperation>(definition = InteractorModuleDef.beanRetrieveAndSaveListingSearchResultOperation)
        module.factory<ClearListingSearchQueryUseCase>(definition = InteractorModuleDef.beanClearListingSearchQueryUseCase)
        // ProductDetailsUseCase and ProductIdByCodeUseCase on the next line come from
        // app.product.details, as do ProductDetailsOperation and ProductIdByCodeOperation further
        // down. Each of the four is its own lookup key.
        module.factory<ProductDetailsUseCase>(definition = InteractorModuleDef.beanProductDetailsUseCase)
        module.factory<ProductIdByCodeUseCase>(definition = InteractorModuleDef.beanProductIdByCodeUseCase)
        // RetrieveProductCardOperation comes from ru.pelvelor.eldo.domain.usecase.product, while
        // the product classes around it come from app.product packages. The import alone decides
        // which class this line registers.
        module.factory<RetrieveProductCardOperation>(definition = InteractorModuleDef.beanRetrieveProductCardOperation)
        module.factory<ProductTopicListUseCase>(definition = InteractorModuleDef.beanProductTopicListUseCase)
        // ReviewHelpfulnessUseCase and ProductTopicListUseCase on the line above both come from
        // app.product.usecase, like ProductInfoUseCase on the next line and ProductByCodeUseCase
        // further down.
        module.factory<ReviewHelpfulnessUseCase>(definition = InteractorModuleDef.beanReviewHelpfulnessUseCase)
        module.factory<ProductInfoUseCase>(definition = InteractorModuleDef.beanProductInfoUseCase)
        // RetrieveInsurancesUseCase comes from ru.pelvelor.eldo.domain.usecase.cart.
        // PutInsuranceUseCase and DeleteInsuranceUseCase on the next two lines come from
        // app.cart.usecase, and the two insurance operations after them come from
        // ru.pelvelor.eldo.domain.usecase.cart again.
        module.factory<RetrieveInsurancesUseCase>(definition = InteractorModuleDef.beanRetrieveInsurancesUseCase)
        module.factory<PutInsuranceUseCase>(definition = InteractorModuleDef.beanPutInsuranceUseCase)
        module.factory<DeleteInsuranceUseCase>(definition = InteractorModuleDef.beanDeleteInsuranceUseCase)
        // PutInsuranceToCartOperation and PutInsuranceUseCase are different types, so a consumer
        // that requests one is never handed the other. Switching a consumer between them means
        // changing what that consumer asks for, not this list.
        module.factory<PutInsuranceToCartOperation>(definition = InteractorModuleDef.beanPutInsuranceToCartOperation)
        module.factory<DeleteInsuranceFromCartOperation>(definition = InteractorModuleDef.beanDeleteInsuranceFromCartOperation)
        // ProductAccessoriesUseCase here and ProductAccessoriesOperation further down both come
        // from app.product.accessories, each registered under its own class.
        module.factory<ProductAccessoriesUseCase>(definition = InteractorModuleDef.beanProductAccessoriesUseCase)
        // RetrieveProductServicesUseCase and ProductServicesOperation, registered further down,
        // both come from app.usecase.productservices.
        module.factory<RetrieveProductServicesUseCase>(definition = InteractorModuleDef.beanRetrieveProductServicesUseCase)
        // RetrieveRegionsUseCase comes from ru.pelvelor.eldo.domain.usecase.region.
        // RegionFlowUseCase and RegionLoadUseCase, two lines below it, come from
        // app.region.usecase, so the region classes here are drawn from both packages.
        module.factory<RetrieveRegionsUseCase>(definition = InteractorModuleDef.beanRetrieveRegionsUseCase)
        module.factory<RegionFlowUseCase>(definition = InteractorModuleDef.beanRegionFlowUseCase)
        // UpdateCurrentRegionUseCase and UpdateCurrentRegionOperation both come from
        // ru.pelvelor.eldo.domain.usecase.region and are registered back to back. Each resolves
        // only under its own class.
        module.factory<UpdateCurrentRegionUseCase>(definition = InteractorModuleDef.beanUpdateCurrentRegionUseCase)
        module.factory<UpdateCurrentRegionOperation>(definition = InteractorModuleDef.beanUpdateCurrentRegionOperation)
        module.factory<RegionLoadUseCase>(definition = InteractorModuleDef.beanRegionLoadUseCase)
        // RetrieveLocationsOperation comes from ru.pelvelor.eldo.domain.usecase.region, like
        // RetrieveStoreDetailsOperation and SetCartLocationUseCase further down.
        module.factory<RetrieveLocationsOperation>(definition = InteractorModuleDef.beanRetrieveLocationsOperation)
        // RetrieveCatalogTreeOperation, SuggestionsOperation and ListingSearchOperation come from
        // the catalogtree, suggestions and listingsearch subpackages of app.catalog.operation.
        module.factory<RetrieveCatalogTreeOperation>(definition = InteractorModuleDef.beanRetrieveCatalogTreeOperation)
        module.factory<SuggestionsOperation>(definition = InteractorModuleDef.beanSuggestionsOperation)
        module.factory<ListingSearchOperation>(definition = InteractorModuleDef.beanListingSearchOperation)
        // The operations from here to ProductAvailabilityUseCase each sit beside a use case of the
        // same stem from the same app package, but every one has its own definition, so two
        // classes with the same stem get separate instances.
        module.factory<ProductAccessoriesOperation>(definition = InteractorModuleDef.beanProductAccessoriesOperation)
        module.factory<ProductServicesOperation>(definition = InteractorModuleDef.beanProductServicesOperation)
        module.factory<CategoryListingOperation>(definition = InteractorModuleDef.beanCategoryListingOperation)
        module.factory<ProductDetailsOperation>(definition = InteractorModuleDef.beanProductDetailsOperation)
        module.factory<ProductIdByCodeOperation>(definition = InteractorModuleDef.beanProductIdByCodeOperation)
        // ProductByCodeUseCase comes from app.product.usecase, unlike ProductIdByCodeUseCase and
        // ProductIdByCodeOperation, which come from app.product.details.
        module.factory<ProductByCodeUseCase>(definition = InteractorModuleDef.beanProductByCodeUseCase)
        // ProductAvailabilityOperation and ProductAvailabilityUseCase on the next line both come
        // from app.product.availability.
        module.factory<ProductAvailabilityOperation>(definition = InteractorModuleDef.beanProductAvailabilityOperation)
        module.factory<ProductAvailabilityUseCase>(definition = InteractorModuleDef.beanProductAvailabilityUseCase)
        // CategoriesOperation comes from app.categories.operation, a different package from the
        // category listing classes in app.usecase.category.
        module.factory<CategoriesOperation>(definition = InteractorModuleDef.beanCategoriesOperation)
        // DeepLinkHandler is imported from ru.pelvelor.eldo.presentation.main but registered here
        // with the interactors. As a factory, each consumer that resolves it gets its own
        // instance, and nothing one handler holds is shared with another.
        module.factory<DeepLinkHandler>(definition = InteractorModuleDef.beanDeepLinkHandler)
        // GetInfoForChatOperation comes from ru.pelvelor.eldo.domain.usecase.profile, the only
        // class in this list from that package.
        module.factory<GetInfoForChatOperation>(definition = InteractorModuleDef.beanGetInfoForChatOperation)
        // The favorites and wish-list classes are split across app.favorites.usecase and
        // ru.pelvelor.eldo.domain.usecase.favorites. Both packages are imported, and the import decides
        // which class each line registers. Because they are factories, an Operation and a UseCase
        // resolved side by side never share an instance of any class listed here.
        module.factory<LocalFavoritesUseCase>(definition = InteractorModuleDef.beanLocalFavoritesUseCase)
        // LocalStatesFlowUseCase comes from app.favorites.usecase, like LocalFavoritesUseCase
        // above it. CreateNewWishListUseCase and CreateNewWishListOperation after it come from
        // ru.pelvelor.eldo.domain.usecase.favorites.
        module.factory<LocalStatesFlowUseCase>(definition = InteractorModuleDef.beanLocalStatesFlowUseCase)
        module.factory<CreateNewWishListUseCase>(definition = InteractorModuleDef.beanCreateNewWishListUseCase)
        module.factory<CreateNewWishListOperation>(definition = InteractorModuleDef.beanCreateNewWishListOperation)
        module.factory<EditWishListUseCase>(definition = InteractorModuleDef.beanEditWishListUseCase)
        module.factory<EditWishListOperation>(definition = InteractorModuleDef.beanEditWishListOperation)
        // WishListStatesFlowUseCase and SkuStatesFlowUseCase come from app.favorites.usecase,
        // placed between wish-list classes that come from
        // ru.pelvelor.eldo.domain.usecase.favorites.
        module.factory<WishListStatesFlowUseCase>(definition = InteractorModuleDef.beanWishListStatesFlowUseCase)
        module.factory<SkuStatesFlowUseCase>(definition = InteractorModuleDef.beanSkuStatesFlowUseCase)
        // From here the wish-list lines run in pairs of an Operation and a UseCase with the same
        // stem (DeleteWishList, EditWishListItem, AddWishListEntry, DeleteWishListEntry),
        // sometimes with the Operation first and sometimes the UseCase. The order within a pair
        // has no effect on lookup.
        module.factory<DeleteWishListOperation>(definition = InteractorModuleDef.beanDeleteWishListOperation)
        module.factory<DeleteWishListUseCase>(definition = InteractorModuleDef.beanDeleteWishListUseCase)
        module.factory<EditWishListItemOperation>(definition = InteractorModuleDef.beanEditWishListItemOperation)
        module.factory<EditWishListItemUseCase>(definition = InteractorModuleDef.beanEditWishListItemUseCase)
        module.factory<AddWishListEntryUseCase>(definition = InteractorModuleDef.beanAddWishListEntryUseCase)
        module.factory<AddWishListEntryOperation>(definition = InteractorModuleDef.beanAddWishListEntryOperation)
        module.factory<DeleteWishListEntryUseCase>(definition = InteractorModuleDef.beanDeleteWishListEntryUseCase)
        module.factory<DeleteWishListEntryOperation>(definition = InteractorModuleDef.beanDeleteWishListEntryOperation)
        // Six FavoritesSync operations follow, named for deleted, created and edited wish lists
        // and wish-list entries. Each is registered apart from FavoritesSyncOperation below them
        // and is its own key.
        module.factory<FavoritesSyncDeletedWishListsOperation>(definition = InteractorModuleDef.beanFavoritesSyncDeletedWishListsOperation)
        module.factory<FavoritesSyncCreatedWishListsOperation>(definition = InteractorModuleDef.beanFavoritesSyncCreatedWishListsOperation)
        module.factory<FavoritesSyncEditedWishListsOperation>(definition = InteractorModuleDef.beanFavoritesSyncEditedWishListsOperation)
        module.factory<FavoritesSyncDeletedWishListEntriesOperation>(definition = InteractorModuleDef.beanFavoritesSyncDeletedWishListEntriesOperation)
        module.factory<FavoritesSyncCreatedWishListEntriesOperation>(definition = InteractorModuleDef.beanFavoritesSyncCreatedWishListEntriesOperation)
        module.factory<FavoritesSyncEditedWishListEntriesOperation>(definition = InteractorModuleDef.beanFavoritesSyncEditedWishListEntriesOperation)
        // FavoritesSyncOperation is a factory like the six operations above it, so each request
        // for it or for any of them builds a new object, and no instance made for one consumer is
        // handed to another.
        module.factory<FavoritesSyncOperation>(definition = InteractorModuleDef.beanFavoritesSyncOperation)
        module.factory<GetProductFavoriteStateUseCase>(definition = InteractorModuleDef.beanGetProductFavoriteStateUseCase)
        // ToggleWishListEntryOperation comes from ru.pelvelor.eldo.domain.usecase.favorites and,
        // unlike most wish-list operations here, has no UseCase with the same stem registered in
        // this list.
        module.factory<ToggleWishListEntryOperation>(definition = InteractorModuleDef.beanToggleWishListEntryOperation)
        // RetrieveWishListByHashUseCase and WishListByHashOperation on the next line both come
        // from app.favorites.usecase.
        module.factory<RetrieveWishListByHashUseCase>(definition = InteractorModuleDef.beanRetrieveWishListByHashUseCase)
        module.factory<WishListByHashOperation>(definition = InteractorModuleDef.beanWishListByHashOperation)
        // The RetrieveFavorites and RetrieveWishList pairs on this line and the next three all
        // come from ru.pelvelor.eldo.domain.usecase.favorites.
        module.factory<RetrieveFavoritesUseCase>(definition = InteractorModuleDef.beanRetrieveFavoritesUseCase)
        module.factory<RetrieveFavoritesOperation>(definition = InteractorModuleDef.beanRetrieveFavoritesOperation)
        module.factory<RetrieveWishListUseCase>(definition = InteractorModuleDef.beanRetrieveWishListUseCase)
        module.factory<RetrieveWishListOperation>(definition = InteractorModuleDef.beanRetrieveWishListOperation)
        // RetrieveCompetitorPricesUseCase and CompetitorPricesOperation come from
        // app.competitor.usecase. CheckOrderUseCase and RequestCompetitorPriceUseCase on the two
        // lines after them come from ru.pelvelor.eldo.domain.usecase.competitor.
        module.factory<RetrieveCompetitorPricesUseCase>(definition = InteractorModuleDef.beanRetrieveCompetitorPricesUseCase)
        module.factory<CompetitorPricesOperation>(definition = InteractorModuleDef.beanCompetitorPricesOperation)
        module.factory<CheckOrderUseCase>(definition = InteractorModuleDef.beanCheckOrderUseCase)
        module.factory<RequestCompetitorPriceUseCase>(definition = InteractorModuleDef.beanRequestCompetitorPriceUseCase)
        // The add, remove and clear-all compare use cases and RetrieveCompareProductsOperation
        // come from ru.pelvelor.eldo.domain.usecase.compare. CompareCategoryUseCase,
        // CompareListUseCase, ProductFlowUseCase and CompareFlowUseCase come from
        // app.compare.usecase, and CompareProductsUseCase further down comes from
        // app.usecase.user.
        module.factory<AddCompareItemUseCase>(definition = InteractorModuleDef.beanAddCompareItemUseCase)
        module.factory<RemoveCompareItemsUseCase>(definition = InteractorModuleDef.beanRemoveCompareItemsUseCase)
        module.factory<ClearAllCompareItemsUseCase>(definition = InteractorModuleDef.beanClearAllCompareItemsUseCase)
        module.factory<CompareCategoryUseCase>(definition = InteractorModuleDef.beanCompareCategoryUseCase)
        module.factory<CompareListUseCase>(definition = InteractorModuleDef.beanCompareListUseCase)
        module.factory<RetrieveCompareProductsOperation>(definition = InteractorModuleDef.beanRetrieveCompareProductsOperation)
        module.factory<ProductFlowUseCase>(definition = InteractorModuleDef.beanProductFlowUseCase)
        module.factory<CompareFlowUseCase>(definition = InteractorModuleDef.beanCompareFlowUseCase)
        // The five recently-viewed classes on this line and the next four come from
        // ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed.
        module.factory<AddRecentlyViewedUseCase>(definition = InteractorModuleDef.beanAddRecentlyViewedUseCase)
        module.factory<AddRecentlyViewedOperation>(definition = InteractorModuleDef.beanAddRecentlyViewedOperation)
        module.factory<DeleteOldestRecentlyViewedByLimitUseCase>(definition = InteractorModuleDef.beanDeleteOldestRecentlyViewedByLimitUseCase)
        module.factory<RetrieveRecentlyViewedIdsUseCase>(definition = InteractorModuleDef.beanRetrieveRecentlyViewedIdsUseCase)
        module.factory<RetrieveRecentlyViewedOperation>(definition = InteractorModuleDef.beanRetrieveRecentlyViewedOperation)
        // GetAuthorizedUserUseCase, CompareProductsUseCase and GetUserChannelsUseCase on the next
        // two lines come from app.usecase.user.
        module.factory<GetAuthorizedUserUseCase>(definition = InteractorModuleDef.beanGetAuthorizedUserUseCase)
        module.factory<CompareProductsUseCase>(definition = InteractorModuleDef.beanCompareProductsUseCase)
        module.factory<GetUserChannelsUseCase>(definition = InteractorModuleDef.beanGetUserChannelsUseCase)
        // UpdateUserInfoUseCase, UpdateUserInfoOperation and LoginOperation come from
        // ru.pelvelor.eldo.domain.usecase.auth. AuthFlowUseCase and SessionCookieUseCase come from
        // app.auth.usecase, and the SMS, verification and registration use cases after them come
        // from the domain auth package again.
        module.factory<UpdateUserInfoUseCase>(definition = InteractorModuleDef.beanUpdateUserInfoUseCase)
        module.factory<UpdateUserInfoOperation>(definition = InteractorModuleDef.beanUpdateUserInfoOperation)
        module.factory<LoginOperation>(definition = InteractorModuleDef.beanLoginOperation)
        module.factory<AuthFlowUseCase>(definition = InteractorModuleDef.beanAuthFlowUseCase)
        module.factory<SessionCookieUseCase>(definition = InteractorModuleDef.beanSessionCookieUseCase)
        module.factory<ResendSmsCodeUseCase>(definition = InteractorModuleDef.beanResendSmsCodeUseCase)
        module.factory<CheckSmsCodeUseCase>(definition = InteractorModuleDef.beanCheckSmsCodeUseCase)
        module.factory<VerificationUseCase>(definition = InteractorModuleDef.beanVerificationUseCase)
        module.factory<RegistrationUseCase>(definition = InteractorModuleDef.beanRegistrationUseCase)
        // GetCartUseCase and GetAuthStatusUseCase come from app.cart.usecase, while
        // RetrieveUserIdFromStorageUseCase between them comes from
        // ru.pelvelor.eldo.domain.usecase.cart.
        module.factory<GetCartUseCase>(definition = InteractorModuleDef.beanGetCartUseCase)
        module.factory<RetrieveUserIdFromStorageUseCase>(definition = InteractorModuleDef.beanRetrieveUserIdFromStorageUseCase)
        module.factory<GetAuthStatusUseCase>(definition = InteractorModuleDef.beanGetAuthStatusUseCase)
        // In the pairs on this line and the next seven, RetrieveCartUseCase,
        // ChangeHandoverTypeUseCase and DeleteProductFromCartUseCase come from app.cart.usecase,
        // and their Operation partners come from ru.pelvelor.eldo.domain.usecase.cart.
        module.factory<RetrieveCartUseCase>(definition = InteractorModuleDef.beanRetrieveCartUseCase)
        module.factory<RetrieveCartOperation>(definition = InteractorModuleDef.beanRetrieveCartOperation)
        module.factory<ChangeHandoverTypeUseCase>(definition = InteractorModuleDef.beanChangeHandoverTypeUseCase)
        module.factory<ChangeHandoverTypeOperation>(definition = InteractorModuleDef.beanChangeHandoverTypeOperation)
        // PutProductToCartUseCase and PutProductToCartOperation both come from
        // ru.pelvelor.eldo.domain.usecase.cart, unlike the mixed pairs around them.
        module.factory<PutProductToCartUseCase>(definition = InteractorModuleDef.beanPutProductToCartUseCase)
        module.factory<PutProductToCartOperation>(definition = InteractorModuleDef.beanPutProductToCartOperation)
        module.factory<DeleteProductFromCartUseCase>(definition = InteractorModuleDef.beanDeleteProductFromCartUseCase)
        module.factory<DeleteProductFromCartOperation>(definition = InteractorModuleDef.beanDeleteProductFromCartOperation)
        // RetrieveCartInfoOperation, HandoverAvailabilityUseCase, CartPromoCheckUseCase and
        // CartCheckOperation all come from ru.pelvelor.eldo.domain.usecase.cart.
        module.factory<RetrieveCartInfoOperation>(definition = InteractorModuleDef.beanRetrieveCartInfoOperation)
        module.factory<HandoverAvailabilityUseCase>(definition = InteractorModuleDef.beanHandoverAvailabilityUseCase)
        module.factory<CartPromoCheckUseCase>(definition = InteractorModuleDef.beanCartPromoCheckUseCase)
        module.factory<CartCheckOperation>(definition = InteractorModuleDef.beanCartCheckOperation)
        // ChangePayTypeUseCase comes from app.cart.usecase, and ChangePayTypeOperation on the next
        // line comes from ru.pelvelor.eldo.domain.usecase.cart.
        module.factory<ChangePayTypeUseCase>(definition = InteractorModuleDef.beanChangePayTypeUseCase)
        module.factory<ChangePayTypeOperation>(definition = InteractorModuleDef.beanChangePayTypeOperation)
        // The store classes draw on three packages: RetrieveStoreObjects, RetrieveDetailedStores
        // and RetrievePositionalStores from the domain cart package, RetrieveStoreDetailsOperation
        // from the domain region package, and RegionStoreOperation from app.region.usecase.
        module.factory<RetrieveStoreObjectsUseCase>(definition = InteractorModuleDef.beanRetrieveStoreObjectsUseCase)
        module.factory<RetrieveStoreObjectsOperation>(definition = InteractorModuleDef.beanRetrieveStoreObjectsOperation)
        module.factory<RetrieveStoreDetailsOperation>(definition = InteractorModuleDef.beanRetrieveStoreDetailsOperation)
        module.factory<RegionStoreOperation>(definition = InteractorModuleDef.beanRegionStoreOperation)
        module.factory<RetrieveDetailedStoresOperation>(definition = InteractorModuleDef.beanRetrieveDetailedStoresOperation)
        module.factory<RetrievePositionalStoresOperation>(definition = InteractorModuleDef.beanRetrievePositionalStoresOperation)
        // SetDeliveryOperation, RetrieveAddressSuggestionsUseCase, SetContactsOperation and
        // SetAddressOperation come from ru.pelvelor.eldo.domain.usecase.cart.
        // SetCartLocationUseCase between them comes from ru.pelvelor.eldo.domain.usecase.region.
        module.factory<SetDeliveryOperation>(definition = InteractorModuleDef.beanSetDeliveryOperation)
        module.factory<RetrieveAddressSuggestionsUseCase>(definition = InteractorModuleDef.beanRetrieveAddressSuggestionsUseCase)
        module.factory<SetCartLocationUseCase>(definition = InteractorModuleDef.beanSetCartLocationUseCase)
        module.factory<SetContactsOperation>(definition = InteractorModuleDef.beanSetContactsOperation)
        module.factory<SetAddressOperation>(definition = InteractorModuleDef.beanSetAddressOperation)
        // CartHandoverValidationUseCase and CartPaymentTypeCheckUseCase come from
        // app.cart.usecase. If a definition needs a type that no loaded module provides, Koin
        // fails when that definition is resolved, not when this line runs.
        module.factory<CartHandoverValidationUseCase>(definition = InteractorModuleDef.beanCartHandoverValidationUseCase)
        module.factory<CartPaymentTypeCheckUseCase>(definition = InteractorModuleDef.beanCartPaymentTypeCheckUseCase)
        module.factory<SubmitCartOperation>(definition = InteractorModuleDef.beanSubmitCartOperation)
        // EnablePromoOperation and CancelPromoOperation come from
        // ru.pelvelor.eldo.domain.usecase.cart, like CartPromoCheckUseCase above.
        module.factory<EnablePromoOperation>(definition = InteractorModuleDef.beanEnablePromoOperation)
        module.factory<CancelPromoOperation>(definition = InteractorModuleDef.beanCancelPromoOperation)
        // RetrieveUtilizationUseCase and the SaveUtilizationCategory pair come from
        // ru.pelvelor.eldo.domain.usecase.cart, while StoreUtilizationUseCase between them comes
        // from app.cart.usecase.
        module.factory<RetrieveUtilizationUseCase>(definition = InteractorModuleDef.beanRetrieveUtilizationUseCase)
        module.factory<StoreUtilizationUseCase>(definition = InteractorModuleDef.beanStoreUtilizationUseCase)
        module.factory<SaveUtilizationCategoryUseCase>(definition = InteractorModuleDef.beanSaveUtilizationCategoryUseCase)
        module.factory<SaveUtilizationCategoryOperation>(definition = InteractorModuleDef.beanSaveUtilizationCategoryOperation)
        // ResolvePromotionUseCase comes from app.cart.usecase.
        module.factory<ResolvePromotionUseCase>(definition = InteractorModuleDef.beanResolvePromotionUseCase)
        // SetContactsAndAddressOperation has its own definition, separate from
        // SetContactsOperation and SetAddressOperation above, so resolving it builds neither of
        // those as a registered instance of its own key.
        module.factory<SetContactsAndAddressOperation>(definition = InteractorModuleDef.beanSetContactsAndAddressOperation)
        module.factory<CartPreCheckoutCheckOperation>(definition = InteractorModuleDef.beanCartPreCheckoutCheckOperation)
        // SendVerificationSmsUseCase and CheckVerificationSmsOperation come from
        // ru.pelvelor.eldo.domain.usecase.cart. They are distinct from ResendSmsCodeUseCase and
        // CheckSmsCodeUseCase, which come from ru.pelvelor.eldo.domain.usecase.auth.
        module.factory<SendVerificationSmsUseCase>(definition = InteractorModuleDef.beanSendVerificationSmsUseCase)
        module.factory<CheckVerificationSmsOperation>(definition = InteractorModuleDef.beanCheckVerificationSmsOperation)
        // This ChangeCartRegionUseCase is the one imported from
        // app.core.domain.logic.usecase.cart, unlike the other cart use cases, which come from
        // app.cart.usecase. ChangeCartRegionOperation on the next line comes from
        // ru.pelvelor.eldo.domain.usecase.cart.
        module.factory<ChangeRegionUseCase>(definition = InteractorModuleDef.beanChangeRegionUseCase)
        // ChangeCartRegionOperation is a separate key from ChangeRegionUseCase on the line above,
        // which the imports take from app.cart.usecase.
        module.factory<ChangeCartRegionOperation>(definition = InteractorModuleDef.beanChangeCartRegionOperation)
        // GetPaylinkUseCase and RetrievePaymentStatusUseCase on the next line come from
        // app.cart.usecase.
        module.factory<GetPaylinkUseCase>(definition = InteractorModuleDef.beanGetPaylinkUseCase)
        module.factory<RetrievePaymentStatusUseCase>(definition = InteractorModuleDef.beanRetrievePaymentStatusUseCase)
        // SetChequeDeliveryOperation, RetrieveIntervalsOperation and SetIntervalOperation come
        // from ru.pelvelor.eldo.domain.usecase.cart.
        module.factory<SetChequeDeliveryOperation>(definition = InteractorModuleDef.beanSetChequeDeliveryOperation)
        module.factory<RetrieveIntervalsOperation>(definition = InteractorModuleDef.beanRetrieveIntervalsOperation)
        module.factory<SetIntervalOperation>(definition = InteractorModuleDef.beanSetIntervalOperation)
        // The material-list and local-cart classes on this line and the next five come from
        // ru.pelvelor.eldo.domain.usecase.cart. GetLocalCartByIdUseCase and GetLocalCartUseCase
        // after them come from app.cart.usecase.
        module.factory<RetrieveCartMaterialListOperation>(definition = InteractorModuleDef.beanRetrieveCartMaterialListOperation)
        module.factory<PutMaterialItemToLocalCartOperation>(definition = InteractorModuleDef.beanPutMaterialItemToLocalCartOperation)
        module.factory<PutMaterialItemsListToLocalCartOperation>(definition = InteractorModuleDef.beanPutMaterialItemsListToLocalCartOperation)
        module.factory<RetrieveProductFromLocalCartUseCase>(definition = InteractorModuleDef.beanRetrieveProductFromLocalCartUseCase)
        module.factory<DeleteMaterialItemFromLocalCartOperation>(definition = InteractorModuleDef.beanDeleteMaterialItemFromLocalCartOperation)
        module.factory<ClearLocalCartMaterialListUseCase>(definition = InteractorModuleDef.beanClearLocalCartMaterialListUseCase)
        module.factory<GetLocalCartByIdUseCase>(definition = InteractorModuleDef.beanGetLocalCartByIdUseCase)
        module.factory<GetLocalCartUseCase>(definition = InteractorModuleDef.beanGetLocalCartUseCase)
        // UserSessionUseCase comes from app.secure.usecase, and SetUserForSecureSdkOperation on
        // the next line comes from ru.pelvelor.eldo.domain.usecase.secure.
        module.factory<UserSessionUseCase>(definition = InteractorModuleDef.beanUserSessionUseCase)
        module.factory<SetUserForSecureSdkOperation>(definition = InteractorModuleDef.beanSetUserForSecureSdkOperation)
        // MergeCartOperation comes from ru.pelvelor.eldo.domain.usecase.cart and is registered
        // after the secure-session classes. That placement does not order its construction
        // relative to them.
        module.factory<MergeCartOperation>(definition = InteractorModuleDef.beanMergeCartOperation)
        // NetworkUseCase comes from app.feed.network, the only class in this list from that
        // package.
        module.factory<NetworkUseCase>(definition = InteractorModuleDef.beanNetworkUseCase)
        // RetrieveEvleLioPublicationUseCase comes from ru.pelvelor.eldo.domain.usecase.content.
        module.factory<RetrieveEvleLioPublicationUseCase>(definition = InteractorModuleDef.beanRetrieveEvleLioPublicationUseCase)
        // AnalyticsInteractor is the only class here from ru.pelvelor.eldo.domain.interactor. The
        // two analytics use cases after it come from ru.pelvelor.eldo.domain.usecase.analytics.
        module.factory<AnalyticsInteractor>(definition = InteractorModuleDef.beanAnalyticsInteractor)
        module.factory<SetUserPropertyAnalyticsUseCase>(definition = InteractorModuleDef.beanSetUserPropertyAnalyticsUseCase)
        // This is the last registration, after which invoke returns Unit. Any definition added to
        // the same Module afterwards is registered after all of these.
        module.factory<SendSimpleAnalyticsUseCase>(definition = InteractorModuleDef.beanSendSimpleAnalyticsUseCase)
    }
}
