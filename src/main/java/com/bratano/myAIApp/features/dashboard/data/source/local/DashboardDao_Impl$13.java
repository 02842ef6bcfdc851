/*
 * Callable whose call throws a NullPointerException, so nothing is ever returned.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local;

import androidx.annotation.Nullable;

import java.util.concurrent.Callable;

class DashboardDao_Impl$13 implements Callable {
    @Override
    @Nullable
    public Object call() {
        throw null;
    }
}
