/*
 * Turns boarding-pass content, passenger responses and per-passenger boarding data into stored
 * entities and screen models, and draws the boarding-pass QR code as a bitmap. The content
 * response is first flattened into a BoardingPassEntity by mapBoardingPassEntity. That entity is
 * then passed to mapPassengersUIData and mapBoardingPassData, which take label text, icon paths
 * and filter pills from it, so it has to be built before either screen can be mapped.
 * mapPassengersUIData splits passengers by status and builds each card through
 * createPassengerDetail. mapWalletData copies the four wallet fields into their domain model.
 */
package com.bratano.myAIApp.features.trips.data.mapper.boardingpass

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.set
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.currentDateFormatted
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassAemResponse
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassApiData
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassEntity
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassWalletResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersDataResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersDataResponse.Passenger
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersEntity
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassData
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassPassengersUIData
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassWalletData
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData.PassengerDetail
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData.PassengersNameDetails
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData.ViewAction
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.toHoursAndMinutes
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.tab.TabData
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import javax.inject.Inject

/**
 * Holds no fields, so each result depends only on the arguments, plus the clock for updatedAt and
 * the boarding-pass file name.
 */
class BoardingPassMapperImpl @Inject constructor() : BoardingPassMapper {

    /**
     * Each read goes through safe calls, so a null labelsTripsBoardingPass gives an entity whose
     * labels are all null. The nested LabelsCardDetails and LabelsHeader objects are still
     * created, only with null fields. Icons keep only their iconSvg path, the window image its
     * mobile variant and the logo its imageSvg variant.
     */
    override fun mapBoardingPassEntity(data: BoardingPassAemResponse): BoardingPassEntity {
        val labelsTripsBoardingPass = data.labelsTripsBoardingPass
        // The id is always 1L, so every mapped entity has the same key. buildVersionCode is always
        // 25, and updatedAt records when this mapping ran. A null pill list stays null through the
        // nullable cast.
        val response: BoardingPassEntity = BoardingPassEntity(
            id = 1L,
            labelTitle = labelsTripsBoardingPass?.labelTitle,
            labelAccepted = labelsTripsBoardingPass?.labelAccepted,
            labelEmail = labelsTripsBoardingPass?.labelEmail,
            labelDownload = labelsTripsBoardingPass?.labelDownload,
            labelWallet = labelsTripsBoardingPass?.labelWallet,
            labelBoardingPassSuccessMessage = labelsTripsBoardingPass?.boardingPassSuccessMessage,
            labelEmailSuccessMessage = labelsTripsBoardingPass?.emailSuccessMessage,
            labelAddToWalletSuccessMessage = labelsTripsBoardingPass?.addToWalletSuccessMessage,
            iconAddToWallet = labelsTripsBoardingPass?.iconAddToWallet?.iconSvg,
            redirectUrlSkyFam = labelsTripsBoardingPass?.redirectUrlSkyFam,
            labelNotAccepted = labelsTripsBoardingPass?.labelNotAccepted,
            labelSequenceNumber = labelsTripsBoardingPass?.labelSequenceNumber,
            labelETicketNumber = labelsTripsBoardingPass?.labelETicketNumber,
            imageAirIndiaWindow = labelsTripsBoardingPass?.imageAirIndiaWindow?.mobile,
            iconCross = labelsTripsBoardingPass?.iconCross?.iconSvg,
            labelsCardDetails = BoardingPassEntity.LabelsCardDetails(
                imageAirIndiaLogo = labelsTripsBoardingPass?.labelsCardDetails?.imageAirIndiaLogo?.imageSvg,
                labelPnr = labelsTripsBoardingPass?.labelsCardDetails?.labelPnr,
                labelClass = labelsTripsBoardingPass?.labelsCardDetails?.labelClass,
                labelGate = labelsTripsBoardingPass?.labelsCardDetails?.labelGate,
                labelSeatNumber = labelsTripsBoardingPass?.labelsCardDetails?.labelSeatNumber,
                labelTerminal = labelsTripsBoardingPass?.labelsCardDetails?.labelTerminal,
                labelBoardingTime = labelsTripsBoardingPass?.labelsCardDetails?.labelBoardingTime,
                labelNonStop = labelsTripsBoardingPass?.labelsCardDetails?.labelNonStop,
                labelStop = labelsTripsBoardingPass?.labelsCardDetails?.labelStop,
                labelStops = labelsTripsBoardingPass?.labelsCardDetails?.labelStops,
                labelEconomyClass = labelsTripsBoardingPass?.labelsCardDetails?.labelEconomyClass,
                labelPremiumEconomyClass = labelsTripsBoardingPass?.labelsCardDetails?.labelPremiumEconomyClass,
                labelBusinessClass = labelsTripsBoardingPass?.labelsCardDetails?.labelBusinessClass,
                labelFirstClass = labelsTripsBoardingPass?.labelsCardDetails?.labelFirstClass,
            ),
            labelsHeader = BoardingPassEntity.LabelsHeader(
                iconArrowLeft = labelsTripsBoardingPass?.labelsHeader?.iconArrowLeft?.iconSvg,
                iconArrowDown = labelsTripsBoardingPass?.labelsHeader?.iconArrowDown?.iconSvg,
            ),
            labelsFilterPills = labelsTripsBoardingPass?.labelsFilterPills?.map { item ->
                BoardingPassEntity.LabelsFilterPills(
                    isActive = item.isActive,
                    isEnabled = item.isEnabled,
                    label = item.label,
                    value = item.value,
                    icon = item.icon?.iconSvg,
                    selectedIcon = item.selectedIcon?.iconSvg,
                    iconPosition = item.iconPosition
                )
            } as ArrayList<BoardingPassEntity.LabelsFilterPills>?,
            updatedAt = System.currentTimeMillis(),
            buildVersionCode = 25
        )
        return response
    }

