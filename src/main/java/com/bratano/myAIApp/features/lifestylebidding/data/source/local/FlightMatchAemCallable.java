/*
 * Package-private Callable producing Kotlin Unit, the result type of this package's write tasks;
 * it has no fields and a no-argument constructor.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.source.local;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

class FlightMatchAemCallable implements Callable<Unit> {
  FlightMatchAemCallable() {

  }

  @Override
  @NonNull
  public Unit call() throws Exception {
     throw null;
  }
}
