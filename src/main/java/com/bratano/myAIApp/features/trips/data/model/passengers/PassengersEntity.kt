/*
 * Defines the Room row for table passengers_aem_data, which holds a caller-supplied id, updatedAt
 * and buildVersionCode values, and a nested tree of nullable label strings for passenger details.
 * The whole label tree is kept in one JSON column through PassengersEntityConvertor, so the nested
 * classes never become tables of their own.
 */
package com.bratano.myAIApp.features.trips.data.model.passengers

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "passengers_aem_data")
@TypeConverters(value = [PassengersEntityConvertor::class])
data class PassengersEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val labelsTripsAddPassengerDetails: LabelsTripsAddPassengerDetails?,
    val updatedAt: Long,
    val buildVersionCode: Int?,
) {
    /**
     * Every field is nullable with a null default, so a label missing from the stored JSON ends up
     * null rather than failing.
     */
    data class LabelsHeader(
        val iconArrowLeft: String? = null,
        val iconArrowDown: String? = null,
        val backUrl: String? = null
    )

    data class LabelsPassengerDetails(
        val iconArrowDown: String? = null,
        val iconPipe : String? = null,
        val avatarImage: String? = null,
        val labelMobileNumber:String? = null,
        val labelMobileNumberWarning:String? = null,
        val labelEmailId:String? = null,
        val labelEmailIdWarning:String? = null,
        val labelSave : String? = null
    )

    data class LabelsToastMessage(
        val tripsAddPassengerDetails:Status? = null,
        val tripEditPassengerDetails:Status? = null,
    )

    /**
     * This is the root of the label tree, and it is the single object that the converter turns
     * into a JSON string and back.
     */
    data class LabelsTripsAddPassengerDetails(
        val pageTitle: PageTitle? = null,
        val labelsHeader: LabelsHeader? = null,
        val labelsPassengerDetails: LabelsPassengerDetails? = null,
        val labelsToastMessage: LabelsToastMessage? = null,
    )

    data class PageTitle(
        val tripsAddPassengerDetails: String? = null,
        val tripEditPassengerDetails: String? = null
    )

    /**
     * Both entries of LabelsToastMessage reuse this pair of success and error texts.
     */
    data class Status(
        val labelSuccess:String? = null,
        val labelError:String? = null
    )
}