    /**
     * Builds the passenger-list screen from the stored entities and the optional network response.
     * A null response yields two empty lists and every status pill disabled.
     */
    override fun mapPassengersUIData(
        passengersEntity: PassengersEntity,
        boardingPassEntity: BoardingPassEntity,
        response: PassengersDataResponse?,
    ): BoardingPassPassengersUIData {
        // Treats a null response and a null passenger list the same, as no passengers.
        val passengers = response?.passengers ?: emptyList()

        // Splits on the exact status string, so each passenger lands in one list only, and any
        // other status, including null, counts as not accepted. For example, statuses
        // "labelAccepted", "labelNotAccepted" and null give one accepted and two not accepted.
        val accepted = passengers.filter { it.passengerStatus == "labelAccepted" }
        val notAccepted = passengers.filter { it.passengerStatus != "labelAccepted" }

        // Pairs the prefixed remote icon path with a bundled back-arrow drawable.
        val headerIcon = IconData(
            url = MyAIUtils.prependBaseUrl(boardingPassEntity.labelsHeader?.iconArrowLeft),
            resId = R.drawable.ic_arrow_back
        )

        val title = Label(text = boardingPassEntity.labelTitle)

        // A pill whose value is "accepted" is disabled when the accepted list is empty. Every
        // other pill, including one with a null value, checks the not-accepted list. With two
        // accepted and no other passengers, the "accepted" pill is enabled and the other pill is
        // disabled. A null value becomes "", and a null pill list in the entity gives null pills.
        val filterPills = boardingPassEntity.labelsFilterPills?.map { pill ->
            TabData(
                label = Label(text = pill.label),
                iconUrl = MyAIUtils.prependBaseUrl(pill.icon),
                selectedIconUrl = MyAIUtils.prependBaseUrl(pill.selectedIcon),
                value = pill.value ?: "",
                isDisabled = if (pill.value == "accepted") accepted.isEmpty() else notAccepted.isEmpty(),
            )
        }

        // Both lists keep the order of the response, and every card is built from the same two
        // entities.
        val acceptedList = accepted.map { createPassengerDetail(passengersEntity, boardingPassEntity, it) }
        val notAcceptedList = notAccepted.map { createPassengerDetail(passengersEntity, boardingPassEntity, it) }

        // When the entity has no redirect URL, a fixed fallback address is used instead.
        return BoardingPassPassengersUIData(
            iconBack = headerIcon,
            title = title,
            acceptedPassengers = acceptedList,
            notAcceptedPassengers = notAcceptedList,
            passengersStatusPills = filterPills,
            skyFamUrl = boardingPassEntity.redirectUrlSkyFam ?: "https://stafftravel.example/iFly/"
        )
    }

