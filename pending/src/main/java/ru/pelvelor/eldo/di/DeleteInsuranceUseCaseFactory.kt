package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import n1.a.b.i.a

import org.koin.core.scope.Scope

import app.network.api.CartApi

import app.cart.usecase.DeleteInsuranceUseCase

object DeleteInsuranceUseCaseFactory :
    Function2<Scope, a, DeleteInsuranceUseCase> {
    override fun invoke(scope: Scope, parametersHolder: a): DeleteInsuranceUseCase {
        val api = scope.get<CartApi>()
        // The named argument binds to the cartApi parameter, so reordering constructor parameters
        // does not break this call.
        return DeleteInsuranceUseCase(cartApi = api)
    }
}
