/*
 * Holds Koin Definition values for the app's interactors, operations and use cases; each is a
 * lambda that Koin runs with the resolving Scope as receiver and the caller's DefinitionParameters
 * as it. Most lambdas hand both on unchanged to a builder function, so dependency lookups and any
 * use of the parameters happen there; six build the object directly, pulling each constructor
 * argument with get(). Nothing runs when the object loads: a lambda runs only when Koin resolves
 * its type, so a missing dependency shows up as a resolution error at that moment.
 */
package ru.pelvelor.eldo.di

import app.auth.usecase.AuthFlowUseCase
import app.auth.usecase.SessionCookieUseCase
import app.cart.usecase.CartHandoverValidationUseCase
import app.cart.usecase.CartPaymentTypeCheckUseCase
import app.cart.usecase.ChangeHandoverTypeUseCase
import app.cart.usecase.ChangePayTypeUseCase
import app.cart.usecase.ChangeRegionUseCase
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
import app.config.access.AuthChecker
import app.favorites.usecase.LocalFavoritesUseCase
import app.favorites.usecase.LocalStatesFlowUseCase
import app.favorites.usecase.RetrieveWishListByHashUseCase
import app.favorites.usecase.SkuStatesFlowUseCase
import app.favorites.usecase.WishListByHashOperation
import app.favorites.usecase.WishListStatesFlowUseCase
import app.feed.network.NetworkUseCase
import app.product.accessories.ProductAccessoriesOperation
import app.product.accessories.ProductAccessoriesUseCase
import app.product.availability.ProductAvailabilityOperation
import app.product.availability.ProductAvailabilityUseCase
import app.product.details.ProductDetailsOperation
import app.product.details.ProductDetailsUseCase
import app.product.details.ProductIdByCodeOperation
import app.product.details.ProductIdByCodeUseCase
import app.product.usecase.ProductByCodeUseCase
import app.product.usecase.ProductInfoUseCase
import app.product.usecase.ProductTopicListUseCase
import app.product.usecase.ReviewHelpfulnessUseCase
import app.region.usecase.RegionFlowUseCase
import app.region.usecase.RegionLoadUseCase
import app.region.usecase.RegionStoreOperation
import app.secure.usecase.UserSessionUseCase
import app.usecase.category.CategoryListingOperation
import app.usecase.category.RetrieveCategoryListingUseCase
import app.usecase.productservices.ProductServicesOperation
import app.usecase.productservices.RetrieveProductServicesUseCase
import app.usecase.user.CompareProductsUseCase
import app.usecase.user.GetAuthorizedUserUseCase
import app.usecase.user.GetUserChannelsUseCase
import org.koin.core.definition.Definition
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
 * The definitions that [InteractorModuleDefinition] declares, one per class, each pointing at the
 * factory or definition written for that class. The few classes with no factory of their own are
 * built here from their constructors.
 */