    /**
     * Maps one response passenger to a passenger card. It combines the name, contact details and
     * flags from the response with labels from both entities.
     */
    private fun createPassengerDetail(
        data: PassengersEntity,
        boardingData: BoardingPassEntity,
        passenger: Passenger,
    ): PassengerDetail {
        val passengerName = passenger.passengerName
        // Each name part is normalized on its own and then joined with one space, so "FOO bar" and
        // "BAZ" give "Foo Bar Baz". With no name at all the result is a single space.
        val fullName = "${passengerName?.firstName.toCamelCaseWithEmpty()} ${passengerName?.lastName.toCamelCaseWithEmpty()}"

        // Only the exact "labelNotAccepted" status gets the modify action. Every other status,
        // including null, gets the view action. So a passenger with an unknown status sits in the
        // not-accepted list but shows the view action. Both branches use the same unprefixed
        // right-arrow path.
        val action = if (passenger.passengerStatus == "labelNotAccepted") {
            val actionModify = true
            ViewAction(
                label = Label(text = boardingData.labelsCardDetails?.labelModifyBooking, resId = R.string.modify),
                isModify = actionModify,
                iconRight = IconData(
                    url = boardingData.labelsCardDetails?.iconArrowRight,
                    resId = R.drawable.right_arrow
                )
            )
        } else {
            val actionModify = false
            ViewAction(
                label = Label(text = boardingData.labelsCardDetails?.labelView, resId = R.string.view),
                isModify = actionModify,
                iconRight = IconData(
                    url = boardingData.labelsCardDetails?.iconArrowRight,
                    resId = R.drawable.right_arrow
                )
            )
        }

        // The email and phone labels, warnings and icons come from the passengers entity. A null
        // at any level of this chain leaves all of them null or unprefixed.
        val passengerDetailUIData = data.labelsTripsAddPassengerDetails?.labelsPassengerDetails


        // Null values get defaults here: primeId becomes "" and a null email becomes "-". The
        // phone becomes "-" when null or empty, while an empty email stays empty. The eligibility,
        // intent and editable flags default to false. The avatar is always the same drawable, and
        // priorities is always null.
        return PassengerDetail(
            primeId = passenger.passengerPrimeId ?: "",
            refId = passenger.passengerRefId,
            productPrimeId = passenger.productPrimeId,
            productRefId = passenger.productRefId,
            passengerType = passenger.passengerType,

            avatar = IconData(resId = R.drawable.male_avtar),
            passengerName = fullName,
            passengersNameDetails = PassengersNameDetails(
                salutation = passengerName?.salutation.toCamelCaseWithEmpty(),
                firstName = passengerName?.firstName.toCamelCaseWithEmpty(),
                lastName = passengerName?.lastName.toCamelCaseWithEmpty(),
                uniqueCustomerIdentifier = passengerName?.uniqueCustomerIdentifier,
            ),
            passengerEmail = passenger.email ?: "-",
            passengerPhoneNo = if (passenger.mobileNumber.isNullOrEmpty()) "-" else passenger.mobileNumber,
            countryCode = passenger.dialCode,
            labelEmail = Label(
                text = passengerDetailUIData?.labelEmailId,
            ),
            labelPhoneNo = Label(
                text = passengerDetailUIData?.labelMobileNumber,
            ),
            iconDownArrow = IconData(
                url = MyAIUtils.prependBaseUrl(passengerDetailUIData?.iconArrowDown),
            ),
            iconPipe = IconData(
                url = MyAIUtils.prependBaseUrl(passengerDetailUIData?.iconPipe),
            ),
            labelWarningEmail = Label(
                text = passengerDetailUIData?.labelEmailIdWarning,
            ),
            labelWarningPhoneNumber = Label(
                text = passengerDetailUIData?.labelMobileNumberWarning,
            ),
            isActive = passenger.isEligibleToIntent ?: false,
            isChecked = passenger.travelIntent ?: false,
            isEnable = passenger.isEditable ?: false,
            viewAction = action, priorities = null,
            isEmployee = passenger.isEmployee
        )
    }

    // Lowercases the text and capitalizes each space-separated word; null becomes "".
    private fun String?.toCamelCaseWithEmpty(): String =
        this?.let { text ->
            text.lowercase().split(" ").joinToString(" ") { word ->
                word.replaceFirstChar { it.uppercase() }
            }
        } ?: ""

