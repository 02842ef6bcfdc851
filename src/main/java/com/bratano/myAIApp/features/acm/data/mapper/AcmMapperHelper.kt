/*
 * Turns ACM flight data and label responses into the card, dialog and label models the UI layer
 * uses. Flight data comes in as AcmFlightInfo or FlightDetails and goes out as AcmFlightCardData,
 * with nulls replaced by empty strings, zero stops or false. FlightDetails can also become an
 * AcmFlightInfo that keeps its nulls. Label responses are flattened into entities, mostly by
 * reducing image and icon objects to their svg strings. The helpers keep no state and can be
 * called in any order, and toWithdrawRequestConfirmationDialog reuses toFlightCardEntity for its
 * nested card.
 */
package com.bratano.myAIApp.features.acm.data.mapper

import com.bratano.myAIApp.features.acm.data.model.entity.FlightCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsCancelRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsComment
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsReviewFlightCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsSubmittedRequestDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsUndertaking
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsWithdrawRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.entity.StatusLabels
import com.bratano.myAIApp.features.acm.data.model.entity.Undertaking
import com.bratano.myAIApp.features.acm.data.model.response.CommentLabelsResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelsCancelRequestConfirmationDialogResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelsSubmittedRequestDialogResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelsUndertakingResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.FlightDetails
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.data.IconData
import com.bratano.myAIApp.features.common.data.ImageData
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.formatMinutesAsHhMm
import com.bratano.myAIApp.utils.toCapitalized
import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardData
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardLabels
import com.bratano.myaiappcomponents.common.Label

/**
 * Holds no state, so each function builds a new object from its arguments alone. The extension
 * functions declared here need the object in scope to be called with receiver syntax, for example
 * through with(AcmMapperHelper) or a member import.
 */
object AcmMapperHelper {

    // Converts a yyyy-MM-dd date into the given format; a null or empty date gives ""
    fun formatDate(date: String?, format: DateFormat): String {
        // The input is always read as YYYY_MM_DD, so callers must pass dates in that layout; only
        // the output pattern varies.
        val currentFormat = DateFormat.YYYY_MM_DD
        return if (date.isNullOrEmpty()) "" else {
            reformatDate(date, currentFormat, format)
        }
    }

    /**
     * A null flightInfo, or any null field, gives a card with empty strings, zero stops and
     * isPrimary false rather than failing. Both terminal names also pass through toCapitalized.
     */
    fun flightInfoToCardData(flightInfo: AcmFlightInfo?): AcmFlightCardData {
        return AcmFlightCardData(
            sourceCityCode = flightInfo?.sourceCityCode.orEmpty(),
            destinationCityCode = flightInfo?.destinationCityCode.orEmpty(),
            sourceTerminalNo = flightInfo?.sourceTerminalNo.orEmpty(),
            destinationTerminalNo = flightInfo?.destinationTerminalNo.orEmpty(),
            sourceTerminal = flightInfo?.sourceTerminal.orEmpty().toCapitalized(),
            destinationTerminal = flightInfo?.destinationTerminal.orEmpty()
                .toCapitalized(),
            departureTime = flightInfo?.departureTime.orEmpty(),
            departureDate = flightInfo?.departureDate.orEmpty(),
            departureDay = flightInfo?.departureDay.orEmpty(),
            arrivalTime = flightInfo?.arrivalTime.orEmpty(),
            arrivalDate = flightInfo?.arrivalDate.orEmpty(),
            arrivalDay = flightInfo?.arrivalDay.orEmpty(),
            flightId = flightInfo?.flightId.orEmpty(),
            flightDuration = flightInfo?.flightDuration.orEmpty(),
            noOfStop = flightInfo?.noOfStop ?: 0,
            isPrimary = flightInfo?.isPrimary ?: false,
        )
    }

