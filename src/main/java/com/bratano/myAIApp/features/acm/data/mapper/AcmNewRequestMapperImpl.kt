/*
 * Turns AEM label responses and ACM request data into the entities and UI models used by the ACM
 * new-request and edit-request screens. toNewRequestPageEntity and toEditRequestAemEntity flatten
 * nested AEM responses into storable entities, filling most missing texts and icons with "" and
 * stamping id 0, the current time and build code 25. toEditAcmRequestUiData later reads such an
 * edit entity together with one Acm request. It prefixes icon paths through
 * MyAIUtils.prependBaseUrl and builds the edit screen's labels, dialogs, tabs and journey summary.
 * toFlightInfo turns one flight search result into a flight card model, and the class keeps no
 * state between calls.
 */
package com.bratano.myAIApp.features.acm.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.bratano.myAIApp.features.acm.data.constants.AcmFlightStatus
import com.bratano.myAIApp.features.acm.data.constants.TripsType
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemNewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmEditRequestAemEntity
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcmEditRequest
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcmNewRequest
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsCalendarDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsCancelRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsComment
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsFlightCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsFormOptions
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsNoResults
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsRequestForm
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsSearchCityDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsSelectFlights
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsTripFiled
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsUploadDocuments
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsWithdrawRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.entity.TripType
import com.bratano.myAIApp.features.acm.data.model.response.AcmEditRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.response.AcmNewRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSearchFlightResponse
import com.bratano.myAIApp.features.acm.domain.model.EditAcmRequestUiData
import com.bratano.myAIApp.features.acm.domain.model.EditScreenLabels
import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawConfirmationBottomSheet
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.formatMinutesAsHhMm
import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import com.bratano.myaiappcomponents.acm.TabsData
import com.bratano.myaiappcomponents.acm.Undertaking
import com.bratano.myaiappcomponents.acm.UndertakingList
import com.bratano.myaiappcomponents.acm.acmcard.AcmTrip
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.acm.acmcard.JourneyInfo
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import javax.inject.Inject

/**
 * Has no constructor dependencies and no fields. Each method reads only its arguments plus
 * MyAIUtils, AcmMapperHelper and the date helpers, so one injected instance can serve calls in any
 * order. Helper conversions that need a receiver run inside with(AcmMapperHelper) blocks.
 */
@StabilityInferred(parameters = 0)
class AcmNewRequestMapperImpl @Inject constructor() : AcmNewRequestMapper {

