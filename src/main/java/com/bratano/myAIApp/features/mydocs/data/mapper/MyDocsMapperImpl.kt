/*
 * Converts between the documents screen's response, entity and UI models. toEntity copies the
 * response's labelsDocuments block into an entity stamped with the current time;
 * mapMyDocAemEntityToMyDocsUiData reads such an entity, tolerating null at every level, into
 * header images, enabled tabs and a filter card. The class keeps no state.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper

import android.annotation.SuppressLint
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.MyDocAemResponse
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocTabData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsUiData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.FilterCard
import javax.inject.Inject

class MyDocsMapperImpl @Inject constructor() : MyDocsMapper {

    /**
     * Builds a fresh screen state with the first tab and sub-tab selected and no filters applied.
     * A null entity still yields a complete object with empty icons, labels wrapping null and no
     * tabs. The one showFilter flag sets both isOnline and showFilter.
     */
    @SuppressLint("BuildListAdds")
    override fun mapMyDocAemEntityToMyDocsUiData(entity: MyDocAemEntity?, showFilter: Boolean): MyDocsUiData {
        return MyDocsUiData(
            backIcon = MyAIUtils.prependBaseUrl(entity?.labelsHeader?.iconLeftArrow?.iconSvg).orEmpty(),
            screenTitle = Label(entity?.title),
            screenBanner = MyAIUtils.prependBaseUrl(entity?.labelsHeader?.imageBanner?.mobile).orEmpty(),
            selectedTab = 0,
            selectedSubTab = 0,
            // Only enabled tabs are kept; each tab id is its position in the full list.
            myDocsTabs = entity?.labelDocumentsTabs?.let { tabs ->
                mutableListOf<MyDocTabData>().apply {
                    // Walks indices rather than filtering, so each kept tab keeps its original
                    // index. For example, tabs [A enabled, B disabled, C enabled] give A at
                    // position 0 and C at position 2. A tab whose isEnabled is null counts as
                    // disabled.
                    tabs.indices.forEach { index ->
                        if (tabs[index].isEnabled == true) {
                            add(
                                MyDocTabData(
                                    title = Label(tabs[index].label),
                                    position = index,
                                    isSelected = false,
                                    docTabType = tabs[index].value.orEmpty()
                                )
                            )
                        }
                    }
                }
            }.orEmpty(),
            isOnline = showFilter,
            filterMyDoc = FilterCard(
                filterLabel = Label(entity?.labelWork?.labelsFilters?.labelTitle),
                filterUnselectedIcon = MyAIUtils.prependBaseUrl(
                    entity?.labelWork?.labelsFilters?.icon?.iconSvg
                ),
                filterSelectedIcon = MyAIUtils.prependBaseUrl(
                    entity?.labelWork?.labelsFilters?.selectedIcon?.iconSvg
                ),
                isFilteredApplied = false,
                filterCount = null
            ),
            filterQualification = null,
            filterLicense = null,
            filterEELC = null,
            showFilter = showFilter
        )
    }

    /**
     * Null tab entries are dropped here, so the UI mapper reads tabs without null checks. If
     * labelsDocuments is absent, every content field is null. updatedAt records the wall-clock
     * milliseconds at the moment of conversion.
     */
    override fun toEntity(myDocAemResponse: MyDocAemResponse): MyDocAemEntity {
        return MyDocAemEntity(
            title = myDocAemResponse.labelsDocuments?.pageTitle,
            labelsHeader = myDocAemResponse.labelsDocuments?.labelsHeader,
            labelDocumentsTabs = myDocAemResponse.labelsDocuments?.labelsDocumentsTabs?.filterNotNull(),
            labelWork = myDocAemResponse.labelsDocuments?.labelsWork,
            labelHr = myDocAemResponse.labelsDocuments?.labelsHr,
            labelRequestDocuments = myDocAemResponse.labelsDocuments?.labelsRequestDocuments,
            labelGuides = myDocAemResponse.labelsDocuments?.labelsGuides,
            labelFaqs = myDocAemResponse.labelsDocuments?.labelsFaqs,
            updatedAt = System.currentTimeMillis()
        )
    }
}
