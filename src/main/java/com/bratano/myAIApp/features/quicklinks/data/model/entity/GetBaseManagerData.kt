/*
 * Stores one person record as a Room row in quickaction_baseManager. The SerializedName keys let
 * Gson fill the same class straight from JSON whose names match the properties.
 */
package com.bratano.myAIApp.features.quicklinks.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "quickaction_baseManager")
data class GetBaseManagerData(
    @SerializedName("employeeId")
    @PrimaryKey val employeeId: Int,
    @SerializedName("email")
    val email: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("jobCode")
    val jobCode: String?,
    @SerializedName("jobTitle")
    val jobTitle: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("middleName")
    val middleName: String?,
    @SerializedName("updatedAt")
    val updatedAt: Long?,
    @SerializedName("buildVersionCode")
    val buildVersionCode: Int?
)
