/*
 * Runs the cache-check query and turns its result into a Boolean. The first column of the first
 * row is true when non-zero, and a missing row gives false.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class MyDocProfileDao_Impl$5 implements Callable<Boolean> {
  public final MyDocProfileDao_Impl owner;

  public final RoomSQLiteQuery statement;

  @Override
  @NonNull
  public Boolean call() throws Exception {
    final Cursor _cursor = DBUtil.query(owner.database, statement, false, null);
    try {
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Freeing the cursor and statement in finally runs even on failure, so the statement must
      // not be used after call ends.
      _cursor.close();
      statement.release();
    }
  }

  public MyDocProfileDao_Impl$5(final MyDocProfileDao_Impl owner, final RoomSQLiteQuery _statement) {
    this.owner = owner;
    this.statement = _statement;
  }
}
