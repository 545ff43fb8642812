package ru.pelvelor.eldo.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The view models of the screens that [viewModelsModule] does not list: splash, main, region,
 * feed, content, catalog, auth, cart, checkout, favorites, compare, product extras, profile,
 * utilization, insurance, scanner and the widgets. Each type is registered once.
 */
val screenViewModelsModule = module {
    viewModel(definition = CategoryViewModelDefinition)
    viewModel(definition = NavigationViewModelDefinition)
    viewModel(definition = ViewModelDefinition70)
    viewModel(definition = ViewModelDefinition65)
    viewModel(definition = ViewModelDefinition73)
    viewModel(definition = ViewModelDefinition67)
    viewModel(definition = ViewModelDefinition66)
    viewModel(definition = ViewModelDefinition71)
    viewModel(definition = ViewModelDefinition68)
    viewModel(definition = ViewModelDefinition69)
    viewModel(definition = bonusesChooserViewModelFactory)
    viewModel(definition = confirmBonusesViewModelFactory)
    viewModel(definition = bonusesSmsConfirmationViewModelFactory)
    viewModel(definition = creditDeletePositionsViewModelFactory)
    viewModel(definition = DeliveryPartiallyAvailableViewModelDefinition)
    viewModel(definition = ViewModelDefinition74)
    viewModel(definition = childCatalogViewModelFactory)
    viewModel(definition = catalogViewModelFactory)
    viewModel(definition = ChequeDeliveryViewModelDefinition)
    viewModel(definition = addressSearchViewModelFactory)
    viewModel(definition = locationSearchViewModelFactory)
    viewModel(definition = deliveryDataMainViewModelFactory)
    viewModel(definition = pickupContactDataViewModelFactory)
    viewModel(definition = deliveryDateViewModelFactory)
    viewModel(definition = deliveryTimeViewModelFactory)
    viewModel(definition = paymentTypeViewModelFactory)
    viewModel(definition = selectStoreViewModelFactory)
    viewModel(definition = ThankYouPageViewModelDefinition)
    viewModel(definition = checkoutViewModelFactory)
    viewModel(definition = WebViewModelDefinition)
    viewModel(definition = EvleLioViewModelDefinition)
    viewModel(definition = ErrorHandlingViewModelDefinition)
    viewModel(definition = ViewModelDefinition63)
    viewModel(definition = ViewModelDefinition64)
    FavoritesCommonViewModelDefinition()
    DeleteWishListViewModelDefinition()
    EditWishListItemViewModelDefinition()
    FavoritesListViewModelDefinition()
    MenuWishListViewModelDefinition()
    EditWishListViewModelDefinition()
    WishListViewModelDefinition()
    viewModel(definition = ViewModelDefinition60)
    viewModel(definition = ViewModelDefinition62)
    viewModel(definition = ViewModelDefinition61)
    viewModel(definition = FeedViewModelDefinition)
    viewModel(definition = ViewModelDefinition76)
    viewModel(definition = ViewModelDefinition75)
    viewModel(definition = ViewModelDefinition7)
    viewModel(definition = PaymentViewModelDefinition)
    ProductAccessoriesViewModelDefinition()
    ProductCreditInfoViewModelDefinition()
    GbpListViewModelDefinition()
    GbpListNotAvailableViewModelDefinition()
    viewModel(definition = GbpRequestViewModelDefinition)
    ProductServicesViewModelDefinition()
    viewModel(definition = BalanceViewModelDefinition)
    viewModel(definition = BonusesFullHistoryViewModelDefinition)
    viewModel(definition = BonusesViewModelDefinition)
    viewModel(definition = LogoutViewModelDefinition)
    viewModel(definition = ProfileMainViewModelDefinition)
    viewModel(definition = NotificationsViewModelDefinition)
    viewModel(definition = OrdersViewModelDefinition)
    viewModel(definition = MainStoresViewModelDefinition)
    viewModel(definition = SupportViewModelDefinition)
    SelectRegionViewModelDefinition()
    ScannerViewModelDefinition()
    SplashViewModelDefinition()
    viewModel(definition = utilizationCategoriesViewModelFactory)
    viewModel(definition = utilizationProductChooserViewModelFactory)
    CompareSmartImageViewModelDefinition()
    FavoritesImageSmartViewModelDefinition()
}

/**
 * The modules that AppModules appends after its fixed core modules.
 */
val allModules: List<Module> = listOf(screenViewModelsModule)
