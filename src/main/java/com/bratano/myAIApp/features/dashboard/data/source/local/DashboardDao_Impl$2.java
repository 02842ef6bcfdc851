/*
 * Binds one DashboardAemEntity onto the upsert statement for the dashboardAem table, filling five
 * placeholders in column order; insertAem uses it to write a single entity.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratano.myAIApp.features.dashboard.data.model.DashboardAemEntity;

class DashboardDao_Impl$2 extends EntityInsertionAdapter {
    @Override
    @NonNull
    public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a unique key is replaced, so writing the
        // same id again overwrites it.
        return "INSERT OR REPLACE INTO `dashboardAem` (`id`,`labelTitle`,`labelDescription`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Object item) {
        final DashboardAemEntity entity = (DashboardAemEntity) item;
        statement.bindLong(1, entity.getId());
        if (entity.getLabelTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getLabelTitle());
        }
        if (entity.getLabelDescription() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getLabelDescription());
        }
        statement.bindLong(4, entity.getUpdatedAt());
        // An absent build code is stored as SQL NULL; isFresh compares this column with ==, which
        // is never true against NULL, so that check then yields 0.
        if (entity.getBuildVersionCode() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.getBuildVersionCode());
        }
    }

    public DashboardDao_Impl$2(RoomDatabase database) {
        super(database);
    }
}
