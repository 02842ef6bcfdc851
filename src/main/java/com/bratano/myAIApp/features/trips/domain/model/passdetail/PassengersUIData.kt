/*
 * Immutable data model for a passenger detail screen, built from labels, icons, colours and
 * strings with no behaviour of its own. PassengersUIData is the root: it holds an optional
 * passenger list, an optional seat overview and optional toast messages, and the nested types fill
 * those slots. Being data classes, they compare by value and are changed by making a new copy.
 */
package com.bratano.myAIApp.features.trips.domain.model.passdetail

import androidx.compose.ui.graphics.Color
import com.bratano.myAIApp.features.trips.domain.model.LabelsTime
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

/**
 * Parameters without defaults must be given at every construction. The nullable Booleans with a
 * null default let "not set" differ from false. isPassengerDataValid starts false.
 */
data class PassengersUIData(
    val crossIcon: IconData?,
    val iconBack: IconData,
    val title: Label,
    val labelSave: Label,
    val passengerDetailList: List<PassengerDetail>?,
    val passengerUpdateText: Label,
    val userAction: Label?,
    val intentType: String? = null,
    val hasPassengerData: Boolean? = null,
    val hasConfirmedPassenger: Boolean? = null,
    val hasAcceptedPassenger: Boolean? = null,
    val seatOverView: SeatOverView?,
    val labelStandByPriority: Label,
    val addPassengerDetails: Boolean?,
    val isPassengerDataValid: Boolean = false,
    val labelToastMessage: LabelToastMessage? = null
) {

    /**
     * Holds an optional success and error label for each of the add and edit actions.
     */
    data class LabelToastMessage(
        val addPassengerSuccess: Label?,
        val addPassengerError: Label?,
        val editPassengerSuccess: Label?,
        val editPassengerError: Label?
    )

    /**
     * Of the flags, isActive and isEnable default to true, while isChecked and visible default to
     * false. isEmailValid and isPhoneNumberValid stay null until they are set. passengerEmail and
     * passengerPhoneNo are nullable but have no default, so callers must pass them, even as null.
     */
    data class PassengerDetail(
        val primeId: String,
        val refId: String? = null,
        val passengerType: String? = null,
        val productPrimeId: String? = null,
        val productRefId: String? = null,
        val avatar: IconData,
        val passengerName: String,
        val passengersNameDetails: PassengersNameDetails? = null,
        val passengerEmail: String?,
        val passengerPhoneNo: String?,
        val status: PassengerStatus? = null,
        val labelPhoneNo: Label?,
        val labelEmail: Label?,
        val iconDownArrow: IconData?,
        val iconPipe: IconData?,
        val countryFlag: String? = null,
        val countryCode: String?,
        val labelWarningEmail: Label? = null,
        val labelWarningPhoneNumber: Label? = null,
        val priorities: List<SeatPriority>?,
        val isActive: Boolean = true,
        val isChecked: Boolean = false,
        val isEmployee: Boolean? = false,
        val visible: Boolean = false,
        val isEnable: Boolean = true,
        val viewAction: ViewAction?,
        val isEmailValid: Boolean? = null,
        val isPhoneNumberValid: Boolean? = null,
    )

    /**
     * Pairs the status label with a Compose Color for display.
     */
    data class PassengerStatus(
        val status: Label,
        val color: Color
    )

    data class PassengersNameDetails(

     val salutation: String? = null,
     val firstName: String? = null,
     val lastName: String? = null,
     val uniqueCustomerIdentifier: String? = null

  )

    /**
     * countPriority is kept as a String, so it is not checked as a number.
     */
    data class SeatPriority(val flightClass: Label, val countPriority: String)
    data class ViewAction(val label: Label, val isModify: Boolean?, val iconRight: IconData?)

    data class SeatOverView(
        val title: Label,
        val lastUpdatedInfo: LastUpdatedInfo,
        val labelsTime: LabelsTime?,
        val listOfClassSeats: List<SeatsClass>?
    )

    data class LastUpdatedInfo(val timeInfo: String? = null, val icon: IconData)

    /**
     * All six fields are required, with no defaults.
     */
    data class SeatsClass(
        val labelClass: Label, val countAvailable: SeatCount, val labelAvailable: Label,
        val countStandBy: SeatCount, val labelStandBy: Label, val isActive: Boolean
    )

    /**
     * The count is held as display text beside its colour.
     */
    data class SeatCount(val count: String, val color: Color)

}
