/*
 * Turns home-screen label responses, upcoming events, app lists and award data first into storable
 * entities and then into UI models for the home components. The to*Entity and toUpcomingEntities
 * methods copy response fields and stamp each result with System.currentTimeMillis, sometimes 0L
 * when nothing arrived. The UI methods then read those entities back, join them with their labels
 * and pass asset paths through MyAIUtils.prependBaseUrl. The upcoming section has the longest
 * path: toUpcomingEntities and toUpcomingAemEntity build the inputs that toUpcomingUIData later
 * reads. toUpcomingUIData picks a card builder for each event by its type string, either one of
 * the injected feature mappers or the leave card it builds itself. The class keeps no mutable
 * state, so the only order it needs is that an entity exists before the UI method that reads it is
 * called.
 */
package com.bratano.myAIApp.features.home.data.mapper

import com.bratano.myAIApp.features.acm.data.mapper.AcmLandingPageMapper
import com.bratano.myAIApp.features.allapps.data.model.entity.AllAppsEntity
import com.bratano.myAIApp.features.allapps.data.model.response.PersonalNavList
import com.bratano.myAIApp.features.home.data.model.entity.AwardEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeBannerAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.LabelsBannerVideoEntityData
import com.bratano.myAIApp.features.home.data.model.entity.LabelsCardWhatNewEntityData
import com.bratano.myAIApp.features.home.data.model.entity.LabelsWhatNewEntityData
import com.bratano.myAIApp.features.home.data.model.entity.WhatsNewEntity
import com.bratano.myAIApp.features.home.data.model.response.AwardAndAppreciationData
import com.bratano.myAIApp.features.home.data.model.response.LabelsApps
import com.bratano.myAIApp.features.home.data.model.response.LabelsBannerVideo
import com.bratano.myAIApp.features.home.data.model.response.LabelsWhatsNew
import com.bratano.myAIApp.features.home.domain.model.HomeAllAppsUIData
import com.bratano.myAIApp.features.home.domain.model.HomeBannerVideoUIData
import com.bratano.myAIApp.features.home.domain.model.HomeSocialUIData
import com.bratano.myAIApp.features.ood.data.mapper.landing.OodMapper
import com.bratano.myAIApp.features.roster.data.mapper.RosterMapper
import com.bratano.myAIApp.features.trips.data.mapper.TripsMapper
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.MyAIUtils.prependBaseUrl
import com.bratano.myaiappcomponents.common.IconData as UiIconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.AllAppsCardUIItem
import com.bratano.myaiappcomponents.home.SocialBannerCardData
import com.bratano.myaiappcomponents.home.videoslider.HomeSliderVideoData
import javax.inject.Inject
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
import com.bratano.myAIApp.features.ood.data.model.response.AwayFromOfficeData
import com.bratano.myAIApp.features.roster.data.model.response.OriginDestination
import com.bratano.myAIApp.features.roster.data.model.response.RosterActivityDetailsResponse
import com.bratano.myAIApp.features.trips.data.model.Trips
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.leaves.LeaveDetails
import com.bratano.myaiappcomponents.leaves.ReturnToWorkRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import com.bratano.myAIApp.features.home.data.model.entity.GuideAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.LabelsGuideCardEntity
import com.bratano.myAIApp.features.home.data.model.entity.LabelsGuidesEntityData
import com.bratano.myAIApp.features.home.data.model.response.LabelsGuides
import com.bratano.myAIApp.features.home.data.model.response.UpcomingCardResponse
import com.bratano.myAIApp.features.home.domain.model.HomeGuideCardUIData
import com.bratano.myAIApp.features.home.domain.model.HomeWhatsNewUIData
import com.bratano.myaiappcomponents.guide.GuideCardUIItem
import com.bratano.myaiappcomponents.whatsnew.WhatsNewData
import com.bratano.myAIApp.features.acm.data.model.entity.FlightCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsWithdrawRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.entity.StatusLabels
import com.bratano.myAIApp.features.common.data.IconData
import com.bratano.myAIApp.features.common.data.ImageData
import com.bratano.myAIApp.features.home.data.model.entity.LabelUpcomingData
import com.bratano.myAIApp.features.home.data.model.entity.LabelsHomeOOD
import com.bratano.myAIApp.features.home.data.model.entity.LabelsTrips
import com.bratano.myAIApp.features.home.data.model.entity.RosterLabels
import com.bratano.myAIApp.features.home.data.model.response.HomeUpcomingAemResponse
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodCard
import com.bratano.myAIApp.features.ood.data.model.enitiy.WithdrawBottomSheetOOd
import com.bratano.myAIApp.features.roster.data.model.entity.ActivitiesCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelAccommodationCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelFlightCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsAdditionDetailsDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsCrewCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsCrewDetailDialogDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsLeaveCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsOthersCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsTimeDB
import com.bratano.myAIApp.features.roster.data.model.entity.LabelsTrainingCardDB
import com.bratano.myAIApp.features.roster.data.model.entity.RosterScheduleData
import com.bratano.myAIApp.features.trips.data.model.LabelsFlightStatusEntity
import com.bratano.myAIApp.features.trips.data.model.LabelsTripStatusEntity
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.home.data.model.response.HomeAemResponse
import com.bratano.myAIApp.features.home.data.model.response.LabelsAwards
import com.bratano.myAIApp.features.home.domain.model.HomeAwardsUIData
import com.bratano.myaiappcomponents.home.AppreciateCardItem
import com.bratano.myaiappcomponents.home.AwardBannerCardData
import com.bratano.myaiappcomponents.home.AwardInfoCardItem

/**
 * Besides the four injected feature mappers the class has no fields, and only toUpcomingUIData
 * calls those mappers, to build trip, ACM, roster and OOD cards. Every other method works from its
 * arguments and the clock alone. Calls may therefore come in any order, be repeated, or run from
 * different callers without affecting one another through this object.
 */