    /**
     * Copies the new-request AEM labels into a page entity, one field per label. Every nested
     * group is read with safe calls, so a missing group or leaf gives "" for texts and icons, and
     * an absent trip-type list gives an empty list. TripType entries with a null label or value
     * get "" in its place. Icons and images keep only their iconSvg or imageSvg value as received;
     * no base URL is added at this stage.
     */
    override fun toNewRequestPageEntity(aemResponse: AcmNewRequestAemResponse): AcmAemNewRequestPageEntity {
        // id is always 0 and buildVersionCode always 25, while updatedAt takes the wall clock at
        // mapping time. Two spots differ from the plain field-by-field copy. The flight card's
        // labelSingleFlight is read from labelsSelectFlights.labelSingleFlightMessage, the same
        // source as labelSingleFlightMessage. The withdraw dialog's labelsFlightCard stays null
        // when absent, and otherwise goes through AcmMapperHelper.toFlightCardEntity.
        return AcmAemNewRequestPageEntity(
            id = 0L,
            aemLabels = LabelsAcmNewRequest(
                pageTitle = aemResponse.labelsAcmNewRequest.pageTitle ?: "",
                iconArrowLeft = aemResponse.labelsAcmNewRequest.labelsHeader?.iconArrowLeft?.iconSvg ?: "",
                labelContinue = aemResponse.labelsAcmNewRequest.labelContinue ?: "",
                labelWithdraw = aemResponse.labelsAcmNewRequest.labelWithdraw ?: "",
                labelsRequestForm = LabelsRequestForm(
                    labelsTripFiled = LabelsTripFiled(
                        labelTripType = aemResponse.labelsAcmNewRequest.labelsRequestForm?.labelsTripFiled?.labelTripType ?: "",
                        iconDownArrow = aemResponse.labelsAcmNewRequest.labelsRequestForm?.labelsTripFiled?.iconDownArrow?.iconSvg ?: "",
                        labelsTripType = aemResponse.labelsAcmNewRequest.labelsRequestForm?.labelsTripFiled?.labelsTripType?.map { TripType(it.label ?: "", it.value ?: "") } ?: emptyList()
                    ),
                    labelFrom = aemResponse.labelsAcmNewRequest.labelsRequestForm?.labelFrom ?: "",
                    labelTo = aemResponse.labelsAcmNewRequest.labelsRequestForm?.labelTo ?: "",
                    labelDepartOn = aemResponse.labelsAcmNewRequest.labelsRequestForm?.labelDepartOn ?: "",
                    labelReturnOn = aemResponse.labelsAcmNewRequest.labelsRequestForm?.labelReturnOn ?: "",
                    labelSearch = aemResponse.labelsAcmNewRequest.labelsRequestForm?.labelSearch ?: "",
                    labelModify = aemResponse.labelsAcmNewRequest.labelsRequestForm?.labelModify ?: "",
                    labelContinue = aemResponse.labelsAcmNewRequest.labelsRequestForm?.labelContinue ?: "",
                    labelDomestic = aemResponse.labelsAcmNewRequest.labelsRequestForm?.labelDomestic ?: "",
                    labelInternational = aemResponse.labelsAcmNewRequest.labelsRequestForm?.labelInternational ?: "",
                    labelTrip = aemResponse.labelsAcmNewRequest.labelsRequestForm?.labelTrip ?: "",
                    iconArrowLeft = aemResponse.labelsAcmNewRequest.labelsRequestForm?.iconArrowLeft?.iconSvg ?: "",
                    iconLongArrowRight = aemResponse.labelsAcmNewRequest.labelsRequestForm?.iconLongArrowRight?.iconSvg ?: "",
                    iconCloseCircleFill = aemResponse.labelsAcmNewRequest.labelsRequestForm?.iconCloseCircleFill?.iconSvg ?: "",
                    iconEdit = aemResponse.labelsAcmNewRequest.labelsRequestForm?.iconEdit?.iconSvg ?: ""
                ),
                labelsFormOptions = LabelsFormOptions(
                    labelOneWay = aemResponse.labelsAcmNewRequest.labelsFormOptions?.labelOneWay ?: "",
                    labelRoundTrip = aemResponse.labelsAcmNewRequest.labelsFormOptions?.labelRoundTrip ?: "",
                    labelMultiCity = aemResponse.labelsAcmNewRequest.labelsFormOptions?.labelMultiCity ?: "",
                    labelAddCity = aemResponse.labelsAcmNewRequest.labelsFormOptions?.labelAddCity ?: "",
                    iconArrowRight = aemResponse.labelsAcmNewRequest.labelsFormOptions?.iconArrowRight?.iconSvg ?: "",
                    iconArrowRightRed = aemResponse.labelsAcmNewRequest.labelsFormOptions?.iconArrowRightRed?.iconSvg ?: "",
                    iconArrowLeftRed = aemResponse.labelsAcmNewRequest.labelsFormOptions?.iconArrowLeftRed?.iconSvg ?: "",
                    iconArrowLeft = aemResponse.labelsAcmNewRequest.labelsFormOptions?.iconArrowLeft?.iconSvg ?: "",
                    iconAdd = aemResponse.labelsAcmNewRequest.labelsFormOptions?.iconAdd?.iconSvg ?: ""
                ),
                labelsSearchCityDialog = LabelsSearchCityDialog(
                    labelSelectDeparture = aemResponse.labelsAcmNewRequest.labelsSearchCityDialog?.labelSelectDeparture ?: "",
                    labelSelectDestination = aemResponse.labelsAcmNewRequest.labelsSearchCityDialog?.labelSelectDestination ?: "",
                    iconSearch = aemResponse.labelsAcmNewRequest.labelsSearchCityDialog?.iconSearch?.iconSvg ?: "",
                    iconArrowLeft = aemResponse.labelsAcmNewRequest.labelsSearchCityDialog?.iconArrowLeft?.iconSvg ?: "",
                    labelSearchPlaceholder = aemResponse.labelsAcmNewRequest.labelsSearchCityDialog?.labelSearchPlaceholder ?: ""
                ),
                labelsCalendarDialog = LabelsCalendarDialog(
                    labelSelectDate = aemResponse.labelsAcmNewRequest.labelsCalendarDialog?.labelSelectDate ?: "",
                    labelContinue = aemResponse.labelsAcmNewRequest.labelsCalendarDialog?.labelContinue ?: "",
                    iconClose = aemResponse.labelsAcmNewRequest.labelsCalendarDialog?.iconClose?.iconSvg ?: ""
                ),
                labelsSelectFlights = LabelsSelectFlights(
                    iconLongArrowRight = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.iconLongArrowRight?.iconSvg ?: "",
                    labelsFlightCard = LabelsFlightCard(
                        imageAroundWorld = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelsFlightCard?.imageAroundWorld?.imageSvg ?: "",
                        iconAroundTheWorldBlackAndWhite = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelsFlightCard?.iconAroundTheWorldBlackAndWhite?.iconSvg ?: "",
                        labelPrimaryFlight = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelsFlightCard?.labelPrimaryFlight ?: "",
                        labelSecondaryFlight = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelsFlightCard?.labelSecondaryFlight ?: "",
                        labelOptional = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelsFlightCard?.labelOptional ?: "",
                        labelPrimary = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelsFlightCard?.labelPrimary ?: "",
                        labelSecondary = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelsFlightCard?.labelSecondary ?: "",
                        imageAirIndiaLogo = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelsFlightCard?.imageAirIndiaLogo?.imageSvg ?: "",
                        labelDay = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelsFlightCard?.labelDay ?: "",
                        labelDays = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelsFlightCard?.labelDays ?: "",
                        iconLongArrowRight = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelsFlightCard?.iconLongArrowRight?.iconSvg ?: "",
                        labelNonStop = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelsFlightCard?.labelNonStop ?: "",
                        labelStop = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelsFlightCard?.labelStop ?: "",
                        labelStops = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelsFlightCard?.labelStops ?: "",
                        iconCheckCircleFill = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelsFlightCard?.iconCheckCircleFill?.iconSvg ?: "",
                        labelSingleFlight = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelSingleFlightMessage ?: ""
                    ),
                    labelCancel = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelCancel ?: "",
                    labelContinue = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelContinue ?: "",
                    labelProceed = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelProceed ?: "",
                    labelWithdraw = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelWithdraw ?: "",
                    labelSingleFlightMessage = aemResponse.labelsAcmNewRequest.labelsSelectFlights?.labelSingleFlightMessage ?: ""
                ),
                labelsNoResults = LabelsNoResults(
                    labelNoResults = aemResponse.labelsAcmNewRequest.labelsNoResults?.labelNoResults ?: "",
                    labelDescription = aemResponse.labelsAcmNewRequest.labelsNoResults?.labelDescription ?: "",
                    imageNoResults = aemResponse.labelsAcmNewRequest.labelsNoResults?.imageNoResults?.imageSvg ?: ""
                ),
                labelsCancelRequestConfirmationDialog = LabelsCancelRequestConfirmationDialog(
                    iconClose = aemResponse.labelsAcmNewRequest.labelsCancelRequestConfirmationDialog?.iconClose?.iconSvg ?: "",
                    imageCancelRequest = aemResponse.labelsAcmNewRequest.labelsCancelRequestConfirmationDialog?.imageCancelRequest?.imageSvg ?: "",
                    labelTitle = aemResponse.labelsAcmNewRequest.labelsCancelRequestConfirmationDialog?.labelTitle ?: "",
                    labelDescription = aemResponse.labelsAcmNewRequest.labelsCancelRequestConfirmationDialog?.labelDescription ?: "",
                    labelNotNow = aemResponse.labelsAcmNewRequest.labelsCancelRequestConfirmationDialog?.labelNotNow ?: "",
                    labelContinue = aemResponse.labelsAcmNewRequest.labelsCancelRequestConfirmationDialog?.labelContinue ?: ""
                ),
                labelsWithdrawRequestConfirmationDialog = LabelsWithdrawRequestConfirmationDialog(
                    iconCross = aemResponse.labelsAcmNewRequest.labelsWithdrawRequestConfirmationDialog?.iconCross?.iconSvg ?: "",
                    labelTitle = aemResponse.labelsAcmNewRequest.labelsWithdrawRequestConfirmationDialog?.labelTitle ?: "",
                    labelDescription = aemResponse.labelsAcmNewRequest.labelsWithdrawRequestConfirmationDialog?.labelDescription ?: "",
                    labelCancel = aemResponse.labelsAcmNewRequest.labelsWithdrawRequestConfirmationDialog?.labelCancel ?: "",
                    labelWithdraw = aemResponse.labelsAcmNewRequest.labelsWithdrawRequestConfirmationDialog?.labelWithdraw ?: "",
                    labelsFlightCard = aemResponse.labelsAcmNewRequest.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.let { AcmMapperHelper.toFlightCardEntity(it) }
                )
            ),
            updatedAt = System.currentTimeMillis(),
            buildVersionCode = 25
        )

    }

