/*
 * Provides a Callable whose call throws NullPointerException every time and never returns a value.
 */
package com.bratano.myAIApp.features.holidaycalander.data.source.local

import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "NAME_SHADOWING")
internal class ThrowingCallable : Callable<Any> {
  public override fun call(): Any {
    throw java.lang.NullPointerException()
  }
}