    /**
     * Unlike flightInfoToCardData, this reformats the dates. Each raw date goes through formatDate
     * twice, once with DD_MM_YY for the date and once with EEEE for the day name, so a null or
     * empty date leaves both fields empty. Station codes become city codes, flightNo becomes
     * flightId, and station names become the capitalised terminal names.
     */
    fun flightDetailsToCardData(flightDetails: FlightDetails): AcmFlightCardData {
        return AcmFlightCardData(
            sourceCityCode = flightDetails.fromStationCode.orEmpty(),
            destinationCityCode = flightDetails.toStationCode.orEmpty(),

            departureTime = flightDetails.departureTime.orEmpty(),
            departureDate = formatDate(flightDetails.departureDate, DateFormat.DD_MM_YY),
            departureDay = formatDate(flightDetails.departureDate, DateFormat.EEEE),
            arrivalTime = flightDetails.arrivalTime.orEmpty(),
            arrivalDate = formatDate(flightDetails.arrivalDate, DateFormat.DD_MM_YY),
            arrivalDay = formatDate(flightDetails.arrivalDate, DateFormat.EEEE),

            flightId = flightDetails.flightNo.orEmpty(),
            flightDuration = flightDetails.flyingDuration?.let {
                // flyingDuration is treated as a count of minutes: it is converted to Int and
                // rendered by formatMinutesAsHhMm. A null duration skips the let, and orEmpty then
                // turns it into an empty string.
                it.toInt().formatMinutesAsHhMm()
            }.orEmpty(),
            noOfStop = flightDetails.stops ?: 0,

            sourceTerminalNo = flightDetails.fromTerminal.orEmpty(),
            destinationTerminalNo = flightDetails.toTerminal.orEmpty(),

            sourceTerminal = flightDetails.fromStationName.orEmpty().toCapitalized(),
            destinationTerminal = flightDetails.toStationName.orEmpty().toCapitalized(),

            isPrimary = flightDetails.primary ?: false,
        )
    }

    /**
     * Every label and icon is still produced when lblFlightCard is null: labels wrap null, and
     * icon URLs fall back to an empty string. Each image and icon path goes through
     * MyAIUtils.prependBaseUrl, and orEmpty makes its nullable result non-null.
     */
    fun toFlightCardLabels(lblFlightCard: FlightCard?, flightStatus: String): AcmFlightCardLabels {
        // The status label compares flightStatus exactly with "approved". That string selects
        // labelApproved, and every other value, such as "pending" or "Approved", selects
        // labelRejected.
        return AcmFlightCardLabels(
            imageAroundWorld = MyAIUtils.prependBaseUrl(
                lblFlightCard?.imageAroundWorld?.imageSvg
            ).orEmpty(),
            labelPrimary = Label(lblFlightCard?.labelPrimary),
            labelSecondary = Label(lblFlightCard?.labelSecondary),
            labelOneWay = Label(lblFlightCard?.labelOneWay),
            labelRoundTrip = Label(lblFlightCard?.labelRoundTrip),
            labelMultiCity = Label(lblFlightCard?.labelMultiCity),
            iconArrowDown = MyAIUtils.prependBaseUrl(lblFlightCard?.iconArrowDown?.iconSvg)
                .orEmpty(),
            labelStatus = Label(
                if (flightStatus == "approved")
                    lblFlightCard?.labelsStatus?.labelApproved
                else lblFlightCard?.labelsStatus?.labelRejected
            ),
            iconWithdraw = MyAIUtils.prependBaseUrl(lblFlightCard?.iconWithdraw?.iconSvg)
                .orEmpty(),
            labelFlightNumber = Label(lblFlightCard?.labelFlightNumber),
            labelDepartureDate = Label(lblFlightCard?.labelDepartureDate),
            labelTerminal = Label(lblFlightCard?.labelTerminal),
            labelNonStop = Label(lblFlightCard?.labelNonStop),
            labelStop = Label(lblFlightCard?.labelStop),
            labelStops = Label(lblFlightCard?.labelStops),
            iconBlackPlane = MyAIUtils.prependBaseUrl(lblFlightCard?.iconBlackPlane?.iconSvg)
                .orEmpty(),
            iconDownload = MyAIUtils.prependBaseUrl(lblFlightCard?.iconDownload?.iconSvg)
                .orEmpty(),
            iconArrowRight = MyAIUtils.prependBaseUrl(lblFlightCard?.iconArrowRight?.iconSvg)
                .orEmpty(),
            labelViewDetails = Label(lblFlightCard?.labelViewDetails),
            labelDownload = Label(lblFlightCard?.labelDownload),
            labelEditRequest = Label(lblFlightCard?.labelEditRequest),
            iconArrowUp = MyAIUtils.prependBaseUrl(lblFlightCard?.iconArrowUp?.iconSvg).orEmpty(),
            iconLongArrowRight = MyAIUtils.prependBaseUrl(lblFlightCard?.iconLongArrowRight?.iconSvg)
                .orEmpty(),
        )
    }

