/*
 * Holds the shared, reusable statement that removes every row from `myDocWorklicense`; callers
 * acquire it and must release it afterwards.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MyDocsWorkLicenceDao_Impl$2 extends SharedSQLiteStatement {
  public MyDocsWorkLicenceDao_Impl$2(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {
    return "DELETE FROM myDocWorklicense";
  }
}
