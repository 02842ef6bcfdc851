package com.bratano.myAIApp.features.todo.data.source.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Runs a one-value query on the DAO's database and maps column 0 of the first row to a Boolean:
 * nonzero gives true, while zero or no rows gives false. Both the cursor and the query are freed
 * after the read, so each instance should be called only once.
 */
class ToDoDao_Impl$6 implements Callable<Boolean> {
  public final RoomSQLiteQuery query;

  public final ToDoDao_Impl dao;

  public ToDoDao_Impl$6(ToDoDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @NonNull
  public Boolean call() throws Exception {
    // Runs on the DAO's public database field with no cancellation signal of its own.
    final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
    try {
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // An empty result is treated as false rather than null, so callers never see a missing
        // value.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closes the cursor before releasing the pooled query, on both normal and exceptional exit.
      query.release();
    }
  }
}
