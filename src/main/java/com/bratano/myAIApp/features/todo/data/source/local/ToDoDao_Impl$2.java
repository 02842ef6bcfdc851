package com.bratano.myAIApp.features.todo.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ToDoDao_Impl$2 extends SharedSQLiteStatement {
  public ToDoDao_Impl$2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    // No WHERE clause, so running it clears the whole table.
    final String _query = "DELETE FROM toDoLandingScreenAem";
    return _query;
  }
}
