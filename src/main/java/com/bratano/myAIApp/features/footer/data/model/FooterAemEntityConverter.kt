/*
 * Lets Room store the two label objects as JSON text columns, converting with Gson in both
 * directions. One Gson instance serves all four converters, and each read returns a nullable
 * value.
 */
package com.bratano.myAIApp.features.footer.data.model

import androidx.room.TypeConverter
import com.google.gson.Gson

class FooterAemEntityConverter {
    val gson: Gson = Gson()

    @TypeConverter
    fun fromFooterLabelsToJsonString(value: FooterLabels): String = gson.toJson(value)

    @TypeConverter
    fun toFooterLabels(value: String): FooterLabels? = gson.fromJson(value, FooterLabels::class.java)

    @TypeConverter
    fun fromPolicyLabelsToJsonString(value: PolicyLabels): String = gson.toJson(value)

    @TypeConverter
    fun toPolicyLabels(value: String): PolicyLabels? = gson.fromJson(value, PolicyLabels::class.java)
}
