/*
 * Builds the passenger-details screen model from three sources: the passenger response,
 * passenger-screen labels (PassengersEntity) and trip-detail labels. It also flattens a
 * PassengersAemResponse into a storable PassengersEntity. mapPassengersUIData reads its inputs
 * only, keeps no state between calls and creates a new PassengersUIData each time. Most text
 * becomes a Label that pairs an optional remote string with a local string resource. Server codes
 * such as "labelConfirmed" or "labelBusinessClass" are matched exactly to choose a label and
 * color. Any unknown code gives an empty Label.
 */
package com.bratano.myAIApp.features.trips.data.mapper.passengers

import com.bratano.myAIApp.data.database.Country
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersAemResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersDataResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersEntity
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsEntity
import com.bratano.myAIApp.features.trips.domain.model.LabelsTime
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.theme.ACCEPTED
import com.bratano.myaiappcomponents.theme.GREEN_AMERICAN
import com.bratano.myaiappcomponents.theme.LIGHT_RED_700
import com.bratano.myaiappcomponents.theme.MEDIUM_GRAY
import com.bratano.myaiappcomponents.theme.NOT_ACCEPTED
import com.bratano.myaiappcomponents.theme.PARTIALLY_ACCEPTED
import com.bratano.myaiappcomponents.theme.PARTIALLY_STANDBY
import com.bratano.myaiappcomponents.theme.STANDBY
import com.bratano.myaiappcomponents.theme.SUBJECT_TO_LOAD
import com.bratano.myaiappcomponents.theme.TRANSPARENT
import com.bratano.myaiappcomponents.theme.WAITLISTED
import javax.inject.Inject

/**
 * Has no fields and no constructor dependencies, so one instance can serve any number of calls
 * without shared state.
 */
