/*
 * Room DAO for the quickaction_baseManager table: insertAll overwrites rows whose keys conflict,
 * and getAll reads every row with no filter or ordering.
 */
package com.bratano.myAIApp.features.quicklinks.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.quicklinks.data.model.entity.GetBaseManagerData

@Dao
interface QuickActionBaseManagerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(fields: List<GetBaseManagerData?>)

    @Query("SELECT * FROM quickaction_baseManager")
    fun getAll(): ArrayList<GetBaseManagerData?>?
}
