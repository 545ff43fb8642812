/*
 * Abstract activity base that fixes BaseActivity's type arguments to Unit and EmptyViewModel.
 */
package ru.pelvelor.eldo.presentation.base.empty

import app.base.presentation.BaseActivity
import app.presentation.empty.EmptyViewModel

abstract class EmptyBaseActivity : BaseActivity<Unit, EmptyViewModel>() {

    /**
     * Every subclass gets the same single EmptyViewModel object, not a new instance.
     */
    override val viewModel by lazy { EmptyViewModel }

}
