/*
 * Supplies Room with a reusable statement that deletes every row of profile_emp_data. createQuery
 * returns that SQL, which takes no arguments.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MyDocProfileDao_Impl$2 extends SharedSQLiteStatement {
  public MyDocProfileDao_Impl$2(final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM profile_emp_data";
    return _query;
  }
}
