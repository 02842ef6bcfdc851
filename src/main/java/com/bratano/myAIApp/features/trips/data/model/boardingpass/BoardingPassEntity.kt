/*
 * Defines the Room row for boarding pass screen text, icons and images, stored in one table and
 * keyed by a caller-supplied id. Most columns are nullable strings. The header, the card details
 * and the filter pill list are nested types that Room cannot store as plain columns, so the entity
 * names BoardingPassConverter through @TypeConverters to handle them. updatedAt is always
 * required.
 */
package com.bratano.myAIApp.features.trips.data.model.boardingpass

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "boarding_pass_aem_data")
@TypeConverters(
    BoardingPassConverter::class
)
/**
 * Because autoGenerate is false, every instance needs its id set before insert; id is the only
 * primary key.
 */
data class BoardingPassEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val labelsHeader: LabelsHeader?,
    val iconCross: String?,
    val labelTitle: String?,
    val labelAccepted:String?,
    val labelNotAccepted:String?,
    val labelsFilterPills: List<LabelsFilterPills>?,
    val imageAirIndiaWindow:String?,

    val labelsCardDetails: LabelsCardDetails?,
    val labelSequenceNumber:String?,
    val labelETicketNumber:String?,
    val labelEmail:String?,
    val labelDownload: String?,
    val labelWallet:String?,
    val labelBoardingPassSuccessMessage: String?,
    val labelEmailSuccessMessage:String?,
    val labelAddToWalletSuccessMessage: String?,
    val iconAddToWallet: String?,
    val redirectUrlSkyFam: String?,
    val updatedAt: Long,
    val buildVersionCode: Int?,
) {
    data class LabelsHeader(
        val iconArrowLeft: String? = null,
        val iconArrowDown: String? = null,
    )

    /**
     * All properties default to null, so Kotlin also emits a no-argument constructor; a pill with
     * no isActive or isEnabled value carries null, not false.
     */
    data class LabelsFilterPills(
        val label: String? = null,
        val value: String? = null,
        val icon: String? = null,
        val selectedIcon: String? = null,
        val iconPosition: String? = null,
        val isActive: Boolean? = null,
        val isEnabled: Boolean? = null,
    )

    /**
     * Like the other nested types, every field defaults to null, so a partial card record is
     * valid.
     */
    data class LabelsCardDetails(
        val imageAirIndiaLogo: String? = null,
        val labelPnr: String? = null,
        val labelClass: String? = null,
        val labelGate: String? = null,
        val labelSeatNumber: String? = null,
        val labelTerminal: String? = null,
        val labelBoardingTime: String? = null,

        val labelNonStop: String? = null,
        val labelStop: String? = null,
        val labelStops: String? = null,
        val labelEconomyClass: String? = null,
        val labelPremiumEconomyClass: String? = null,
        val labelBusinessClass: String? = null,
        val labelFirstClass: String? = null,
        val labelView: String? = null,
        val labelModifyBooking: String? = null,
        val iconArrowRight: String? = null,
    )
}
