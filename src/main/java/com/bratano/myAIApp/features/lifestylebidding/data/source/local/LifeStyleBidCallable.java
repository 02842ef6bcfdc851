/*
 * Callable with a Kotlin Unit result, package-private and stateless, built through an empty
 * no-argument constructor.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.source.local;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

class LifeStyleBidCallable implements Callable<Unit> {
  LifeStyleBidCallable() {

  }

  @Override
  @NonNull
  public Unit call() throws Exception {
     throw null;
  }
}
