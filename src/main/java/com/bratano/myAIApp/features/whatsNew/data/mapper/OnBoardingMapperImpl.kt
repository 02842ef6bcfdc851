/*
 * Turns a content response into a timestamped entity, and turns that entity into onboarding UI
 * data. Each title and subtitle pair is matched by position with one of four fixed drawables. Both
 * directions keep a null label list as null rather than turning it into an empty list.
 */
package com.bratano.myAIApp.features.whatsNew.data.mapper

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.whatsNew.data.source.model.LabelsAemOnBoarding
import com.bratano.myAIApp.features.whatsNew.data.source.model.OnBoardingAemEntity
import com.bratano.myAIApp.features.whatsNew.data.source.model.OnBoardingAemResponse
import com.bratano.myAIApp.features.whatsNew.domain.model.OnBoardingUiData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.whatNew.OnBoardingData
import javax.inject.Inject

/**
 * Default implementation of [OnBoardingMapper].
 */
class OnBoardingMapperImpl @Inject constructor() : OnBoardingMapper {

    /**
     * Converts AEM (Content) model into UI model.
     * Assigns a predefined icon list to each item based on its position.
     */
    override fun toUiData(whatsNewAemEntity: OnBoardingAemEntity): OnBoardingUiData {
        // Only four icons exist, so getOrNull gives items past index 3 an IconData with a null
        // iconRes instead of throwing. For example, a fifth item (index 4) gets no drawable.
        val iconDefaultList = listOf(
            IconData(iconRes = R.drawable.ic_1_whats_new_onboarding),
            IconData(iconRes = R.drawable.ic_2_whats_new_onboarding),
            IconData(iconRes = R.drawable.ic_3_whats_new_onboarding),
            IconData(iconRes = R.drawable.ic_4_whats_new_onboarding)
        )
        // A null label list yields null whatsNewData, and an empty list yields an empty one.
        return OnBoardingUiData(
            whatsNewData = whatsNewAemEntity.labelsAemOnBoarding?.mapIndexed { index, item ->
                OnBoardingData(
                    labelTitle = Label(rawString = item.labelTitle),
                    labelSubtitle = Label(rawString = item.labelSubtitle),
                    labelImg = IconData(iconRes = iconDefaultList.getOrNull(index)?.iconRes)
                )
            }
        )
    }

    /**
     * Converts API / CMS response data into an internal AEM entity.
     */
    override fun toEntity(aemResponse: OnBoardingAemResponse): OnBoardingAemEntity {
        // updatedAt records when this conversion ran, not any time carried in the response.
        return OnBoardingAemEntity(
            updatedAt = System.currentTimeMillis(),
            labelsAemOnBoarding = aemResponse.labelsWhatsNew?.map {
                // Only the title and subtitle are copied from each response label.
                LabelsAemOnBoarding(labelTitle = it.labelTitle, labelSubtitle = it.labelSubtitle)
            }
        )
    }
}
