/*
 * Calling invoke always throws NullPointerException; it never returns a value.
 */
package ru.pelvelor.eldo.presentation.product.productcard

class PostSharedDataStub1 protected constructor() : () -> Any? {
  override fun invoke(): Any? {
    throw NullPointerException()
  }
}
