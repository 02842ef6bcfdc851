/*
 * Reads and writes topBarEntity rows through a RoomDatabase: a suspending insert, a suspending
 * freshness check, a one-shot read and a Flow that re-reads when the table changes. Writes go
 * through the insertion adapter inside a transaction. Each read builds a query, runs it on a
 * cursor and maps the first row into a TopBarItemEntity, or null if the table is empty. Each
 * suspending method hands a Callable to CoroutinesRoom.execute, which suspends the caller until
 * the Callable's result is ready. get and observe decode columns identically, so a schema change
 * must be mirrored in both and in TopBarItemDao_Impl$1.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bratano.myAIApp.features.dashboard.data.model.TopBarItemEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class TopBarItemDao_Impl implements TopBarItemDao {
    /**
     * Shared with the helper callables; TopBarItemDao_Impl$5 reads it directly to run its query.
     */
    public final RoomDatabase database;
    /**
     * Created once in the constructor and reused for every insert.
     */
    public final EntityInsertionAdapter<TopBarItemEntity> insertionAdapter;

    public TopBarItemDao_Impl(@NonNull RoomDatabase roomDatabase) {
        super();
        this.database = roomDatabase;
        this.insertionAdapter = new TopBarItemDao_Impl$1(roomDatabase);
    }

    // True when the newest row is less than durationMillis old (an hour by default) and was stored
    // by the given build version.
    @Override
    public final Object isFresh(Integer num, long durationMillis, Continuation<? super Boolean> continuation) {
        // The cutoff is the current time in milliseconds minus durationMillis. strftime gives whole
        // seconds, so now = 5,000,000 s becomes 5,000,000,000 ms and the default hour's cutoff
        // becomes 4,996,400,000. updatedAt must hold epoch milliseconds for this comparison to
        // work. The version test uses the highest buildVersionCode in the table, not the newest
        // row's. On an empty table both subqueries are NULL, the condition is not true, and the
        // result is 0.
        String str = "SELECT CASE WHEN (((SELECT updatedAt FROM topBarEntity ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM topBarEntity ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END";
        // Two placeholders: slot 1 takes durationMillis and slot 2 takes the build version.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(str, 2);
        // durationMillis, by default 3,600,000 ms, one hour.
        acquire.bindLong(1, durationMillis);
        // A null version binds SQL NULL, and NULL == anything is not true, so a null num always
        // makes the check return 0.
        if (num == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindLong(2, num.intValue());
        }
        // false means the check runs without a transaction. The cancellation signal lets the
        // cursor query stop if the coroutine is cancelled, and TopBarItemDao_Impl$5 releases the
        // acquired query when it finishes.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new TopBarItemDao_Impl$5(this, acquire), continuation);
    }

    @Override
    public final Object insert(final TopBarItemEntity topBarItemEntity, Continuation<? super Unit> continuation) {
        // true routes the work as a transactional write. The callable also opens its own
        // transaction, so the row is committed only when setTransactionSuccessful is reached.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() {
                TopBarItemDao_Impl.this.database.beginTransaction();
                try {
                    TopBarItemDao_Impl.this.insertionAdapter.insert(topBarItemEntity);
                    // If the insert throws, this line is skipped and endTransaction rolls the
                    // write back.
                    TopBarItemDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TopBarItemDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object get(Continuation<? super TopBarItemEntity> continuation) {
        // The query has no ORDER BY or LIMIT, so with several rows the one returned is whichever
        // SQLite yields first; only that row is mapped.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM topBarEntity", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<TopBarItemEntity>() {
            @Override
            @Nullable
            public TopBarItemEntity call() {
                TopBarItemEntity topBarItemEntity;
                Cursor query = DBUtil.query(TopBarItemDao_Impl.this.database, acquire, false, null);
                try {
                    // Columns are found by name, so their order in SELECT * does not matter. A
                    // missing column throws instead of giving -1.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "hamburgerMenuLightIcon");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "hamburgerMenuDarkIcon");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "appBarMainImageLight");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "appBarMainImageDark");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "searchIconLight");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "searchIconDark");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "notificationIconLight");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "notificationIconDark");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "hamburgerProfileIcon");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "buildVersionCode");
                    // An empty table gives null rather than an exception.
                    if (query.moveToFirst()) {
                        // The text columns and buildVersionCode are checked with isNull first, so
                        // a stored NULL comes back as null. id and updatedAt are read with no such
                        // check.
                        topBarItemEntity = new TopBarItemEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12)));
                    } else {
                        topBarItemEntity = null;
                    }
                    return topBarItemEntity;
                } finally {
                    // The query is acquired on each call, so it is released here after its single
                    // run.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow<TopBarItemEntity> observe() {
        // Unlike get, this query is acquired once and reused for every emission of the Flow, so it
        // cannot be released after each run.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM topBarEntity", 0);
        // Listing topBarEntity makes the Flow re-run the callable whenever that table is
        // invalidated, for example after insert, and emit the newly read row or null.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"topBarEntity"}, new Callable<TopBarItemEntity>() {
            @Override
            @Nullable
            public TopBarItemEntity call() {
                TopBarItemEntity topBarItemEntity;
                Cursor query = DBUtil.query(TopBarItemDao_Impl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "hamburgerMenuLightIcon");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "hamburgerMenuDarkIcon");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "appBarMainImageLight");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "appBarMainImageDark");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "searchIconLight");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "searchIconDark");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "notificationIconLight");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "notificationIconDark");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "hamburgerProfileIcon");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "buildVersionCode");
                    if (query.moveToFirst()) {
                        topBarItemEntity = new TopBarItemEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12)));
                    } else {
                        topBarItemEntity = null;
                    }
                    return topBarItemEntity;
                } finally {
                    // Only the cursor is closed here; the shared query stays live for later
                    // re-runs.
                    query.close();
                }
            }

            // The shared query is released only when this callable is finalized, once nothing
            // refers to the Flow's callable any more.
            @Override
            public final void finalize() {
                acquire.release();
            }
        });
    }
}
