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
     * Lint suggests buildList for the mutableListOf().apply block that builds the tabs.
     */
    @SuppressLint("BuildListAdds")
    override fun mapMyDocAemEntityToMyDocsUiData(entity: MyDocAemEntity?, showFilter: Boolean): MyDocsUiData {
        // A null entity still yields screen data. Arrow and banner fall back to an empty string,
        // while the filter icons keep whatever prependBaseUrl returns.
        return MyDocsUiData(
            arrowIcon = MyAIUtils.prependBaseUrl(entity?.labelsHeader?.iconLeftArrow?.iconSvg).orEmpty(),
            headerTitle = Label(entity?.title),
            headerBanner = MyAIUtils.prependBaseUrl(entity?.labelsHeader?.imageBanner?.mobile).orEmpty(),
            0,
            0,
            // Only enabled tabs are kept; each tab id is its position in the full list.
            tabs = entity?.labelDocumentsTabs?.let { tabs ->
                mutableListOf<MyDocTabData>().apply {
                    // A null isEnabled counts as disabled. Enabled flags [true, false, true] give
                    // tab ids 0 and 2, so ids can have gaps.
                    tabs.indices.forEach { index ->
                        if (tabs[index].isEnabled == true) {
                            add(
                                MyDocTabData(
                                    tabId = index,
                                    label = Label(tabs[index].label),
                                    value = tabs[index].value.orEmpty(),
                                    isExpended = false
                                )
                            )
                        }
                    }
                }
            }.orEmpty(),
            false,
            filterData = FilterCard(
                filterTitle = Label(entity?.labelWork?.labelsFilters?.labelTitle),
                filterUnselectedIcon = MyAIUtils.prependBaseUrl(
                    entity?.labelWork?.labelsFilters?.icon?.iconSvg
                ),
                filterSelectedIcon = MyAIUtils.prependBaseUrl(
                    entity?.labelWork?.labelsFilters?.selectedIcon?.iconSvg
                ),
                false,
                null
            ),
            null,
            null,
            null,
            showFilter = showFilter
        )
    }

    /**
     * If labelsDocuments is null, every label field is null, but the entity is still returned.
     */
    override fun toEntity(myDocAemResponse: MyDocAemResponse): MyDocAemEntity {
        // The timestamp is the mapping time in epoch milliseconds, not a value from the response.
        return MyDocAemEntity(
            title = myDocAemResponse.labelsDocuments?.pageTitle,
            labelsHeader = myDocAemResponse.labelsDocuments?.labelsHeader,
            labelDocumentsTabs = myDocAemResponse.labelsDocuments?.labelsDocumentsTabs,
            labelWork = myDocAemResponse.labelsDocuments?.labelsWork,
            labelHr = myDocAemResponse.labelsDocuments?.labelsHr,
            labelRequestDocuments = myDocAemResponse.labelsDocuments?.labelsRequestDocuments,
            labelGuides = myDocAemResponse.labelsDocuments?.labelsGuides,
            labelFaqs = myDocAemResponse.labelsDocuments?.labelsFaqs,
            timestamp = System.currentTimeMillis()
        )
    }
}
