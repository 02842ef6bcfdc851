/*
 * Declares the mapping contract for the home screen in two stages: response and label types become
 * entity types, and entity types become UI data. The stages chain through matching types; for
 * example, toWhatsNewEntity returns the WhatsNewEntity that toWhatsNewUIData accepts. Guides,
 * banners, apps and awards chain the same way, and the HomeAemEntity from toHomeAemEntity feeds
 * toSocialUIData. Every UI-data method takes nullable inputs but has a non-null return type, so an
 * implementation must return some value even when data is missing.
 */
package com.bratano.myAIApp.features.home.data.mapper

import com.bratano.myAIApp.features.allapps.data.model.entity.AllAppsEntity
import com.bratano.myAIApp.features.allapps.data.model.response.PersonalNavList
import com.bratano.myAIApp.features.home.data.model.entity.AwardEntity
import com.bratano.myAIApp.features.home.data.model.entity.GuideAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeBannerAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingEntity
import com.bratano.myAIApp.features.home.data.model.entity.WhatsNewEntity
import com.bratano.myAIApp.features.home.data.model.response.AwardAndAppreciationData
import com.bratano.myAIApp.features.home.data.model.response.HomeAemResponse
import com.bratano.myAIApp.features.home.data.model.response.HomeUpcomingAemResponse
import com.bratano.myAIApp.features.home.data.model.response.LabelsApps
import com.bratano.myAIApp.features.home.data.model.response.LabelsAwards
import com.bratano.myAIApp.features.home.data.model.response.LabelsBannerVideo
import com.bratano.myAIApp.features.home.data.model.response.LabelsGuides
import com.bratano.myAIApp.features.home.data.model.response.LabelsWhatsNew
import com.bratano.myAIApp.features.home.data.model.response.UpcomingCardResponse
import com.bratano.myAIApp.features.home.domain.model.HomeAllAppsUIData
import com.bratano.myAIApp.features.home.domain.model.HomeAwardsUIData
import com.bratano.myAIApp.features.home.domain.model.HomeBannerVideoUIData
import com.bratano.myAIApp.features.home.domain.model.HomeGuideCardUIData
import com.bratano.myAIApp.features.home.domain.model.HomeSocialUIData
import com.bratano.myAIApp.features.home.domain.model.HomeUpcomingUIData
import com.bratano.myAIApp.features.home.domain.model.HomeWhatsNewUIData

interface HomeMapper {
    fun toHomeAemEntity(response: HomeAemResponse): HomeAemEntity

    fun toWhatsNewEntity(labels: LabelsWhatsNew?): WhatsNewEntity

    fun toWhatsNewUIData(whatsNew: WhatsNewEntity?): HomeWhatsNewUIData

    /**
     * Together with toUpcomingEntities, this is the only builder allowed to return null;
     * toUpcomingUIData accepts both results as they come.
     */
    fun toUpcomingAemEntity(response: HomeUpcomingAemResponse): HomeUpcomingAemEntity?

    fun toUpcomingEntities(response: UpcomingCardResponse?): List<HomeUpcomingEntity>?

    fun toUpcomingUIData(
        upcomingEntities: List<HomeUpcomingEntity>?,
        upcomingAem: HomeUpcomingAemEntity?,
        upcomingTitle: String?,
        viewAll: String?,
        role: String?
    ): HomeUpcomingUIData

    /**
     * Needs no upcoming list, role or view-all text, so it can build the section from the AEM
     * entity and title alone.
     */
    fun toUpcomingUIDataWithTitle(
        upcomingAem: HomeUpcomingAemEntity?,
        upcomingTitle: String?
    ): HomeUpcomingUIData

    /**
     * Combines the result of toAwardEntity with the award labels.
     */
    fun toAwardsUIData(
        homeAward: AwardEntity?,
        adminAward: LabelsAwards?
    ): HomeAwardsUIData

    fun toAwardEntity(data: AwardAndAppreciationData?): AwardEntity

    fun toGuideAemEntity(labelsGuides: LabelsGuides?): GuideAemEntity

    fun toGuideCardUIData(guideAem: GuideAemEntity?): HomeGuideCardUIData

    /**
     * The app ids arrive as their own nullable list next to the navigation list.
     */
    fun toAllAppsEntity(personalNavlist: PersonalNavList?, appIds: List<String>?): AllAppsEntity

    fun toAllAppsUIData(allApps: AllAppsEntity?, labelsApps: LabelsApps?): HomeAllAppsUIData

    fun toBannerAemEntity(labelsBannerVideo: List<LabelsBannerVideo>?): HomeBannerAemEntity

    fun toBannerVideoUIData(bannerAemEntity: HomeBannerAemEntity?): HomeBannerVideoUIData

    /**
     * Reads the whole entity from toHomeAemEntity rather than a separate social entity.
     */
    fun toSocialUIData(homeAemEntity: HomeAemEntity?): HomeSocialUIData
}
