package com.bratano.myAIApp.features.home.data.mapper

import com.bratano.myAIApp.features.acm.data.mapper.AcmLandingPageMapper
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawConfirmationBottomSheet
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingEntity
import com.bratano.myAIApp.features.home.domain.model.HomeUpcomingContentUIData
import com.bratano.myAIApp.features.home.domain.model.HomeUpcomingUIData
import com.bratano.myAIApp.features.home.domain.model.LeaveHomeUiData
import com.bratano.myAIApp.features.home.domain.model.LeavePageUIData
import com.bratano.myAIApp.features.home.domain.model.OODHomeUIData
import com.bratano.myAIApp.features.home.domain.model.TripHomeUIData
import com.bratano.myAIApp.features.home.domain.model.UpcomingData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myAIApp.features.ood.data.mapper.landing.OodMapper
import com.bratano.myAIApp.features.ood.data.model.response.AwayFromOfficeData
import com.bratano.myAIApp.features.roster.data.mapper.RosterMapper
import com.bratano.myAIApp.features.roster.data.model.response.OriginDestination
import com.bratano.myAIApp.features.roster.data.model.response.RosterActivityDetailsResponse
import com.bratano.myAIApp.features.trips.data.mapper.TripsMapper
import com.bratano.myAIApp.features.trips.data.model.Trips
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.leaves.LeaveDetails
import com.bratano.myaiappcomponents.leaves.ReturnToWorkRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

/**
 * Builds the home screen's upcoming section by sending each upcoming entry to the feature mapper
 * for its type: roster, ACM, staff trips, OOD or leave.
 */