    /**
     * Builds one flight card model from a search result. Cities, dates, times, terminals, airport
     * names and countries come only from the first segment, while flight numbers, total duration
     * and stop count come from the result itself. With an empty segments list, every segment-based
     * value is null, "" or the result of formatting an empty string. The card labels supply the
     * logo, the arrow and the stop texts, and a null card passes nulls into prependBaseUrl and
     * Label.
     */
    override fun toFlightInfo(
        card: LabelsFlightCard?,
        acmSearchFlightResponse: AcmSearchFlightResponse
    ): AcmFlightInfo {
        // Extract first segment safely
        val firstSegment = acmSearchFlightResponse.segments.firstOrNull()

        // Extract individual fields
        val sourceCode = firstSegment?.departure?.cityName
        // These hold city names, not codes, and they become sourceCityCode and destinationCityCode
        // on the card. Both stay null when the segment or field is missing.
        val destinationCode = firstSegment?.arrival?.cityName

        // The raw departure string is kept and returned unchanged as departureDateRequest, while
        // formatted copies feed the card. departDate and departDay parse the same input with the
        // yyyy_MM_dd_T_HH_mm_ss_SSSSSS pattern, and a missing time is passed as "".
        val rawDepartDate = firstSegment?.departure?.dateTime
        val departDate = reformatDate(rawDepartDate ?: "", DateFormat.yyyy_MM_dd_T_HH_mm_ss_SSSSSS, DateFormat.DD_MM_YY)
        val departDay = reformatDate(rawDepartDate ?: "", DateFormat.yyyy_MM_dd_T_HH_mm_ss_SSSSSS, DateFormat.EEEE)

        // Arrival date and weekday repeat the departure steps on the first segment's arrival time.
        // The raw arrival string is also passed on as arrivalDateRequest.
        val arrivalDate = reformatDate(
            firstSegment?.arrival?.dateTime ?: "",
            DateFormat.yyyy_MM_dd_T_HH_mm_ss_SSSSSS,
            DateFormat.DD_MM_YY
        )
        val arrivalDay = reformatDate(
            firstSegment?.arrival?.dateTime ?: "",
            DateFormat.yyyy_MM_dd_T_HH_mm_ss_SSSSSS,
            DateFormat.EEEE
        )

        // Terminal numbers fall back to "" when the segment or field is absent, unlike the city
        // names above, which stay null.
        val departTerminal = firstSegment?.departure?.terminal ?: ""
        val arrivalTerminal = firstSegment?.arrival?.terminal ?: ""

        // Airport names fill sourceTerminal and destinationTerminal on the card. The terminal
        // numbers above fill sourceTerminalNo and destinationTerminalNo.
        val departLocation = firstSegment?.departure?.airportName ?: ""
        val arrivalLocation = firstSegment?.arrival?.airportName ?: ""

        // Read from the result rather than a segment, so it is set even when segments is empty.
        val flightCode = acmSearchFlightResponse.flightNumbers

        val departTimeRaw = firstSegment?.departure?.dateTime ?: ""
        val arrivalTimeRaw = firstSegment?.arrival?.dateTime ?: ""

        // Clock times read the same raw strings again, this time with the YYYY_MM_DD_T_HH_MM input
        // pattern and HH_MM output, separate from the date calls above.
        val departTime = reformatDate(departTimeRaw, DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.HH_MM)
        val arrivalTime = reformatDate(arrivalTimeRaw, DateFormat.YYYY_MM_DD_T_HH_MM, DateFormat.HH_MM)

        // Duration calculation
        val durationMillis = acmSearchFlightResponse.duration
        // A null duration leaves flightDuration null. Otherwise the value is narrowed with toInt
        // before formatMinutesAsHhMm formats it.
        val totalDuration = durationMillis?.let { it.toInt().formatMinutesAsHhMm() }

        // Stops
        val stops = acmSearchFlightResponse.stops

        // Whole days spanned by the first segment's duration
        val days = (firstSegment?.duration ?: 0) / (24 * 60 * 60)


        // International / Domestic check
        val dDepartCountry = firstSegment?.departure?.countryCode
        val arrivalCountry = firstSegment?.arrival?.countryCode
        // Country codes are compared as they stand. With no first segment both are null, and null
        // == null makes the flight domestic. String equality is case-sensitive, so "IN" and "in"
        // would count as different countries.
        val isDomestic = dDepartCountry == arrivalCountry

        // The logo and the arrow come from the card labels and get the base URL prefixed. A null
        // result, including the one from a null card, becomes "".
        val imageAiLogo = MyAIUtils.prependBaseUrl(card?.imageAirIndiaLogo)?: ""
        val imageLongArrow = MyAIUtils.prependBaseUrl(card?.iconLongArrowRight)?: ""

        // All three stop labels are wrapped even when the card or its text is null, so the model
        // receives Label objects in every case.
        val labelSingleStop = Label(card?.labelStop)
        val labelNonStop = Label(card?.labelNonStop)
        val labelMultipleStop = Label(card?.labelStops)

        // Final object
        return AcmFlightInfo(
            sourceCityCode = sourceCode,
            destinationCityCode = destinationCode,
            departureTime = departTime,
            departureDate = departDate,
            departureDay = departDay,
            arrivalTime = arrivalTime,
            arrivalDate = arrivalDate,
            arrivalDay = arrivalDay,
            flightId = flightCode,
            sourceTerminalNo = departTerminal,
            destinationTerminalNo = arrivalTerminal,
            sourceTerminal = departLocation,
            sourceCountryCode = dDepartCountry,
            destinationCountryCode = arrivalCountry,
            destinationTerminal = arrivalLocation,
            flightDuration = totalDuration,
            noOfStop = stops,
            flightDurationInDays = days,
            isDomesticFlight = isDomestic,
            departureDateRequest = rawDepartDate,
            arrivalDateRequest = firstSegment?.arrival?.dateTime,
            imageAirIndiaLogo = imageAiLogo,
            iconLongArrowRight = imageLongArrow,
            labelNonStop = labelNonStop,
            labelStop = labelSingleStop,
            labelStops = labelMultipleStop
        )
    }