    /**
     * Keeps the server values as they are, nulls and raw date strings included, and unlike the
     * card mappings it also copies the country codes. departureDay and arrivalDay get the same
     * unformatted date strings as the date fields, and isPrimary keeps its default. Only the
     * duration is converted, using the same minute formatting as flightDetailsToCardData.
     */
    fun flightDetailsToFlightInfo(flightDetails: FlightDetails) = AcmFlightInfo(
        sourceCityCode = flightDetails.fromStationCode,
        destinationCityCode = flightDetails.toStationCode,
        departureTime = flightDetails.departureTime,
        departureDate = flightDetails.departureDate,
        departureDay = flightDetails.departureDate,
        arrivalTime = flightDetails.arrivalTime,
        arrivalDate = flightDetails.arrivalDate,
        arrivalDay = flightDetails.arrivalDate,
        flightId = flightDetails.flightNo,
        sourceTerminalNo = flightDetails.fromTerminal,
        destinationTerminalNo = flightDetails.toTerminal,
        flightDuration = flightDetails.flyingDuration?.let { it.toInt().formatMinutesAsHhMm() },
        noOfStop = flightDetails.stops,
        sourceTerminal = flightDetails.fromStationName,
        destinationTerminal = flightDetails.toStationName,
        sourceCountryCode = flightDetails.fromCountry,
        destinationCountryCode = flightDetails.toCountry
    )

    /**
     * Null image or icon objects and null texts all become empty strings. The response's iconCross
     * feeds the entity's iconClose, and the svg strings are copied without passing through
     * MyAIUtils.prependBaseUrl.
     */
    fun LabelsCancelRequestConfirmationDialogResponse.toCancelRequestConfirmationDialog(
    ): LabelsCancelRequestConfirmationDialog {
        return LabelsCancelRequestConfirmationDialog(
            imageCancelRequest = imageCancelRequest?.imageSvg.orEmpty(),
            iconClose = iconCross?.iconSvg.orEmpty(),
            labelTitle = labelTitle.orEmpty(),
            labelDescription = labelDescription.orEmpty(),
            labelNotNow = labelNotNow.orEmpty(),
            labelContinue = labelContinue.orEmpty()
        )
    }

    /**
     * Values pass through unchanged, nulls included. Only the names change.
     */
    fun CommentLabelsResponse.toCommentLabels(): LabelsComment {
        return LabelsComment(
            labelComment = labelComment,
            minLength = minLength,
            maxLength = maxLength,
            isRequired = isRequired,
            isEnabled = isEnabled,
            isActive = isActive
        )
    }

    /**
     * labelsFlightCard is dereferenced directly. Only image and icon objects are flattened to svg
     * strings, so a null imageSuccess gives "", while the text labels are copied as they are. The
     * nested review card keeps only a subset of the card fields: it has no download, withdraw or
     * arrow-down icons.
     */
    fun LabelsSubmittedRequestDialogResponse.toSubmittedRequestDialog(
    ): LabelsSubmittedRequestDialog {
        val flightCard = labelsFlightCard

        return LabelsSubmittedRequestDialog(
            imageSuccess = imageSuccess?.imageSvg.orEmpty(),
            labelTitle = labelTitle,
            labelsFlightCard = LabelsReviewFlightCard(
                imageAroundWorld = flightCard.imageAroundWorld?.imageSvg.orEmpty(),
                labelPrimary = flightCard.labelPrimary,
                labelSecondary = flightCard.labelSecondary,
                labelOneWay = flightCard.labelOneWay,
                labelRoundTrip = flightCard.labelRoundTrip,
                labelMultiCity = flightCard.labelMultiCity,
                iconLongArrowRight = flightCard.iconLongArrowRight?.iconSvg.orEmpty(),
                labelFlightNumber = flightCard.labelFlightNumber,
                labelDepartureDate = flightCard.labelDepartureDate,
                labelTerminal = flightCard.labelTerminal,
                labelNonStop = flightCard.labelNonStop,
                labelStop = flightCard.labelStop,
                labelStops = flightCard.labelStops,
                iconBlackPlane = flightCard.iconBlackPlane?.iconSvg.orEmpty()
            ),
            labelEditRequest = labelEditRequest,
            labelDone = labelDone,
            iconCross = iconCross?.iconSvg.orEmpty()
        )
    }

