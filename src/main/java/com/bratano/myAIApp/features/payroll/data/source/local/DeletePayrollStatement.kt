/*
 * Holds a reusable Room SQL statement that deletes every row of the payrollAem table.
 */
package com.bratano.myAIApp.features.payroll.data.source.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeletePayrollStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        return "DELETE FROM payrollAem"
    }
}
