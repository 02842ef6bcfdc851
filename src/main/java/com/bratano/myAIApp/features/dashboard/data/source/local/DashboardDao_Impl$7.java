/*
 * Batch insert task that insertAll hands to CoroutinesRoom: it writes every DashboardEntity in the
 * list through the shared adapter inside one transaction.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class DashboardDao_Impl$7 implements Callable {
    public final DashboardDao_Impl dao;
    public final List entities;

    public DashboardDao_Impl$7(final DashboardDao_Impl dao, final ArrayList entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    @NonNull
    public Unit call() throws Exception {
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfDashboardEntity.insert(entities);
            // Marking success before endTransaction commits the batch; if insert throws, this is
            // skipped and the finally block rolls the whole batch back.
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
