/*
 * Loads the signed-in user and their bonus data, turns them into an ordered list of adapter items
 * for the bonuses screen, and publishes that list with a view state. At construction a Pressed
 * event is sent, and its handler collects the user stream. For each emitted user, loadData posts
 * Loading, awaits the bonuses and calls buildItems. The other events mostly post navigation routes
 * or a presenter effect. The mutable fields user and userBonuses are written by the loaders and
 * read by buildItems.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.config.access.RemoteConfigReader
import app.usecase.user.GetUserBasketUseCase
import app.auth.usecase.AuthFlowUseCase
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection.BalanceDirection
import app.navigation.NavDirection.BonusesDescriptionDirection
import app.navigation.NavDirection.BonusesFullHistoryDirection
import app.navigation.NavDirection.LoyaltyDescriptionDirection
import app.navigation.NavDirection.WebDirection
import app.base.presentation.BaseEventViewModel
import app.profile.bonuses.adapter.BonusComparator
import app.profile.bonuses.userflow.BonusesScreen
import app.web.ui.WebFragmentArgs
import app.mapping.navigateTo
import app.mapping.sendPresenterEvent
import ru.pelvelor.eldo.extensions.asyncInvoke
import kotlinx.coroutines.flow.collect
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.user.User
import ru.pelvelor.eldo.domain.model.user.UserBonuses
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesItem
import timber.log.Timber

internal class BonusesViewModel(
    savedState: SavedStateHandle,
    private val retrieveUserInfoUseCase: AuthFlowUseCase,
    private val retrieveUserBonusesUseCase: GetUserBasketUseCase,
    private val remoteConfigInteractor: RemoteConfigReader
) : BaseEventViewModel<BonusesScreen.Event, BonusesScreen.Effect>(savedState), BonusesScreen {

    /**
     * Lazy, so the remote config is read on first use, when an additional item is clicked, and the
     * value is kept for the life of this view model.
     */
    private val docLoyaltyProgramRules by lazy {
        remoteConfigInteractor.getStringValue("doc_loyalty_program_rules")
    }

    private val loyaltyProgramBenefits by lazy {
        remoteConfigInteractor.getStringValue("loyalty_program_benefits")
    }

    /**
     * Public and mutable so this class can post to it, while state() hands observers a read-only
     * LiveData view.
     */
    val state: MutableLiveData<BonusesScreen.ViewState> = MutableLiveData()
    val items: MutableLiveData<List<BonusesItem>> = MutableLiveData()

    override fun state(): LiveData<BonusesScreen.ViewState> = state

    override fun items(): LiveData<List<BonusesItem>> = items

    /**
     * Set on each emission of the user stream, and only its cardNumber is read here.
     */
    var user: User? = null
    private var userBonuses: UserBonuses? = null

    /**
     * The Pressed handler is the one that starts collecting the user, so loading begins as soon as
     * the view model is created.
     */
    init {
        handleEvent(BonusesScreen.Event.Pressed.INSTANCE)
    }

    /**
     * Posting Empty replaces the Loading state that loadData set before the failure.
     */
    override fun handleError(event: BonusesScreen.Event, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        state.postValue(BonusesScreen.ViewState.Empty.INSTANCE)
    }

    fun buildItems() {
        fun buildBalanceItems(bonuses: UserBonuses): List<BonusesItem> {
            // A null user or card number drops the whole balance section, including its Header.
            val user = user?.cardNumber ?: return emptyList()
            // Null sums count as zero: act=null and notAct=0 give only Header, while act=150 gives
            // Balance followed by ShowAll.
            return if ((bonuses.amountActSum ?: 0L) == 0L && (bonuses.amountNotActSum ?: 0L) == 0L) {
                listOf(BonusesItem.Header)
            } else {
                listOf(
                    BonusesItem.Balance(bonuses, user),
                    BonusesItem.ShowAll
                )
            }
        }

        // LoyaltyUnavailable and LoyaltyProgress always come first, followed by the known levels
        // in BonusComparator order.
        fun buildLoyaltyItems(bonuses: UserBonuses): List<BonusesItem> {
            return listOf(
                BonusesItem.Loyalty.LoyaltyUnavailable,
                BonusesItem.Loyalty.LoyaltyProgress(bonuses)
            ) + bonuses.levelsInfo.filter {
                it.loyLevel != UserBonuses.LoyLevel.UNKNOWN
            }.sortedWith(BonusComparator()).map {
                BonusesItem.Loyalty.LoyaltyLevel(it)
            }
        }

        fun buildHistoryItems(bonuses: UserBonuses): List<BonusesItem> {
            // A null history leaves out the whole history section, while an empty one still shows
            // a title with the flag set to true.
            val history = bonuses.historyShort ?: return emptyList()
            val historyItems = history.map {
                BonusesItem.HistoryItem(it)
            }

            // For entries A and B this yields HistoryTitle, A, Footer, B, Empty.
            return if (historyItems.isEmpty()) {
                listOf(BonusesItem.HistoryTitle(true))
            } else {
                // Entries are separated by footers, with none after the last one
                listOf<BonusesItem>(BonusesItem.HistoryTitle()) +
                    historyItems.map { listOf(it, BonusesItem.Footer) }
                        .flatten()
                        .dropLast(1) +
                    BonusesItem.Empty
            }
        }

        // Each section checks userBonuses again. If it is null the list is still built but is
        // never posted.
        val list = mutableListOf<BonusesItem>().apply {
            // Balance
            userBonuses?.also { bonuses ->
                addAll(buildBalanceItems(bonuses))
            }

            // Loyalty
            userBonuses?.also { bonuses ->
                addAll(buildLoyaltyItems(bonuses))
            }

            // History
            userBonuses?.also { bonuses ->
                addAll(buildHistoryItems(bonuses))
            }

            // These tail items are added on every build, whether or not bonuses are present.
            add(BonusesItem.Loading)
            add(
                BonusesItem.AdditionalItem(
                    type = BonusesItem.AdditionalItem.Type.ADVANTAGES,
                    textResId = R.string.bonuses_loyalty_program_advantages
                )
            )
            add(BonusesItem.Footer)
            add(
                BonusesItem.AdditionalItem(
                    type = BonusesItem.AdditionalItem.Type.RULES,
                    textResId = R.string.bonuses_loyalty_program_rules
                )
            )
        }

        // Items are posted before state, so the item list is already queued when the state
        // switches to Content.
        if (userBonuses != null) {
            items.postValue(list)
            state.postValue(BonusesScreen.ViewState.Content.INSTANCE)
        }
    }

    override suspend fun processEvent(event: BonusesScreen.Event) {
        when (event) {
            is BonusesScreen.Event.Refresh -> {
                routes.postValue(BackRoute.instance)
            }
            is BonusesScreen.Event.Pressed -> {
                longRunning {
                    // collect keeps running while the flow emits, and each new user triggers a
                    // fresh bonuses load.
                    retrieveUserInfoUseCase.asyncInvoke(viewModelScope).collect { user ->
                        this@BonusesViewModel.user = user as User?

                        loadData()
                    }
                }
            }
            is BonusesScreen.Event.Dismissed -> {
                // Reloads only while no bonuses have been stored, so an earlier successful result
                // is not fetched again.
                if (userBonuses == null) {
                    longRunning {
                        loadData()
                    }
                }
            }
            is BonusesScreen.Event.Closed -> {
                routes.postValue(DestinationRoute(BonusesDescriptionDirection.INSTANCE))
            }
            is BonusesScreen.Event.Retried -> {
                routes.postValue(DestinationRoute(BalanceDirection.INSTANCE))
            }
            is BonusesScreen.Event.Loaded -> {
                routes.postValue(DestinationRoute(BonusesFullHistoryDirection.INSTANCE))
            }
            is BonusesScreen.Event.AdditionalItemClicked -> {
                // Both item types are covered: advantages open a web page, and rules send an
                // OpenPdf effect with the configured document.
                when (event.item.type) {
                    BonusesItem.AdditionalItem.Type.ADVANTAGES -> {
                        navigateTo(
                            WebDirection(
                                WebFragmentArgs(
                                    loyaltyProgramBenefits
                                ).toBundle()
                            )
                        )
                    }
                    BonusesItem.AdditionalItem.Type.RULES -> {
                        sendPresenterEvent(BonusesScreen.Effect.OpenPdf(docLoyaltyProgramRules))
                    }
                }
            }
            is BonusesScreen.Event.LoyaltyCardClicked -> {
                routes.postValue(DestinationRoute(LoyaltyDescriptionDirection.INSTANCE))
            }

            else -> Unit
        }
    }

    /**
     * The steps run in order: post Loading, await bonuses, then rebuild. If await throws,
     * userBonuses keeps its previous value and buildItems is not reached.
     */
    private suspend fun loadData() {
        state.postValue(BonusesScreen.ViewState.Loading.INSTANCE)
        // A null result sets userBonuses to null, so buildItems posts nothing and the state stays
        // Loading.
        userBonuses = retrieveUserBonusesUseCase.asyncInvoke(viewModelScope).await() as UserBonuses?
        buildItems()
    }
}
