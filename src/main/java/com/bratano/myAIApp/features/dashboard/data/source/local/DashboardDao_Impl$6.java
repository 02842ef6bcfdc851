/*
 * Callable whose call throws a NullPointerException, so it never produces a value.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

class DashboardDao_Impl$6 implements Callable {
    @Override
    @NonNull
    public Object call() {
        throw null;
    }
}
