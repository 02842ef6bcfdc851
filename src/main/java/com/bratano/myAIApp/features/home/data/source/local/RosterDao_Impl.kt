package com.bratano.myAIApp.features.home.data.source.local

import androidx.room.RoomDatabase

/**
 * RosterDao declares no queries, so this holds only the database.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class RosterDao_Impl(
  val __db: RoomDatabase,
) : RosterDao
