package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation.core.CommandHandler
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.parameter.parametersOf
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.EldoApp
import ru.pelvelor.eldo.EldoAppRule
import ru.pelvelor.eldo.EldoTestRunner

/** P19: every definition of the app's Koin modules (AppModules, as EldoApp starts them) resolves. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class ModulesCheckTest {

    @get:Rule
    val app = EldoAppRule()

    @Test
    fun `every definition resolves`() {
        val koin = KoinContextHandler.get()
        val failures = koin._scopeRegistry.rootScope._scopeDefinition.definitions
            // routers take the live activity or fragment that hosts them: the start test runs them
            .filterNot { it.primaryType == CommandHandler::class }
            .mapNotNull { definition ->
                // a view model takes its screen's arguments Bundle, or a SavedStateHandle made from them
                val failure = listOf(Bundle(), SavedStateHandle()).map { arguments ->
                    runCatching {
                        koin.get<Any>(definition.primaryType, definition.qualifier) {
                            if (ViewModel::class.java.isAssignableFrom(definition.primaryType.java)) parametersOf(arguments) else parametersOf()
                        }
                    }.exceptionOrNull() ?: return@mapNotNull null
                }.first()
                // a missing binding or a parameter of the wrong type; a definition may still refuse
                // the empty arguments of this check (a screen's required argument)
                val cause = generateSequence(failure) { it.cause }
                    .firstOrNull { it is NoBeanDefFoundException || it is ClassCastException } ?: return@mapNotNull null
                "$definition: $cause"
            }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
