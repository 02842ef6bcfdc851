/*
 * Shared prepared statement that deletes every row of the allAppsAem table.
 */
package com.bratano.myAIApp.features.allapps.data.source.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class AllAppsAemDeleteAllStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        return "DELETE FROM allAppsAem"
    }
}
