/*
 * A function object with no arguments whose invoke always throws NullPointerException.
 */
package ru.pelvelor.eldo.extension

class PostSharedDataViewModelLambda1 : () -> Any {
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
