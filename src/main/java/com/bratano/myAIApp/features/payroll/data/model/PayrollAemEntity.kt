/*
 * Room entity for the payrollAem table, keyed by id. PayrollTypeConverter stores labelsPayroll in
 * a JSON string column and reads it back.
 */
package com.bratano.myAIApp.features.payroll.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "payrollAem")
@TypeConverters(PayrollTypeConverter::class)
data class PayrollAemEntity(
    @PrimaryKey
    val id: Int = 0,
    val labelsPayroll: LabelsPayroll? = null,
    val updatedAt: Long = 0L,
    val buildVersionCode: Int? = 25,
)
