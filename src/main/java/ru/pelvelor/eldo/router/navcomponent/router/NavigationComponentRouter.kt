/*
 * Routes navigation commands to a NavController that subclasses supply. handle() tags forward
 * moves with the caller's screen info and queues each command into an actor bound to the lifecycle
 * scope. The actor starts on first use and passes commands to handleCommand, which maps them to
 * navigate, popBackStack or navigateUp.
 */
package ru.pelvelor.eldo.router.navcomponent.router

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.DestinationScreenRoute
import app.navigation.NavDirection
import app.navigation.core.CommandHandler
import app.navigation.core.Route
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import ru.pelvelor.eldo.domain.analytics.ScreenInfo
import timber.log.Timber

abstract class NavigationComponentRouter(
    protected val lifecycleOwner: LifecycleOwner,
    protected val supportFragmentManager: FragmentManager,
) : CommandHandler<Route> {

    // Each received command is handled in its own coroutine; failures are only logged.
    private val commandChannel: SendChannel<Route> =
        lifecycleOwner.lifecycleScope.actor(capacity = Channel.UNLIMITED, start = CoroutineStart.LAZY) {
            consumeEach { command ->
                launch {
                    try {
                        handleCommand(command)
                    } catch (t: Throwable) {
                        Timber.e(t)
                    }
                }
            }
        }

    override fun handle(command: Route, screenInfo: ScreenInfo?): Boolean {
        // Once the actor channel is closed, commands are refused and false is returned rather than
        // queued.
        if (commandChannel.isClosedForSend) {
            Timber.d("Command channel is closed for send.")
            return false
        }
        // Only a DestinationRoute whose screen is a NavDirection gets the caller's screen info,
        // stored under "prevScreenInfo" in the direction's own arguments before queuing.
        if (command is DestinationRoute) {
            val direction = command.screen as? NavDirection
            if (screenInfo != null && direction != null) {
                direction.arguments.putSerializable("prevScreenInfo", screenInfo)
            }
        }
        // With unlimited capacity, trySend fails only on a closed channel, so true means queued,
        // not that navigation happened.
        return commandChannel.trySend(command).isSuccess
    }

    open suspend fun handleCommand(command: Route) {
        when (command) {
            is DestinationRoute -> {
                val screen = command.screen
                // A null controller makes this a silent no-op.
                navController?.navigate(
                    screen.actionId,
                    screen.arguments,
                    screen.navOptions
                )
            }
            is DestinationScreenRoute -> {
                // With inclusive true, the popUpTo destination is popped too; a screen without
                // options (CartDirection) is popped back to, and stays.
                val navOptions = command.screen.navOptions
                // Without navOptions, this pops back to the screen's own destinationId and keeps
                // it.
                navController?.popBackStack(navOptions?.popUpTo ?: command.screen.destinationId, navOptions?.isPopUpToInclusive ?: false)
            }
            is BackRoute -> {
                val controller = navController ?: return
                controller.navigateUp()
            }
        }
    }

    /**
     * Read afresh for every command, so a null value drops only that command.
     */
    abstract val navController: NavController?
}
