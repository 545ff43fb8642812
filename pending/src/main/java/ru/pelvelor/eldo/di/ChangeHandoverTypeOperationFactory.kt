package ru.pelvelor.eldo.di

import app.cart.usecase.ChangeHandoverTypeUseCase
import app.cart.usecase.GetCartUseCase
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.ChangeHandoverTypeOperation

object ChangeHandoverTypeOperationFactory :
    Function2<Scope, a, ChangeHandoverTypeOperation> {
    override fun invoke(scope: Scope, parameters: a): ChangeHandoverTypeOperation {
        // Pairs GetCartUseCase with ChangeHandoverTypeUseCase; ChangeHandoverTypeUseCaseFactory
        // supplies the latter with CartApi.
        return ChangeHandoverTypeOperation(
            getCartUseCase = scope.b(GetCartUseCase::class, null, null),
            changeHandoverTypeUseCase = scope.b(ChangeHandoverTypeUseCase::class, null, null)
        )
    }
}
