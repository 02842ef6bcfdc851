/*
 * Shared statement whose query deletes every row of flightMatchPageAemData; SharedSQLiteStatement
 * compiles it once and lets callers reuse the compiled statement.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FlightMatchAemDeleteStatement extends SharedSQLiteStatement {
  public FlightMatchAemDeleteStatement(RoomDatabase database) {
      super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
     final String _query = "DELETE FROM flightMatchPageAemData";
     return _query;
  }
}
