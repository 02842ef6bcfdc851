/*
 * Room type converter that stores a LabelsPayroll as Gson JSON text and parses it back. A null
 * value passes through unchanged in both directions.
 */
package com.bratano.myAIApp.features.payroll.data.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PayrollTypeConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromLabelsPayrollToString(data: LabelsPayroll?): String? {
        return data?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toLabelsPayroll(value: String?): LabelsPayroll? {
        return value?.let { fromJson<LabelsPayroll>(it) }
    }

    /**
     * The reified type builds a TypeToken, so Gson keeps the full target type when parsing.
     */
    private inline fun <reified T> fromJson(value: String): T {
        return gson.fromJson(value, object : TypeToken<T>() {}.type)
    }
}
