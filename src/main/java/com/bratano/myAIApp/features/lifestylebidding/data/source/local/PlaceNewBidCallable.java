/*
 * Callable whose call never returns: throw null raises a NullPointerException on every invocation.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.source.local;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

class PlaceNewBidCallable implements Callable {
    @Override
    @NonNull
    public Object call() {
        throw null;
    }
}
