package com.bratano.myAIApp.features.lifestylebidding.data.mapper

import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LifeStyleBidLandingPageAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBidding
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifestyleBidLandingPageResponse
import com.bratano.myAIApp.features.lifestylebidding.domain.model.LifeStyleBidUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.NightStopSearchData

/**
 * Mapper Interface
 * Defines methods to convert between API responses, AEM entities, and domain UI data models.
 */
interface LifeStyleBidMapper {
    /**
     * Builds the landing page UI data model.
     * @param aemResponse Optional AEM entity containing the page labels
     * @param apiResponse Optional landing page network response
     * @return Assembled LifeStyleBidUiData domain model
     */
    fun mapToUiData(
        aemResponse  : LifeStyleBidLandingPageAemEntity?,
        apiResponse  : LifestyleBidLandingPageResponse?
    ): LifeStyleBidUiData

    /**
     * Converts "|"-separated night stop strings into typed models
     * @param nightStops list of raw night stop strings
     * @return converted list of night stop search items
     */
    fun mapStringListToNightStopList(nightStops: List<String>?): ArrayList<NightStopSearchData>?

    /**
     * Maps the AEM page labels into a LifeStyleBidLandingPageAemEntity.
     * @param labels AEM page labels
     * @return AEM content entity
     */
    fun mapLabelsToAemEntity(labels: LabelsBidding): LifeStyleBidLandingPageAemEntity
}
