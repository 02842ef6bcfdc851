/*
 * Room DAO for the home_emp_data table, which is read and written as a single cached employee
 * record.
 */
package com.bratano.myAIApp.features.authentication.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface EmployeeDao {
    /**
     * Returns null when the table is empty; when it holds several rows, Room maps only the first
     * one.
     */
    @Query("SELECT * FROM home_emp_data")
    fun getEmployee(): EmployeeEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEmployee(employee: EmployeeEntity)

    /**
     * Deletes nothing while the table holds zero or one row.
     */
    @Query("DELETE FROM home_emp_data WHERE (SELECT COUNT(*) FROM home_emp_data) > 1")
    fun deleteDuplicateEmployees()

    @Query("SELECT * FROM home_emp_data")
    fun observeEmployee(): Flow<EmployeeEntity?>
}
