/*
 * Supplies the DELETE statement that clearWhatsNew acquires, executes and releases, removing every
 * homeWhatsNew row.
 */
package com.bratano.myAIApp.features.home.data.source.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class HomeWhatNewDeleteAllStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String {
    val _query: String = "DELETE FROM homeWhatsNew"
    return _query
  }
}
