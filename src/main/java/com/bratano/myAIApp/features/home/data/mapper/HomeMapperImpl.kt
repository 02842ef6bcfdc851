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
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.AllAppsCardUIItem
import com.bratano.myaiappcomponents.home.SocialBannerCardData
import com.bratano.myaiappcomponents.home.videoslider.HomeSliderVideoData
import javax.inject.Inject

class HomeMapperImpl @Inject constructor(
    private val tripsMapper: TripsMapper,
    private val acmLandingPageMapper: AcmLandingPageMapper,
    private val rosterMapper: RosterMapper,
    private val oodMapper: OodMapper
) :
    HomeMapper {
    override fun toAllAppsEntity(
        personalNavList: PersonalNavList?,
        frequentlyUsedAppsIdList: List<String>?
    ): AllAppsEntity {
        // lastUpdated records when this mapping ran, not when the data was fetched.
        return AllAppsEntity(personalNavList, frequentlyUsedAppsIdList, System.currentTimeMillis())
    }

    override fun toBannerVideoUIData(entity: HomeBannerAemEntity?): HomeBannerVideoUIData {
        val videoData = entity?.labelBannerVideo?.map {
            // The match is exact and case-sensitive, so a type of "Video" is handled as an image.
            val isVideo = it.type == "video"
            // Video items take mobileVideoUrl with the base URL prepended, while every other type
            // takes imageUrl as it is. A null result becomes "".
            val mediaUrl =
                (if (isVideo) MyAIUtils.prependBaseUrl(it.mobileVideoUrl) else it.imageUrl)
                    ?: ""
            HomeSliderVideoData(
                title = it.labelTitle ?: "",
                subtitle = it.labelSubTitle ?: "",
                imageUrl = mediaUrl,
                type = if (isVideo) "video" else (it.type ?: ""),
                buttonLabel = it.labelButton ?: "",
                thumbnailUrl = if (it.type == "video") {
                    MyAIUtils.prependBaseUrl(it.mobileThumbnail)
                } else {
                    it.imageUrl
                },
                buttonIconUrl = MyAIUtils.prependBaseUrl(it.iconButton?.icon) ?: "",
                isChatbot = it.isChatbot,
                targetUrl = it.redirectUrl,
                isExternal = it.isExternal
            )
        } ?: emptyList()
        return HomeBannerVideoUIData(videoData)
    }

    // ---> What's New Ui Mapper
    override fun toWhatsNewEntity(lwn: LabelsWhatsNew?): WhatsNewEntity {
        val whatsNewEntity = LabelsWhatNewEntityData(
            labelTitle = lwn?.labelTitle,
            labelsCards = lwn?.labelsCards?.map {
                // A null card still maps to an entry with all-null fields, not to a dropped item.
                LabelsCardWhatNewEntityData(
                    id = it?.id,
                    iconPlay = IconData(it?.iconPlay?.iconSvg),
                    labelDescription = it?.labelDescription,
                    labelTitle = it?.labelTitle,
                    thumbNailData = it?.thumbNailData?.mobile,
                    videoData = it?.videoData?.mobile,
                )
            } ?: emptyList(),
        )
        // The timestamp is set even when lwn is null and the card list is empty.
        return WhatsNewEntity(
            labelsWhatNew = whatsNewEntity,
            lastUpdated = System.currentTimeMillis()
        )
    }
    //---> end here

    //--->Social Wall Ui Mapper
    override fun toSocialUIData(entity: HomeAemEntity?): HomeSocialUIData {
        // A missing entity or flag turns the social wall off.
        val items = entity?.isWorkVivoEnable ?: false
        val title = entity?.socialLabels
        return HomeSocialUIData(
            isWorkVividEnabled = items,
            labelWorkplace = Label(title?.labelWorkplace),
            labelextViewAll = null,
            socialCardData = SocialBannerCardData(
                title = Label(title?.labelTitle),
                description = Label(title?.labelDescription),
                imageUrl = MyAIUtils.prependBaseUrl(title?.imageBanner?.mobile) ?: "",
                ctaText = Label(title?.labelExploreNow ?: ""),
                iconUrl = MyAIUtils.prependBaseUrl(title?.iconExploreNow?.iconSvg) ?: ""
            )
        )
    }
    //---> end here

    //--->Update Database Entity Home Banner Section
    override fun toBannerAemEntity(list: List<LabelsBannerVideo>?): HomeBannerAemEntity {
        // A null list maps to an empty list, so labelBannerVideo is never null.
        val entityData = list?.map {
            // A null list entry still produces an entry, with every field null and an IconData
            // wrapping null.
            LabelsBannerVideoEntityData(
                iconButton = IconData(it?.iconButton?.iconSvg),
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
        return HomeBannerAemEntity(
            labelBannerVideo = entityData,
            lastUpdated = if (!list.isNullOrEmpty()) System.currentTimeMillis() else 0L
        )
    }

    //---> End Home Banner Data Entity
    override fun toAllAppsUIData(entity: AllAppsEntity?, apps: LabelsApps?): HomeAllAppsUIData {
        // Only apps without a device type that link to a web address are shown
        val appsData = entity?.personalNavList?.actionList?.filter {
            // The case-insensitive "http" prefix also admits https links.
            it.deviceType == null && !it.linkPath.isNullOrEmpty() && it.linkPath.startsWith(
                "http", ignoreCase = true
            )
        }
        return HomeAllAppsUIData(
            labelTitle = Label(apps?.labelTitle),
            allAppsData = appsData?.map {
                // The icon URL is the fixed host plus the icon path, so a missing path yields the
                // bare host.
                AllAppsCardUIItem(
                    id = it.appId,
                    imageUrl = "https://app.airline.example/" + (it.iconUrl?.path ?: ""),
                    labelTitle = it.label ?: "",
                    description = it.actionDescription?.plainText,
                    linkPath = it.linkPath,
                    isOneIdIcon = it.isOneIdIcon,
                    oneIdIconUrl = MyAIUtils.prependBaseUrl(apps?.iconOneId?.iconSvg),
                    shareIconUrl = MyAIUtils.prependBaseUrl(apps?.iconShare?.iconSvg),
                    recordSharing = emptyList(),
                    label = it.label
                )
            } ?: emptyList(),
        )
    }
    //--->End All Apps

    //--->Award Entity Mapper
    override fun toAwardEntity(data: AwardAndAppreciationData?): AwardEntity {
        val awardItem = data?.awardInfo
        val appreciationItem = data?.appreciationInfo
        // Unlike the banner entity, this is stamped with the current time even when data is null
        // and both infos are null.
        return AwardEntity(
            appreciationInfo = appreciationItem,
            awardInfo = awardItem,
            lastUpdated = System.currentTimeMillis()
        )
    }
}
