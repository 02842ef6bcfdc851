/*
 * Shared statement whose query clears all rows of lifeStyleBidLandingPage; the
 * SharedSQLiteStatement base compiles it once and hands out the same compiled statement for reuse.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class LifeStyleBidDeleteStatement extends SharedSQLiteStatement {
  public LifeStyleBidDeleteStatement(RoomDatabase database) {
      super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
     final String _query = "DELETE FROM lifeStyleBidLandingPage";
     return _query;
  }
}
