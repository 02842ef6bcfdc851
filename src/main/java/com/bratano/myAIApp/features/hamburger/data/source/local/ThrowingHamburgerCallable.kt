/*
 * A Callable whose call throws NullPointerException every time and never returns a value.
 */
package com.bratano.myAIApp.features.hamburger.data.source.local

import java.util.concurrent.Callable

internal class ThrowingHamburgerCallable : Callable<Any> {
  public override fun call(): Any {
    throw NullPointerException()
  }
}
