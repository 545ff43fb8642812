/*
 * Maps each sync command to a domain operation, with every branch run through runSafely from the
 * base class. Start awaits the favorites sync and Stop waits for the cart material list operation.
 * Reset and Cancel instead collect flows of network state and of the signed-in user, handing this
 * view model to each collector.
 */
package ru.pelvelor.eldo.service.sync.viewmodel

import app.feed.network.NetworkUseCase
import app.auth.usecase.AuthFlowUseCase
import app.sync.command.NonNullUserFlow
import app.sync.command.SyncCommands
import app.sync.command.SyncStatusCollector
import app.sync.command.SyncToggleCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveCartMaterialListOperation
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncOperation
import ru.pelvelor.eldo.extensions.asyncInvoke
import ru.pelvelor.eldo.service.base.BaseServiceViewModel
import timber.log.Timber

internal class SyncServiceViewModel(
    private val favoritesSyncOperation: FavoritesSyncOperation,
    private val observeNetworkStateUseCase: NetworkUseCase,
    private val retrieveUserInfoUseCase: AuthFlowUseCase,
    private val retrieveCartMaterialListOperation: RetrieveCartMaterialListOperation,
) :
    BaseServiceViewModel<SyncCommands.SyncCommand>(), SyncCommands {
    
    init {
        // Accepting both commands at construction starts the network and user collectors without
        // any outside caller having to send them.
        accept(SyncCommands.SyncCommand.Reset.INSTANCE)
        accept(SyncCommands.SyncCommand.Cancel.INSTANCE)
    }
    
    override suspend fun handle(event: SyncCommands.SyncCommand) {
        when (event) {
            is SyncCommands.SyncCommand.Start -> runSafely {
                // await() suspends the handler until the sync finishes, so its failure is raised
                // here inside runSafely.
                favoritesSyncOperation.execute(this, Unit).await()
            }
            
            is SyncCommands.SyncCommand.Stop -> runSafely {
                retrieveCartMaterialListOperation.asyncInvoke(
                    this
                ).join()
            }
            
            is SyncCommands.SyncCommand.Reset -> runSafely {
                observeNetworkStateUseCase.execute(this, Unit)
                    .collect(SyncToggleCollector(this@SyncServiceViewModel))
            }
            
            is SyncCommands.SyncCommand.Cancel -> runSafely {
                // distinctUntilChanged drops a user equal to the previous one, so
                // SyncStatusCollector sees only changes.
                NonNullUserFlow(retrieveUserInfoUseCase.execute(this, Unit))
                    .distinctUntilChanged()
                    .collect(SyncStatusCollector(this@SyncServiceViewModel))
            }
        }
    }
    
    override fun handleError(event: SyncCommands.SyncCommand, exception: Throwable) {
        Timber.tag("FavoritesSyncServiceVM")
            .e("error: event - $event, exception - $exception")
    }
}