    /**
     * Maps the edit-request AEM response into the entity that toEditAcmRequestUiData later reads.
     * labelsHeader, labelsRequestForm, labelsFormOptions, labelsSelectFlights and
     * labelsUploadDocuments are non-null in the response type and are read directly. Several
     * texts, such as pageTitle, labelWithdraw, labelContinue and most upload texts, are copied
     * without a fallback. labelAcceptedDocumentsInfo has its placeholders filled: with maxSize 5
     * and maxDocuments 3, "up to {{ maxDocument }} files of {{ maxSize }}" becomes "up to 3 files
     * of 5". A placeholder is replaced only when its spacing matches exactly.
     */
    override fun toEditRequestAemEntity(
        aemResponse: AcmEditRequestAemResponse
    ): AcmEditRequestAemEntity {
        // Icons keep their raw iconSvg values, and the base URL is added only in
        // toEditAcmRequestUiData. In the flight card, labelOptional, labelPrimary, labelSecondary
        // and iconLongArrowRight come from labelsSelectFlights itself, while the other fields come
        // from its nested labelsFlightCard. labelSingleFlight is always "". The comment,
        // undertaking and dialog groups are converted by AcmMapperHelper extension functions. id
        // 0, the current time and build code 25 are stamped as in the new-request mapping.
        val entity = AcmEditRequestAemEntity(
            id = 0L,
            labelsAcmEditRequest = LabelsAcmEditRequest(
                pageTitle = aemResponse.labelsAcmEditRequest.pageTitle,
                backUrl = aemResponse.labelsAcmEditRequest.labelsHeader.iconArrowLeft?.iconSvg
                    ?: "",
                labelsRequestForm = LabelsRequestForm(
                    labelsTripFiled = LabelsTripFiled(
                        labelTripType = aemResponse.labelsAcmEditRequest.labelsRequestForm.labelsTripFiled?.labelTripType
                            ?: "",
                        iconDownArrow = aemResponse.labelsAcmEditRequest.labelsRequestForm.labelsTripFiled?.iconDownArrow?.iconSvg
                            ?: "",
                        labelsTripType = aemResponse.labelsAcmEditRequest.labelsRequestForm.labelsTripFiled?.labelsTripType?.map {
                            // Each trip-type entry keeps its label and value, with "" for a
                            // missing one, in the order the response lists them. A missing list
                            // gives an empty list.
                            TripType(
                                it.label ?: "", it.value ?: ""
                            )
                        } ?: emptyList()
                    ),
                    labelFrom = aemResponse.labelsAcmEditRequest.labelsRequestForm.labelFrom ?: "",
                    labelTo = aemResponse.labelsAcmEditRequest.labelsRequestForm.labelTo ?: "",
                    labelDepartOn = aemResponse.labelsAcmEditRequest.labelsRequestForm.labelDepartOn
                        ?: "",
                    labelReturnOn = aemResponse.labelsAcmEditRequest.labelsRequestForm.labelReturnOn
                        ?: "",
                    labelSearch = aemResponse.labelsAcmEditRequest.labelsRequestForm.labelSearch
                        ?: "",
                    labelModify = aemResponse.labelsAcmEditRequest.labelsRequestForm.labelModify
                        ?: "",
                    labelContinue = aemResponse.labelsAcmEditRequest.labelsRequestForm.labelContinue
                        ?: "",
                    labelDomestic = aemResponse.labelsAcmEditRequest.labelsRequestForm.labelDomestic
                        ?: "",
                    labelInternational = aemResponse.labelsAcmEditRequest.labelsRequestForm.labelInternational
                        ?: "",
                    labelTrip = aemResponse.labelsAcmEditRequest.labelsRequestForm.labelTrip
                        ?: "",
                    iconArrowLeft = aemResponse.labelsAcmEditRequest.labelsRequestForm.iconArrowLeft?.iconSvg
                        ?: "",
                    iconLongArrowRight = aemResponse.labelsAcmEditRequest.labelsRequestForm.iconLongArrowRight?.iconSvg
                        ?: "",
                    iconCloseCircleFill = aemResponse.labelsAcmEditRequest.labelsRequestForm.iconCloseCircleFill?.iconSvg
                        ?: "",
                    iconEdit = aemResponse.labelsAcmEditRequest.labelsRequestForm.iconEdit?.iconSvg
                        ?: ""

                ),
                labelsFormOptions = LabelsFormOptions(
                    labelOneWay = aemResponse.labelsAcmEditRequest.labelsFormOptions.labelOneWay
                        ?: "",
                    labelRoundTrip = aemResponse.labelsAcmEditRequest.labelsFormOptions.labelRoundTrip
                        ?: "",
                    labelMultiCity = aemResponse.labelsAcmEditRequest.labelsFormOptions.labelMultiCity
                        ?: "",
                    labelAddCity = aemResponse.labelsAcmEditRequest.labelsFormOptions.labelAddCity
                        ?: "",
                    iconArrowRight = aemResponse.labelsAcmEditRequest.labelsFormOptions.iconArrowRight?.iconSvg
                        ?: "",
                    iconArrowRightRed = aemResponse.labelsAcmEditRequest.labelsFormOptions.iconArrowRightRed?.iconSvg
                        ?: "",
                    iconArrowLeftRed = aemResponse.labelsAcmEditRequest.labelsFormOptions.iconArrowLeftRed?.iconSvg
                        ?: "",
                    iconArrowLeft = aemResponse.labelsAcmEditRequest.labelsFormOptions.iconArrowLeft?.iconSvg
                        ?: "",
                    iconAdd = aemResponse.labelsAcmEditRequest.labelsFormOptions.iconAdd?.iconSvg
                        ?: ""


                ),
                labelsSelectFlights = LabelsFlightCard(
                    imageAroundWorld = aemResponse.labelsAcmEditRequest.labelsSelectFlights.labelsFlightCard?.imageAroundWorld?.imageSvg
                        ?: "",
                    iconAroundTheWorldBlackAndWhite = aemResponse.labelsAcmEditRequest.labelsSelectFlights.labelsFlightCard?.iconAroundTheWorldBlackAndWhite?.iconSvg
                        ?: "",
                    labelPrimaryFlight = aemResponse.labelsAcmEditRequest.labelsSelectFlights.labelsFlightCard?.labelPrimaryFlight
                        ?: "",
                    labelSecondaryFlight = aemResponse.labelsAcmEditRequest.labelsSelectFlights.labelsFlightCard?.labelSecondaryFlight
                        ?: "",
                    labelOptional = aemResponse.labelsAcmEditRequest.labelsSelectFlights.labelOptional
                        ?: "",
                    labelPrimary = aemResponse.labelsAcmEditRequest.labelsSelectFlights.labelPrimary
                        ?: "",
                    labelSecondary = aemResponse.labelsAcmEditRequest.labelsSelectFlights.labelSecondary
                        ?: "",
                    imageAirIndiaLogo = aemResponse.labelsAcmEditRequest.labelsSelectFlights.labelsFlightCard?.imageAirIndiaLogo?.imageSvg
                        ?: "",
                    labelDay = aemResponse.labelsAcmEditRequest.labelsSelectFlights.labelsFlightCard?.labelDay
                        ?: "",
                    labelDays = aemResponse.labelsAcmEditRequest.labelsSelectFlights.labelsFlightCard?.labelDays
                        ?: "",
                    iconLongArrowRight = aemResponse.labelsAcmEditRequest.labelsSelectFlights.iconLongArrowRight?.iconSvg
                        ?: "",
                    labelNonStop = aemResponse.labelsAcmEditRequest.labelsSelectFlights.labelsFlightCard?.labelNonStop
                        ?: "",
                    labelStop = aemResponse.labelsAcmEditRequest.labelsSelectFlights.labelsFlightCard?.labelStop
                        ?: "",
                    labelStops = aemResponse.labelsAcmEditRequest.labelsSelectFlights.labelsFlightCard?.labelStops
                        ?: "",
                    iconCheckCircleFill = aemResponse.labelsAcmEditRequest.labelsSelectFlights.labelsFlightCard?.iconCheckCircleFill?.iconSvg
                        ?: "",
                    labelSingleFlight = ""
                ),
                labelsUploadDocuments = LabelsUploadDocuments(
                    iconUpload = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.iconUpload.iconSvg
                        ?: "",
                    labelUploadDocuments = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.labelUploadDocuments,
                    labelOptional = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.labelOptional,
                    labelAcceptedDocumentsInfo = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.labelAcceptedDocumentsInfo.replace(
                        "{{ maxSize }}",
                        aemResponse.labelsAcmEditRequest.labelsUploadDocuments.maxSize.toString()
                    ).replace(
                        "{{ maxDocument }}",
                        aemResponse.labelsAcmEditRequest.labelsUploadDocuments.maxDocuments.toString()
                    ),
                    labelUploadSupportingDocuments = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.labelUploadSupportingDocuments,
                    iconDocument = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.iconDocument.iconSvg
                        ?: "",
                    iconCross = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.iconCross.iconSvg
                        ?: "",
                    labelUploadError = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.labelUploadError,
                    labelDocumentSizeExceed = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.labelDocumentSizeExceed,
                    labelRetry = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.labelRetry,
                    labelUpload = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.labelUpload,
                    maxSize = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.maxSize,
                    maxDocuments = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.maxDocuments,
                    isRequired = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.isRequired,
                    isEnabled = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.isEnabled,
                    isActive = aemResponse.labelsAcmEditRequest.labelsUploadDocuments.isActive
                ),
                labelsComment = with(AcmMapperHelper) { aemResponse.labelsAcmEditRequest.labelsComment.toCommentLabels() },
                labelsUndertaking = with(AcmMapperHelper) { aemResponse.labelsAcmEditRequest.labelsUndertaking.toUndertakingLabels() },
                labelWithdraw = aemResponse.labelsAcmEditRequest.labelWithdraw,
                labelContinue = aemResponse.labelsAcmEditRequest.labelContinue,
                labelsCancelRequestConfirmationDialog =
                with(AcmMapperHelper) { aemResponse.labelsAcmEditRequest.labelsCancelEditRequestConfirmationDialog.toCancelRequestConfirmationDialog() },
                labelsWithdrawRequestConfirmationDialog =
                with(AcmMapperHelper) { aemResponse.labelsAcmEditRequest.labelsWithdrawRequestConfirmationDialog.toWithdrawRequestConfirmationDialog() },
                labelsSubmittedRequestDialog =
                    with(AcmMapperHelper) { aemResponse.labelsAcmEditRequest.labelsSubmittedRequestDialog.toSubmittedRequestDialog() }


            ),
            updatedAt = System.currentTimeMillis(),
            buildVersionCode = 25
        )
        return entity
    }

