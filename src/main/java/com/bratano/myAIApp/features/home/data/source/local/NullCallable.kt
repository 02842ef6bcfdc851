/*
 * A Callable whose every call throws a NullPointerException instead of returning.
 */
package com.bratano.myAIApp.features.home.data.source.local

import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "KotlinRedundantDiagnosticSuppress")
internal class NullCallable : Callable<Unit> {
  override fun call() {
    throw NullPointerException()
  }
}