    /**
     * Combines the stored labels with one passenger's API data into the boarding-pass screen
     * model. Most labels carry both the content text and a bundled string resource. A
     * WriterException from QR encoding is not caught and propagates to the caller.
     */
    @Throws(WriterException::class)
    override fun mapBoardingPassData(
        aemData: BoardingPassEntity,
        boardingPassApiData: BoardingPassApiData,
    ): BoardingPassData {

        // ---- Stops Label ----
        val stops = when (boardingPassApiData.stopsCount) {
            // A null stopsCount, like any count other than 0 or 1, falls to the else branch. That
            // branch shows the plural label alone, without the number. A count of 2 therefore
            // shows only the labelStops text.
            0 -> Label(text = aemData.labelsCardDetails?.labelNonStop)
            // The count is written into the text, so a singular label "Stop" reads "1 Stop". A
            // missing label leaves just "1 ".
            1 -> Label(text = "1 " + aemData.labelsCardDetails?.labelStop.orEmpty())
            else -> Label(text = aemData.labelsCardDetails?.labelStops.orEmpty())
        }

        // ---- Seat Class ----
        val seatClass = when (boardingPassApiData.seatClass) {
            "labelEconomyClass" -> Label(text = aemData.labelsCardDetails?.labelEconomyClass)
            "labelPremiumEconomyClass" -> Label(text = aemData.labelsCardDetails?.labelPremiumEconomyClass)
            "labelBusinessClass" -> Label(text = aemData.labelsCardDetails?.labelBusinessClass)
            "labelFirstClass" -> Label(text = aemData.labelsCardDetails?.labelFirstClass)
            else -> Label()
        }

        // ---- QR Code Generation ----
        val qrCodeBitmap = boardingPassApiData.qrStream?.let { qrStream ->
            val size = 400
            // Quiet zone of one module around the code
            val hints = HashMap<EncodeHintType, Any>()
            // The hint map is passed to encode below.
            hints[EncodeHintType.MARGIN] = 1
            // A null qrStream skips this whole block, and qrCodeBitmap is then null.
            val multiFormatWriter = QRCodeWriter()
            // The writer scales the code to fill the requested 400 by 400 matrix. It throws
            // WriterException when the content cannot be encoded.
            val bitMatrix = multiFormatWriter.encode(
                qrStream,
                BarcodeFormat.QR_CODE,
                size,
                size,
                hints
            )

            // RGB_565 has no alpha channel and uses two bytes per pixel, so this bitmap takes 400
            // × 400 × 2 = 320,000 bytes.
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)

            // Copies all 160,000 matrix cells one pixel at a time: a set module becomes black and
            // an unset one white.
            for (x in 0 until size) {
                for (y in 0 until size) {
                    bitmap[x, y] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                }
            }

            // The bitmap is the value of the let block, so it becomes qrCodeBitmap.
            bitmap
        }

