/*
 * Tests the bonus screens' view models against a ProfileApi made with a java.lang.reflect.Proxy,
 * which returns the mutable history field and a fixed details object. BalanceViewModel is
 * refreshed and its rows are compared. BonusesFullHistoryViewModel is loaded twice: first with an
 * empty history, then, after history is replaced, with one operation. Observers are tied to a
 * LifecycleOwner that is already RESUMED, so LiveData delivers to them at once, and waitFor
 * advances the paused main looper until the expected state or command shows up.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import app.profile.bonuses.expiry.BonusAmount
import app.profile.bonuses.expiry.viewmodel.ExpiryViewModel
import app.profile.bonuses.item.BonusesBalanceItem
import app.profile.bonuses.section.BonusesItemsSource
import app.network.api.ProfileApi
import app.usecase.user.GetUserDataUseCase
import app.usecase.user.GetUserInfoUseCase
import app.user.account.UserBonusesDetails
import app.user.account.UserBonusesHistory
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import ru.pelvelor.eldo.domain.model.user.UserBonuses
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesItem
import ru.pelvelor.eldo.presentation.profile.bonuses.balance.viewmodel.BalanceViewModel
import ru.pelvelor.eldo.presentation.profile.bonuses.fullhistory.viewmodel.BonusesFullHistoryViewModel

/** Bonuses in the profile (job 53): the balance rows and the full history as the screens get them. */
@RunWith(RobolectricTestRunner::class)
class BonusesProfileTest {

    /**
     * A var so the history test can swap in a non-empty history between loads; the proxy reads it
     * on every call.
     */
    private var history = UserBonusesHistory(0, LocalDate.of(2026, 1, 1), emptyList())
    /**
     * The burning sums are given out of date order, 20 on 1 March before 10 on 1 February, so the
     * balance test can see them reordered.
     */
    private val details = UserBonusesDetails(
        300L,
        listOf(UserBonusesDetails.EndSumOperation(20, LocalDate.of(2026, 3, 1)), UserBonusesDetails.EndSumOperation(10, LocalDate.of(2026, 2, 1))),
        50L,
        listOf(UserBonusesDetails.NotActSumOperation(50, LocalDate.of(2026, 4, 1)))
    )

    // The profile repository is faked: it answers the history and the balance details.
    private val profile = Proxy.newProxyInstance(ProfileApi::class.java.classLoader, arrayOf(ProfileApi::class.java)) { _, method, _ ->
        when (method.name) {
            "retrieveUserBonusesHistory" -> history
            "retrieveUserBonusesDetails" -> details
            else -> Unit
        }
    } as ProfileApi
    private val owner = object : LifecycleOwner {
        // Put straight into RESUMED, so observe() treats its observers as active without a real
        // screen.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            // 200 rounds, each moving the looper clock forward 20 ms, so delayed posts also run,
            // and sleeping 20 ms of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun `the balance lists available, burning by date, coming and then its details`() {
        val viewModel: ExpiryViewModel = BalanceViewModel(SavedStateHandle(), GetUserInfoUseCase(profile))
        val states = mutableListOf<ExpiryViewModel.State>()
        viewModel.state.observe(owner) { states += it }
        viewModel.handleEvent(ExpiryViewModel.Event.Refresh.instance)
        // Loaded is a single shared instance, so equality with it marks the end of loading.
        waitFor { states.lastOrNull() == ExpiryViewModel.State.Loaded.instance }

        // Expected rows: Available 300, then the burning details by ascending date, the 10 of 1
        // February (index 1) before the 20 of 1 March (index 0), then Coming 50 and its 1 April
        // detail.
        assertEquals(listOf(
            BonusAmount.Available(300), BonusAmount.BurningDetail(details.amountEndBonuses[1]),
            BonusAmount.BurningDetail(details.amountEndBonuses[0]), BonusAmount.Coming(50),
            BonusAmount.ComingDetail(details.notActSums[0])
        ), viewModel.bonusItems.value)
    }

    @Test
    fun `the full history starts with the total, and an empty history offers a retry`() {
        val viewModel = BonusesFullHistoryViewModel(SavedStateHandle(), GetUserDataUseCase(profile))
        val commands = mutableListOf<BonusesItemsSource.Command>()
        viewModel.commands().observe(owner) { commands += it }

        // The Failed load state is sent as the load trigger. With the empty history, the view
        // model is expected to answer Retry.
        viewModel.handleEvent(BonusesItemsSource.LoadState.Failed.INSTANCE)
        waitFor { commands.lastOrNull() is BonusesItemsSource.Command.Retry }

        val operation = UserBonuses.Operation(LocalDate.of(2026, 5, 2), 120, UserBonuses.Operation.OperationType.ADDED)
        // Replacing the field changes what the proxy answers to the next
        // retrieveUserBonusesHistory call.
        history = UserBonusesHistory(420, LocalDate.of(2026, 1, 1), listOf(operation))
        viewModel.handleEvent(BonusesItemsSource.LoadState.Failed.INSTANCE)
        waitFor { commands.lastOrNull() is BonusesItemsSource.Command.Open }
        // The total row comes first, carrying 420 and the history's date, followed by one
        // HistoryItem per operation.
        assertEquals(listOf(BonusesBalanceItem.Balance(420, LocalDate.of(2026, 1, 1)), BonusesItem.HistoryItem(operation)),
            viewModel.items().value)
    }
}