class HomeMapperImpl @Inject constructor(
    private val tripsMapper: TripsMapper,
    private val acmLandingPageMapper: AcmLandingPageMapper,
    private val rosterMapper: RosterMapper,
    private val oodMapper: OodMapper
) :
    HomeMapper {
    /**
     * Packs the navigation list and the frequently used app IDs into an AllAppsEntity with the
     * current time. Either input may be null and is stored as given. Of the two, toAllAppsUIData
     * later reads only the navigation list's actionList; the ID list is not read anywhere in this
     * class.
     */
    override fun toAllAppsEntity(
        personalNavList: PersonalNavList?,
        frequentlyUsedAppsIdList: List<String>?
    ): AllAppsEntity {
        // The timestamp is read on every call, so mapping the same response twice gives two
        // entities with different times.
        return AllAppsEntity(personalNavList, frequentlyUsedAppsIdList, System.currentTimeMillis())
    }

    /**
     * Turns the stored banner items into slider entries one for one, in the same order. A null
     * entity or a null list gives an empty slider rather than null. Title, subtitle, url, type,
     * CTA text and CTA icon get empty-string fallbacks. The thumbnail and redirect URL stay
     * nullable.
     */
    override fun toBannerVideoUIData(entity: HomeBannerAemEntity?): HomeBannerVideoUIData {
        // Null items are not expected here: the lambda reads it.type without a safe call, so the
        // stored list holds non-null LabelsBannerVideoEntityData values.
        val videoData = entity?.labelBannerVideo?.map {
            // The check is exact and case-sensitive. Only "video" selects the video branches
            // below; "Video", "image" or null are all handled as image items.
            val isVideo = it.type == "video"
            // Video items take mobileVideoUrl with the base-URL prefix. Image items use imageUrl
            // exactly as stored, with no prefix, so a stored image URL must already be complete.
            // Whichever is chosen becomes "" if null. For example, a video item with a null
            // mobileVideoUrl reaches the slider with an empty url while still being typed "video".
            val mediaUrl =
                (if (isVideo) MyAIUtils.prependBaseUrl(it.mobileVideoUrl) else it.imageUrl)
                    ?: ""
            // type is written back as "video" for video items and otherwise copies the stored type
            // or "". A null type therefore becomes "", not a default such as "image". isChatBot,
            // redirectionUrl and isExternal are passed through untouched.
            HomeSliderVideoData(
                title = it.labelTitle ?: "",
                subtitle = it.labelSubTitle ?: "",
                url = mediaUrl,
                type = if (isVideo) "video" else (it.type ?: ""),
                ctaTex = it.labelButton ?: "",
                thumbnailUrl = if (it.type == "video") {
                    // For video items the thumbnail is the prefixed mobileThumbnail. The same
                    // literal comparison as isVideo decides this branch, so the two always agree.
                    MyAIUtils.prependBaseUrl(it.mobileThumbnail)
                } else {
                    // Image items reuse imageUrl as their thumbnail, again with no prefix, so url
                    // and thumbnailUrl hold the same value for them.
                    it.imageUrl
                },
                ctaIcon = MyAIUtils.prependBaseUrl(it.iconButton?.icon) ?: "",
                isChatBot = it.isChatbot,
                redirectionUrl = it.redirectUrl,
                isExternal = it.isExternal
            )
        } ?: emptyList()
        // A slider with zero items is still wrapped and returned, so callers always receive a
        // HomeBannerVideoUIData.
        return HomeBannerVideoUIData(videoData)
    }

    // ---> What's New Ui Mapper
    override fun toWhatsNewEntity(lwn: LabelsWhatsNew?): WhatsNewEntity {
        // Copies the what's-new title and cards into a storable entity. A null response or null
        // card list gives an empty card list. Of the thumbnail and video data, each card keeps
        // only the mobile field, and only the SVG path of the play icon, wrapped in UiIconData.
        val whatsNewEntity = LabelsWhatNewEntityData(
            labelTitle = lwn?.labelTitle,
            labelsCards = lwn?.labelsCards?.map {
                // Cards in the response list may be null. A null card still yields an entry whose
                // id, texts and URLs are null and whose icon wraps null, so the stored card count
                // always equals the response count.
                LabelsCardWhatNewEntityData(
                    id = it?.id,
                    iconPlay = UiIconData(it?.iconPlay?.iconSvg),
                    labelDescription = it?.labelDescription,
                    labelTitle = it?.labelTitle,
                    thumbNail = it?.thumbNailData?.mobile,
                    videoUrl = it?.videoData?.mobile,
                )
            } ?: emptyList(),
        )
        // Unlike toBannerAemEntity and toGuideAemEntity, this stamps the current time even when
        // the response had no cards, so an empty result carries a fresh timestamp.
        return WhatsNewEntity(
            whatsNewLabel = whatsNewEntity,
            updatedAt = System.currentTimeMillis()
        )
    }
    //---> end here

    //--->Social Wall Ui Mapper
    override fun toSocialUIData(entity: HomeAemEntity?): HomeSocialUIData {
        // With no entity the flag is false and the workplace section is hidden. toHomeAemEntity,
        // by contrast, stores true when the response lacks the flag. So a cached entity without
        // the flag shows the section, while a missing entity does not.
        val items = entity?.isWorkVivoEnable ?: false
        // Every banner text and image below comes from socialLabels. When it is null, each Label
        // wraps null and each URL falls back to "". The explore button text is the one label that
        // gets "" before wrapping.
        val title = entity?.socialLabels
        // postsList is always null in what this method returns. The workplace heading and the
        // banner card both read the same socialLabels object.
        return HomeSocialUIData(
            showWorkplaceSection = items,
            title = Label(title?.labelWorkplace),
            postsList = null,
            socialBannerCardData = SocialBannerCardData(
                title = Label(title?.labelTitle),
                subTitle = Label(title?.labelDescription),
                imageUrl = MyAIUtils.prependBaseUrl(title?.imageBanner?.mobile) ?: "",
                buttonLabel = Label(title?.labelExploreNow ?: ""),
                buttonIcon = MyAIUtils.prependBaseUrl(title?.iconExploreNow?.iconSvg) ?: ""
            )
        )
    }
    //---> end here

    //--->Update Database Entity Home Banner Section
    override fun toBannerAemEntity(list: List<LabelsBannerVideo>?): HomeBannerAemEntity {
        // Each response item becomes one stored item in the same order. A null list gives an empty
        // list, and null items still produce an entry with every field null. The button icon keeps
        // only its SVG path, wrapped in UiIconData, which toBannerVideoUIData later prefixes.
        val entityData = list?.map {
            // Both videoUrl and mobileVideoUrl are stored, along with isProbation.
            // toBannerVideoUIData reads only mobileVideoUrl and does not look at isProbation.
            LabelsBannerVideoEntityData(
                iconButton = UiIconData(it?.iconButton?.iconSvg),
                imageUrl = it?.imageUrl,
                isExternal = it?.isExternal,
                isChatbot = it?.isChatbot,
                labelButton = it?.labelButton,
                labelSubTitle = it?.labelSubTitle,
                labelTitle = it?.labelTitle,
                type = it?.type,
                videoUrl = it?.videoUrl,
                isProbation = it?.isProbation,
                mobileVideoUrl = it?.mobileVideoUrl,
                mobileThumbnail = it?.mobileThumbnail,
                redirectUrl = it?.redirectUrl
            )
        } ?: emptyList()
        // The timestamp is set only when at least one item arrived. For a list of three items it
        // is the current time; for null or an empty list it is 0L, so an empty banner response is
        // stored without a fresh time.
        return HomeBannerAemEntity(
            labelBannerVideo = entityData,
            updatedAt = if (!list.isNullOrEmpty()) System.currentTimeMillis() else 0L
        )
    }

    //---> End Home Banner Data Entity
    override fun toAllAppsUIData(entity: AllAppsEntity?, apps: LabelsApps?): HomeAllAppsUIData {
        // Only apps without a device type that link to a web address are shown
        val appsData = entity?.personalNavList?.actionList?.filter {
            it.deviceType == null && !it.linkPath.isNullOrEmpty() && it.linkPath.startsWith(
                "http", ignoreCase = true
            )
        }
        // A null entity, nav list or action list gives no cards. Otherwise the filtered actions
        // keep their original order. The title comes from the label set alone, so it is present
        // even when there are no cards.
        return HomeAllAppsUIData(
            title = Label(apps?.labelTitle),
            dataList = appsData?.map {
                // The icon URL is the content server's address plus the icon path, so a missing
                // path yields the bare address.
                AllAppsCardUIItem(
                    appId = it.appId,
                    appIcon = (it.iconUrl?.path ?: "").prependBaseUrl(),
                    appTitle = it.label ?: "",
                    appDesc = it.actionDescription?.plainText,
                    redirectionUrl = it.linkPath,
                    isOneIdIcon = it.isOneIdIcon,
                    logo = MyAIUtils.prependBaseUrl(apps?.iconOneId?.iconSvg),
                    shareIcon = MyAIUtils.prependBaseUrl(apps?.iconShare?.iconSvg),
                    adGroup = emptyList(),
                    label = it.label
                )
            } ?: emptyList(),
        )
    }
    //--->End All Apps

    //--->Award Entity Mapper
    override fun toAwardEntity(data: AwardAndAppreciationData?): AwardEntity {
        // The award and appreciation lists are stored as received, with no filtering or
        // reordering. A null response stores both as null.
        val awardItem = data?.awardInfo
        // toAwardsUIData later adds the appreciation items to its list before the award items,
        // whatever order the two fields have here.
        val appreciationItem = data?.appreciationInfo
        // The stored time is the call time, even when data is null and both lists are null, so an
        // empty award response still looks freshly updated.
        return AwardEntity(
            appreciationInfo = appreciationItem,
            awardInfo = awardItem,
            updatedAt = System.currentTimeMillis()
        )
    }


    /**
     * Builds the upcoming section from the cached events and the cached upcoming labels. The
     * header, empty-state card and action pills come from the labels. Each event becomes one card
     * chosen by its upcomingType, either through the roster, ACM, trips or OOD mapper or as a
     * leave card built here. gender only selects the uniform pill URL, itemVisible becomes
     * userRole, and isInternationalUser is handed to leave cards. isError is always false;
     * toUpcomingUIDataWithTitle builds the error variant.
     */
    override fun toUpcomingUIData(
        upcomingEntity: List<HomeUpcomingEntity>?,
        upcomingAemEntity: HomeUpcomingAemEntity?,
        gender: String?,
        itemVisible: String?,
        isInternationalUser: String?
    ): HomeUpcomingUIData {
        // lastSyncTime is the moment of mapping, not the time the events were cached. Each
        // HomeUpcomingEntity carries its own lastUpdated, which this method does not read.
        return HomeUpcomingUIData(
            title = Label(upcomingAemEntity?.labelTitle.orEmpty()),
            subtitle = Label(upcomingAemEntity?.labelSubtitle.orEmpty()),
            indicatorIcon = MyAIUtils.prependBaseUrl(upcomingAemEntity?.iconReload) ,
            dotIcon = MyAIUtils.prependBaseUrl(upcomingAemEntity?.iconDownload),
            lastSyncTime = System.currentTimeMillis(),
            userRole = itemVisible.orEmpty(),
            isError = false,
            emptyRequestCardItem = EmptyRequestCardItem(
                Label(upcomingAemEntity?.labelUpcoming?.labelsEmptyCard?.labelTitle),
                Label(upcomingAemEntity?.labelUpcoming?.labelsEmptyCard?.labelDescription),
                MyAIUtils.prependBaseUrl(
                    upcomingAemEntity?.labelUpcoming?.labelsEmptyCard?.iconCard?.iconSvg
                )
            ),
            dataList = upcomingEntity?.mapNotNull { entity ->

                val upcoming = entity.upcomingData

                // These are the flight-card labels that toUpcomingAemEntity builds from the ACM
                // request-status section. They are not the trips flight card, which the STAFF
                // branch reads from labelTrips instead. They are fetched for every event but used
                // only by the ACM branch.
                val tripCardItem = upcomingAemEntity?.labelUpcoming?.labelsFlightCard

                // Four models (Trips, Acm, RosterActivityDetailsResponse and AwayFromOfficeData)
                // are filled from the same flat upcomingData for every event, whatever its type.
                // Only the one picked by the when below reaches the result. When upcomingData is
                // null, every field of all four is null.
                val trip = Trips(
                    headerRef = upcoming?.headerRef,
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
                )

                // Acm and AwayFromOfficeData read the same status, isEditEnabled and
                // isWithdrawEnabled fields of upcomingData, so these values agree between the two
                // models.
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
                )

                // origin and destination are always non-null OriginDestination objects, even when
                // upcomingData has no origin or destination; in that case only their four inner
                // fields are null.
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

                // duration is converted with toInt, which cuts off the fraction. A duration of 2.5
                // is stored as 2 and 0.5 as 0. The OOD card below takes the same truncated number
                // as its position.
                val awayFromOfficeData = AwayFromOfficeData(
                    approverComment = upcoming?.approverComment,
                    actionDate = upcoming?.actionDate,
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
                        // value % 1 is the fractional part. For 3.0 it is 0, giving "3"; for 2.5
                        // it is 0.5, giving "2.5". A zero or missing duration skips formatting and
                        // yields null.
                        if (value % 1 == 0f) {
                            // "%.0f" drops the decimals, and since this branch only sees whole
                            // numbers nothing is lost.
                            String.format("%.0f", value)
                        } else {
                            // String.format uses the default locale here, so the decimal mark
                            // follows the device settings, for example "2,5" rather than "2.5" in
                            // some locales.
                            String.format("%.1f", value)
                        }
                    } else null
                }

                // Matching is exact and case-sensitive on the five strings. Any other type, or a
                // null type, goes to else and yields Unit, which is not null. Such an event
                // therefore still becomes an UpcomingData with Unit as its payload. In the LEAVE
                // branch, the leave type shown is the first word of LeaveUtil's label for the
                // code. Submitted, start and end dates are read as YYYY_MM_DD_HH_MM_SS, the return
                // date as YYYY_MM_DD, and all are written as DD_MM_YY. A missing reason shows "-".
                val view: Any? = when (entity.upcomingType) {
                    "ROSTER" -> rosterMapper.mapCardData(
                        labels = upcomingAemEntity?.labelUpcoming?.rosterLabels,
                        body = rosterActivityDetailsResponse,
                    )
                    "ACM" -> HomeUpcomingContentUIData(
                        acmWithdrawScreen = WithdrawConfirmationBottomSheet(
                            iconCross = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsAcmWithdraw?.iconCross).orEmpty(),
                            labelTitle = upcomingAemEntity?.labelUpcoming?.labelsAcmWithdraw?.labelTitle.orEmpty(),
                            labelDescription = upcomingAemEntity?.labelUpcoming?.labelsAcmWithdraw?.labelDescription.orEmpty(),
                            labelCancel = upcomingAemEntity?.labelUpcoming?.labelsAcmWithdraw?.labelCancel.orEmpty(),
                            labelWithdraw = upcomingAemEntity?.labelUpcoming?.labelsAcmWithdraw?.labelWithdraw.orEmpty(),
                            null
                        ),
                        tripCardItem = acmLandingPageMapper.toTripCardItemFromCard(tripCardItem, acmDetails)
                    )
                    "STAFF" -> TripHomeUIData(
                        tripsMapper.mapTripUIData(
                            tripEntity = upcomingAemEntity?.labelUpcoming?.labelTrips?.labelsFlightCard,
                            trips = trip
                        )
                    )
                    "OOD" -> OODHomeUIData(
                        labelApproveComment = Label(upcomingAemEntity?.labelUpcoming?.labelsOOD?.labelsOODCard?.labelApproverComment),
                        oodCardDetail = oodMapper.toCardDetail(
                            card = upcomingAemEntity?.labelUpcoming?.labelsOOD?.labelsOODCard,
                            awayFromOfficeData = awayFromOfficeData,
                            label = upcoming?.returnToWork,
                            position = upcoming?.duration?.toInt(),
                        ),
                        withdrawScreen = oodMapper.toWithdrawScreen(
                            upcomingAemEntity?.labelUpcoming?.labelsOOD?.withdrawOODLabels
                        ),
                    )
                    "LEAVE" -> LeaveHomeUiData(
                        leaveCard = LeaveCardDetail(
                            clockIcon = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.iconClock?.iconSvg),
                            editIcon = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.iconEdit?.iconSvg),
                            leaveDetails = LeaveDetails(
                                id = upcoming?.leaveId,
                                leaveCode = upcoming?.leaveCode ?: "",
                                leaveType = LeaveUtil.getLeaveTypeLabel(upcoming?.leaveCode.orEmpty()).split(" ")[0],
                                leaveSubmittedDate = reformatDate(upcoming?.submittedDate.orEmpty(), originalFormat= DateFormat.YYYY_MM_DD_HH_MM_SS,targetFormat = DateFormat.DD_MM_YY),
                                leaveFrom = reformatDate(upcoming?.startDate.orEmpty(), originalFormat= DateFormat.YYYY_MM_DD_HH_MM_SS,targetFormat = DateFormat.DD_MM_YY),
                                leaveTo = reformatDate(upcoming?.endDate.orEmpty(), originalFormat= DateFormat.YYYY_MM_DD_HH_MM_SS,targetFormat = DateFormat.DD_MM_YY),
                                leaveDuration = upcoming?.duration?.let { duration ->
                                    LeaveUtil.formatDurationValue(
                                        duration =  duration.toString(),
                                        durationUnitPlural =  upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelDays,
                                        durationUnitSingular =  upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelDay
                                    )
                                },
                                returnToWork = reformatDate(upcoming?.returnToWork.orEmpty(), originalFormat = DateFormat.YYYY_MM_DD, targetFormat = DateFormat.DD_MM_YY),
                                leaveReason = upcoming?.reason ?: "-",
                                returnToWorkLabel = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelReturnToWork),
                                typeLabel = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelType),
                                fromLabel = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelFrom),
                                toLabel = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelTo),
                                reasonLabel = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelReason),
                                submittedDateLabel = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelSubmittedDate),
                                labelDuration = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelDuration),
                                readMoreLabel = Label("Read more"),
                                threeDots = Label("..."),
                                supportedDocument = ""
                            ),
                            leavesLabel = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelLeaves),
                            withdrawLabel = if (
                                upcoming?.status.equals("PENDING", ignoreCase = true) ||
                                upcoming?.status.equals("APPROVED", ignoreCase = true)
                            ) {
                                // Withdraw is offered only when status is PENDING or APPROVED, in
                                // any letter case. Kotlin's nullable equals returns false when the
                                // status is null, so an event without a status gets no withdraw
                                // label.
                                Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelWithdraw)
                            } else {
                                // Any other status, such as REJECTED or pending_cancellation, gets
                                // a Label wrapping null instead of the withdraw text.
                                Label(null)
                            },
                            viewCommentLabel = if (upcoming?.status.equals("pending",ignoreCase = true)){
                                // Only a pending status, in any case, drops the view-comment
                                // label; approved, rejected and null statuses keep it. isEditable
                                // below follows its own rule: it is false only for REJECTED or
                                // pending_cancellation, so an event with a null status is
                                // editable.
                                Label(null)
                            }else Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelViewComment),
                            viewDocumentsLabel = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelViewDocument),
                            iconRight = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.iconDownArrow?.iconSvg),
                            viewDocumentsIcon = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.iconEye?.iconSvg) ,
                            returnToWorkRequest = listOf(
                                ReturnToWorkRequestCard(
                                    leaveId = upcoming?.leaveId,
                                    leaveType = upcoming?.leaveCode ?: "",
                                    startDate = upcoming?.startDate,
                                    endDate = upcoming?.endDate,
                                )
                            ),
                            leaveStatus = upcoming?.status?.let { status -> with(ExtensionFunctions) { status.toUpperCaseFirstLetter() } }.orEmpty(),
                            isEditable = !(upcoming?.status.equals("REJECTED", ignoreCase = true) ||  upcoming?.status.equals("pending_cancellation", ignoreCase = true))
                        ),
                        leavePageUIData = LeavePageUIData(
                            null,
                            null,
                            iconCross = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.iconClose?.iconSvg),
                            iconSuccessToast = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.iconSucessToast?.iconSvg),
                            null,
                            leaveWithdrawnUIData = WithdrawScreen(
                                imageClose = MyAIUtils.prependBaseUrl(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.iconClose?.iconSvg),
                                title = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelTitle,
                                message = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelDescription,
                                leaveType = LeaveUtil.getLeaveTypeLabel(upcoming?.leaveCode.orEmpty()).split(" ")[0],
                                fromDate = reformatDate(upcoming?.startDate.orEmpty(), originalFormat= DateFormat.YYYY_MM_DD_HH_MM_SS,targetFormat = DateFormat.DD_MM_YY),
                                toDate = reformatDate(upcoming?.endDate.orEmpty(), originalFormat= DateFormat.YYYY_MM_DD_HH_MM_SS,targetFormat =DateFormat.DD_MM_YY),
                                labelWithdrawSuccessMessage = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelWithdrawSuccessMessge,
                                reason = upcoming?.reason,
                                duration = upcoming?.duration?.let { duration ->
                                     LeaveUtil.formatDurationValue(
                                         duration = duration.toString(),
                                         durationUnitPlural = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelDays,
                                         durationUnitSingular = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelDay
                                     )
                                },
                                labelDuration = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelDuration,
                                labelLeaveType = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelLeaveType,
                                labelFrom = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelFrom,
                                labelTo = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelTo,
                                labelReturnToWork = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelReturnToWork,
                                leftCtaText = "",
                                days = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelDays,
                                labelReason = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelReason,
                                labelStatus = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelStatus,
                                status = upcoming?.status,
                                rightCtaText = "",
                                day = upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelDay,
                            ),
                            labelReason = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelReason),
                            labelWithdrawSuccessMessage = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelWithdrawSuccessMessge),
                            labelYesWithDraw = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelYesWithdraw),
                            labelCancel = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.leaveWithdrawLabels?.labelCancel),
                            labelViewComment = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelViewComment),
                            labelViewDocument = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelViewDocument),
                            labelWithdraw = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelWithdraw),
                            labelApproverComment = Label(upcomingAemEntity?.labelUpcoming?.labelsLeaves?.labelsLeaveCard?.labelApproverComment),
                        ),
                        isInternationalUser = isInternationalUser
                    )
                    else -> Unit
                }

                // The list is built with mapNotNull, so an entry whose view is null (a roster card
                // the roster mapper could not build) is left out.
                view?.let {
                    // The payload's static type is Any, and the type string travels beside it. A
                    // null upcomingType reaches this point as Unit from the else branch and is
                    // stored as "" with that Unit payload.
                    UpcomingData(
                        upcomingType = entity.upcomingType.orEmpty(),
                        upcomingData = it
                    )
                }
            }.orEmpty(),
            upcomingPills = upcomingAemEntity?.labelUpcoming?.labelActionPills?.map {
                // Pills map one to one and keep their order. A null pill still yields a button
                // whose label, icons and redirect are null.
                ActionPillButton(
                    label = Label(it?.label),
                    iconStart = MyAIUtils.prependBaseUrl(it?.iconStart?.iconSvg),
                    iconEnd = MyAIUtils.prependBaseUrl(it?.iconEnd?.iconSvg),
                    redirectUrl = when (it?.redirectUrl) {
                        "Uniform_Distribution" -> {
                            // gender must be exactly "F", since ignoreCase is false. "f",
                            // "Female", null or any other value selects the male URL.
                            if (gender.equals("F", ignoreCase = false)) {
                                // upcomingAemEntity is known to be non-null here, because the pill
                                // list was read through it. That is why labelUpcoming needs no
                                // safe call on it, though the uniform URLs themselves may still be
                                // null.
                                upcomingAemEntity.labelUpcoming?.uniformUrl?.femaleUrl
                            } else {
                                // When uniformUrl or maleUrl is missing, the pill's redirect
                                // becomes null rather than falling back to the raw
                                // "Uniform_Distribution" value.
                                upcomingAemEntity.labelUpcoming?.uniformUrl?.maleUrl
                            }
                        }
                        else -> {
                            // Every other redirect value, including null, passes through
                            // unchanged; only "Uniform_Distribution" is rewritten.
                            it?.redirectUrl
                        }
                    }
                )
            }.orEmpty()
        )
    }

    // Mappings that turn home upcoming, guide and what's-new entities and responses into
    // their entities and UI data models.

    // ---------------- Upcoming UI----------------
    override fun toUpcomingUIDataWithTitle(
        entity: HomeUpcomingAemEntity?,
        title: String?
    ): HomeUpcomingUIData {

        // Builds the error variant of the upcoming section. Header and pills come from the labels
        // as in toUpcomingUIData, but isError is true, dataList is empty, and the empty card shows
        // fixed English texts with no icon. title becomes userRole. Pills keep their raw
        // redirectUrl here, so "Uniform_Distribution" is not replaced with a gender-specific URL.
        return HomeUpcomingUIData(
            title = Label(entity?.labelTitle.orEmpty()),
            subtitle = Label(entity?.labelSubtitle.orEmpty()),
            indicatorIcon = MyAIUtils.prependBaseUrl(entity?.iconReload),
            dotIcon = MyAIUtils.prependBaseUrl(entity?.iconDownload),
            lastSyncTime = System.currentTimeMillis(),
            userRole = title.orEmpty(),
            isError = true,
            emptyRequestCardItem = EmptyRequestCardItem(
                title = Label("Something went wrong!"),
                message = Label("Please try again later")
            ),
            dataList = emptyList(),
            upcomingPills = entity?.labelUpcoming?.labelActionPills
                ?.map { pill ->
                    ActionPillButton(
                        Label(pill?.label),
                        iconStart = MyAIUtils.prependBaseUrl(pill?.iconStart?.iconSvg),
                        iconEnd = MyAIUtils.prependBaseUrl(pill?.iconEnd?.iconSvg),
                        redirectUrl = pill?.redirectUrl
                    )
                } ?: emptyList()
        )
    }


    // ---------------- Guide UI----------------
    override fun toGuideCardUIData(entity: GuideAemEntity?): HomeGuideCardUIData =
        HomeGuideCardUIData(
            title = Label(entity?.guideLabels?.labelTitle.orEmpty()),
            dataList = entity?.guideLabels?.labelsGuidesCards
                ?.map { label ->
                    GuideCardUIItem(
                        iconTag = MyAIUtils.prependBaseUrl(label?.iconTag?.icon),
                        labelTag = label?.labelTag ?: "",
                        imageUrl = MyAIUtils.prependBaseUrl(label?.imageUrl),
                        guideType = label?.type,
                        guideTitle = label?.labelTitle,
                        guideDescription = label?.labelDescription,
                        redirectUrl = MyAIUtils.prependBaseUrl(label?.redirectUrl)
                    )
                } ?: emptyList()
        )

    // ---------------- Upcoming DTO → Entity----------------
    override fun toUpcomingEntities(response: UpcomingCardResponse?): List<HomeUpcomingEntity> {
        // Each wrapper in the response becomes one entity holding its eventType and eventData
        // unchanged. A null response or list gives an empty list. The clock is read once per
        // element, so entities from one call can carry slightly different lastUpdated values.
        return response?.upcomingDataList?.map { wrapper ->
            HomeUpcomingEntity(
                upcomingType = wrapper.eventType,
                upcomingData = wrapper.eventData,
                lastUpdated = System.currentTimeMillis()
            )
        }?: emptyList()
    }

    /**
     * Stores the guide labels. Each card's redirectUrl is taken from its mobile MP4 video path,
     * which toGuideCardUIData later prefixes and exposes as the card's redirect. Unlike the banner
     * and what's-new mappers, a null card list stays null here instead of becoming empty, and null
     * cards still produce entries with null fields.
     */
    override fun toGuideAemEntity(guides: LabelsGuides?): GuideAemEntity {
        // The timestamp is set only when at least one card arrived. A null or empty card list
        // gives 0L, as in toBannerAemEntity.
        return GuideAemEntity(
            guideLabels = LabelsGuidesEntityData(
                labelTitle = guides?.labelTitle,
                labelsGuidesCards = guides?.labelsGuidesCards?.map { card ->
                    LabelsGuideCardEntity(
                        iconTag = UiIconData(card?.iconTag?.iconSvg),
                        id = card?.id,
                        imageUrl = card?.imageUrl,
                        labelDescription = card?.labelDescription,
                        labelTag = card?.labelTag,
                        labelTitle = card?.labelTitle,
                        redirectUrl = card?.videoUrl?.mobileMp4,
                        type = card?.type
                    )
                }
            ),
            updatedAt =
                if (guides?.labelsGuidesCards?.isNotEmpty() == true) System.currentTimeMillis() else 0L
        )
    }

    // ---------------- What's New UI----------------
    override fun toWhatsNewUIData(entity: WhatsNewEntity?): HomeWhatsNewUIData {
        // A null entity or card list gives an empty list. Play icon, thumbnail and video path are
        // each passed through MyAIUtils.prependBaseUrl. The title is wrapped as received and may
        // be Label(null).
        return HomeWhatsNewUIData(
            title = Label(entity?.whatsNewLabel?.labelTitle),
            dataList = entity?.whatsNewLabel?.labelsCards?.map { cards ->
                val iconUrl = MyAIUtils.prependBaseUrl(cards?.iconPlay?.icon)
                // Null cards still produce entries with null texts and whatever the prefix call
                // returns for null paths. Every card starts with isPlaying false, so no video
                // plays right after mapping.
                WhatsNewData(
                    iconPlay = iconUrl,
                    imageThumbnailUrl = MyAIUtils.prependBaseUrl(cards?.thumbNail),
                    videoUrl = MyAIUtils.prependBaseUrl(cards?.videoUrl),
                    whatNewHeading = cards?.labelTitle,
                    whatNewDescription = cards?.labelDescription,
                    isPlaying = false
                )
            }.orEmpty()
        )
    }


    // Builds the upcoming home entity from the upcoming AEM response; every nested entity is
    // always created, missing labels become null (or "" for the ACM cards).
    override fun toUpcomingAemEntity(data: HomeUpcomingAemResponse): HomeUpcomingAemEntity {
        // labelsTime is the exception to the existing description: it uses ?.let, so it is null
        // when the response has no time labels. Elsewhere .let is called without ?., and it runs
        // on null too. That is why the trip-status, flight-status, roster card and crew-card
        // entities exist even when their source is missing. Some fields are filled from
        // differently named sources: OodCard's labelLeaves comes from labelOOD, labelReturnToWork
        // from labelReturnToOffice, and iconClock from iconOOD.
        return HomeUpcomingAemEntity(
            labelTitle = data.labelsUpcoming?.labelTitle,
            labelSubtitle = data.labelsUpcoming?.labelSubTitle,
            iconDownload = data.labelsUpcoming?.iconDownload?.iconSvg,
            iconMessage = data.labelsUpcoming?.iconMessage?.iconSvg,
            iconReload = data.labelsUpcoming?.iconReload?.iconSvg,
            labelUpcoming = LabelUpcomingData(
                labelActionPills = data.labelsUpcoming?.labelActionPills,
                labelsEmptyCard = data.labelsUpcoming?.labelsEmptyCard,
                labelsTime = data.labelsUpcoming?.labelsTime,
                labelTrips = LabelsTrips(
                    labelsFlightCard =
                        TripsAemDataEntity.LabelsFlightCard(
                            imageAroundWorld =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.imageAroundWorld
                                    ?.imageSvg,
                            labelSOL =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelSOL,
                            labelSOD =
                                data.labelsUpcoming
                                    ?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelSOD,
                            labelTripTypeRound =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelTripTypeRound,
                            labelTripTypeOneWay =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelTripTypeOneWay,
                            labelTripTypeOpenJaw =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelTripTypeOpenJaw,
                            labelTripTypeMultiCity =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelTripTypeMultiCity,
                            labelsTripStatusEntity =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelsTripStatus
                                    .let { status ->
                                        LabelsTripStatusEntity(
                                            labelAvailability = status?.labelAvailability,
                                            labelPartiallyStandby = status?.labelPartiallyStandby,
                                            labelStandby = status?.labelStandby,
                                            labelPartiallyAccepted =
                                                status?.labelPartiallyAccepted,
                                            labelAccepted = status?.labelAccepted,
                                            labelNotAccepted = status?.labelNotAccepted,
                                            labelPartiallyConfirmed =
                                                status?.labelPartiallyConfirmed,
                                            labelConfirmed = status?.labelConfirmed,
                                            labelNotTravelled = status?.labelNotTravelled,
                                            labelWaitlisted = status?.labelWaitlisted,
                                        )
                                    },
                            iconEdit =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.iconEdit
                                    ?.iconSvg,
                            iconBlackPlane =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.iconBlackPlane
                                    ?.iconSvg,
                            iconArrowDown =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.iconArrowDown
                                    ?.iconSvg,
                            iconArrowUp =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.iconArrowUp
                                    ?.iconSvg,
                            iconArrowRight =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.iconArrowRight
                                    ?.iconSvg,
                            iconLongArrowRight =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.iconLongArrowRight
                                    ?.iconSvg,
                            avatarImage =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.avatarImage
                                    ?.imageSvg,
                            labelFlightNumber =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelFlightNumber,
                            labelDepartureDate =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelDepartureDate,
                            labelTerminal =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelTerminal,
                            labelNonStop =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelNonStop,
                            labelStop =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelStop,
                            labelStops =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelStops,
                            labelTransitIn =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelTransitIn,
                            labelPassenger =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelPassenger,
                            labelPassengers =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelPassengers,
                            labelPassengerMore =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelPassengerMore,
                            labelAddPassengerDetails =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelAddPassengerDetails,
                            labelEditPassengerDetails =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelEditPassengerDetails,
                            labelPnr =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelPnr,
                            labelLoadInfoAvailable =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelLoadInfoAvailable,
                            labelConfirmIntent =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelConfirmIntent,
                            labelModifyIntent =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelModifyIntent,
                            labelDeclare =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelDeclare,
                            labelBoardingPass =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelBoardingPass,
                            labelLoadInfoAvailableInDMinus24 =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelLoadInfoAvailableInDminus24,
                            labelCheckLoad =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelCheckLoad,
                            labelViewDetails =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelViewDetails,
                            labelFlightStatusEntity =
                                data.labelsUpcoming?.labelsTrips
                                    ?.labelsFlightCard
                                    ?.labelsFlightStatus
                                    .let { flightStatus ->
                                        LabelsFlightStatusEntity(
                                            labelOnTime = flightStatus?.labelOnTime,
                                            labelDelayed = flightStatus?.labelDelayed,
                                            labelCancelled = flightStatus?.labelCancelled,
                                            labelDiverted = flightStatus?.labelDiverted,
                                        )
                                    },
                        ),
                ),
                labelsLeaves = data.labelsUpcoming?.labelsLeaves,
                labelsCrewLeaveCard =
                    data.labelsUpcoming?.labelsCrewLeaveCard,
                uniformUrl = data.labelsUpcoming?.uniformUrl,
                labelsFlightCard =
                    FlightCard(
                        imageAroundWorld =
                            ImageData(
                                imageSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.imageAroundWorld
                                        ?.imageSvg,
                            ),
                        labelPrimary =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelPrimary ?: "",
                        labelSecondary =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelSecondary ?: "",
                        labelOneWay =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelOneWay ?: "",
                        labelRoundTrip =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelRoundTrip ?: "",
                        labelMultiCity =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelMultiCity ?: "",
                        iconArrowDown =
                            IconData(
                                iconSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.iconArrowDown
                                        ?.iconSvg,
                            ),
                        labelsStatus =
                            StatusLabels(
                                labelApproved =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.labelsStatus
                                        ?.labelApproved ?: "",
                                labelRejected =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.labelsStatus
                                        ?.labelRejected ?: "",
                                labelPending =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.labelsStatus
                                        ?.labelPending ?: "",
                            ),
                        iconWithdraw =
                            IconData(
                                iconSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.iconWithdraw
                                        ?.iconSvg,
                            ),
                        labelFlightNumber =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelFlightNumber ?: "",
                        labelDepartureDate =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelDepartureDate ?: "",
                        labelTerminal =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelTerminal ?: "",
                        labelNonStop =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelNonStop ?: "",
                        labelStop =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelStop ?: "",
                        labelStops =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelStops ?: "",
                        iconBlackPlane =
                            IconData(
                                iconSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.iconBlackPlane
                                        ?.iconSvg,
                            ),
                        iconArrowRight =
                            IconData(
                                iconSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.iconArrowRight
                                        ?.iconSvg,
                            ),
                        iconLongArrowRight =
                            IconData(
                                iconSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.iconLongArrowRight
                                        ?.iconSvg,
                            ),
                        labelViewDetails =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelViewDetails ?: "",
                        labelDownload =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelDownload ?: "",
                        labelEditRequest =
                            data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                ?.labelEditRequest ?: "",
                        iconDownload =
                            IconData(
                                iconSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.iconDownload
                                        ?.iconSvg,
                            ),
                        iconArrowUp =
                            IconData(
                                iconSvg =
                                    data.labelsUpcoming?.labelsAcm?.labelsRequestStatus?.labelsFlightCard
                                        ?.iconArrowUp
                                        ?.iconSvg,
                            ),
                    ),
                labelsAcmWithdraw =
                    LabelsWithdrawRequestConfirmationDialog(
                        iconCross = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.iconCross?.iconSvg ?: "",
                        labelTitle =
                            data.labelsUpcoming
                                ?.labelsAcm
                                ?.labelsWithdrawRequestConfirmationDialog
                                ?.labelTitle ?: "",
                        labelDescription = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelDescription ?: "",
                        labelCancel = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelCancel ?: "",
                        labelWithdraw = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelWithdraw ?: "",
                        labelsFlightCard = FlightCard(
                            imageAroundWorld = ImageData(
                                imageSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.imageAroundWorld?.imageSvg
                            ),
                            labelPrimary = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelPrimary ?: "",
                            labelSecondary = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelSecondary ?: "",
                            labelOneWay = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelOneWay ?: "",
                            labelRoundTrip = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelRoundTrip ?: "",
                            labelMultiCity = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelMultiCity ?: "",
                            iconArrowDown = IconData(iconSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.iconArrowDown?.iconSvg),
                            labelsStatus = StatusLabels(
                                labelApproved = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelsStatus?.labelApproved ?: "",
                                labelRejected = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelsStatus?.labelRejected ?: "",
                                labelPending = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelsStatus?.labelPending ?: "",
                            ),
                            iconWithdraw = IconData(iconSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.iconWithdraw?.iconSvg),
                            labelFlightNumber = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelFlightNumber ?: "",
                            labelDepartureDate = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelDepartureDate ?: "",
                            labelTerminal = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelTerminal ?: "",
                            labelNonStop = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelNonStop ?: "",
                            labelStop = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelStop ?: "",
                            labelStops = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelStops ?: "",
                            iconBlackPlane = IconData(iconSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.iconBlackPlane?.iconSvg),
                            iconArrowRight = IconData(iconSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.iconArrowRight?.iconSvg),
                            iconLongArrowRight = IconData(iconSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.iconLongArrowRight?.iconSvg),
                            labelViewDetails = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelViewDetails ?: "",
                            labelDownload = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelDownload ?: "",
                            labelEditRequest = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.labelEditRequest ?: "",
                            iconDownload = IconData(iconSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.iconDownload?.iconSvg),
                            iconArrowUp = IconData(iconSvg = data.labelsUpcoming?.labelsAcm?.labelsWithdrawRequestConfirmationDialog?.labelsFlightCard?.iconArrowUp?.iconSvg),
                        ),
                    ),
                rosterLabels =
                    RosterLabels(
                        labelsSchedule =
                            RosterScheduleData(
                                labelsTime =
                                    data.labelsUpcoming?.labelsTime
                                        ?.let { time ->
                                            LabelsTimeDB(
                                                labelDay = time.labelDay,
                                                labelDays = time.labelDays,
                                                labelHour = time.labelHour,
                                                labelHours = time.labelHours,
                                                labelMinute = time.labelMinute,
                                                labelMinutes = time.labelMinutes,
                                                labelMin = time.labelMin,
                                                labelMins = time.labelMins,
                                                labelAgo = time.labelAgo,
                                                labelIn = time.labelIn,
                                            )
                                        },
                                labelsActivityCards =
                                    data.labelsUpcoming?.labelsRoaster
                                        ?.labelsActivityCards
                                        .let { activity ->
                                            ActivitiesCardDB(
                                                labelsAccommodationCard =
                                                    activity?.labelsAccommodationCard.let { accommodation ->
                                                        LabelAccommodationCardDB(
                                                            imageHotel = accommodation?.imageHotel?.imageSvg,
                                                            labelAccommodation = accommodation?.labelAccommodation,
                                                            labelEmail = accommodation?.labelEmail,
                                                            labelDay = accommodation?.labelDay,
                                                            labelDays = accommodation?.labelDays,
                                                            labelContact = accommodation?.labelContact,
                                                        )
                                                    },
                                                labelsFlightCard =
                                                    activity?.labelsFlightCard.let { flight ->
                                                        LabelFlightCardDB(
                                                            labelRoster = activity?.labelRoster,
                                                            imageAroundWorld = flight?.imageAroundWorld?.imageSvg,
                                                            labelDeadhead = flight?.labelDeadhead,
                                                            labelDeparted = flight?.labelDeparted,
                                                            labelArrived = flight?.labelArrived,
                                                            labelFlightNumber = flight?.labelFlightNo,
                                                            labelDepartureDate = flight?.labelDepartureDate,
                                                            labelCrew = flight?.labelCrew,
                                                            labelStop = flight?.labelStop,
                                                            labelNonStop = flight?.labelNonStop,
                                                            labelStops = flight?.labelStops,
                                                            labelTerminal = flight?.labelTerminal,
                                                            iconBlackPlane = flight?.iconBlackPlane?.iconSvg,
                                                            iconArrowDown = flight?.iconArrowDown?.iconSvg,
                                                            labelAdditionalDetails = flight?.labelAdditionalDetails,
                                                            labelsAdditionalDetails =
                                                                flight?.labelsAdditionalDetails.let { details ->
                                                                    LabelsAdditionDetailsDB(
                                                                        labelAircraftType = details?.labelAircraftType,
                                                                        labelRegNo = details?.labelRegNo,
                                                                        labelTransportTimeBeforeDuty = details?.labelTransportTimeBeforeDuty,
                                                                        labelTransportTimeAfterDuty = details?.labelTransportTimeAfterDuty,
                                                                        labelDayOffCallout = details?.labelDayOffCallout,
                                                                        labelAppreciation = details?.labelAppreciation,
                                                                        labelYes = details?.labelYes,
                                                                        labelNo = details?.labelNo,
                                                                    )
                                                                },
                                                        )
                                                    },
                                                labelsTrainingCard =
                                                    activity?.labelsTrainingCard.let { training ->
                                                        LabelsTrainingCardDB(
                                                            imageTraining = training?.imageTraining?.imageSvg,
                                                            labelTraining = training?.labelTraining,
                                                            labelTrainingCode = training?.labelTrainingCode,
                                                            labelRole = training?.labelRole,
                                                            labelActivityTypeCode = training?.labelActivityTypeCode,
                                                            labelAirportCode = training?.labelAirportCode,
                                                            labelAdditionalDetails = training?.labelAdditionalDetails,
                                                            iconArrowDown = training?.iconArrowDown?.iconSvg,
                                                            labelsAdditionalDetails =
                                                                training?.labelsAdditionalDetails.let { details ->
                                                                    LabelsAdditionDetailsDB(
                                                                        labelAircraftType = details?.labelAircraftType,
                                                                        labelRegNo = details?.labelRegNo,
                                                                        labelTransportTimeBeforeDuty = details?.labelTransportTimeBeforeDuty,
                                                                        labelTransportTimeAfterDuty = details?.labelTransportTimeAfterDuty,
                                                                        labelDayOffCallout = details?.labelDayOffCallout,
                                                                        labelAppreciation = details?.labelAppreciation,
                                                                        labelYes = details?.labelYes,
                                                                        labelNo = details?.labelNo,
                                                                    )
                                                                },
                                                        )
                                                    },
                                                labelRoster = activity?.labelRoster,
                                                labelsLeaveCard =
                                                    activity?.labelsLeaveCard.let { leave ->
                                                        LabelsLeaveCardDB(
                                                            imageLeave = leave?.imageLeaves?.imageSvg,
                                                            labelFrom = leave?.labelFrom,
                                                            labelLeaveType = leave?.labelLeaveType,
                                                            labelTo = leave?.labelTo,
                                                            labelDuration = leave?.labelDuration,
                                                        )
                                                    },
                                                labelsOfficeDutyCard =
                                                    activity?.labelsOffCard.let { other ->
                                                        LabelsOthersCardDB(
                                                            imageRestFlag = other?.imageRest?.imageSvg,
                                                            labelDate = other?.labelDate,
                                                            labelDuty = other?.labelDuty,
                                                            labelDutyType = other?.labelDutyType,
                                                            labelLocation = other?.labelLocation,
                                                            labelTerminal = other?.labelTerminal,
                                                            imageStandbyFlag = activity?.labelsStandbyCard?.imageINSTBY?.imageSvg,
                                                            labelStandby = activity?.labelsStandbyCard?.labelStandby,
                                                            labelStandbyType = activity?.labelsStandbyCard?.labelStandbyType,
                                                            imageDutyFlag = activity?.labelsDutyCard?.imageDutyFlag?.imageSvg,
                                                        )
                                                    },
                                                labelsOffCard = activity?.labelsOffCard.let { other ->
                                                    LabelsOthersCardDB(
                                                        imageRestFlag = other?.imageRest?.imageSvg,
                                                        labelDate = other?.labelDate,
                                                        labelDuty = other?.labelDuty,
                                                        labelDutyType = other?.labelDutyType,
                                                        labelLocation = other?.labelLocation,
                                                        labelTerminal = other?.labelTerminal,
                                                        imageStandbyFlag = activity?.labelsStandbyCard?.imageINSTBY?.imageSvg,
                                                        labelStandby = activity?.labelsStandbyCard?.labelStandby,
                                                        labelStandbyType = activity?.labelsStandbyCard?.labelStandbyType,
                                                        imageDutyFlag = activity?.labelsDutyCard?.imageDutyFlag?.imageSvg,
                                                    )
                                                },
                                                labelsStandbyCard = activity?.labelsOffCard.let { other ->
                                                    LabelsOthersCardDB(
                                                        imageRestFlag = other?.imageRest?.imageSvg,
                                                        labelDate = other?.labelDate,
                                                        labelDuty = other?.labelDuty,
                                                        labelDutyType = other?.labelDutyType,
                                                        labelLocation = other?.labelLocation,
                                                        labelTerminal = other?.labelTerminal,
                                                        imageStandbyFlag = activity?.labelsStandbyCard?.imageINSTBY?.imageSvg,
                                                        labelStandby = activity?.labelsStandbyCard?.labelStandby,
                                                        labelStandbyType = activity?.labelsStandbyCard?.labelStandbyType,
                                                        imageDutyFlag = activity?.labelsDutyCard?.imageDutyFlag?.imageSvg,
                                                    )
                                                },
                                            )
                                        },
                            ),
                        labelsCrewDetailDialog =
                            data.labelsUpcoming?.labelsRoaster
                                ?.labelsCrewDetailDialog
                                .let { dialog ->
                                    LabelsCrewDetailDialogDB(
                                        labelsCrewCard =
                                            dialog?.labelsCrewCard.let { card ->
                                                LabelsCrewCardDB(
                                                    labelActingRank = card?.labelActingRank,
                                                    labelRank = card?.labelRank,
                                                    labelSAPID = card?.labelSAPID,
                                                    labelTrainingCheck = card?.labelTrainingCheck,
                                                    labelRole = card?.labelRole,
                                                )
                                            },
                                    )
                                },
                    ),
                labelsOOD =
                    LabelsHomeOOD(
                        labelsOODCard =
                            OodCard(
                                iconClock = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.iconOOD?.iconSvg,
                                iconDownArrow = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.iconDownArrow?.iconSvg,
                                iconEye = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.iconEye?.iconSvg,
                                iconUpArrow = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.iconUpArrow?.iconSvg,
                                labelDay = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelDay,
                                labelDays = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelDays,
                                labelFrom = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelFrom,
                                labelLeaves = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelOOD,
                                labelReason = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelReason,
                                labelReturnToWork = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelReturnToOffice,
                                labelSubmittedDate = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelSubmittedDate,
                                labelTo = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelTo,
                                labelViewComment = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelViewComment,
                                labelApproverComment = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelApproverComment,
                                labelViewDocument = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelViewDocument,
                                labelWithdraw = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.labelWithdraw,
                                iconEdit = data.labelsUpcoming?.labelsOOD?.labelsOODCard?.iconEdit?.iconSvg
                            ),
                        withdrawOODLabels =
                            WithdrawBottomSheetOOd(
                                labelTitle = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelTitle,
                                labelDescription = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelDescription,
                                labelCancel = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelCancel,
                                labelYesWithdraw = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelYesWithdraw,
                                labelFrom = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelFrom,
                                labelTo = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelTo,
                                labelDuration = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelDuration,
                                labelStatus = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelStatus,
                                labelReason = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelReason,
                                labelWithdrawSuccessMessge = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelWithdrawSuccessMessge,
                                labelLeaveType = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelLeaveType,
                                labelReturnToWork = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelReturnToWork,
                                labelDays = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelDays,
                                labelDay = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.labelDay,
                                imageWithdraw = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.imageWithdraw?.mobile,
                                iconClose = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.iconClose?.iconSvg,
                                iconSuccessToast = data.labelsUpcoming?.labelsOOD?.labelsOODWithdrawDialog?.iconSucessToast?.iconSvg,
                            ),
                    ),
            ),
            updatedAt = System.currentTimeMillis(),
        )
    }

    /**
     * Copies the home page label sections as received. isWorkVivoEnable becomes true when the
     * response lacks it, the opposite of the false default toSocialUIData uses for a missing
     * entity. A null labelsHomePage gives null sections and a true flag.
     */
    override fun toHomeAemEntity(aemResponse: HomeAemResponse): HomeAemEntity = HomeAemEntity(
        awardsLabels = aemResponse.labelsHomePage?.labelsAwards,
        socialLabels = aemResponse.labelsHomePage?.labelsSocial,
        bottomBarLabels = aemResponse.labelsHomePage?.bottomBarLabels,
        iconArrow = aemResponse.labelsHomePage?.iconsArrow,
        labelsSubNav = aemResponse.labelsHomePage?.labelsSubNav,
        labelDashboard = aemResponse.labelsHomePage?.labelsDashboard,
        eventLabels = aemResponse.labelsHomePage?.labelsEvents,
        labelApps = aemResponse.labelsHomePage?.labelsApps,
        labelInfoBoard = aemResponse.labelsHomePage?.labelsInfoBoard,
        isWorkVivoEnable = aemResponse.labelsHomePage?.isWorkVivoEnable ?: true,
        updatedAt = System.currentTimeMillis()
    )

    /**
     * Builds the awards section from the stored award data and the award labels. The banner, the
     * no-data texts and the appreciate card come only from the labels, so they are present even
     * when no award data was stored. dataList holds every appreciation first, then every award.
     */
    override fun toAwardsUIData(
        awardInformation: AwardEntity?,
        labelsAwards: LabelsAwards?
    ): HomeAwardsUIData {

        // The no-data title takes labelNoAwardFound's description, while the subtitle further down
        // takes labelNoAward. A missing label leaves a Label wrapping null.
        val noAwardsFoundMessage = Label(
            labelsAwards?.labelAppreciateColleague?.labelNoAwardFound?.description
        )
        // The banner image falls back to "" when the prefix call yields null, so the banner card
        // always gets a string.
        val bannerBackgroundUrl = MyAIUtils.prependBaseUrl(
            labelsAwards?.imageBanner?.mobile
        ).orEmpty()

        // Title and subtitle are turned into "" before wrapping, so their Labels never wrap null.
        val bannerTitle = Label(
            labelsAwards?.labelTitle.orEmpty()
        )
        val bannerSubtitle = Label(
            labelsAwards?.labelSubtitle.orEmpty()
        )
        // The appreciate and my-awards button texts are wrapped as received, so a missing label
        // gives Label(null) rather than an empty string.
        val bannerAppreciateLabel = Label(
            labelsAwards?.labelAppreciate
        )
        val bannerMyAwardsLabel = Label(
            labelsAwards?.labelMyAwards
        )

        // The banner card is built even when every label is missing; its fields then hold "" or
        // Label(null) as described above.
        val awardBannerCardData = AwardBannerCardData(
            imageUrl = bannerBackgroundUrl,
            title = bannerTitle,
            subtitle = bannerSubtitle,
            buttonAppreciate = bannerAppreciateLabel,
            buttonMyAwards = bannerMyAwardsLabel
        )

        // The no-data image is the trophy icon of labelNoAwardFound, prefixed, with "" as
        // fallback.
        val noAwardMessageIconUrl = MyAIUtils.prependBaseUrl(
            labelsAwards?.labelAppreciateColleague?.labelNoAwardFound?.iconTrophy?.iconSvg
        ).orEmpty()

        // labelNoAward becomes the no-data subtitle in the result, not the title.
        val noAwardPrimaryMessage = Label(
            labelsAwards?.labelAppreciateColleague?.labelNoAwardFound?.labelNoAward
        )

        // The same redirectionUrl of labelAppreciateColleague feeds both the no-data link and the
        // appreciate card below, and may be null.
        val noAwardRedirectUrl = labelsAwards?.labelAppreciateColleague?.redirectionUrl

        // The appreciate card's icon and right arrow are prefixed and fall back to "".
        val appreciateCardIconUrl = MyAIUtils.prependBaseUrl(
            labelsAwards?.labelAppreciateColleague?.iconAwardGuidingLight?.iconSvg
        ).orEmpty()

        // The card title is wrapped as received and may be Label(null).
        val appreciateCardTitle = Label(
            labelsAwards?.labelAppreciateColleague?.labelTitle
        )

        val appreciateCardArrowIconUrl = MyAIUtils.prependBaseUrl(
            labelsAwards?.labelAppreciateColleague?.iconRightArrow?.iconSvg
        ).orEmpty()

        // The icon size is fixed at 24.dp here rather than taken from the labels. The redirect
        // stays nullable, unlike the two icon URLs.
        val appreciateCardItem = AppreciateCardItem(
            icon = appreciateCardIconUrl,
            title = appreciateCardTitle,
            iconSize = 24.dp,
            iconRightArrow = appreciateCardArrowIconUrl,
            redirectionUrl = labelsAwards?.labelAppreciateColleague?.redirectionUrl,
        )

        // Either list may be null, because awardInformation is null or because toAwardEntity
        // stored a null list. A null list simply adds nothing.
        val awardInfoList = awardInformation?.awardInfo
        // Appreciations are read from the same entity. Both lists are used only as sources for one
        // combined card list.
        val appreciationInfoList = awardInformation?.appreciationInfo

        // Items are appended in a fixed order, and that order is the order of dataList in the
        // result.
        val awardInfoCardItemsList = arrayListOf<AwardInfoCardItem>()

        // Appreciations go in first. For example, two appreciations and one award give three
        // items: the appreciations at indices 0 and 1 and the award at 2.
        appreciationInfoList?.forEach { appreciationInfoItem ->
            val awardImageUrl = MyAIUtils.prependBaseUrl(
                appreciationInfoItem.awardImage
            ).orEmpty()
            // An appreciation's title is its appreciationName. Its image is prefixed and falls
            // back to "".
            val appreciationName = appreciationInfoItem.appreciationName
            // Each appreciation becomes the same AwardInfoCardItem shape used for awards, so
            // dataList does not record which kind an item came from.
            awardInfoCardItemsList.add(
                AwardInfoCardItem(
                    awardIcon = awardImageUrl,
                    awardTitle = appreciationName
                )
            )
        }

        // Awards are added after all appreciations and keep their own order.
        awardInfoList?.forEach { awardInfoItem ->
            val awardImage = MyAIUtils.prependBaseUrl(
                awardInfoItem.awardImage
            ).orEmpty()
            // An award's title is its awardName, and its image gets the same prefix and ""
            // fallback as an appreciation's.
            val awardName = awardInfoItem.awardName
            awardInfoCardItemsList.add(
                AwardInfoCardItem(
                    awardIcon = awardImage,
                    awardTitle = awardName
                )
            )
        }

        // The cross icon is passed on as the prefix call returns it, without the "" fallback used
        // for the other icons in this method.
        val appreciateColleagueIconUrl = MyAIUtils.prependBaseUrl(
            labelsAwards?.labelAppreciateColleague?.iconCross?.iconSvg
        )

        // dataList is empty when both lists are null or empty. The no-data title, subtitle, image
        // and redirect are filled in either case.
        return HomeAwardsUIData(
            noDataItemTitle = noAwardsFoundMessage,
            awardBannerCardData = awardBannerCardData,
            noDataItemSubtitle = noAwardPrimaryMessage,
            cancelIcon = appreciateColleagueIconUrl,
            noDataImage = noAwardMessageIconUrl,
            redirectionUrl = noAwardRedirectUrl,
            dataList = awardInfoCardItemsList,
            appreciateCardItem = appreciateCardItem,
        )
    }
}