        // The gate shows "-" when null or empty. Both dates are converted from year-first to
        // day-first order. The flight name joins airline code and flight number with a space. The
        // duration pair is zero-padded to two digits, so 2 hours 5 minutes gives "02H:05M", and a
        // null duration gives "". The file name ends with the current time stamp, so repeated
        // downloads get different names.
        return BoardingPassData(
            // ----- Header -----
            closeIconData = IconData(MyAIUtils.prependBaseUrl(aemData.iconCross), resId = R.drawable.ic_close),
            labelTitle = Label(text = aemData.labelTitle, resId = R.string.boarding_pass),
            headerImage = IconData(MyAIUtils.prependBaseUrl(aemData.imageAirIndiaWindow)),

            // ----- QR Code -----
            qrCodeStream = qrCodeBitmap,

            // ----- Flight Info -----
            flightLogo = IconData(MyAIUtils.prependBaseUrl(aemData.labelsCardDetails?.imageAirIndiaLogo)),
            flightName = "${boardingPassApiData.airlineCode} ${boardingPassApiData.flightNumber}",
            flightId = boardingPassApiData.flightId,

            // ----- Passenger -----
            passengerName = PassengersNameDetails(
                salutation = boardingPassApiData.passengerName?.salutation,
                firstName = boardingPassApiData.passengerName?.firstName,
                lastName = boardingPassApiData.passengerName?.lastName,
                uniqueCustomerIdentifier = boardingPassApiData.passengerName?.uniqueCustomerIdentifier
            ),

            labelPnr = Label(
                text = aemData.labelsCardDetails?.labelPnr,
                resId = R.string.pnr
            ),
            pnr = boardingPassApiData.pnr,

            labelClass = Label(
                text = aemData.labelsCardDetails?.labelClass,
                resId = R.string.card_name
            ),
            seatClass = seatClass,

            labelGate = Label(
                text = aemData.labelsCardDetails?.labelGate,
                resId = R.string.gate
            ),
            gate = if (boardingPassApiData.gate.isNullOrEmpty()) "-" else boardingPassApiData.gate,

            labelSeatNo = Label(
                text = aemData.labelsCardDetails?.labelSeatNumber,
                resId = R.string.seat_number
            ),
            seatNo = boardingPassApiData.seatNumber,

            labelTerminal = Label(text = aemData.labelsCardDetails?.labelTerminal),
            terminal = boardingPassApiData.origin?.terminal,

            labelBoardingTime = Label(
                text = aemData.labelsCardDetails?.labelBoardingTime,
                resId = R.string.boarding_time
            ),
            boardingTime = boardingPassApiData.boardingTime,

            // ---- Flight Timing Info ----
            labelStops = stops,
            departureDate = boardingPassApiData.departureDate?.reformatDate(
                inputFormatPattern = DateFormat.YYYY_MM_DD,
                outputFormatPattern = DateFormat.DD_MM_YYYY
            ),
            departureTime = boardingPassApiData.departureTime,
            departureCity = boardingPassApiData.origin?.cityName,
            arrivalDate = boardingPassApiData.arrivalDate?.reformatDate(
                inputFormatPattern = DateFormat.YYYY_MM_DD,
                outputFormatPattern = DateFormat.DD_MM_YYYY
            ),
            arrivalTime = boardingPassApiData.arrivalTime,
            arrivalCity = boardingPassApiData.destination?.cityName,
            flightDuration = boardingPassApiData.flightDuration?.toHoursAndMinutes()?.let { (hours, minutes) ->
                    "${hours.toString().padStart(2, '0')}H:${minutes.toString().padStart(2, '0')}M"
            } ?: "",

            labelSequenceNumber = Label(
                text = aemData.labelSequenceNumber,
                resId = R.string.sequence_number
            ),
            sequenceNumber = boardingPassApiData.sequenceNumber,

            labelETicketNumber = Label(
                text = aemData.labelETicketNumber,
                resId = R.string.e_ticket_number
            ),
            eTicketNumber = boardingPassApiData.ticketNumber,

            // ---- Buttons ----
            labelAddToWallet = Label(
                text = aemData.labelWallet,
                resId = R.string.wallet
            ),
            iconAddToWallet = IconData(MyAIUtils.prependBaseUrl(aemData.iconAddToWallet), resId = R.drawable.ic_google_wallet),

            labelEmail = Label(
                text = aemData.labelEmail,
                resId = R.string.submit_label
            ),
            labelDownload = Label(
                text = aemData.labelDownload,
                resId = R.string.download
            ),

            // ---- Email section ----
            labelEmailMessage = Label(
                text = aemData.labelEmailSuccessMessage,
                resId = R.string.you_can_place_a_single_booking
            ),
            boardingPassUrl = boardingPassApiData.boardingPassLink,

            boardingPassViewerTitle = Label(
                text = aemData.labelTitle
            ),
            boardingPassFileName = "BoardingPass_${boardingPassApiData.pnr}_${boardingPassApiData.passengerName?.firstName}_${boardingPassApiData.passengerName?.lastName}_${currentDateFormatted(DateFormat.yyyy_MM_dd_T_HH_mm_ss)}" ,

            labelBoardingPassSuccessMessage = Label(
                text = aemData.labelBoardingPassSuccessMessage,
            ),
            labelAddToWalletSuccessMessage = Label(
                text = aemData.labelAddToWalletSuccessMessage,
            ),

            )
    }

    /**
     * A null response or null walletData gives a model with all four values null. The values are
     * passed by position, so they must stay in the order url, id, timestamp, provider.
     */
    override fun mapWalletData(boardingPassWalletResponse: BoardingPassWalletResponse?): BoardingPassWalletData {
        val walletData = boardingPassWalletResponse?.walletData
        var url = walletData?.url
        var id = walletData?.id
        var timeStamp = walletData?.timestamp
        var provider = walletData?.provider
        return BoardingPassWalletData(url, id, timeStamp, provider)
    }
}