class HomeMapperImpl(
    private val tripsMapper: TripsMapper,
    private val acmLandingPageMapper: AcmLandingPageMapper,
    private val rosterMapper: RosterMapper,
    private val oodMapper: OodMapper
) : HomeMapper {


    /**
     * A null upcomingEntity gives an empty upcomingData list, and a null upcomingAemEntity gives
     * empty or null labels rather than failing. The result is always marked isError = false.
     */
    override fun toUpcomingUIData(
        upcomingEntity: List<HomeUpcomingEntity>?,
        upcomingAemEntity: HomeUpcomingAemEntity?,
        gender: String?,
        itemVisible: String?,
        isInternationalUser: String?
    ): HomeUpcomingUIData {
        // lastSyncTime is stamped when this mapping runs, so it changes on every call even if the
        // data does not.
        return HomeUpcomingUIData(
            label = Label(upcomingAemEntity?.labelTitle.orEmpty()),
            labelSupply = Label(upcomingAemEntity?.labelSubtitle.orEmpty()),
            iconReload = MyAIUtils.prependBaseUrl(upcomingAemEntity?.iconReload) ,
            iconReloadDown = MyAIUtils.prependBaseUrl(upcomingAemEntity?.iconDownload),
            lastSyncTime = System.currentTimeMillis(),
            itemVisible = itemVisible.orEmpty(),
            isError = false,
            emptyRequestCardItem = EmptyRequestCardItem(
                Label(upcomingAemEntity?.labelUpcoming?.labelsEmptyCard?.labelTitle),
                Label(upcomingAemEntity?.labelUpcoming?.labelsEmptyCard?.labelDescription),
                MyAIUtils.prependBaseUrl(
                    upcomingAemEntity?.labelUpcoming?.labelsEmptyCard?.iconCard?.iconSvg
                )
            ),
            upcomingData = upcomingEntity?.map { entity ->

                val upcoming = entity.upcomingData

                // Taken from labelFlightCard but used only by the ACM branch, together with
                // acmDetails.
                val tripCardItem = upcomingAemEntity?.labelUpcoming?.labelFlightCard

                // Every entry gets all four request models (trip, ACM, roster, OOD), whatever its
                // type. Only the branch matching upcomingType below reads the one it needs; STAFF
                // reads this one.
                val trip = Trips(
                    headerRef = upcoming?.headerRef,
                    requestType = upcoming?.requestType,
                    pnr = upcoming?.pnr,
                    staffTravel = upcoming?.staffTravel,
                    travelIntent = upcoming?.travelIntent,
                    origin = upcoming?.origin,
                    destination = upcoming?.destination,
                    airlineCode = upcoming?.airlineCode,
                    flightNumber = upcoming?.flightNumber,
                    departureDate = upcoming?.departureDate,
                    departureDateTime = upcoming?.departureDateTime,
                    departureTime = upcoming?.departureTime,
                    etdArrivalDate = upcoming?.etdArrivalDate,
                    etdArrivalTime = upcoming?.etdArrivalTime,
                    etdDepartureDate = upcoming?.etdDepartureDate,
                    etdDepartureTime = upcoming?.etdDepartureTime,
                    arrivalDate = upcoming?.arrivalDate,
                    arrivalTime = upcoming?.arrivalTime,
                    stopsCount = upcoming?.stopsCount,
                    flightDuration = upcoming?.flightDuration,
                    passengers = upcoming?.passengers,
                    isDomestic = upcoming?.isDomestic,
                    officeId = upcoming?.officeId,
                    sodStatus = upcoming?.sodStatus,
                    status = upcoming?.status,
                    isConfirmed = upcoming?.isConfirmed,
                    eligibleToIntent = upcoming?.eligibleToIntent,
                    boardingPass = upcoming?.boardingPass,
                    eligibleToDeclare = upcoming?.eligibleToDeclare,
                    type = upcoming?.type,
                    config = upcoming?.config,
                    additionalDetails = upcoming?.additionalDetails,
                    legRef = upcoming?.legRef,
                    legStatus = upcoming?.legStatus
                )

                // Used only by the ACM branch. It shares status, documents and the edit and
                // withdraw flags with the OOD model built below.
                val acmDetails = Acm(
                    tripType = upcoming?.tripType,
                    journeyType = upcoming?.journeyType,
                    trips = upcoming?.trips,
                    status = upcoming?.status,
                    generatedRequestNo = upcoming?.generatedRequestNo,
                    firstName = upcoming?.firstName,
                    lastName = upcoming?.lastName,
                    middleName = upcoming?.middleName,
                    requesterComment = upcoming?.requesterComment,
                    createdDate = upcoming?.createdDate,
                    isEditEnabled = upcoming?.isEditEnabled,
                    isWithdrawEnabled = upcoming?.isWithdrawEnabled,
                    documents = upcoming?.documents,
                    email = upcoming?.email,
                    empId = upcoming?.empId,
                    activityName = upcoming?.activityName,
                    activityStartDate = upcoming?.activityStartDate,
                    activityEndDate = upcoming?.activityEndDate
                )

                // Origin and destination are always non-null OriginDestination objects, even when
                // upcoming has no origin or destination. In that case every field inside them is
                // null.
                val rosterActivityDetailsResponse = RosterActivityDetailsResponse(
                    activityEndDate = upcoming?.activityEndDate,
                    activityName = upcoming?.activityName,
                    activityStartDate = upcoming?.activityStartDate,
                    additionalProperties = upcoming?.additionalProperties,
                    destination = OriginDestination(
                        airportCode = upcoming?.destination?.airportCode,
                        airportName = upcoming?.destination?.airportName,
                        cityName = upcoming?.destination?.cityName,
                        terminal = upcoming?.destination?.terminal
                    ),
                    origin = OriginDestination(
                        airportCode = upcoming?.origin?.airportCode,
                        airportName = upcoming?.origin?.airportName,
                        cityName = upcoming?.origin?.cityName,
                        terminal = upcoming?.origin?.terminal
                    )
                )

                // toInt() drops the fraction, so a duration of 1.5 becomes 1. The OOD card is also
                // passed this truncated value.
                val awayFromOfficeData = AwayFromOfficeData(
                    approverComment = upcoming?.approverComment,
                    documents = upcoming?.documents,
                    endDate = upcoming?.endDate,
                    duration = upcoming?.duration?.toInt(),
                    reason = upcoming?.reason,
                    requestId = upcoming?.requestId,
                    startDate = upcoming?.startDate,
                    status = upcoming?.status,
                    isEditEnabled = upcoming?.isEditEnabled,
                    submittedDate = upcoming?.submittedDate,
                    isViewDocumentEnabled = upcoming?.isViewDocumentEnabled,
                    isWithdrawEnabled = upcoming?.isWithdrawEnabled,
                )

                // The formatted value is not used further.
                val formattedDuration = (upcoming?.duration ?: 0f).let { value ->
                    if (value != 0f) {
                        // value % 1 == 0f checks for a whole number. A duration of zero or null
                        // gives null instead of a string.
                        if (value % 1 == 0f) {
                            // A whole duration such as 2.0 becomes "2".
                            String.format("%.0f", value)
                        } else {
                            // A fractional duration such as 2.5 becomes "2.5". String.format uses
                            // the default locale, so the decimal separator follows the device
                            // settings.
                            String.format("%.1f", value)
                        }
                    } else null
                }

                // Types are matched as exact, case-sensitive strings. A null or unrecognised
                // upcomingType falls to Unit, which is non-null, so it still yields an
                // UpcomingData entry whose view is Unit.
                val view: Any? = when (entity.upcomingType) {
                    "ROSTER" -> rosterMapper.mapCardData(
                        rosterEntity = upcomingAemEntity?.labelUpcoming?.rosterLabels,
                        rosterActivityDetailsResponse = rosterActivityDetailsResponse,
                    )
                    "ACM" -> HomeUpcomingContentUIData(
                        withdrawConfirmationBottomSheet = WithdrawConfirmationBottomSheet(
                            iconCloseDialog = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsAcmWithdraw?.iconCross).orEmpty(),
                            labelTitle = upcomingAemEntity?.labelUpcoming?.labelsAcmWithdraw?.labelTitle.orEmpty(),
                            labelDescription = upcomingAemEntity?.labelUpcoming?.labelsAcmWithdraw?.labelDescription.orEmpty(),
                            labelNoWithdraw = upcomingAemEntity?.labelUpcoming?.labelsAcmWithdraw?.labelCancel.orEmpty(),
                            labelYesWithdraw = upcomingAemEntity?.labelUpcoming?.labelsAcmWithdraw?.labelWithdraw.orEmpty(),
                            null
                        ),
                        onTripCardItem = acmLandingPageMapper.toTripCardItemFromCard(tripCardItem, acmDetails)
                    )
                    "STAFF" -> TripHomeUIData(
                        tripsMapper.mapTripUIData(
                            tripEntity = upcomingAemEntity?.labelUpcoming?.labelsTrips?.labelsFlightCard,
                            trips = trip
                        )
                    )
                    "OOD" -> OODHomeUIData(
                        approverComment = Label(upcomingAemEntity?.labelUpcoming?.labelsOOD?.labelsOODCard?.labelApproverComment),
                        cardDetail = oodMapper.toCardDetail(
                            oodEntity = upcomingAemEntity?.labelUpcoming?.labelsOOD?.labelsOODCard,
                            awayFromOfficeData = awayFromOfficeData,
                            returnStatus = upcoming?.returnToWork,
                            duration = upcoming?.duration?.toInt(),
                        ),
                        withdrawOODScreen = oodMapper.toWithdrawScreen(
                            upcomingAemEntity?.labelUpcoming?.labelsOOD?.withdrawOODLabels
                        ),
                    )
                    "LEAVE" -> LeaveHomeUiData(
                        cardDetail = LeaveCardDetail(
                            errorIcon = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.iconClock?.iconSvg),
                            editIcon = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.iconEdit?.iconSvg),
                            leaveDetails = LeaveDetails(
                                leaveId = upcoming?.leaveId,
                                leaveCode = upcoming?.leaveCode ?: "",
                                leaveTypeLabel = LeaveUtil.getLeaveTypeLabel(upcoming?.leaveCode.orEmpty()).split(" ")[0],
                                submittedDate = reformatDate(upcoming?.submittedDate.orEmpty(), originalFormat= DateFormat.YYYY_MM_DD_HH_MM_SS,targetFormat = DateFormat.DD_MM_YY),
                                fromDate = reformatDate(upcoming?.startDate.orEmpty(), originalFormat= DateFormat.YYYY_MM_DD_HH_MM_SS,targetFormat = DateFormat.DD_MM_YY),
                                toDate = reformatDate(upcoming?.endDate.orEmpty(), originalFormat= DateFormat.YYYY_MM_DD_HH_MM_SS,targetFormat = DateFormat.DD_MM_YY),
                                duration = upcoming?.duration?.let { duration ->
                                    LeaveUtil.formatDurationValue(
                                        durationStr =  duration.toString(),
                                        days =  upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelDays,
                                        day =  upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelDay
                                    )
                                },
                                requestDate = reformatDate(upcoming?.returnToWork.orEmpty(), originalFormat = DateFormat.YYYY_MM_DD, targetFormat = DateFormat.DD_MM_YY),
                                requestMessage = upcoming?.reason ?: "-",
                                labelReturnToWork = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelReturnToWork),
                                labelLeaveDate = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelType),
                                labelFrom = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelFrom),
                                labelTo = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelTo),
                                labelReason = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelReason),
                                labelSubmittedDate = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelSubmittedDate),
                                labelDuration = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelDuration),
                                labelReadMore = Label("Read more"),
                                labelDots = Label("..."),
                                returnToWorkUrl = ""
                            ),
                            leaveTypeLabel = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelLeaves),
                            labelWithdraw = if (
                                upcoming?.status.equals("PENDING", ignoreCase = true) ||
                                upcoming?.status.equals("APPROVED", ignoreCase = true)
                            ) {
                                // The withdraw label is kept only for PENDING or APPROVED,
                                // compared case-insensitively. The leave type label in this branch
                                // is the first word of getLeaveTypeLabel; split always returns at
                                // least one element, so [0] works even on an empty string.
                                Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelWithdraw)
                            } else {
                                // Every other status gets Label(null), including a null status,
                                // because String?.equals returns false for a null receiver.
                                Label(null)
                            },
                            labelViewComment = if (upcoming?.status.equals("pending",ignoreCase = true)){
                                // Pending leaves get Label(null) for the view-comment label. Every
                                // other status, including null, gets the configured label.
                                // isApplied below is false only for REJECTED and
                                // pending_cancellation, so a null status counts as applied.
                                Label(null)
                            }else Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelViewComment),
                            labelViewDocument = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelViewDocument),
                            arrowIcon = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.iconDownArrow?.iconSvg),
                            viewIcon = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.iconEye?.iconSvg) ,
                            returnToWork = listOf(
                                ReturnToWorkRequestCard(
                                    leaveId = upcoming?.leaveId,
                                    leaveCode = upcoming?.leaveCode ?: "",
                                    startDate = upcoming?.startDate,
                                    endDate = upcoming?.endDate,
                                )
                            ),
                            status = upcoming?.status?.let { status -> with(ExtensionFunctions) { status.toUpperCaseFirstLetter() } }.orEmpty(),
                            isApplied = !(upcoming?.status.equals("REJECTED", ignoreCase = true) ||  upcoming?.status.equals("pending_cancellation", ignoreCase = true))
                        ),
                        leavePageUiData = LeavePageUIData(
                            null,
                            null,
                            iconCancel = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.iconClose?.iconSvg),
                            iconSuccess = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.iconSucessToast?.iconSvg),
                            null,
                            withdrawLeaveScreen = WithdrawScreen(
                                iconCloseDialog = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.iconClose?.iconSvg),
                                labelTitle = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelTitle,
                                labelDescription = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelDescription,
                                leaveType = LeaveUtil.getLeaveTypeLabel(upcoming?.leaveCode.orEmpty()).split(" ")[0],
                                startDate = reformatDate(upcoming?.startDate.orEmpty(), originalFormat= DateFormat.YYYY_MM_DD_HH_MM_SS,targetFormat = DateFormat.DD_MM_YY),
                                endDate = reformatDate(upcoming?.endDate.orEmpty(), originalFormat= DateFormat.YYYY_MM_DD_HH_MM_SS,targetFormat =DateFormat.DD_MM_YY),
                                label = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelDescriptionBold,
                                reason = upcoming?.reason,
                                noOfDays = upcoming?.duration?.let { duration ->
                                     LeaveUtil.formatDurationValue(
                                         durationStr = duration.toString(),
                                         days = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelDays,
                                         day = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelDay
                                     )
                                },
                                labelDuration = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelDuration,
                                labelFrom = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelFrom,
                                labelTo = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelTo,
                                labelLeaveType = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelReturnToWork,
                                labelCancel = "",
                                labelDays = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelDays,
                                labelReason = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelReason,
                                labelStatus = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelStatus,
                                status = upcoming?.status,
                                confirmation = "",
                                labelDay = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelDay,
                            ),
                            labelKeyLeaveCard = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelReason),
                            labelLeaveCardTO = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelLeaveCardTo),
                            labelYesWithdraw = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelYesWithdraw),
                            labelNoWithdraw = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelCancel),
                            labelViewComment = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelViewComment),
                            labelViewDocument = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelViewDocument),
                            labelWithdraw = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelWithdraw),
                            labelApproverComment = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelApproverComment),
                        ),
                        isInternationalUser = isInternationalUser
                    )
                    else -> Unit
                }

                // The list is built with map, not mapNotNull, so any entry whose view is null
                // stays in upcomingData as a null element.
                view?.let {
                    // A null upcomingType is stored as an empty string.
                    UpcomingData(
                        upcomingType = entity.upcomingType.orEmpty(),
                        view = it
                    )
                }
            }.orEmpty(),
            actionPillButtons = upcomingAemEntity?.labelUpcoming?.labelActionPills?.map {
                // Null entries in labelActionPills still produce a button, with a null label and
                // null icons.
                ActionPillButton(
                    label = Label(it?.label),
                    startIcon = MyAIUtils.prependBaseUrl(it?.iconStart?.iconSvg),
                    endIcon = MyAIUtils.prependBaseUrl(it?.iconEnd?.iconSvg),
                    redirectUrl = when (it?.redirectUrl) {
                        "Uniform_Distribution" -> {
                            // The comparison is case-sensitive, so only exactly "F" selects the
                            // female URL. "f", null and any other value fall through to the male
                            // URL.
                            if (gender.equals("F", ignoreCase = false)) {
                                // No safe call is needed on upcomingAemEntity here. This lambda
                                // only runs when
                                // upcomingAemEntity?.labelUpcoming?.labelActionPills is non-null,
                                // so the parameter is smart-cast to non-null.
                                upcomingAemEntity.labelUpcoming?.uniformUrl?.femaleUrl
                            } else {
                                upcomingAemEntity.labelUpcoming?.uniformUrl?.maleUrl
                            }
                        }
                        else -> {
                            // Any redirectUrl other than "Uniform_Distribution" passes through
                            // unchanged, including null.
                            it?.redirectUrl
                        }
                    }
                )
            }.orEmpty()
        )
    }


}
