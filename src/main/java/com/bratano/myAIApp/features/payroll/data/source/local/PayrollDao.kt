/*
 * Declares the Room data-access contract for the locally cached payroll entity: a
 * replace-on-conflict insert, a read of one row, and a freshness check.
 */
package com.bratano.myAIApp.features.payroll.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemEntity

@Dao
interface PayrollDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPayroll(payroll: PayrollAemEntity)

    /**
     * Without ORDER BY, when several rows exist the row returned is whichever the cursor yields
     * first; an empty table gives null.
     */
    @Query("SELECT * FROM payrollAem")
    suspend fun getPayroll(): PayrollAemEntity?

    // The cache counts as valid for one hour by default.
    @Query("SELECT CASE WHEN (((SELECT updatedAt FROM payrollAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM payrollAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode)) THEN 1 ELSE 0 END")
    suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Int = 3600000): Boolean

}
