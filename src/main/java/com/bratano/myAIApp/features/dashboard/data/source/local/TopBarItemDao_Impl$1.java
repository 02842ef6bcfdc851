/*
 * Turns a TopBarItemEntity into the twelve parameters of an INSERT OR REPLACE statement on
 * topBarEntity, and is used by the DAO's insert path. createQuery supplies the SQL with positional
 * placeholders, and bind fills them in the same column order. Both must be changed together
 * whenever a column is added, removed or reordered, or values land in the wrong columns.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratano.myAIApp.features.dashboard.data.model.TopBarItemEntity;

/**
 * Under SQLite's OR REPLACE rule, a new row that clashes with an existing one on a primary key or
 * unique constraint deletes the old row and writes the new one instead of failing.
 */
class TopBarItemDao_Impl$1 extends EntityInsertionAdapter<TopBarItemEntity> {
    @Override
    @NonNull
    public String createQuery() {
        return "INSERT OR REPLACE INTO `topBarEntity` (`id`,`hamburgerMenuLightIcon`,`hamburgerMenuDarkIcon`,`appBarMainImageLight`,`appBarMainImageDark`,`searchIconLight`,`searchIconDark`,`notificationIconLight`,`notificationIconDark`,`hamburgerProfileIcon`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull TopBarItemEntity topBarItemEntity) {
        // Parameter indexes start at 1, so id goes to slot 1 and buildVersionCode to slot 12. Only
        // id and updatedAt are bound without a null branch.
        supportSQLiteStatement.bindLong(1, topBarItemEntity.getId());
        String hamburgerMenuLightIcon = topBarItemEntity.getHamburgerMenuLightIcon();
        // Each nullable text column gets an explicit bindNull when its getter returns null, so SQL
        // NULL is stored. The readers in TopBarItemDao_Impl turn NULL back into null through their
        // isNull checks.
        if (hamburgerMenuLightIcon == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, hamburgerMenuLightIcon);
        }
        String hamburgerMenuDarkIcon = topBarItemEntity.getHamburgerMenuDarkIcon();
        if (hamburgerMenuDarkIcon == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, hamburgerMenuDarkIcon);
        }
        String appBarMainImageLight = topBarItemEntity.getAppBarMainImageLight();
        if (appBarMainImageLight == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, appBarMainImageLight);
        }
        String appBarMainImageDark = topBarItemEntity.getAppBarMainImageDark();
        if (appBarMainImageDark == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, appBarMainImageDark);
        }
        String searchIconLight = topBarItemEntity.getSearchIconLight();
        if (searchIconLight == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, searchIconLight);
        }
        String searchIconDark = topBarItemEntity.getSearchIconDark();
        if (searchIconDark == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, searchIconDark);
        }
        String notificationIconLight = topBarItemEntity.getNotificationIconLight();
        if (notificationIconLight == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, notificationIconLight);
        }
        String notificationIconDark = topBarItemEntity.getNotificationIconDark();
        if (notificationIconDark == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, notificationIconDark);
        }
        String hamburgerProfileIcon = topBarItemEntity.getHamburgerProfileIcon();
        if (hamburgerProfileIcon == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, hamburgerProfileIcon);
        }
        // updatedAt is compared in isFresh against the current time in epoch milliseconds, so it
        // must be written in those units.
        supportSQLiteStatement.bindLong(11, topBarItemEntity.getUpdatedAt());
        // buildVersionCode is boxed and may be null. A stored NULL never satisfies the ==
        // comparison in isFresh, so such a row is never judged fresh on version.
        Integer buildVersionCode = topBarItemEntity.getBuildVersionCode();
        if (buildVersionCode == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, buildVersionCode.intValue());
        }
    }

    /**
     * The database is handed to the superclass, which compiles the statement from createQuery when
     * the adapter is used.
     */
    public TopBarItemDao_Impl$1(RoomDatabase database) {
        super(database);
    }
}