object InteractorModuleDef {
    /**
     * Receiver this is the Koin Scope doing the resolution and it holds the caller's parameters;
     * both go to the builder unchanged, so it resolves its own dependencies from that same scope.
     * For example, get<AuthChecker> { parametersOf(x) } runs this lambda with that scope and
     * parameters holding x, and AuthCheckerImplFactory receives both.
     */
    val beanAuthChecker: Definition<AuthChecker> = { AuthCheckerImplFactory(this, it) }
    /**
     * A Definition is only this lambda: whether the entry is kept as one shared instance or built
     * anew on each lookup is decided where it is registered with single or factory.
     */
    val beanSendLogToServerUseCase: Definition<SendLogToServerUseCase> = { SendLogToServerUseCaseFactory(this, it) }
    /**
     * Like every forwarding entry, this lambda captures nothing and keeps no state; all it holds
     * is the call to its builder.
     */
    val beanSendFileToServerUseCase: Definition<SendFileToServerUseCase> = { SendFileToServerUseCaseFactory(this, it) }
    /**
     * No cast follows, so FetchRemoteConfigUseCaseFactory's declared return type already conforms
     * to FetchRemoteConfigUseCase; if that type changes, compilation fails here instead of
     * resolution failing at run time.
     */
    val beanFetchRemoteConfigUseCase: Definition<FetchRemoteConfigUseCase> = { FetchRemoteConfigUseCaseFactory(this, it) }
    /**
     * InteractorModuleLambda6 takes the same scope and parameters as the named builders, and its
     * result is checked by the compiler against RetrieveCatalogTreeUseCase, as in each entry that
     * has no cast.
     */
    val beanRetrieveCatalogTreeUseCase: Definition<RetrieveCatalogTreeUseCase> = { InteractorModuleLambda6(this, it) }
    /**
     * InteractorModuleLambda7 is checked the same way; a return type there that no longer fits
     * LoadCatalogSubtreeOperation breaks the build at this line.
     */
    val beanLoadCatalogSubtreeOperation: Definition<LoadCatalogSubtreeOperation> = { InteractorModuleLambda7(this, it) }
    /**
     * The as cast moves the type check to run time: if LoadCatalogOperationFactory returns
     * something that is not a LoadCatalogOperation, ClassCastException is thrown when Koin
     * resolves this entry, not when the module loads.
     */
    val beanLoadCatalogOperation: Definition<LoadCatalogOperation> = { LoadCatalogOperationFactory(this, it) as LoadCatalogOperation }
    /**
     * Same run-time check as the catalog operation above, here for RetrieveCategoryListingUseCase.
     */
    val beanRetrieveCategoryListingUseCase: Definition<RetrieveCategoryListingUseCase> = { RetrieveCategoryListingUseCaseFactory(this, it) as RetrieveCategoryListingUseCase }
    /**
     * CatalogFlowOperation and LoadCatalogSubtreeOperation are distinct types with distinct
     * entries, each looked up under its own type.
     */
    val beanCatalogFlowOperation: Definition<CatalogFlowOperation> = { CatalogFlowOperationFactory(this, it) }
    /**
     * Storing and clearing the listing search query are separate entries; these lambdas keep no
     * state, so anything the two share has to come from what their builders resolve.
     */
    val beanStoreListingSearchQueryUseCase: Definition<StoreListingSearchQueryUseCase> = { StoreListingSearchQueryUseCaseFactory(this, it) }
    /**
     * Cast checked at resolution, as for LoadCatalogOperation; the same holds for the query
     * clearing entry below.
     */
    val beanRetrieveAndSaveListingSearchResultOperation: Definition<RetrieveAndSaveListingSearchResultOperation> = { RetrieveAndSaveListingSearchResultOperationFactory(this, it) as RetrieveAndSaveListingSearchResultOperation }
    val beanClearListingSearchQueryUseCase: Definition<ClearListingSearchQueryUseCase> = { ClearListingSearchQueryUseCaseFactory(this, it) as ClearListingSearchQueryUseCase }
    /**
     * InteractorDefinition16 and InteractorDefinition17 are called in the same shape;
     * ProductDetailsUseCase and ProductDetailsOperation are different types, so each has its own
     * entry, and resolving the use case does not register or replace the operation's entry.
     */
    val beanProductDetailsUseCase: Definition<ProductDetailsUseCase> = { InteractorDefinition16(this, it) }
    val beanProductIdByCodeUseCase: Definition<ProductIdByCodeUseCase> = { InteractorDefinition17(this, it) }
    /**
     * A caller that passes no parameters still hands over an empty DefinitionParameters, not null,
     * so builders like this one can always be given it.
     */
    val beanRetrieveProductCardOperation: Definition<RetrieveProductCardOperation> = { RetrieveProductCardOperationFactory(this, it) }
    /**
     * ProductTopicListUseCase and ReviewHelpfulnessUseCase are separate entries; resolving one
     * does not run the other's lambda.
     */
    val beanProductTopicListUseCase: Definition<ProductTopicListUseCase> = { ProductTopicListUseCaseFactory(this, it) }
    val beanReviewHelpfulnessUseCase: Definition<ReviewHelpfulnessUseCase> = { ReviewHelpfulnessUseCaseFactory(this, it) }
    val beanProductInfoUseCase: Definition<ProductInfoUseCase> = { ProductInfoUseCaseFactory(this, it) }
    /**
     * The insurance use cases and the two cart insurance operations are five entries with five
     * builders; replacing one builder changes only lookups of its exact type.
     */
    val beanRetrieveInsurancesUseCase: Definition<RetrieveInsurancesUseCase> = { RetrieveInsurancesUseCaseFactory(this, it) }
    val beanPutInsuranceUseCase: Definition<PutInsuranceUseCase> = { PutInsuranceUseCaseFactory(this, it) }
    val beanDeleteInsuranceUseCase: Definition<DeleteInsuranceUseCase> = { DeleteInsuranceUseCaseFactory(this, it) }
    /**
     * PutInsuranceToCartOperation is a separate type from PutInsuranceUseCase, so a caller needing
     * both must resolve both.
     */
    val beanPutInsuranceToCartOperation: Definition<PutInsuranceToCartOperation> = { PutInsuranceToCartOperationFactory(this, it) }
    val beanDeleteInsuranceFromCartOperation: Definition<DeleteInsuranceFromCartOperation> = { DeleteInsuranceFromCartOperationFactory(this, it) }
    val beanProductAccessoriesUseCase: Definition<ProductAccessoriesUseCase> = { ProductAccessoriesUseCaseFactory(this, it) }
    val beanRetrieveProductServicesUseCase: Definition<RetrieveProductServicesUseCase> = { RetrieveProductServicesUseCaseFactory(this, it) }
    /**
     * The region entries follow the same pattern; RetrieveRegionsUseCase, RegionFlowUseCase and
     * RegionLoadUseCase are independent lookups.
     */
    val beanRetrieveRegionsUseCase: Definition<RetrieveRegionsUseCase> = { RetrieveRegionsUseCaseFactory(this, it) }
    val beanRegionFlowUseCase: Definition<RegionFlowUseCase> = { RegionFlowUseCaseFactory(this, it) }
    /**
     * UpdateCurrentRegionUseCase and UpdateCurrentRegionOperation are paired by name only; Koin
     * knows them as two unrelated types.
     */
    val beanUpdateCurrentRegionUseCase: Definition<UpdateCurrentRegionUseCase> = { UpdateCurrentRegionUseCaseFactory(this, it) }
    val beanUpdateCurrentRegionOperation: Definition<UpdateCurrentRegionOperation> = { UpdateCurrentRegionOperationFactory(this, it) }
    val beanRegionLoadUseCase: Definition<RegionLoadUseCase> = { RegionLoadUseCaseFactory(this, it) }
    val beanRetrieveLocationsOperation: Definition<RetrieveLocationsOperation> = { RetrieveLocationsOperationFactory(this, it) }
    /**
     * RetrieveCatalogTreeOperation is the app.catalog type, distinct from
     * RetrieveCatalogTreeUseCase above; both can be resolved side by side.
     */
    val beanRetrieveCatalogTreeOperation: Definition<RetrieveCatalogTreeOperation> = { RetrieveCatalogTreeOperationFactory(this, it) }
    val beanSuggestionsOperation: Definition<SuggestionsOperation> = { SuggestionsOperationFactory(this, it) }
    /**
     * Suggestions and listing search are distinct operations, each looked up by its own type.
     */
    val beanListingSearchOperation: Definition<ListingSearchOperation> = { ListingSearchOperationFactory(this, it) }
    val beanProductAccessoriesOperation: Definition<ProductAccessoriesOperation> = { ProductAccessoriesOperationFactory(this, it) }
    val beanProductServicesOperation: Definition<ProductServicesOperation> = { ProductServicesOperationFactory(this, it) }
    val beanCategoryListingOperation: Definition<CategoryListingOperation> = { CategoryListingOperationFactory(this, it) }
    val beanProductDetailsOperation: Definition<ProductDetailsOperation> = { ProductDetailsOperationFactory(this, it) }
    val beanProductIdByCodeOperation: Definition<ProductIdByCodeOperation> = { ProductIdByCodeOperationFactory(this, it) }
    /**
     * ProductByCodeUseCase sits beside ProductIdByCodeUseCase and ProductIdByCodeOperation as a
     * third, separate entry.
     */
    val beanProductByCodeUseCase: Definition<ProductByCodeUseCase> = { ProductByCodeUseCaseFactory(this, it) }
    val beanProductAvailabilityOperation: Definition<ProductAvailabilityOperation> = { ProductAvailabilityOperationFactory(this, it) }
    /**
     * Availability has an operation entry and a use case entry, resolved independently.
     */
    val beanProductAvailabilityUseCase: Definition<ProductAvailabilityUseCase> = { ProductAvailabilityUseCaseFactory(this, it) }
    val beanCategoriesOperation: Definition<CategoriesOperation> = { CategoriesOperationFactory(this, it) }
    /**
     * DeepLinkHandler comes from the presentation package yet is resolved like the domain entries;
     * its builder receives whichever scope the lookup runs in.
     */
    val beanDeepLinkHandler: Definition<DeepLinkHandler> = { DeepLinkHandlerFactory(this, it) }
    val beanGetInfoForChatOperation: Definition<GetInfoForChatOperation> = { GetInfoForChatOperationFactory(this, it) }
    /**
     * The favorites entries start here: local favorites, wish lists and their states are each a
     * separate type, none built until first requested.
     */
    val beanLocalFavoritesUseCase: Definition<LocalFavoritesUseCase> = { LocalFavoritesUseCaseFactory(this, it) }
    val beanLocalStatesFlowUseCase: Definition<LocalStatesFlowUseCase> = { LocalStatesFlowUseCaseFactory(this, it) }
    /**
     * Creating, editing and deleting wish lists each come as a use case entry and an operation
     * entry, and each of those is resolved on its own.
     */
    val beanCreateNewWishListUseCase: Definition<CreateNewWishListUseCase> = { CreateNewWishListUseCaseFactory(this, it) }
    val beanCreateNewWishListOperation: Definition<CreateNewWishListOperation> = { CreateNewWishListOperationFactory(this, it) }
    val beanEditWishListUseCase: Definition<EditWishListUseCase> = { EditWishListUseCaseFactory(this, it) }
    val beanEditWishListOperation: Definition<EditWishListOperation> = { EditWishListOperationFactory(this, it) }
    val beanWishListStatesFlowUseCase: Definition<WishListStatesFlowUseCase> = { WishListStatesFlowUseCaseFactory(this, it) }
    val beanSkuStatesFlowUseCase: Definition<SkuStatesFlowUseCase> = { SkuStatesFlowUseCaseFactory(this, it) }
    val beanDeleteWishListOperation: Definition<DeleteWishListOperation> = { DeleteWishListOperationFactory(this, it) }
    val beanDeleteWishListUseCase: Definition<DeleteWishListUseCase> = { DeleteWishListUseCaseFactory(this, it) }
    val beanEditWishListItemOperation: Definition<EditWishListItemOperation> = { EditWishListItemOperationFactory(this, it) }
    /**
     * InteractorModuleLambda60 to InteractorModuleLambda74 take scope and parameters like the
     * rest; Koin looks entries up by type, so neither the order of these vals nor the numbers in
     * the builders' names play any part in resolution.
     */
    val beanEditWishListItemUseCase: Definition<EditWishListItemUseCase> = { InteractorModuleLambda60(this, it) }
    val beanAddWishListEntryUseCase: Definition<AddWishListEntryUseCase> = { InteractorModuleLambda61(this, it) }
    val beanAddWishListEntryOperation: Definition<AddWishListEntryOperation> = { InteractorModuleLambda62(this, it) }
    val beanDeleteWishListEntryUseCase: Definition<DeleteWishListEntryUseCase> = { InteractorModuleLambda63(this, it) }
    val beanDeleteWishListEntryOperation: Definition<DeleteWishListEntryOperation> = { InteractorModuleLambda64(this, it) }
    /**
     * The six FavoritesSync entries for deleted, created and edited wish lists and entries are
     * resolved separately from FavoritesSyncOperation; each lookup runs only its own lambda.
     */
    val beanFavoritesSyncDeletedWishListsOperation: Definition<FavoritesSyncDeletedWishListsOperation> = { InteractorModuleLambda65(this, it) }
    val beanFavoritesSyncCreatedWishListsOperation: Definition<FavoritesSyncCreatedWishListsOperation> = { InteractorModuleLambda66(this, it) }
    val beanFavoritesSyncEditedWishListsOperation: Definition<FavoritesSyncEditedWishListsOperation> = { InteractorModuleLambda67(this, it) }
    val beanFavoritesSyncDeletedWishListEntriesOperation: Definition<FavoritesSyncDeletedWishListEntriesOperation> = { InteractorModuleLambda68(this, it) }
    val beanFavoritesSyncCreatedWishListEntriesOperation: Definition<FavoritesSyncCreatedWishListEntriesOperation> = { InteractorModuleLambda69(this, it) }
    val beanFavoritesSyncEditedWishListEntriesOperation: Definition<FavoritesSyncEditedWishListEntriesOperation> = { InteractorModuleLambda70(this, it) }
    /**
     * FavoritesSyncOperation has its own builder, InteractorModuleLambda71, and what it pulls from
     * the scope is decided there.
     */
    val beanFavoritesSyncOperation: Definition<FavoritesSyncOperation> = { InteractorModuleLambda71(this, it) }
    val beanGetProductFavoriteStateUseCase: Definition<GetProductFavoriteStateUseCase> = { InteractorModuleLambda72(this, it) }
    val beanToggleWishListEntryOperation: Definition<ToggleWishListEntryOperation> = { InteractorModuleLambda73(this, it) }
    /**
     * RetrieveWishListByHashUseCase uses a numbered builder, while WishListByHashOperation next
     * uses a named builder with a cast; both are found by type alone.
     */
    val beanRetrieveWishListByHashUseCase: Definition<RetrieveWishListByHashUseCase> = { InteractorModuleLambda74(this, it) }
    /**
     * In this run of entries every builder result goes through an as cast, so a wrong type shows
     * up only as ClassCastException on first resolution; the entries without a cast get that check
     * from the compiler instead.
     */
    val beanWishListByHashOperation: Definition<WishListByHashOperation> = { WishListByHashOperationFactory(this, it) as WishListByHashOperation }
    val beanRetrieveFavoritesUseCase: Definition<RetrieveFavoritesUseCase> = { RetrieveFavoritesUseCaseFactory(this, it) as RetrieveFavoritesUseCase }
    val beanRetrieveFavoritesOperation: Definition<RetrieveFavoritesOperation> = { RetrieveFavoritesOperationFactory(this, it) as RetrieveFavoritesOperation }
    val beanRetrieveWishListUseCase: Definition<RetrieveWishListUseCase> = { RetrieveWishListUseCaseFactory(this, it) as RetrieveWishListUseCase }
    val beanRetrieveWishListOperation: Definition<RetrieveWishListOperation> = { RetrieveWishListOperationFactory(this, it) as RetrieveWishListOperation }
    /**
     * The competitor price entries forward it as well, so values a caller passes with parametersOf
     * reach the builder unchanged.
     */
    val beanRetrieveCompetitorPricesUseCase: Definition<RetrieveCompetitorPricesUseCase> = { RetrieveCompetitorPricesUseCaseFactory(this, it) as RetrieveCompetitorPricesUseCase }
    val beanCompetitorPricesOperation: Definition<CompetitorPricesOperation> = { CompetitorPricesOperationFactory(this, it) as CompetitorPricesOperation }
    val beanCheckOrderUseCase: Definition<CheckOrderUseCase> = { CheckOrderUseCaseFactory(this, it) as CheckOrderUseCase }
    val beanRequestCompetitorPriceUseCase: Definition<RequestCompetitorPriceUseCase> = { RequestCompetitorPriceUseCaseFactory(this, it) as RequestCompetitorPriceUseCase }
    val beanAddCompareItemUseCase: Definition<AddCompareItemUseCase> = { AddCompareItemUseCaseFactory(this, it) as AddCompareItemUseCase }
    val beanRemoveCompareItemsUseCase: Definition<RemoveCompareItemsUseCase> = { RemoveCompareItemsUseCaseFactory(this, it) as RemoveCompareItemsUseCase }
    val beanClearAllCompareItemsUseCase: Definition<ClearAllCompareItemsUseCase> = { ClearAllCompareItemsUseCaseFactory(this, it) as ClearAllCompareItemsUseCase }
    val beanCompareCategoryUseCase: Definition<CompareCategoryUseCase> = { CompareCategoryUseCaseFactory(this, it) as CompareCategoryUseCase }
    val beanCompareListUseCase: Definition<CompareListUseCase> = { CompareListUseCaseFactory(this, it) as CompareListUseCase }
    val beanRetrieveCompareProductsOperation: Definition<RetrieveCompareProductsOperation> = { RetrieveCompareProductsOperationFactory(this, it) as RetrieveCompareProductsOperation }
    val beanProductFlowUseCase: Definition<ProductFlowUseCase> = { ProductFlowUseCaseFactory(this, it) as ProductFlowUseCase }
    val beanCompareFlowUseCase: Definition<CompareFlowUseCase> = { CompareFlowUseCaseFactory(this, it) as CompareFlowUseCase }
    val beanAddRecentlyViewedUseCase: Definition<AddRecentlyViewedUseCase> = { AddRecentlyViewedUseCaseFactory(this, it) as AddRecentlyViewedUseCase }
    val beanAddRecentlyViewedOperation: Definition<AddRecentlyViewedOperation> = { AddRecentlyViewedOperationFactory(this, it) as AddRecentlyViewedOperation }
    /**
     * Built here from the constructor instead of a builder: each get() asks the scope for the type
     * the compiler infers from that constructor parameter, so the two calls resolve the first and
     * second parameter types in turn. The caller's parameters in it are not passed on, so values
     * given with parametersOf are ignored by this entry and the next five.
     */
    val beanDeleteOldestRecentlyViewedByLimitUseCase: Definition<DeleteOldestRecentlyViewedByLimitUseCase> = { DeleteOldestRecentlyViewedByLimitUseCase(get(), get()) }
    val beanRetrieveRecentlyViewedIdsUseCase: Definition<RetrieveRecentlyViewedIdsUseCase> = { RetrieveRecentlyViewedIdsUseCase(get(), get()) }
    /**
     * Same as the two entries before it: two get() lookups and nothing taken from the caller's
     * parameters.
     */
    val beanRetrieveRecentlyViewedOperation: Definition<RetrieveRecentlyViewedOperation> = { RetrieveRecentlyViewedOperation(get(), get()) }
    val beanGetAuthorizedUserUseCase: Definition<GetAuthorizedUserUseCase> = { GetAuthorizedUserUseCase(get(), get()) }
    /**
     * One get() for the single constructor argument; if that type has no entry, resolving this
     * fails with Koin's error for a missing definition.
     */
    val beanCompareProductsUseCase: Definition<CompareProductsUseCase> = { CompareProductsUseCase(get()) }
    val beanGetUserChannelsUseCase: Definition<GetUserChannelsUseCase> = { GetUserChannelsUseCase(get()) }
    /**
     * Forwarding builders again: from here it is passed on, so call-site parameters reach
     * UpdateUserInfoUseCaseFactory.
     */
    val beanUpdateUserInfoUseCase: Definition<UpdateUserInfoUseCase> = { UpdateUserInfoUseCaseFactory(this, it) }
    val beanUpdateUserInfoOperation: Definition<UpdateUserInfoOperation> = { UpdateUserInfoOperationFactory(this, it) }
    /**
     * LoginOperation, AuthFlowUseCase, SessionCookieUseCase and the SMS and registration entries
     * are separate types; resolving one runs only that entry's lambda.
     */
    val beanLoginOperation: Definition<LoginOperation> = { LoginOperationFactory(this, it) }
    val beanAuthFlowUseCase: Definition<AuthFlowUseCase> = { AuthFlowUseCaseFactory(this, it) }
    val beanSessionCookieUseCase: Definition<SessionCookieUseCase> = { SessionCookieUseCaseFactory(this, it) }
    val beanResendSmsCodeUseCase: Definition<ResendSmsCodeUseCase> = { ResendSmsCodeUseCaseFactory(this, it) }
    val beanCheckSmsCodeUseCase: Definition<CheckSmsCodeUseCase> = { CheckSmsCodeUseCaseFactory(this, it) }
    val beanVerificationUseCase: Definition<VerificationUseCase> = { VerificationUseCaseFactory(this, it) }
    val beanRegistrationUseCase: Definition<RegistrationUseCase> = { RegistrationUseCaseFactory(this, it) }
    val beanGetCartUseCase: Definition<GetCartUseCase> = { GetCartUseCaseFactory(this, it) }
    val beanRetrieveUserIdFromStorageUseCase: Definition<RetrieveUserIdFromStorageUseCase> = { RetrieveUserIdFromStorageUseCaseFactory(this, it) }
    val beanGetAuthStatusUseCase: Definition<GetAuthStatusUseCase> = { GetAuthStatusUseCaseFactory(this, it) }
    val beanRetrieveCartUseCase: Definition<RetrieveCartUseCase> = { RetrieveCartUseCaseFactory(this, it) }
    /**
     * RetrieveCartUseCase and RetrieveCartOperation are independent entries; each lookup runs only
     * its own builder.
     */
    val beanRetrieveCartOperation: Definition<RetrieveCartOperation> = { RetrieveCartOperationFactory(this, it) }
    val beanChangeHandoverTypeUseCase: Definition<ChangeHandoverTypeUseCase> = { ChangeHandoverTypeUseCaseFactory(this, it) }
    val beanChangeHandoverTypeOperation: Definition<ChangeHandoverTypeOperation> = { ChangeHandoverTypeOperationFactory(this, it) }
    val beanPutProductToCartUseCase: Definition<PutProductToCartUseCase> = { PutProductToCartUseCaseFactory(this, it) }
    val beanPutProductToCartOperation: Definition<PutProductToCartOperation> = { PutProductToCartOperationFactory(this, it) }
    /**
     * Casts return for this run of cart entries: a builder whose result is not the declared type
     * fails with ClassCastException on first lookup, which the cast keeps the compiler from
     * catching.
     */
    val beanDeleteProductFromCartUseCase: Definition<DeleteProductFromCartUseCase> = { DeleteProductFromCartUseCaseFactory(this, it) as DeleteProductFromCartUseCase }
    val beanDeleteProductFromCartOperation: Definition<DeleteProductFromCartOperation> = { DeleteProductFromCartOperationFactory(this, it) as DeleteProductFromCartOperation }
    val beanRetrieveCartInfoOperation: Definition<RetrieveCartInfoOperation> = { RetrieveCartInfoOperationFactory(this, it) as RetrieveCartInfoOperation }
    val beanHandoverAvailabilityUseCase: Definition<HandoverAvailabilityUseCase> = { HandoverAvailabilityUseCaseFactory(this, it) as HandoverAvailabilityUseCase }
    val beanCartPromoCheckUseCase: Definition<CartPromoCheckUseCase> = { CartPromoCheckUseCaseFactory(this, it) as CartPromoCheckUseCase }
    val beanCartCheckOperation: Definition<CartCheckOperation> = { CartCheckOperationFactory(this, it) as CartCheckOperation }
    val beanChangePayTypeUseCase: Definition<ChangePayTypeUseCase> = { ChangePayTypeUseCaseFactory(this, it) as ChangePayTypeUseCase }
    val beanChangePayTypeOperation: Definition<ChangePayTypeOperation> = { ChangePayTypeOperationFactory(this, it) as ChangePayTypeOperation }
    val beanRetrieveStoreObjectsUseCase: Definition<RetrieveStoreObjectsUseCase> = { RetrieveStoreObjectsUseCaseFactory(this, it) as RetrieveStoreObjectsUseCase }
    val beanRetrieveStoreObjectsOperation: Definition<RetrieveStoreObjectsOperation> = { RetrieveStoreObjectsOperationFactory(this, it) as RetrieveStoreObjectsOperation }
    val beanRetrieveStoreDetailsOperation: Definition<RetrieveStoreDetailsOperation> = { RetrieveStoreDetailsOperationFactory(this, it) as RetrieveStoreDetailsOperation }
    val beanRegionStoreOperation: Definition<RegionStoreOperation> = { RegionStoreOperationFactory(this, it) as RegionStoreOperation }
    val beanRetrieveDetailedStoresOperation: Definition<RetrieveDetailedStoresOperation> = { RetrieveDetailedStoresOperationFactory(this, it) as RetrieveDetailedStoresOperation }
    val beanRetrievePositionalStoresOperation: Definition<RetrievePositionalStoresOperation> = { RetrievePositionalStoresOperationFactory(this, it) as RetrievePositionalStoresOperation }
    val beanSetDeliveryOperation: Definition<SetDeliveryOperation> = { SetDeliveryOperationFactory(this, it) as SetDeliveryOperation }
    val beanRetrieveAddressSuggestionsUseCase: Definition<RetrieveAddressSuggestionsUseCase> = { RetrieveAddressSuggestionsUseCaseFactory(this, it) as RetrieveAddressSuggestionsUseCase }
    val beanSetCartLocationUseCase: Definition<SetCartLocationUseCase> = { SetCartLocationUseCaseFactory(this, it) as SetCartLocationUseCase }
    val beanSetContactsOperation: Definition<SetContactsOperation> = { SetContactsOperationFactory(this, it) as SetContactsOperation }
    /**
     * InteractorDefinition155 to InteractorDefinition174 are called in the same shape without a
     * cast, so their return types are checked against the declared Definition types at compile
     * time.
     */
    val beanSetAddressOperation: Definition<SetAddressOperation> = { InteractorDefinition155(this, it) }
    val beanCartHandoverValidationUseCase: Definition<CartHandoverValidationUseCase> = { InteractorDefinition156(this, it) }
    val beanCartPaymentTypeCheckUseCase: Definition<CartPaymentTypeCheckUseCase> = { InteractorDefinition157(this, it) }
    /**
     * SubmitCartOperation is built by InteractorDefinition158 from the caller's scope and
     * parameters, like its neighbours.
     */
    val beanSubmitCartOperation: Definition<SubmitCartOperation> = { InteractorDefinition158(this, it) }
    val beanEnablePromoOperation: Definition<EnablePromoOperation> = { InteractorDefinition159(this, it) }
    val beanCancelPromoOperation: Definition<CancelPromoOperation> = { InteractorDefinition160(this, it) }
    val beanRetrieveUtilizationUseCase: Definition<RetrieveUtilizationUseCase> = { InteractorDefinition161(this, it) }
    val beanStoreUtilizationUseCase: Definition<StoreUtilizationUseCase> = { InteractorDefinition162(this, it) }
    val beanSaveUtilizationCategoryUseCase: Definition<SaveUtilizationCategoryUseCase> = { InteractorDefinition163(this, it) }
    val beanSaveUtilizationCategoryOperation: Definition<SaveUtilizationCategoryOperation> = { InteractorDefinition164(this, it) }
    val beanResolvePromotionUseCase: Definition<ResolvePromotionUseCase> = { InteractorDefinition165(this, it) }
    val beanSetContactsAndAddressOperation: Definition<SetContactsAndAddressOperation> = { InteractorDefinition166(this, it) }
    val beanCartPreCheckoutCheckOperation: Definition<CartPreCheckoutCheckOperation> = { InteractorDefinition167(this, it) }
    val beanSendVerificationSmsUseCase: Definition<SendVerificationSmsUseCase> = { InteractorDefinition168(this, it) }
    val beanCheckVerificationSmsOperation: Definition<CheckVerificationSmsOperation> = { InteractorDefinition169(this, it) }
    /**
     * ChangeRegionUseCase and ChangeCartRegionOperation are entries apart from
     * UpdateCurrentRegionUseCase and UpdateCurrentRegionOperation; each is looked up only by its
     * own type.
     */
    val beanChangeRegionUseCase: Definition<ChangeRegionUseCase> = { InteractorDefinition170(this, it) }
    val beanChangeCartRegionOperation: Definition<ChangeCartRegionOperation> = { InteractorDefinition171(this, it) }
    val beanGetPaylinkUseCase: Definition<GetPaylinkUseCase> = { InteractorDefinition172(this, it) }
    val beanRetrievePaymentStatusUseCase: Definition<RetrievePaymentStatusUseCase> = { InteractorDefinition173(this, it) }
    val beanSetChequeDeliveryOperation: Definition<SetChequeDeliveryOperation> = { InteractorDefinition174(this, it) }
    /**
     * Named builders again, with no cast; the interval, material list and local cart entries
     * follow the same scope-and-parameters call.
     */
    val beanRetrieveIntervalsOperation: Definition<RetrieveIntervalsOperation> = { RetrieveIntervalsOperationFactory(this, it) }
    val beanSetIntervalOperation: Definition<SetIntervalOperation> = { SetIntervalOperationFactory(this, it) }
    val beanRetrieveCartMaterialListOperation: Definition<RetrieveCartMaterialListOperation> = { RetrieveCartMaterialListOperationFactory(this, it) }
    val beanPutMaterialItemToLocalCartOperation: Definition<PutMaterialItemToLocalCartOperation> = { PutMaterialItemToLocalCartOperationFactory(this, it) }
    val beanPutMaterialItemsListToLocalCartOperation: Definition<PutMaterialItemsListToLocalCartOperation> = { PutMaterialItemsListToLocalCartOperationFactory(this, it) }
    val beanRetrieveProductFromLocalCartUseCase: Definition<RetrieveProductFromLocalCartUseCase> = { RetrieveProductFromLocalCartUseCaseFactory(this, it) }
    val beanDeleteMaterialItemFromLocalCartOperation: Definition<DeleteMaterialItemFromLocalCartOperation> = { DeleteMaterialItemFromLocalCartOperationFactory(this, it) }
    val beanClearLocalCartMaterialListUseCase: Definition<ClearLocalCartMaterialListUseCase> = { ClearLocalCartMaterialListUseCaseFactory(this, it) }
    val beanGetLocalCartByIdUseCase: Definition<GetLocalCartByIdUseCase> = { GetLocalCartByIdUseCaseFactory(this, it) }
    val beanGetLocalCartUseCase: Definition<GetLocalCartUseCase> = { GetLocalCartUseCaseFactory(this, it) }
    val beanUserSessionUseCase: Definition<UserSessionUseCase> = { UserSessionUseCaseFactory(this, it) }
    val beanSetUserForSecureSdkOperation: Definition<SetUserForSecureSdkOperation> = { SetUserForSecureSdkOperationFactory(this, it) }
    val beanMergeCartOperation: Definition<MergeCartOperation> = { MergeCartOperationFactory(this, it) }
    val beanNetworkUseCase: Definition<NetworkUseCase> = { NetworkUseCaseFactory(this, it) }
    /**
     * RetrieveEvleLioPublicationUseCase owns the nested RetrievePublicationQuery that
     * ContentRepository.getBlogPublication takes; here it is one more forwarding entry.
     */
    val beanRetrieveEvleLioPublicationUseCase: Definition<RetrieveEvleLioPublicationUseCase> = { RetrieveEvleLioPublicationUseCaseFactory(this, it) }
    /**
     * The analytics entries close the object; as with the rest, each lambda runs once on first
     * resolution when registered as a single, or on every lookup when registered as a factory.
     */
    val beanAnalyticsInteractor: Definition<AnalyticsInteractor> = { AnalyticsInteractorFactory(this, it) }
    val beanSetUserPropertyAnalyticsUseCase: Definition<SetUserPropertyAnalyticsUseCase> = { SetUserPropertyAnalyticsUseCaseFactory(this, it) }
    val beanSendSimpleAnalyticsUseCase: Definition<SendSimpleAnalyticsUseCase> = { SendSimpleAnalyticsUseCaseFactory(this, it) }
}
