/*
 * Koin definition that builds LogoutOperation from LogoutUseCase, UserSessionUseCase and
 * ClearLocalCartMaterialListUseCase, each resolved from the container when the operation is
 * requested.
 */
package ru.pelvelor.eldo.di

import app.secure.usecase.UserSessionUseCase
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.domain.usecase.auth.LogoutOperation
import ru.pelvelor.eldo.domain.usecase.auth.LogoutUseCase
import ru.pelvelor.eldo.domain.usecase.cart.ClearLocalCartMaterialListUseCase

val LogoutOperationDefinition: Definition<LogoutOperation> = { LogoutOperation(get<LogoutUseCase>(), get<UserSessionUseCase>(), get<ClearLocalCartMaterialListUseCase>()) }
