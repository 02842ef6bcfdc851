package com.bratano.myAIApp.features.home.data.mapper

import com.bratano.myAIApp.features.home.data.model.entity.GuideAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingEntity
import com.bratano.myAIApp.features.home.data.model.entity.LabelsGuideCardEntity
import com.bratano.myAIApp.features.home.data.model.entity.LabelsGuidesEntityData
import com.bratano.myAIApp.features.home.data.model.entity.WhatsNewEntity
import com.bratano.myAIApp.features.home.data.model.response.LabelsGuides
import com.bratano.myAIApp.features.home.data.model.response.UpcomingCardResponse
import com.bratano.myAIApp.features.home.domain.model.HomeGuideCardUIData
import com.bratano.myAIApp.features.home.domain.model.HomeUpcomingUIData
import com.bratano.myAIApp.features.home.domain.model.HomeWhatsNewUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.guide.GuideCardUIItem
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.whatsnew.WhatsNewData

// Mappings that turn home upcoming, guide and what's-new entities and responses into
// their entities and UI data models.
class HomeMapperImpl : HomeMapper {

    // ---------------- Upcoming UI----------------
    override fun toUpcomingUIDataWithTitle(
        entity: HomeUpcomingAemEntity?,
        title: String?
    ): HomeUpcomingUIData {

        // lastUpdatedAt is stamped when this runs, not read from the entity. A null entity still
        // yields a card with blank labels and no action pills. upcomingWrapperItems always starts
        // empty, and the error card text is fixed.
        return HomeUpcomingUIData(
            getProfileNudgeWrapperTitle = Label(entity?.labelTitle.orEmpty()),
            getProfileNudgeWrapperSubtitle = Label(entity?.labelSubtitle.orEmpty()),
            reloadIconUrl = MyAIUtils.prependBaseUrl(entity?.iconReload),
            downloadIconUrl = MyAIUtils.prependBaseUrl(entity?.iconDownload),
            lastUpdatedAt = System.currentTimeMillis(),
            getUpcomingWrapperTitle = title.orEmpty(),
            isUpcomingCard = true,
            error = EmptyRequestCardItem(
                getLabelEmptyRequestTitle = Label("Something went wrong!"),
                getLabelEmptyRequestSubtitle = Label("Please try again later")
            ),
            upcomingWrapperItems = emptyList(),
            getUpcomingWrapperActionPills = entity?.labelUpcoming?.labelActionPills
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
            bannerTitle = Label(entity?.guideLabels?.labelTitle.orEmpty()),
            cards = entity?.guideLabels?.labelsGuidesCards
                ?.map { label ->
                    GuideCardUIItem(
                        icon = MyAIUtils.prependBaseUrl(label?.iconTag?.icon),
                        tag = label?.labelTag ?: "",
                        imageUrl = "https://app.example/" + label?.imageUrl,
                        type = label?.type,
                        title = label?.labelTitle,
                        description = label?.labelDescription,
                        redirectUrl = "https://app.example/" + label?.videoUrl
                    )
                } ?: emptyList()
        )

    // ---------------- Upcoming DTO → Entity----------------
    override fun toUpcomingEntities(response: UpcomingCardResponse?): List<HomeUpcomingEntity> {
        // A null response or null list gives an empty list. Every entity is stamped with the
        // current time at mapping, so items from one response share roughly the same lastUpdated.
        return response?.upcomingDataList?.map { wrapper ->
            HomeUpcomingEntity(
                upcomingType = wrapper.eventType,
                upcomingData = wrapper.eventData,
                lastUpdated = System.currentTimeMillis()
            )
        }?: emptyList()
    }

    /**
     * updatedAt is the mapping time only when at least one guide card is present. A null or empty
     * card list gives 0L, so a response with no cards never carries a fresh timestamp.
     */
    override fun toGuideAemEntity(guides: LabelsGuides?): GuideAemEntity {
        // A null card list stays null here rather than becoming empty. toGuideCardUIData turns
        // that null into an empty list. Only the mobileMp4 variant of each card's video is kept.
        return GuideAemEntity(
            guideLabels = LabelsGuidesEntityData(
                labelTitle = guides?.labelTitle,
                labelsGuidesCards = guides?.labelsGuidesCards?.map { card ->
                    LabelsGuideCardEntity(
                        iconTag = IconData(card?.iconTag?.iconSvg),
                        id = card?.id,
                        imageUrl = card?.imageUrl,
                        labelDescription = card?.labelDescription,
                        labelTag = card?.labelTag,
                        labelTitle = card?.labelTitle,
                        videoUrl = card?.videoUrl?.mobileMp4,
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
        // Unlike the upcoming labels, the title is passed to Label without orEmpty, so a null
        // title reaches Label as null. A missing card list becomes empty.
        return HomeWhatsNewUIData(
            whatsNewTitle = Label(entity?.whatsNewLabel?.labelTitle),
            whatsNewCardList = entity?.whatsNewLabel?.labelsCards?.map { cards ->
                val iconUrl = MyAIUtils.prependBaseUrl(cards?.iconPlay?.icon)
                // Every What's New card is built with isImage false. The icon, thumbnail and video
                // paths all go through prependBaseUrl.
                WhatsNewData(
                    iconPlay = iconUrl,
                    thumbNail = MyAIUtils.prependBaseUrl(cards?.thumbNail),
                    videoUrl = MyAIUtils.prependBaseUrl(cards?.videoUrl),
                    title = cards?.labelTitle,
                    description = cards?.labelDescription,
                    isImage = false
                )
            }.orEmpty()
        )
    }
}
