package com.bratano.myAIApp.features.home.data.mapper

import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.home.data.model.entity.AwardEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeAemEntity
import com.bratano.myAIApp.features.home.data.model.response.HomeAemResponse
import com.bratano.myAIApp.features.home.data.model.response.LabelsAwards
import com.bratano.myAIApp.features.home.domain.model.HomeAwardsUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.AppreciateCardItem
import com.bratano.myaiappcomponents.home.AwardBannerCardData
import com.bratano.myaiappcomponents.home.AwardInfoCardItem

class HomeMapperImpl : HomeMapper {

    /**
     * Every field is null when labelsHomePage is missing. isWorkVivoEnabled then falls back to
     * true, as it does when only the flag is absent. timestamp records when the mapping ran, not
     * when the response was fetched.
     */
    override fun toHomeAemEntity(aemResponse: HomeAemResponse): HomeAemEntity = HomeAemEntity(
        labelsAwards = aemResponse.labelsHomePage?.labelsAwards,
        labelsSocial = aemResponse.labelsHomePage?.labelsSocial,
        bottomBarLabels = aemResponse.labelsHomePage?.bottomBarLabels,
        iconsArrow = aemResponse.labelsHomePage?.iconsArrow,
        labelsSubNav = aemResponse.labelsHomePage?.labelsSubNav,
        labelsDashboard = aemResponse.labelsHomePage?.labelsDashboard,
        labelsEvents = aemResponse.labelsHomePage?.labelsEvents,
        labelsApps = aemResponse.labelsHomePage?.labelsApps,
        labelsInfoBoard = aemResponse.labelsHomePage?.labelsInfoBoard,
        isWorkVivoEnabled = aemResponse.labelsHomePage?.isWorkVivoEnable ?: true,
        timestamp = System.currentTimeMillis()
    )

    override fun toAwardsUIData(
        awardInformation: AwardEntity?,
        labelsAwards: LabelsAwards?
    ): HomeAwardsUIData {

        val noAwardsFoundMessage = Label(
            labelsAwards?.labelAppreciateColleague?.labelNoAwardFound?.description
        )
        // .orEmpty() turns a null result into an empty string, so the banner always gets a
        // non-null URL.
        val bannerBackgroundUrl = MyAIUtils.prependBaseUrl(
            labelsAwards?.imageBanner?.mobile
        ).orEmpty()

        // Title and subtitle become empty strings when missing, while the other labels in this
        // method pass a null text straight to Label.
        val bannerTitle = Label(
            labelsAwards?.labelTitle.orEmpty()
        )
        val bannerSubtitle = Label(
            labelsAwards?.labelSubtitle.orEmpty()
        )
        val bannerAppreciateLabel = Label(
            labelsAwards?.labelAppreciate
        )
        val bannerMyAwardsLabel = Label(
            labelsAwards?.labelMyAwards
        )

        val awardBannerCardData = AwardBannerCardData(
            backgroundImageUrl = bannerBackgroundUrl,
            title = bannerTitle,
            subtitle = bannerSubtitle,
            appreciateButtonLabel = bannerAppreciateLabel,
            myAwardsButtonLabel = bannerMyAwardsLabel
        )

        val noAwardMessageIconUrl = MyAIUtils.prependBaseUrl(
            labelsAwards?.labelAppreciateColleague?.labelNoAwardFound?.iconTrophy?.iconSvg
        ).orEmpty()

        val noAwardPrimaryMessage = Label(
            labelsAwards?.labelAppreciateColleague?.labelNoAwardFound?.labelNoAward
        )

        // This is the same redirectionUrl that appreciateCardItem uses as
        // appreciateEventRedirectUrl, so both targets always match.
        val noAwardRedirectUrl = labelsAwards?.labelAppreciateColleague?.redirectionUrl

        val appreciateCardIconUrl = MyAIUtils.prependBaseUrl(
            labelsAwards?.labelAppreciateColleague?.iconAwardGuidingLight?.iconSvg
        ).orEmpty()

        val appreciateCardTitle = Label(
            labelsAwards?.labelAppreciateColleague?.labelTitle
        )

        val appreciateCardArrowIconUrl = MyAIUtils.prependBaseUrl(
            labelsAwards?.labelAppreciateColleague?.iconRightArrow?.iconSvg
        ).orEmpty()

        // The arrow icon size is fixed at 24.dp and does not come from the labels.
        val appreciateCardItem = AppreciateCardItem(
            awardIconUrl = appreciateCardIconUrl,
            title = appreciateCardTitle,
            arrowIconSize = 24.dp,
            arrowIconUrl = appreciateCardArrowIconUrl,
            appreciateEventRedirectUrl = labelsAwards?.labelAppreciateColleague?.redirectionUrl,
        )

        val awardInfoList = awardInformation?.awardInfo
        val appreciationInfoList = awardInformation?.appreciationInfo

        // Appreciations are added before awards, so recentAwardList shows every appreciation ahead
        // of every award. A null list adds nothing, and when both are null the list is empty
        // rather than null.
        val awardInfoCardItemsList = arrayListOf<AwardInfoCardItem>()

        appreciationInfoList?.forEach { appreciationInfoItem ->
            val awardImageUrl = MyAIUtils.prependBaseUrl(
                appreciationInfoItem.awardImage
            ).orEmpty()
            val appreciationName = appreciationInfoItem.appreciationName
            awardInfoCardItemsList.add(
                AwardInfoCardItem(
                    awardImage = awardImageUrl,
                    awardDescription = appreciationName
                )
            )
        }

        awardInfoList?.forEach { awardInfoItem ->
            val awardImage = MyAIUtils.prependBaseUrl(
                awardInfoItem.awardImage
            ).orEmpty()
            val awardName = awardInfoItem.awardName
            awardInfoCardItemsList.add(
                AwardInfoCardItem(
                    awardImage = awardImage,
                    awardDescription = awardName
                )
            )
        }

        // This URL has no .orEmpty(), unlike the other icon URLs, so HomeAwardsUIData receives
        // whatever prependBaseUrl returns, null included.
        val appreciateColleagueIconUrl = MyAIUtils.prependBaseUrl(
            labelsAwards?.labelAppreciateColleague?.iconAppreciateColleague?.iconSvg
        )

        return HomeAwardsUIData(
            noAwardsFoundMessage = noAwardsFoundMessage,
            awardBannerData = awardBannerCardData,
            noAwardPrimaryMessage = noAwardPrimaryMessage,
            appreciateColleagueIconUrl = appreciateColleagueIconUrl,
            noAwardMessageIconUrl = noAwardMessageIconUrl,
            noAwardRedirectUrl = noAwardRedirectUrl,
            recentAwardList = awardInfoCardItemsList,
            appreciateCardItem = appreciateCardItem,
        )
    }
}
