/*
 * Runs a prepared single-value query and turns column 0 of the first row into a Boolean, where any
 * non-zero value is true and an empty result is false; the cursor is closed and the query released
 * in every case.
 */
package com.bratano.myAIApp.features.ood.data.source.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class OodHistoryDao_Impl$4 implements Callable<Boolean> {
  public final OodHistoryDao_Impl impl;
  public final RoomSQLiteQuery query;
  public OodHistoryDao_Impl$4(OodHistoryDao_Impl impl, RoomSQLiteQuery query) {
    this.impl = impl;
    this.query = query;
  }
  @Override
  @NonNull
  public Boolean call() {
    final Cursor _cursor = DBUtil.query(impl.database, query, false, null);
    try {
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query to Room's pool, so the same statement must not run again after
      // call().
      query.release();
    }
  }
}
