/*
 * Reusable Room statement that deletes every award row, used by AwardDao_Impl.deleteAll.
 */
package com.bratano.myAIApp.features.home.data.source.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class AwardDeleteAllStatement(
    __db: RoomDatabase,
) : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM award"
}
