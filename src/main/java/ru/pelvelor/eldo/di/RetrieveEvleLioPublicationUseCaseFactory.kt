/*
 * Provides RetrieveEvleLioPublicationUseCase to Koin, handing the scope's ContentApi to the
 * constructor parameter named contentRepository, so the use case reaches content through that API.
 */
package ru.pelvelor.eldo.di

import app.network.api.ContentApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.content.RetrieveEvleLioPublicationUseCase

object RetrieveEvleLioPublicationUseCaseFactory : Function2<Scope, DefinitionParameters, RetrieveEvleLioPublicationUseCase> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): RetrieveEvleLioPublicationUseCase {
        return RetrieveEvleLioPublicationUseCase(
            contentRepository = p1.get<ContentApi>()
        )
    }
}