    /**
     * Both undertaking lists are mapped item by item with identical field copies, so order and
     * length are kept and an empty list stays empty. The lists themselves are read without null
     * checks, while the two icons become svg strings or an empty string.
     */
    fun LabelsUndertakingResponse.toUndertakingLabels(): LabelsUndertaking {
        return LabelsUndertaking(
            undertakings = undertakings.map { item ->
                Undertaking(
                    label = item.label,
                    isSelected = item.isSelected,
                    isEnabled = item.isEnabled,
                    isActive = item.isActive
                )
            },
            isEnabled = isEnabled,
            labelTitle = labelTitle,
            iconCheckSquareFill = iconCheckSquareFill?.iconSvg.orEmpty(),
            iconSquare = iconSquare?.iconSvg.orEmpty(),
            undertakingsInternational = undertakingsInternational.map { item ->
                Undertaking(
                    label = item.label,
                    isSelected = item.isSelected,
                    isEnabled = item.isEnabled,
                    isActive = item.isActive
                )
            }
        )
    }

    /**
     * The parameter type is written fully qualified because the entity FlightCard imported above
     * has the same simple name. Each text uses "${value ?: ""}", which turns null into an empty
     * string. Each icon or image is always wrapped in a new IconData or ImageData even when its
     * svg is null. All three status labels are copied, pending included.
     */
    fun toFlightCardEntity(dto: com.bratano.myAIApp.features.acm.data.model.response.FlightCard): FlightCard {
        return FlightCard(
            imageAroundWorld = ImageData(imageSvg = dto.imageAroundWorld?.imageSvg),
            labelPrimary = "${dto.labelPrimary ?: ""}",
            labelSecondary = "${dto.labelSecondary ?: ""}",
            labelOneWay = "${dto.labelOneWay ?: ""}",
            labelRoundTrip = "${dto.labelRoundTrip ?: ""}",
            labelMultiCity = "${dto.labelMultiCity ?: ""}",
            iconArrowDown = IconData(iconSvg = dto.iconArrowDown?.iconSvg),
            labelsStatus = StatusLabels(
                labelApproved = "${dto.labelsStatus?.labelApproved ?: ""}",
                labelRejected = "${dto.labelsStatus?.labelRejected ?: ""}",
                labelPending = "${dto.labelsStatus?.labelPending ?: ""}"
            ),
            iconWithdraw = IconData(iconSvg = dto.iconWithdraw?.iconSvg),
            labelFlightNumber = "${dto.labelFlightNumber ?: ""}",
            labelDepartureDate = "${dto.labelDepartureDate ?: ""}",
            labelTerminal = "${dto.labelTerminal ?: ""}",
            labelNonStop = "${dto.labelNonStop ?: ""}",
            labelStop = "${dto.labelStop ?: ""}",
            labelStops = "${dto.labelStops ?: ""}",
            iconBlackPlane = IconData(iconSvg = dto.iconBlackPlane?.iconSvg),
            iconArrowRight = IconData(iconSvg = dto.iconArrowRight?.iconSvg),
            iconLongArrowRight = IconData(iconSvg = dto.iconLongArrowRight?.iconSvg),
            labelViewDetails = "${dto.labelViewDetails ?: ""}",
            labelDownload = "${dto.labelDownload ?: ""}",
            labelEditRequest = "${dto.labelEditRequest ?: ""}",
            iconDownload = IconData(iconSvg = dto.iconDownload?.iconSvg),
            iconArrowUp = IconData(iconSvg = dto.iconArrowUp?.iconSvg)
        )
    }

    /**
     * The receiver is fully qualified for the same reason as in toFlightCardEntity: an entity type
     * with the same name is imported. Texts and the close icon default to empty strings, but a
     * missing labelsFlightCard stays null instead of being replaced. When it is present it goes
     * through toFlightCardEntity, so its own nulls become empty strings.
     */
    fun com.bratano.myAIApp.features.acm.data.model.response.LabelsWithdrawRequestConfirmationDialog.toWithdrawRequestConfirmationDialog(
    ): LabelsWithdrawRequestConfirmationDialog {
        return LabelsWithdrawRequestConfirmationDialog(
            iconCross = "${iconCross?.iconSvg ?: ""}",
            labelTitle = "${labelTitle ?: ""}",
            labelDescription = "${labelDescription ?: ""}",
            labelCancel = "${labelCancel ?: ""}",
            labelWithdraw = "${labelWithdraw ?: ""}",
            labelsFlightCard = labelsFlightCard?.let { toFlightCardEntity(it) }
        )
    }
}
