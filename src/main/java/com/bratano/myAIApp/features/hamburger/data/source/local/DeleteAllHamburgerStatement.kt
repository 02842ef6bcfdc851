/*
 * Defines a reusable Room statement that deletes every row of the hamburger table when executed.
 */
package com.bratano.myAIApp.features.hamburger.data.source.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteAllHamburgerStatement(
  __db: RoomDatabase,
) : SharedSQLiteStatement(__db) {
  protected override fun createQuery(): String = "DELETE FROM hamburger"
}
