/*
 * Binds one DashboardEntity onto Room's upsert statement for the dashboard table, filling six
 * placeholders in column order; DashboardDao_Impl keeps one instance and feeds it entities during
 * batch inserts.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratano.myAIApp.features.dashboard.data.model.DashboardEntity;

class DashboardDao_Impl$1 extends EntityInsertionAdapter {
    @Override
    @NonNull
    public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a unique key is replaced instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `dashboard` (`id`,`title`,`description`,`isFavorite`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Object item) {
        // Placeholder indexes are 1-based and follow the column list in createQuery, so reordering
        // either side puts values into the wrong columns.
        final DashboardEntity entity = (DashboardEntity) item;
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getDescription());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; getAll reads any nonzero
        // value back as true.
        _tmp = entity.isFavorite() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getUpdatedAt());
        if (entity.getBuildVersionCode() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getBuildVersionCode());
        }
    }

    public DashboardDao_Impl$1(RoomDatabase database) {
        super(database);
    }
}