    /**
     * Combines the stored edit labels with one Acm request into the edit screen's starting model.
     * Flags and the display trip type are resolved from the request first, because the trip type
     * feeds the trip-type label, the withdraw dialog card and every tab. Each icon or image from
     * the entity passes through MyAIUtils.prependBaseUrl, and most results that could be null
     * become "". The request's trips are mapped twice: into card data for the withdraw dialog and
     * into flight info for the tabs.
     */
    override fun toEditAcmRequestUiData(
        aemEntity: LabelsAcmEditRequest,
        acm: Acm
    ): EditAcmRequestUiData {

        // Compared by lowercasing, so "INTERNATIONAL" and "International" both match. A null
        // journeyType gives false and is handled as domestic. isInternationalValue further down
        // reaches the same result with equals(ignoreCase = true).
        val isInternational = acm.journeyType?.lowercase() == "international"
        // requestId and requestIdValue further down hold the same value: the generated request
        // number, or "" when it is missing.
        val requestId = acm.generatedRequestNo ?: ""
        // The elvis operator binds tighter than ==, so this reads (isWithdrawEnabled ?: false) ==
        // true. Both null and false give false.
        val isWithdrawEnabled = acm.isWithdrawEnabled?: false==true
        // Same shape as the withdraw flag: a null isEditEnabled counts as false.
        val isEditEnabled = acm.isEditEnabled?: false==true
        val label = Label(label = aemEntity.pageTitle)
        // IconData takes its URL through the parameter named backUrl, here and for every other
        // IconData built below.
        val backUrl = IconData(backUrl = MyAIUtils.prependBaseUrl(aemEntity.backUrl))

        val form = aemEntity.labelsRequestForm

        val iconEdit = IconData(backUrl = MyAIUtils.prependBaseUrl(form.iconEdit))
        // The trip-type label shows the request's tripType, not AEM text: its stored code ("ONEWAY")
        // in the words the screens use ("One Way"). The same value decides the tab trip type below.
        val tripType = listOf("One Way", "Round Trip", "Multi City").firstOrNull { TripsType.normalizeTripType(it) == acm.tripType } ?: acm.tripType.orEmpty()
        // Worked case: if TripsType.normalizeTripType("Round Trip") equals acm.tripType, tripType
        // is "Round Trip". If no display name matches, the raw code or "" is used instead, and the
        // tabs below then fall into their "Multi City" branch.
        val labelTripType = Label(tripType)
        val iconLongArrowRight = IconData(backUrl = MyAIUtils.prependBaseUrl(form.iconLongArrowRight))
        // The From and To texts become the primary and secondary labels of the screen labels.
        val labelFrom = Label(form.labelFrom)
        val labelTo = Label(form.labelTo)

        // The empty-card title and message carry no AEM text. Each Label gets null text and an
        // integer as its second argument.
        val emptyCardLabel = Label(null, 2131821191)
        val exploreAndBookLabel = Label(null, 2131821082)
        // The empty card reuses the black-and-white around-the-world icon from the select-flights
        // labels. The prefixed value is passed on without the "" fallback that most icons below
        // get.
        val emptyCardImage = MyAIUtils.prependBaseUrl(aemEntity.labelsSelectFlights.iconAroundTheWorldBlackAndWhite )
        val emptyCardItem = EmptyRequestCardItem(
            title = emptyCardLabel,
            message = exploreAndBookLabel,
            image = emptyCardImage
        )

        val withdrawDialog = aemEntity.labelsWithdrawRequestConfirmationDialog

        val iconCross = MyAIUtils.prependBaseUrl(withdrawDialog.iconCross)?:""
        val requestIdValue = acm.generatedRequestNo?:""
        val statusRawValue = acm.status?:""
        // The dialog card's labels get the request's raw status string, or "" when it is missing.
        // Later, the same withdraw flight card labels are converted a second time with "" as the
        // status for acmFlightCardLabelsWithdraw.
        val flightCardLabels = AcmMapperHelper.toFlightCardLabels(withdrawDialog.labelsFlightCard, statusRawValue)
        val trips = acm.trips?.map { trip ->
            AcmTrip(
                primary = trip.primary?.let { AcmMapperHelper.flightDetailsToCardData(it) },
                alternate = trip.alternative?.let {
                    // Primary and alternative flights each become card data through
                    // AcmMapperHelper.flightDetailsToCardData. A missing flight stays null inside
                    // its AcmTrip, and a null trips list gives no trips.
                    AcmMapperHelper.flightDetailsToCardData(
                        it
                    )
                }
            )
        } ?: emptyList()

        // The stored status code becomes display text, and a null result is shown as "" on the
        // card.
        val statusDisplay = AcmFlightStatus.toDisplayStatus(acm.status)

        val listOfCards = acm.trips ?: emptyList()
        // hasAlternateFlight is true when at least one trip has an alternative. For example, three
        // trips with one alternative give a count of 1 and true, while no trips give 0 and false.
        val alternativeTripCount = listOfCards.count{it.alternative != null}
        val hasAlternativeTrip = alternativeTripCount>0
        // The withdraw sheet's card shows the request number, the display status, the mapped
        // trips, the resolved trip type text and the request's withdraw flag.
        val dialogCardItem = AcmTripCardItem(
            requestId = requestIdValue,
            acmFlightCardLabels = flightCardLabels,
            trips = trips,
            flightStatus = statusDisplay?: "",
            tripType = tripType,
            hasAlternateFlight = hasAlternativeTrip,
            isWithdrawEnabled = isWithdrawEnabled
        )
        // Only the cross icon is prefixed. The title, description and button texts are copied from
        // the withdraw labels unchanged.
        val withdrawConfirmationDialog = WithdrawConfirmationBottomSheet(
            iconCross = iconCross,
            labelTitle = withdrawDialog.labelTitle,
            labelDescription = withdrawDialog.labelDescription,
            labelCancel = withdrawDialog.labelCancel,
            labelWithdraw = withdrawDialog.labelWithdraw,
            flightData = dialogCardItem
        )
        val cancelDialog = aemEntity.labelsCancelRequestConfirmationDialog

        val cancelDialogIcon = MyAIUtils.prependBaseUrl(cancelDialog.iconClose)?:""
        val imageCancel = MyAIUtils.prependBaseUrl(cancelDialog.imageCancelRequest)?:""
        // The cancel labels are copied with the two prefixed URLs swapped in, and their texts are
        // kept. The entity's own dialog value is left as stored.
        val mappedAcmCancelEditRequestConfirmationDialog = cancelDialog.copy(
            iconClose = cancelDialogIcon,
            imageCancelRequest = imageCancel
        )
        val submittedDialog = aemEntity.labelsSubmittedRequestDialog

        val submittedDIalogIcon = MyAIUtils.prependBaseUrl(submittedDialog.iconCross)?:""
        val submittedDialogImage = MyAIUtils.prependBaseUrl(submittedDialog.imageSuccess)?:""
        // copy keeps the dialog's texts and replaces only the icon and the image with full URLs.
        val mappedSubmittedDialog = submittedDialog.copy(
            iconCross = submittedDIalogIcon,
            imageSuccess = submittedDialogImage
        )

        // The fly-type label shows the domestic or international text. It follows the same
        // isInternational flag that picks the undertaking list below.
        val tripTypeIntOrDOm = if (isInternational) form.labelInternational else form.labelDomestic
        val labelTripTypeIntOrDomm = Label(label = tripTypeIntOrDOm)

        val comment = aemEntity.labelsComment
        // A new LabelsComment is built field by field from the stored comment labels. The length
        // limits and the required, enabled and active flags pass through unchanged.
        val labelComment = LabelsComment(
            labelComment = comment.labelComment,
            minLength = comment.minLength,
            maxLength = comment.maxLength,
            isRequired = comment.isRequired,
            isEnabled = comment.isEnabled,
            isActive = comment.isActive

        )

        val undertaking = aemEntity.labelsUndertaking
        // International requests show undertakingsInternational, and all others show the plain
        // undertakings list. A null journeyType therefore selects the plain list.
        val undertakingsList = if (isInternational) {
            undertaking.undertakingsInternational
        } else {
            undertaking.undertakings
        }

        val undertakingTitle = undertaking.labelTitle

        // Inactive undertakings are dropped, and the rest keep their order. Each starts checked or
        // unchecked as its isSelected says. For example, three entries with the middle one
        // inactive give two rows, the first and the third.
        val mappedUndertakingList = undertakingsList
            .filter{it.isActive}
            .map {
                Undertaking(
                    undertakingText = it.label,
                    isChecked = it.isSelected
                )
            }
        // The points are handed over as the new MutableList made by toMutableList, separate from
        // mappedUndertakingList.
        val labelsUndertaking = UndertakingList(
            title = undertakingTitle,
            undertakingPoint = mappedUndertakingList.toMutableList()
        )

        // Holds all the select-flights labels, not only icons. The five image and icon fields are
        // prefixed with the base URL below, and the texts are copied as stored.
        val selectFlightsIcon = aemEntity.labelsSelectFlights
        val selectFlightsLongArrowRight =
            MyAIUtils.prependBaseUrl(selectFlightsIcon.iconLongArrowRight)?:""
        val selectFlightsImageAroundWorld =
            MyAIUtils.prependBaseUrl(selectFlightsIcon.imageAroundWorld)?:""
        val selectFlightsIconAroundTheWorld = MyAIUtils.prependBaseUrl(
            selectFlightsIcon.iconAroundTheWorldBlackAndWhite)?:""
        val selectFlightsIconCheckCircle =
            MyAIUtils.prependBaseUrl(selectFlightsIcon.iconCheckCircleFill)?:""
        val selectFlightsImageAirIndia =
            MyAIUtils.prependBaseUrl(selectFlightsIcon.imageAirIndiaLogo)?:""

        // labelSingleFlight is copied from the entity. For entities built by
        // toEditRequestAemEntity, that value is always "".
        val mappedSelectFlight = LabelsFlightCard(
            imageAroundWorld = selectFlightsImageAroundWorld,
            iconAroundTheWorldBlackAndWhite = selectFlightsIconAroundTheWorld,
            labelPrimaryFlight = selectFlightsIcon.labelPrimaryFlight,
            labelSecondaryFlight = selectFlightsIcon.labelSecondaryFlight,
            labelOptional = selectFlightsIcon.labelOptional,
            labelPrimary = selectFlightsIcon.labelPrimary,
            labelSecondary = selectFlightsIcon.labelSecondary,
            imageAirIndiaLogo = selectFlightsImageAirIndia,
            labelDay = selectFlightsIcon.labelDay,
            labelDays = selectFlightsIcon.labelDays,
            iconLongArrowRight = selectFlightsLongArrowRight,
            labelNonStop = selectFlightsIcon.labelNonStop,
            labelStop = selectFlightsIcon.labelStop,
            labelStops = selectFlightsIcon.labelStops,
            iconCheckCircleFill = selectFlightsIconCheckCircle,
            labelSingleFlight = selectFlightsIcon.labelSingleFlight
        )

        val uploadDocuments  = aemEntity.labelsUploadDocuments

        // The three upload icons are prefixed. The accepted-documents text already had its maxSize
        // and maxDocument placeholders filled when the entity was built.
        val uploadIcon = MyAIUtils.prependBaseUrl(uploadDocuments.iconUpload)?:""
        val documentIcon = MyAIUtils.prependBaseUrl(uploadDocuments.iconDocument)?:""
        val crossIcon = MyAIUtils.prependBaseUrl(uploadDocuments.iconCross)?:""

        val labelUploadDocuments = LabelsUploadDocuments(
            iconUpload = uploadIcon,
            labelUploadDocuments = uploadDocuments.labelUploadDocuments,
            labelOptional = uploadDocuments.labelOptional,
            labelAcceptedDocumentsInfo = uploadDocuments.labelAcceptedDocumentsInfo,
            labelUploadSupportingDocuments = uploadDocuments.labelUploadSupportingDocuments,
            iconDocument = documentIcon,
            iconCross = crossIcon,
            labelUploadError = uploadDocuments.labelUploadError,
            labelDocumentSizeExceed = uploadDocuments.labelDocumentSizeExceed,
            labelRetry= uploadDocuments.labelRetry,
            labelUpload = uploadDocuments.labelUpload,
            maxSize = uploadDocuments.maxSize,
            maxDocuments = uploadDocuments.maxDocuments,
            isRequired = uploadDocuments.isRequired,
            isEnabled = uploadDocuments.isEnabled,
            isActive = uploadDocuments.isActive
        )
        val labelContinue = Label(label = aemEntity.labelContinue)

        val labelWithdraw = Label(label = aemEntity.labelWithdraw)

        // singleFlightLabel is the fixed English text "No data Found", not an AEM label, so it
        // does not change with the AEM content.
        val labelNoDataFound = Label(label = "No data Found")

        // This is the second conversion of the withdraw flight card labels, this time with an
        // empty status. The result is stored as acmFlightCardLabelsWithdraw.
        val flightCardLabel = AcmMapperHelper.toFlightCardLabels(withdrawDialog.labelsFlightCard, "")

        // Gathers every label and dialog model built above. Request data reaches the screen labels
        // only through the trip-type and fly-type texts and the withdraw dialog's card.
        val apiLabels = EditScreenLabels(
            pageTitle = label,
            iconBack = backUrl,
            iconEdit = iconEdit,
            tripType = labelTripType,
            flyType = labelTripTypeIntOrDomm,
            labelWithdraw = labelWithdraw,
            labelContinue = labelContinue,
            iconLongArrowRight = iconLongArrowRight,
            primaryLabel = labelFrom,
            secondaryLabel = labelTo,
            singleFlightLabel = labelNoDataFound,
            labelsSelectFlights = mappedSelectFlight,
            labelsWithdrawRequestConfirmationDialog = withdrawConfirmationDialog,
            labelsCancelEditRequestConfirmationDialog = mappedAcmCancelEditRequestConfirmationDialog,
            labelsSubmittedRequestDialog = mappedSubmittedDialog,
            acmFlightCardLabelsWithdraw = flightCardLabel,
            labelsUndertaking = labelsUndertaking,
            labelsComment = labelComment,
            labelsUploadDocuments = labelUploadDocuments,
            emptyRequestCardItem = emptyCardItem
        )



        // One tab per trip, in the order of acm.trips, and a null trips list gives no tabs. The
        // tab title pair holds the primary flight's from and to station codes, with "" for a
        // missing one. The tab date is the primary's amadeusArrivalDate, reformatted to DD_MM_YY.
        // The tab's trip type keeps "One Way" and "Round Trip" and turns any other value into
        // "Multi City".
        val tabData = acm.trips?.map { trip ->
            TabsData(
                tab = Pair(
                    first = trip.primary?.fromStationCode.orEmpty(),
                    second = trip.primary?.toStationCode.orEmpty()
                ),

                date = reformatDate(trip.primary?.amadeusArrivalDate?: "", DateFormat.yyyy_MM_dd_T_HH_mm_ss_SSSSSS, DateFormat.DD_MM_YY),

                tripType = when (tripType) {
                    "One Way" -> "One Way"
                    "Round Trip" -> "Round Trip"
                    else -> "Multi City"
                },
                primaryFlight = trip.primary?.let {
                    // Both flights of a tab become AcmFlightInfo through
                    // AcmMapperHelper.flightDetailsToFlightInfo. A trip without an alternative
                    // leaves secondaryFlight null.
                    AcmMapperHelper.flightDetailsToFlightInfo(it)
                },

                secondaryFlight = trip.alternative?.let {
                    AcmMapperHelper.flightDetailsToFlightInfo(it)
                }
            )
        } ?: emptyList()

        // A missing requester comment becomes "", so the comment starts empty.
        val commentText = acm.requesterComment?: ""

        // Each document puts its docId into both documentNumber and docId. A missing MIME type
        // becomes "", and a null documents list gives an empty list.
        val supportingDocumentList = acm.documents?.map { document ->
            DocumentDataItem(
                documentNumber = document.docId,
                fileName = document.originalFileName,
                docId = document.docId,
                documentType = document.docMimeType?: ""
            )

        } ?: emptyList()

        // The journey summary keeps the raw trip type code, or "", rather than the display text
        // resolved near the top.
        val tripTypeValue = acm.tripType?: ""
        // equals with ignoreCase = true returns false for a null journeyType, which matches
        // isInternational.
        val isInternationalValue = acm.journeyType.equals("INTERNATIONAL", ignoreCase = true)

        val firstTrip = acm.trips?.getOrNull(0)
        val departureDateRaw = firstTrip?.primary?.departureDate ?: ""
        // The journey date comes only from the first trip's primary departureDate. It is read with
        // the YYYY_MM_DD pattern and written as DD_MM, and with no trips the input is "".
        val departureDateFormatted = reformatDate(departureDateRaw, DateFormat.YYYY_MM_DD, DateFormat.DD_MM)
        // A single trip also lists its destination after the origin codes
        val stationCodes = acm.trips
            ?.map { it.primary?.fromStationCode ?: "" }
            ?.let { fromCodes ->
                if (acm.trips?.size == 1) {
                    // For example, one trip DEL→BOM gives [DEL, BOM]. A null destination code is
                    // removed by filterNotNull. A missing origin code stays in the list as "".
                    fromCodes + listOf(acm.trips?.get(0)?.primary?.toStationCode)
                } else {
                    // With two or more trips only the origins are listed. For example, DEL→BOM
                    // followed by BOM→GOA gives [DEL, BOM], and the last destination is not added.
                    fromCodes
                }
            }
            ?.filterNotNull()
            ?: emptyList()
        // The journey summary title is the raw journeyType text, which may be null.
        val requestTitle = acm.journeyType
        // JourneyInfo gathers the station list, the formatted date, the title and the raw trip
        // type. It is passed as journeyInfo in the returned model.
        val hoverIcon = JourneyInfo(
            listOfCities = stationCodes,
            date = departureDateFormatted,
            type = Label(label = requestTitle),
            tripType = tripTypeValue
        )

        // This is the screen's starting state. The selected flight cards and the flight info
        // list are empty, and the first tab is selected.
        return EditAcmRequestUiData(
            screenLabels = apiLabels,
            selectedFlightCard = emptyList(),
            journeyInfo = hoverIcon,
            tripType = tripType,
            tabsData = tabData,
            flightInfo = emptyList(),
            comment = commentText,
            docsList = supportingDocumentList,
            isInternational = isInternationalValue,
            isWithdrawEnable = isWithdrawEnabled,
            isEditEnabled = isEditEnabled,
            currentTabIndex = 0,
            requestId = requestId,
        )
    }
}