class PassengersDataMapperImpl @Inject constructor() :
    PassengersDataMapper {

    /**
     * Every nullable label source may be null: each Label then holds only its resource id, or
     * nothing where no resource is given. passengersDataResponse is the only required input, and
     * its flags and userAction are passed through unchanged. countryList is only searched for
     * flags, and an empty list leaves every flag blank.
     */
    override fun mapPassengersUIData(
        passengersEntity: PassengersEntity?,
        passengersDataResponse: PassengersDataResponse,
        entity: TripDetailsEntity?,
        flightCard: TripsAemDataEntity.LabelsFlightCard?,
        fallbackFlightCard: TripsAemDataEntity.LabelsFlightCard?,
        countryList: List<Country>
    ): PassengersUIData {
        // The icon has no remote path, so only the bundled drawable is ever used for it.
        val crossIcon = IconData(null, R.drawable.icon_ic_combined_shape)
        // The match is exact and case-sensitive. A null or unrecognised userAction leaves
        // intentTitle null instead of an empty Label, so the result can hold no intent title at
        // all. "labelDeclare" is the only code that reads a field with a different name
        // (labelDeclareIntent).
        val intentTitle = when (passengersDataResponse.userAction) {
            "labelConfirmIntent" -> Label(entity?.labelsTripsDetails?.labelConfirmIntent,
                R.string.label_confirm_intent)
            "labelDeclare" -> Label(entity?.labelsTripsDetails?.labelDeclareIntent,
                R.string.label_declare_intent)
            "labelModifyIntent" -> Label(entity?.labelsTripsDetails?.labelModifyIntent,
            R.string.label_modify_intent)
            else -> null
        }
        // The remote path may be null and is passed as is to prependBaseUrl; icon_back is the
        // bundled fallback.
        val iconLeft = IconData(MyAIUtils.prependBaseUrl(passengersEntity?.labelsTripsAddPassengerDetails
            ?.labelsHeader?.iconArrowLeft), R.drawable.icon_back)
        val labelPassengerDetails = Label(
            entity?.labelsTripsDetails?.labelsViewDetailsDialog?.labelPassengerDetails,
            R.string.label_passenger_details
        )

        val labelSave = Label(
            passengersEntity?.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.labelSave,
            R.string.label_save
        )

        // No fallback resource is given, so this title is empty whenever the standby-priority
        // labels are missing.
        val availabilityTitle = Label(
            entity?.labelsTripsDetails?.labelsYourStandbyPriority?.labelTitle,
        )

        // These three flags and seatAvailable are copied unchanged into the result, so their nulls
        // reach the UI as they are.
        val hasPassengerData = passengersDataResponse.hasPassengerData
        val hasConfirmedPassenger = passengersDataResponse.hasConfirmedPassenger
        val hasAcceptedPassenger = passengersDataResponse.hasAcceptedPassenger
        val seatAvailable=passengersDataResponse.hasPassengerData
        // None of the four toast labels has a resource fallback. Without passenger-screen labels,
        // every toast text is null.
        val labelToastMessage = PassengersUIData.LabelToastMessage(
            addPassengerSuccess = Label(passengersEntity?.labelsTripsAddPassengerDetails?.labelsToastMessage
                ?.tripsAddPassengerDetails?.labelSuccess),
            addPassengerError = Label(passengersEntity?.labelsTripsAddPassengerDetails?.labelsToastMessage
                ?.tripsAddPassengerDetails?.labelError),
            editPassengerSuccess = Label(passengersEntity?.labelsTripsAddPassengerDetails?.labelsToastMessage
                ?.tripEditPassengerDetails?.labelSuccess),
            editPassengerError = Label(passengersEntity?.labelsTripsAddPassengerDetails?.labelsToastMessage
                ?.tripEditPassengerDetails?.labelError)
        )

        // A null passengers list leaves passengerDetails null; an empty list gives an empty list.
        // A null primeId becomes "". Empty email or phone strings become null. If both name parts
        // are null the display name is a single space. countryFlag takes the first country whose
        // dialCode equals the passenger's, or "" if none does. A null seat priority is shown as
        // "-". A null isEligibleToIntent, travelIntent or isEditable counts as false.
        val passengerDetails = passengersDataResponse.passengers?.map { passenger ->
            PassengersUIData.PassengerDetail(
                primeId = passenger.passengerPrimeId?:"",
                refId= passenger.passengerRefId,
                passengerType = passenger.passengerType,
                productPrimeId= passenger.productPrimeId,
                productRefId= passenger.productRefId,
                avatar = IconData(MyAIUtils.prependBaseUrl(passengersEntity
                    ?.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.avatarImage), R.drawable.avatar_ai),
                passengerName =  "${passenger.passengerName?.firstName.toCamelCaseWithEmpty()} " +
                        "${passenger.passengerName?.lastName.toCamelCaseWithEmpty()}",
                passengersNameDetails = PassengersUIData.PassengersNameDetails(
                    salutation= passenger.passengerName?.salutation.toCamelCaseWithEmpty(),
                    firstName= passenger.passengerName?.firstName.toCamelCaseWithEmpty(),
                    lastName= passenger.passengerName?.lastName.toCamelCaseWithEmpty(),
                    uniqueCustomerIdentifier= passenger.passengerName?.uniqueCustomerIdentifier
                ),
                passengerEmail = passenger.email?.takeIf { it.isNotEmpty() },
                passengerPhoneNo = passenger.mobileNumber?.takeIf { it.isNotEmpty() },
                status = when(passenger.passengerStatus){
                    "labelPartiallyAccepted"->{
                        // The elvis chain picks the first non-null status group, in this order:
                        // trip details, then flightCard, then fallbackFlightCard. It does not fall
                        // through per label. If the trip-details group exists but its
                        // labelPartiallyAccepted is null, the local resource is used even when
                        // flightCard has that text. The same lookup is repeated in every status
                        // branch below.
                        val flightStatus = entity?.labelsTripsDetails?.labelsFlightCard?.labelsTripStatusEntity
                            ?: flightCard?.labelsTripStatusEntity ?: fallbackFlightCard?.labelsTripStatusEntity

                        PassengersUIData.PassengerStatus(

                         status = Label( flightStatus?.labelPartiallyAccepted, R.string.label_trip_status_partially_accepted),
                            color = PARTIALLY_ACCEPTED
                        )
                    }
                    "labelConfirmed"->{
                        val flightStatus = entity?.labelsTripsDetails?.labelsFlightCard?.labelsTripStatusEntity
                            ?: flightCard?.labelsTripStatusEntity ?: fallbackFlightCard?.labelsTripStatusEntity

                        // Confirmed and accepted share the ACCEPTED color but keep separate texts.
                        PassengersUIData.PassengerStatus(
                            status = Label(flightStatus?.labelConfirmed, R.string.label_trip_status_confirmed),
                            color = ACCEPTED
                        )
                    }
                    "labelPartiallyStandby"->{
                        val flightStatus = entity?.labelsTripsDetails?.labelsFlightCard?.labelsTripStatusEntity
                            ?: flightCard?.labelsTripStatusEntity ?: fallbackFlightCard?.labelsTripStatusEntity

                        PassengersUIData.PassengerStatus(
                            status = Label(flightStatus?.labelPartiallyStandby, R.string.label_trip_status_partially_standby),
                            color = PARTIALLY_STANDBY
                        )
                    }
                    "labelAccepted"->{
                        val flightStatus = entity?.labelsTripsDetails?.labelsFlightCard?.labelsTripStatusEntity
                            ?: flightCard?.labelsTripStatusEntity ?: fallbackFlightCard?.labelsTripStatusEntity

                        PassengersUIData.PassengerStatus(
                            status = Label(flightStatus?.labelAccepted, R.string.label_trip_status_accepted),
                            color = ACCEPTED
                        )
                    }
                    "labelNotAccepted"->{
                        val flightStatus = entity?.labelsTripsDetails?.labelsFlightCard?.labelsTripStatusEntity
                            ?: flightCard?.labelsTripStatusEntity ?: fallbackFlightCard?.labelsTripStatusEntity

                        PassengersUIData.PassengerStatus(
                            status = Label(flightStatus?.labelNotAccepted, R.string.label_trip_status_not_accepted),
                            color = NOT_ACCEPTED
                        )
                    }
                    "labelAvailability"->{
                        val flightStatus = entity?.labelsTripsDetails?.labelsFlightCard?.labelsTripStatusEntity
                            ?: flightCard?.labelsTripStatusEntity ?: fallbackFlightCard?.labelsTripStatusEntity

                        // "labelAvailability" is paired with the subject-to-load resource and
                        // color, not an availability resource.
                        PassengersUIData.PassengerStatus(
                            status = Label(flightStatus?.labelAvailability, R.string.label_trip_status_subject_to_load),
                            color = SUBJECT_TO_LOAD
                        )
                    }
                    "labelWaitlisted"->{
                        val flightStatus = entity?.labelsTripsDetails?.labelsFlightCard?.labelsTripStatusEntity
                            ?: flightCard?.labelsTripStatusEntity ?: fallbackFlightCard?.labelsTripStatusEntity

                        PassengersUIData.PassengerStatus(
                            status = Label(flightStatus?.labelWaitlisted, R.string.label_trip_status_waitlisted),
                            color = WAITLISTED
                        )
                    }
                    "labelStandby"->{
                        val flightStatus = entity?.labelsTripsDetails?.labelsFlightCard?.labelsTripStatusEntity
                            ?: flightCard?.labelsTripStatusEntity ?: fallbackFlightCard?.labelsTripStatusEntity

                        PassengersUIData.PassengerStatus(
                            status = Label(flightStatus?.labelStandby, R.string.label_trip_status_standby),
                            color = STANDBY
                        )
                    }
                    else -> {
                        // Any other status, including null, gives an empty label with a
                        // transparent color, so nothing is drawn for it.
                        PassengersUIData.PassengerStatus(
                            status = Label(),
                            color = TRANSPARENT
                        )
                    }
                },
                viewAction = if(passenger.passengerStatus=="labelNotAccepted")
                    PassengersUIData.ViewAction(Label(btnLabel = R.string.label_update), true, IconData(iconRes = R.drawable.right_arrow))
                else PassengersUIData.ViewAction(Label(btnLabel = R.string.label_edit), false, IconData(iconRes = R.drawable.right_arrow)),
                labelEmail = Label(passengersEntity?.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.labelEmailId),
                labelPhoneNo = Label(passengersEntity?.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.labelMobileNumber),
                iconDownArrow = IconData(
                    MyAIUtils.prependBaseUrl(passengersEntity
                        ?.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.iconArrowDown),
                    ),
              iconPipe = IconData(
                  MyAIUtils.prependBaseUrl(passengersEntity?.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.iconPipe),
              ),
                countryCode = passenger.dialCode,
                countryFlag = countryList.firstOrNull { it.dialCode == passenger.dialCode }?.flag ?: "",
                labelWarningEmail = Label(passengersEntity?.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.labelEmailIdWarning),
                labelWarningPhoneNumber= Label(passengersEntity?.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.labelMobileNumberWarning),
                priorities = passenger.seatDetail?.map { seatDetail ->
                    PassengersUIData.SeatPriority(
                        flightClass = when (seatDetail.flightClass) {
                            "labelPremiumEconomyClass" -> Label(entity?.labelsTripsDetails?.labelsYourStandbyPriority?.labelPremiumEconomyClass)
                            "labelBusinessClass"-> Label(entity?.labelsTripsDetails?.labelsYourStandbyPriority?.labelBusinessClass)
                            "labelFirstClass"-> Label(entity?.labelsTripsDetails?.labelsYourStandbyPriority?.labelFirstClass)
                            "labelEconomyClass"-> Label(entity?.labelsTripsDetails?.labelsYourStandbyPriority?.labelEconomyClass)
                            else -> Label()
                        },
                        countPriority = seatDetail.priority?:"-"
                    )
                },
                isActive = passenger.isEligibleToIntent?:false,
                isChecked = passenger.travelIntent?:false,
                isEmployee = passenger.isEmployee,
                visible =  passenger.isEditable?:false,
                    isEnable = passenger.isEditable?:false
            )
        }
        // A null hasPassengerData counts as false, which selects the add title. The "+ " prefix is
        // added only to remote text: "Add details" becomes "+ Add details". When the remote title
        // is null, the let is skipped and the label falls back to its resource without a prefix.
        val addPassengerText = if (passengersDataResponse.hasPassengerData?: false){
            Label(passengersEntity?.labelsTripsAddPassengerDetails?.pageTitle?.tripEditPassengerDetails, R.string.label_edit_passenger_details)
        }else{
            Label(
                passengersEntity?.labelsTripsAddPassengerDetails?.pageTitle?.tripsAddPassengerDetails?.let { "+ $it" },
                R.string.label_add_passenger_details
            )
        }

        // userAction is passed through raw as well as being used above to choose intentTitle.
        val userAction = passengersDataResponse.userAction
        // Each time label is copied one to one from the overview's labelsTime, and all of them
        // stay null without trip details. A null seatAvailability list leaves listOfClassSeats
        // null.
        val seatOverView = PassengersUIData.SeatOverView(
            title = Label(entity?.labelsTripsDetails?.labelsOverview?.labelTitle, R.string.label_seat_availability),
            lastUpdatedInfo = PassengersUIData.LastUpdatedInfo(icon = IconData(MyAIUtils.prependBaseUrl(entity?.labelsTripsDetails?.labelsOverview?.iconRefresh), R.drawable.icon_refresh)),
            labelsTime = LabelsTime(
                labelDay = entity?.labelsTripsDetails?.labelsOverview?.labelsTime?.labelDay,
                labelDays= entity?.labelsTripsDetails?.labelsOverview?.labelsTime?.labelDays,
                labelHour= entity?.labelsTripsDetails?.labelsOverview?.labelsTime?.labelHour,
                labelHours= entity?.labelsTripsDetails?.labelsOverview?.labelsTime?.labelHours,
                labelMinute= entity?.labelsTripsDetails?.labelsOverview?.labelsTime?.labelMinute,
                labelMinutes= entity?.labelsTripsDetails?.labelsOverview?.labelsTime?.labelMinutes,
                labelMins= entity?.labelsTripsDetails?.labelsOverview?.labelsTime?.labelMins,
                labelMin= entity?.labelsTripsDetails?.labelsOverview?.labelsTime?.labelMin,
                labelAgo= entity?.labelsTripsDetails?.labelsOverview?.labelsTime?.labelAgo,
                labelIn= entity?.labelsTripsDetails?.labelsOverview?.labelsTime?.labelIn,
            ),
            listOfClassSeats = passengersDataResponse.seatAvailability?.map {
                // Each seat-availability entry becomes one SeatsClass, in server order. The class
                // label comes from the overview group here, while passenger priorities above use
                // the standby-priority group for the same class codes.
                PassengersUIData.SeatsClass(
                    labelClass = when (it.flightClass) {
                        "labelPremiumEconomyClass"-> Label(entity?.labelsTripsDetails?.labelsOverview?.labelPremiumEconomyClass,
                            R.string.label_premium_economy_class)
                        "labelBusinessClass"->Label(entity?.labelsTripsDetails?.labelsOverview?.labelBusinessClass,R.string.label_business_class)
                        "labelFirstClass"-> Label(entity?.labelsTripsDetails?.labelsOverview?.labelFirstClass,R.string.label_first_class)
                        "labelEconomyClass"-> Label(entity?.labelsTripsDetails?.labelsOverview?.labelEconomyClass,R.string.label_economy_class)
                        else -> Label()
                    },
                    countAvailable = PassengersUIData.SeatCount(
                        it.available.let {
                            // The count is padded to at least two characters. Null gives "-", "12"
                            // stays "12", "5" becomes "05" and "" becomes "0". Longer values,
                            // including ones with a trailing "-", are kept unchanged.
                            if (it==null) "-" else if (it.length>1) it else "0$it"
                        },
                        if(it.available!="0") {
                            // The color is decided from the raw, unpadded value. "0" or a value
                            // ending in "-" is red; anything else is green, including null,
                            // because null?.endsWith gives null, which is not true. A padded "00"
                            // from the server is not equal to "0" and so is green.
                            if (it.available?.endsWith("-")==true) { LIGHT_RED_700 } else  GREEN_AMERICAN
                        }else{
                            LIGHT_RED_700
                        }
                    ),
                    labelAvailable = Label(entity?.labelsTripsDetails?.labelsOverview?.labelAvailable, R.string.label_available),
                    countStandBy = PassengersUIData.SeatCount(
                        it.standby.let {
                            // Standby counts use the same padding as available counts but are
                            // always gray, whatever the value.
                            if (it==null) "-" else if (it.length>1) it else "0$it"
                        },
                        MEDIUM_GRAY
                    ),
                    labelStandBy = Label(entity?.labelsTripsDetails?.labelsOverview?.labelTotalStandby, R.string.label_total_standby),
                    isActive= it.isActive?:false
                )
            }
        )
       // The arguments are positional, so their order must match the parameter order of
       // PassengersUIData's constructor. Swapping two same-typed values, such as Labels or
       // Booleans, would still compile.
       return PassengersUIData(
           crossIcon,
           iconLeft,
           labelPassengerDetails,
           labelSave,
           passengerDetails,
           addPassengerText,
           intentTitle,
           userAction,
           hasPassengerData,
           hasConfirmedPassenger,
           hasAcceptedPassenger,
           seatOverView,
           availabilityTitle,
          seatAvailable
       )
    }

    /**
     * Copies only the add-passenger-details subtree. Icon and avatar objects are reduced to their
     * iconSvg or imageSvg strings. A missing subtree still gives non-null nested objects whose
     * fields are all null. Each call returns the same fixed id 1L and buildVersionCode 25, with
     * updatedAt set to the current time in milliseconds, so two calls differ only in that
     * timestamp.
     */
    override fun mapPassengersEntity(
        data: PassengersAemResponse
    ):PassengersEntity{
       return PassengersEntity(
           labelsTripsAddPassengerDetails = PassengersEntity.LabelsTripsAddPassengerDetails(
               pageTitle = PassengersEntity.PageTitle(
                   tripsAddPassengerDetails = data.labelsTripsAddPassengerDetails?.pageTitle?.tripsAddPassengerDetails,
                   tripEditPassengerDetails = data.labelsTripsAddPassengerDetails?.pageTitle?.tripEditPassengerDetails
               ),
               labelsHeader = PassengersEntity.LabelsHeader(
                   iconArrowLeft = data.labelsTripsAddPassengerDetails?.labelsHeader?.iconArrowLeft?.iconSvg,
                   iconArrowDown = data.labelsTripsAddPassengerDetails?.labelsHeader?.iconArrowDown?.iconSvg,
                   backUrl = data.labelsTripsAddPassengerDetails?.labelsHeader?.backUrl
               ),
               labelsPassengerDetails = PassengersEntity.LabelsPassengerDetails(
                   iconArrowDown = data.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.iconArrowDown?.iconSvg,
                   iconPipe = data.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.iconPipe?.iconSvg,
                   avatarImage = data.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.avatarImage?.imageSvg,
                   labelMobileNumber = data.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.labelMobileNumber,
                   labelMobileNumberWarning = data.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.labelMobileNumberWarning,
                   labelEmailId = data.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.labelEmailId,
                   labelEmailIdWarning = data.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.labelEmailIdWarning,
                   labelSave = data.labelsTripsAddPassengerDetails?.labelsPassengerDetails?.labelSave
               ),
               labelsToastMessage = PassengersEntity.LabelsToastMessage(
                   tripsAddPassengerDetails = PassengersEntity.Status(
                       labelSuccess = data.labelsTripsAddPassengerDetails?.labelsToastMessage?.tripsAddPassengerDetails?.labelSuccess,
                       labelError = data.labelsTripsAddPassengerDetails?.labelsToastMessage?.tripsAddPassengerDetails?.labelError
                   ),
                   tripEditPassengerDetails = PassengersEntity.Status(
                       labelSuccess = data.labelsTripsAddPassengerDetails?.labelsToastMessage?.tripEditPassengerDetails?.labelSuccess,
                       labelError = data.labelsTripsAddPassengerDetails?.labelsToastMessage?.tripEditPassengerDetails?.labelError
                   )
               )
           ),
           id = 1L,
           updatedAt = System.currentTimeMillis(),
           buildVersionCode = 25
       )
    }

    companion object {
        // Null gives an empty string; otherwise trailing blanks are trimmed and each space-separated word is capitalized.
        fun String?.toCamelCaseWithEmpty(): String {
            // A null receiver returns "" before any other work is done.
            val input = this ?: return ""
            // Only trailing whitespace is removed; leading spaces stay and become empty words in
            // the split below.
            val trimmed = if (input.contains(" ")) input.trimEnd() else input

            // Splitting on single spaces keeps runs of spaces: "JOHN  SMITH " is trimmed to "JOHN
            // SMITH", lowercased, split into "john", "" and "smith", and rejoined as "John
            // Smith". Words joined by hyphens or other characters are not split, so "MARY-ANN"
            // becomes "Mary-ann".
            return trimmed.lowercase()
                .split(" ")
                .joinToString(" ") { word ->
                    word.replaceFirstChar { it.uppercase() }
                }
        }
    }

}
