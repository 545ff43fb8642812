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
@Suppress("UNCHECKED_CAST")
object InteractorModuleDef {
    val beanAuthChecker: Definition<AuthChecker> = AuthCheckerImplFactory
    val beanSendLogToServerUseCase: Definition<SendLogToServerUseCase> = SendLogToServerUseCaseFactory
    val beanSendFileToServerUseCase: Definition<SendFileToServerUseCase> = SendFileToServerUseCaseFactory
    val beanFetchRemoteConfigUseCase: Definition<FetchRemoteConfigUseCase> = FetchRemoteConfigUseCaseFactory
    val beanRetrieveCatalogTreeUseCase: Definition<RetrieveCatalogTreeUseCase> = InteractorModuleLambda6
    val beanLoadCatalogSubtreeOperation: Definition<LoadCatalogSubtreeOperation> = InteractorModuleLambda7
    val beanLoadCatalogOperation: Definition<LoadCatalogOperation> = LoadCatalogOperationFactory as Definition<LoadCatalogOperation>
    val beanRetrieveCategoryListingUseCase: Definition<RetrieveCategoryListingUseCase> = RetrieveCategoryListingUseCaseFactory as Definition<RetrieveCategoryListingUseCase>
    val beanCatalogFlowOperation: Definition<CatalogFlowOperation> = CatalogFlowOperationFactory
    val beanStoreListingSearchQueryUseCase: Definition<StoreListingSearchQueryUseCase> = StoreListingSearchQueryUseCaseFactory
    val beanRetrieveAndSaveListingSearchResultOperation: Definition<RetrieveAndSaveListingSearchResultOperation> = RetrieveAndSaveListingSearchResultOperationFactory as Definition<RetrieveAndSaveListingSearchResultOperation>
    val beanClearListingSearchQueryUseCase: Definition<ClearListingSearchQueryUseCase> = ClearListingSearchQueryUseCaseFactory as Definition<ClearListingSearchQueryUseCase>
    val beanProductDetailsUseCase: Definition<ProductDetailsUseCase> = InteractorDefinition16
    val beanProductIdByCodeUseCase: Definition<ProductIdByCodeUseCase> = InteractorDefinition17
    val beanRetrieveProductCardOperation: Definition<RetrieveProductCardOperation> = RetrieveProductCardOperationFactory
    val beanProductTopicListUseCase: Definition<ProductTopicListUseCase> = ProductTopicListUseCaseFactory
    val beanReviewHelpfulnessUseCase: Definition<ReviewHelpfulnessUseCase> = ReviewHelpfulnessUseCaseFactory
    val beanProductInfoUseCase: Definition<ProductInfoUseCase> = ProductInfoUseCaseFactory
    val beanRetrieveInsurancesUseCase: Definition<RetrieveInsurancesUseCase> = RetrieveInsurancesUseCaseFactory
    val beanPutInsuranceUseCase: Definition<PutInsuranceUseCase> = PutInsuranceUseCaseFactory
    val beanDeleteInsuranceUseCase: Definition<DeleteInsuranceUseCase> = DeleteInsuranceUseCaseFactory
    val beanPutInsuranceToCartOperation: Definition<PutInsuranceToCartOperation> = PutInsuranceToCartOperationFactory
    val beanDeleteInsuranceFromCartOperation: Definition<DeleteInsuranceFromCartOperation> = DeleteInsuranceFromCartOperationFactory
    val beanProductAccessoriesUseCase: Definition<ProductAccessoriesUseCase> = ProductAccessoriesUseCaseFactory
    val beanRetrieveProductServicesUseCase: Definition<RetrieveProductServicesUseCase> = RetrieveProductServicesUseCaseFactory
    val beanRetrieveRegionsUseCase: Definition<RetrieveRegionsUseCase> = RetrieveRegionsUseCaseFactory
    val beanRegionFlowUseCase: Definition<RegionFlowUseCase> = RegionFlowUseCaseFactory
    val beanUpdateCurrentRegionUseCase: Definition<UpdateCurrentRegionUseCase> = UpdateCurrentRegionUseCaseFactory
    val beanUpdateCurrentRegionOperation: Definition<UpdateCurrentRegionOperation> = UpdateCurrentRegionOperationFactory
    val beanRegionLoadUseCase: Definition<RegionLoadUseCase> = RegionLoadUseCaseFactory
    val beanRetrieveLocationsOperation: Definition<RetrieveLocationsOperation> = RetrieveLocationsOperationFactory
    val beanRetrieveCatalogTreeOperation: Definition<RetrieveCatalogTreeOperation> = RetrieveCatalogTreeOperationFactory
    val beanSuggestionsOperation: Definition<SuggestionsOperation> = SuggestionsOperationFactory
    val beanListingSearchOperation: Definition<ListingSearchOperation> = ListingSearchOperationFactory
    val beanProductAccessoriesOperation: Definition<ProductAccessoriesOperation> = ProductAccessoriesOperationFactory
    val beanProductServicesOperation: Definition<ProductServicesOperation> = ProductServicesOperationFactory
    val beanCategoryListingOperation: Definition<CategoryListingOperation> = CategoryListingOperationFactory
    val beanProductDetailsOperation: Definition<ProductDetailsOperation> = ProductDetailsOperationFactory
    val beanProductIdByCodeOperation: Definition<ProductIdByCodeOperation> = ProductIdByCodeOperationFactory
    val beanProductByCodeUseCase: Definition<ProductByCodeUseCase> = ProductByCodeUseCaseFactory
    val beanProductAvailabilityOperation: Definition<ProductAvailabilityOperation> = ProductAvailabilityOperationFactory
    val beanProductAvailabilityUseCase: Definition<ProductAvailabilityUseCase> = ProductAvailabilityUseCaseFactory
    val beanCategoriesOperation: Definition<CategoriesOperation> = CategoriesOperationFactory
    val beanDeepLinkHandler: Definition<DeepLinkHandler> = DeepLinkHandlerFactory
    val beanGetInfoForChatOperation: Definition<GetInfoForChatOperation> = GetInfoForChatOperationFactory
    val beanLocalFavoritesUseCase: Definition<LocalFavoritesUseCase> = LocalFavoritesUseCaseFactory
    val beanLocalStatesFlowUseCase: Definition<LocalStatesFlowUseCase> = LocalStatesFlowUseCaseFactory
    val beanCreateNewWishListUseCase: Definition<CreateNewWishListUseCase> = CreateNewWishListUseCaseFactory
    val beanCreateNewWishListOperation: Definition<CreateNewWishListOperation> = CreateNewWishListOperationFactory
    val beanEditWishListUseCase: Definition<EditWishListUseCase> = EditWishListUseCaseFactory
    val beanEditWishListOperation: Definition<EditWishListOperation> = EditWishListOperationFactory
    val beanWishListStatesFlowUseCase: Definition<WishListStatesFlowUseCase> = WishListStatesFlowUseCaseFactory
    val beanSkuStatesFlowUseCase: Definition<SkuStatesFlowUseCase> = SkuStatesFlowUseCaseFactory
    val beanDeleteWishListOperation: Definition<DeleteWishListOperation> = DeleteWishListOperationFactory
    val beanDeleteWishListUseCase: Definition<DeleteWishListUseCase> = DeleteWishListUseCaseFactory
    val beanEditWishListItemOperation: Definition<EditWishListItemOperation> = EditWishListItemOperationFactory
    val beanEditWishListItemUseCase: Definition<EditWishListItemUseCase> = InteractorModuleLambda60
    val beanAddWishListEntryUseCase: Definition<AddWishListEntryUseCase> = InteractorModuleLambda61
    val beanAddWishListEntryOperation: Definition<AddWishListEntryOperation> = InteractorModuleLambda62
    val beanDeleteWishListEntryUseCase: Definition<DeleteWishListEntryUseCase> = InteractorModuleLambda63
    val beanDeleteWishListEntryOperation: Definition<DeleteWishListEntryOperation> = InteractorModuleLambda64
    val beanFavoritesSyncDeletedWishListsOperation: Definition<FavoritesSyncDeletedWishListsOperation> = InteractorModuleLambda65
    val beanFavoritesSyncCreatedWishListsOperation: Definition<FavoritesSyncCreatedWishListsOperation> = InteractorModuleLambda66
    val beanFavoritesSyncEditedWishListsOperation: Definition<FavoritesSyncEditedWishListsOperation> = InteractorModuleLambda67
    val beanFavoritesSyncDeletedWishListEntriesOperation: Definition<FavoritesSyncDeletedWishListEntriesOperation> = InteractorModuleLambda68
    val beanFavoritesSyncCreatedWishListEntriesOperation: Definition<FavoritesSyncCreatedWishListEntriesOperation> = InteractorModuleLambda69
    val beanFavoritesSyncEditedWishListEntriesOperation: Definition<FavoritesSyncEditedWishListEntriesOperation> = InteractorModuleLambda70
    val beanFavoritesSyncOperation: Definition<FavoritesSyncOperation> = InteractorModuleLambda71
    val beanGetProductFavoriteStateUseCase: Definition<GetProductFavoriteStateUseCase> = InteractorModuleLambda72
    val beanToggleWishListEntryOperation: Definition<ToggleWishListEntryOperation> = InteractorModuleLambda73
    val beanRetrieveWishListByHashUseCase: Definition<RetrieveWishListByHashUseCase> = InteractorModuleLambda74
    val beanWishListByHashOperation: Definition<WishListByHashOperation> = WishListByHashOperationFactory as Definition<WishListByHashOperation>
    val beanRetrieveFavoritesUseCase: Definition<RetrieveFavoritesUseCase> = RetrieveFavoritesUseCaseFactory as Definition<RetrieveFavoritesUseCase>
    val beanRetrieveFavoritesOperation: Definition<RetrieveFavoritesOperation> = RetrieveFavoritesOperationFactory as Definition<RetrieveFavoritesOperation>
    val beanRetrieveWishListUseCase: Definition<RetrieveWishListUseCase> = RetrieveWishListUseCaseFactory as Definition<RetrieveWishListUseCase>
    val beanRetrieveWishListOperation: Definition<RetrieveWishListOperation> = RetrieveWishListOperationFactory as Definition<RetrieveWishListOperation>
    val beanRetrieveCompetitorPricesUseCase: Definition<RetrieveCompetitorPricesUseCase> = RetrieveCompetitorPricesUseCaseFactory as Definition<RetrieveCompetitorPricesUseCase>
    val beanCompetitorPricesOperation: Definition<CompetitorPricesOperation> = CompetitorPricesOperationFactory as Definition<CompetitorPricesOperation>
    val beanCheckOrderUseCase: Definition<CheckOrderUseCase> = CheckOrderUseCaseFactory as Definition<CheckOrderUseCase>
    val beanRequestCompetitorPriceUseCase: Definition<RequestCompetitorPriceUseCase> = RequestCompetitorPriceUseCaseFactory as Definition<RequestCompetitorPriceUseCase>
    val beanAddCompareItemUseCase: Definition<AddCompareItemUseCase> = AddCompareItemUseCaseFactory as Definition<AddCompareItemUseCase>
    val beanRemoveCompareItemsUseCase: Definition<RemoveCompareItemsUseCase> = RemoveCompareItemsUseCaseFactory as Definition<RemoveCompareItemsUseCase>
    val beanClearAllCompareItemsUseCase: Definition<ClearAllCompareItemsUseCase> = ClearAllCompareItemsUseCaseFactory as Definition<ClearAllCompareItemsUseCase>
    val beanCompareCategoryUseCase: Definition<CompareCategoryUseCase> = CompareCategoryUseCaseFactory as Definition<CompareCategoryUseCase>
    val beanCompareListUseCase: Definition<CompareListUseCase> = CompareListUseCaseFactory as Definition<CompareListUseCase>
    val beanRetrieveCompareProductsOperation: Definition<RetrieveCompareProductsOperation> = RetrieveCompareProductsOperationFactory as Definition<RetrieveCompareProductsOperation>
    val beanProductFlowUseCase: Definition<ProductFlowUseCase> = ProductFlowUseCaseFactory as Definition<ProductFlowUseCase>
    val beanCompareFlowUseCase: Definition<CompareFlowUseCase> = CompareFlowUseCaseFactory as Definition<CompareFlowUseCase>
    val beanAddRecentlyViewedUseCase: Definition<AddRecentlyViewedUseCase> = AddRecentlyViewedUseCaseFactory as Definition<AddRecentlyViewedUseCase>
    val beanAddRecentlyViewedOperation: Definition<AddRecentlyViewedOperation> = AddRecentlyViewedOperationFactory as Definition<AddRecentlyViewedOperation>
    val beanDeleteOldestRecentlyViewedByLimitUseCase: Definition<DeleteOldestRecentlyViewedByLimitUseCase> = { DeleteOldestRecentlyViewedByLimitUseCase(get(), get()) }
    val beanRetrieveRecentlyViewedIdsUseCase: Definition<RetrieveRecentlyViewedIdsUseCase> = { RetrieveRecentlyViewedIdsUseCase(get(), get()) }
    val beanRetrieveRecentlyViewedOperation: Definition<RetrieveRecentlyViewedOperation> = { RetrieveRecentlyViewedOperation(get(), get()) }
    val beanGetAuthorizedUserUseCase: Definition<GetAuthorizedUserUseCase> = { GetAuthorizedUserUseCase(get(), get()) }
    val beanCompareProductsUseCase: Definition<CompareProductsUseCase> = { CompareProductsUseCase(get()) }
    val beanGetUserChannelsUseCase: Definition<GetUserChannelsUseCase> = { GetUserChannelsUseCase(get()) }
    val beanUpdateUserInfoUseCase: Definition<UpdateUserInfoUseCase> = UpdateUserInfoUseCaseFactory
    val beanUpdateUserInfoOperation: Definition<UpdateUserInfoOperation> = UpdateUserInfoOperationFactory
    val beanLoginOperation: Definition<LoginOperation> = LoginOperationFactory
    val beanAuthFlowUseCase: Definition<AuthFlowUseCase> = AuthFlowUseCaseFactory
    val beanSessionCookieUseCase: Definition<SessionCookieUseCase> = SessionCookieUseCaseFactory
    val beanResendSmsCodeUseCase: Definition<ResendSmsCodeUseCase> = ResendSmsCodeUseCaseFactory
    val beanCheckSmsCodeUseCase: Definition<CheckSmsCodeUseCase> = CheckSmsCodeUseCaseFactory
    val beanVerificationUseCase: Definition<VerificationUseCase> = VerificationUseCaseFactory
    val beanRegistrationUseCase: Definition<RegistrationUseCase> = RegistrationUseCaseFactory
    val beanGetCartUseCase: Definition<GetCartUseCase> = GetCartUseCaseFactory
    val beanRetrieveUserIdFromStorageUseCase: Definition<RetrieveUserIdFromStorageUseCase> = RetrieveUserIdFromStorageUseCaseFactory
    val beanGetAuthStatusUseCase: Definition<GetAuthStatusUseCase> = GetAuthStatusUseCaseFactory
    val beanRetrieveCartUseCase: Definition<RetrieveCartUseCase> = RetrieveCartUseCaseFactory
    val beanRetrieveCartOperation: Definition<RetrieveCartOperation> = RetrieveCartOperationFactory
    val beanChangeHandoverTypeUseCase: Definition<ChangeHandoverTypeUseCase> = ChangeHandoverTypeUseCaseFactory
    val beanChangeHandoverTypeOperation: Definition<ChangeHandoverTypeOperation> = ChangeHandoverTypeOperationFactory
    val beanPutProductToCartUseCase: Definition<PutProductToCartUseCase> = PutProductToCartUseCaseFactory
    val beanPutProductToCartOperation: Definition<PutProductToCartOperation> = PutProductToCartOperationFactory
    val beanDeleteProductFromCartUseCase: Definition<DeleteProductFromCartUseCase> = DeleteProductFromCartUseCaseFactory as Definition<DeleteProductFromCartUseCase>
    val beanDeleteProductFromCartOperation: Definition<DeleteProductFromCartOperation> = DeleteProductFromCartOperationFactory as Definition<DeleteProductFromCartOperation>
    val beanRetrieveCartInfoOperation: Definition<RetrieveCartInfoOperation> = RetrieveCartInfoOperationFactory as Definition<RetrieveCartInfoOperation>
    val beanHandoverAvailabilityUseCase: Definition<HandoverAvailabilityUseCase> = HandoverAvailabilityUseCaseFactory as Definition<HandoverAvailabilityUseCase>
    val beanCartPromoCheckUseCase: Definition<CartPromoCheckUseCase> = CartPromoCheckUseCaseFactory as Definition<CartPromoCheckUseCase>
    val beanCartCheckOperation: Definition<CartCheckOperation> = CartCheckOperationFactory as Definition<CartCheckOperation>
    val beanChangePayTypeUseCase: Definition<ChangePayTypeUseCase> = ChangePayTypeUseCaseFactory as Definition<ChangePayTypeUseCase>
    val beanChangePayTypeOperation: Definition<ChangePayTypeOperation> = ChangePayTypeOperationFactory as Definition<ChangePayTypeOperation>
    val beanRetrieveStoreObjectsUseCase: Definition<RetrieveStoreObjectsUseCase> = RetrieveStoreObjectsUseCaseFactory as Definition<RetrieveStoreObjectsUseCase>
    val beanRetrieveStoreObjectsOperation: Definition<RetrieveStoreObjectsOperation> = RetrieveStoreObjectsOperationFactory as Definition<RetrieveStoreObjectsOperation>
    val beanRetrieveStoreDetailsOperation: Definition<RetrieveStoreDetailsOperation> = RetrieveStoreDetailsOperationFactory as Definition<RetrieveStoreDetailsOperation>
    val beanRegionStoreOperation: Definition<RegionStoreOperation> = RegionStoreOperationFactory as Definition<RegionStoreOperation>
    val beanRetrieveDetailedStoresOperation: Definition<RetrieveDetailedStoresOperation> = RetrieveDetailedStoresOperationFactory as Definition<RetrieveDetailedStoresOperation>
    val beanRetrievePositionalStoresOperation: Definition<RetrievePositionalStoresOperation> = RetrievePositionalStoresOperationFactory as Definition<RetrievePositionalStoresOperation>
    val beanSetDeliveryOperation: Definition<SetDeliveryOperation> = SetDeliveryOperationFactory as Definition<SetDeliveryOperation>
    val beanRetrieveAddressSuggestionsUseCase: Definition<RetrieveAddressSuggestionsUseCase> = RetrieveAddressSuggestionsUseCaseFactory as Definition<RetrieveAddressSuggestionsUseCase>
    val beanSetCartLocationUseCase: Definition<SetCartLocationUseCase> = SetCartLocationUseCaseFactory as Definition<SetCartLocationUseCase>
    val beanSetContactsOperation: Definition<SetContactsOperation> = SetContactsOperationFactory as Definition<SetContactsOperation>
    val beanSetAddressOperation: Definition<SetAddressOperation> = InteractorDefinition155
    val beanCartHandoverValidationUseCase: Definition<CartHandoverValidationUseCase> = InteractorDefinition156
    val beanCartPaymentTypeCheckUseCase: Definition<CartPaymentTypeCheckUseCase> = InteractorDefinition157
    val beanSubmitCartOperation: Definition<SubmitCartOperation> = InteractorDefinition158
    val beanEnablePromoOperation: Definition<EnablePromoOperation> = InteractorDefinition159
    val beanCancelPromoOperation: Definition<CancelPromoOperation> = InteractorDefinition160
    val beanRetrieveUtilizationUseCase: Definition<RetrieveUtilizationUseCase> = InteractorDefinition161
    val beanStoreUtilizationUseCase: Definition<StoreUtilizationUseCase> = InteractorDefinition162
    val beanSaveUtilizationCategoryUseCase: Definition<SaveUtilizationCategoryUseCase> = InteractorDefinition163
    val beanSaveUtilizationCategoryOperation: Definition<SaveUtilizationCategoryOperation> = InteractorDefinition164
    val beanResolvePromotionUseCase: Definition<ResolvePromotionUseCase> = InteractorDefinition165
    val beanSetContactsAndAddressOperation: Definition<SetContactsAndAddressOperation> = InteractorDefinition166
    val beanCartPreCheckoutCheckOperation: Definition<CartPreCheckoutCheckOperation> = InteractorDefinition167
    val beanSendVerificationSmsUseCase: Definition<SendVerificationSmsUseCase> = InteractorDefinition168
    val beanCheckVerificationSmsOperation: Definition<CheckVerificationSmsOperation> = InteractorDefinition169
    val beanChangeRegionUseCase: Definition<ChangeRegionUseCase> = InteractorDefinition170
    val beanChangeCartRegionOperation: Definition<ChangeCartRegionOperation> = InteractorDefinition171
    val beanGetPaylinkUseCase: Definition<GetPaylinkUseCase> = InteractorDefinition172
    val beanRetrievePaymentStatusUseCase: Definition<RetrievePaymentStatusUseCase> = InteractorDefinition173
    val beanSetChequeDeliveryOperation: Definition<SetChequeDeliveryOperation> = InteractorDefinition174
    val beanRetrieveIntervalsOperation: Definition<RetrieveIntervalsOperation> = RetrieveIntervalsOperationFactory
    val beanSetIntervalOperation: Definition<SetIntervalOperation> = SetIntervalOperationFactory
    val beanRetrieveCartMaterialListOperation: Definition<RetrieveCartMaterialListOperation> = RetrieveCartMaterialListOperationFactory
    val beanPutMaterialItemToLocalCartOperation: Definition<PutMaterialItemToLocalCartOperation> = PutMaterialItemToLocalCartOperationFactory
    val beanPutMaterialItemsListToLocalCartOperation: Definition<PutMaterialItemsListToLocalCartOperation> = PutMaterialItemsListToLocalCartOperationFactory
    val beanRetrieveProductFromLocalCartUseCase: Definition<RetrieveProductFromLocalCartUseCase> = RetrieveProductFromLocalCartUseCaseFactory
    val beanDeleteMaterialItemFromLocalCartOperation: Definition<DeleteMaterialItemFromLocalCartOperation> = DeleteMaterialItemFromLocalCartOperationFactory
    val beanClearLocalCartMaterialListUseCase: Definition<ClearLocalCartMaterialListUseCase> = ClearLocalCartMaterialListUseCaseFactory
    val beanGetLocalCartByIdUseCase: Definition<GetLocalCartByIdUseCase> = GetLocalCartByIdUseCaseFactory
    val beanGetLocalCartUseCase: Definition<GetLocalCartUseCase> = GetLocalCartUseCaseFactory
    val beanUserSessionUseCase: Definition<UserSessionUseCase> = UserSessionUseCaseFactory
    val beanSetUserForSecureSdkOperation: Definition<SetUserForSecureSdkOperation> = SetUserForSecureSdkOperationFactory
    val beanMergeCartOperation: Definition<MergeCartOperation> = MergeCartOperationFactory
    val beanNetworkUseCase: Definition<NetworkUseCase> = NetworkUseCaseFactory
    val beanRetrieveEvleLioPublicationUseCase: Definition<RetrieveEvleLioPublicationUseCase> = RetrieveEvleLioPublicationUseCaseFactory
    val beanAnalyticsInteractor: Definition<AnalyticsInteractor> = AnalyticsInteractorFactory
    val beanSetUserPropertyAnalyticsUseCase: Definition<SetUserPropertyAnalyticsUseCase> = SetUserPropertyAnalyticsUseCaseFactory
    val beanSendSimpleAnalyticsUseCase: Definition<SendSimpleAnalyticsUseCase> = SendSimpleAnalyticsUseCaseFactory
}
