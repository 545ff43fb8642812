/*
 * Runs the notification settings view model against a proxy ProfileApi that serves the channels,
 * throws on save while saveFails is set, and records each saved query. A single test first loads
 * the channels. It then makes a change whose save fails and must be rolled back, and finally makes
 * a change that must be saved. Every step waits through waitFor.
 */
package ru.pelvelor.eldo.presentation.profile.notifications

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.api.ProfileApi
import app.profile.notifications.NotificationsViewModel2.Action
import app.profile.notifications.NotificationsViewModel2.NotificationsState
import app.user.account.UserChannels
import app.usecase.user.GetUserChannelsUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.pelvelor.eldo.domain.usecase.profile.SetUserChannelsUseCase
import ru.pelvelor.eldo.presentation.profile.notifications.viewmodel.NotificationsViewModel

/** Notification settings (job 55): the switches show the saved channels, a change is saved, a failed save is rolled back. */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobTest {

    /**
     * Served by getUserChannels; the test expects (true, false, true) to load as the state held in
     * loaded.
     */
    private var channels = UserChannels(true, false, true)
    private var saveFails = false
    private val saved = mutableListOf<SetUserChannelsUseCase.SetChannelsQuery>()

    // The profile repository is a small fake of its contract (the channels of a signed-in user).
    private val profile = Proxy.newProxyInstance(ProfileApi::class.java.classLoader, arrayOf(ProfileApi::class.java)) { _, method, args ->
        when (method.name) {
            "getUserChannels" -> channels
            "setUserChannels" -> {
                // An unchecked exception thrown from the handler reaches the caller unchanged. It
                // is thrown before the query is recorded, so a failed save never lands in saved.
                if (saveFails) throw IllegalStateException("offline")
                (args[0] as SetUserChannelsUseCase.SetChannelsQuery).also { saved += it }
                Unit
            }
            else -> null
        }
    } as ProfileApi

    private val viewModel = NotificationsViewModel(SavedStateHandle(), GetUserChannelsUseCase(profile), SetUserChannelsUseCase(profile))

    /**
     * Up to 200 rounds of idling the main looper and sleeping 25 ms, about five seconds, before
     * the test fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun `the saved channels are shown, a change is saved and a failed save puts the switches back`() {
        viewModel.handleEvent(Action.CloseClick.INSTANCE)
        val loaded = NotificationsState(false, true, true, false, false)
        waitFor { viewModel.state.value == loaded }

        saveFails = true
        viewModel.handleEvent(Action.StateChanged(NotificationsState(true, true, true, false, false), false))
        waitFor { viewModel.errors.value != null }
        // The failed save must leave the state at the loaded value, not at the state that was
        // sent.
        assertEquals(loaded, viewModel.state.value)

        saveFails = false
        val callOff = NotificationsState(false, true, false, false, false)
        viewModel.handleEvent(Action.StateChanged(callOff, true))
        waitFor { saved.isNotEmpty() && viewModel.state.value == callOff }
        // single() also proves the failed attempt left no entry; callOff has to become call off,
        // email off, sms on.
        assertEquals(SetUserChannelsUseCase.SetChannelsQuery(callOk = false, emailOk = false, smsOk = true), saved.single())
    }
}
