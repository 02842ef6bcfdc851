/*
 * A Callable whose call throws NullPointerException every time instead of returning.
 */
package com.bratano.myAIApp.features.footer.data.source.local

import java.util.concurrent.Callable

internal class FooterDaoEmptyCallable : Callable<Unit?> {
  public override fun call() {
    throw NullPointerException()
  }
}
