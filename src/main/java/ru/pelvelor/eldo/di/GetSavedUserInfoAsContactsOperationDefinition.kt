/*
 * Koin definition that builds GetSavedUserInfoAsContactsOperation, resolving AuthChecker and
 * GetAuthStatusUseCase from the container each time the operation is requested.
 */
package ru.pelvelor.eldo.di

import app.config.access.AuthChecker
import app.cart.usecase.GetAuthStatusUseCase
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.domain.usecase.profile.GetSavedUserInfoAsContactsOperation

val GetSavedUserInfoAsContactsOperationDefinition: Definition<GetSavedUserInfoAsContactsOperation> = { GetSavedUserInfoAsContactsOperation(get<AuthChecker>(), get<GetAuthStatusUseCase>()) }
