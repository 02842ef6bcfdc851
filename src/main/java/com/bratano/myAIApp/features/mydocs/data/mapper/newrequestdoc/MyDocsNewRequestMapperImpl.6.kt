package com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.VisaNocItemViewResponse
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocNewRequestTabData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsNewRequestUIData
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocViewDetailUI
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import javax.inject.Inject

// Maps MyDoc AEM labels and visa NOC data into UI models.
class MyDocsNewRequestMapperImpl @Inject constructor()
    : MyDocsNewRequestMapper {

    /**
     * Every input may be null. A missing AEM value gives a Label with null text, and a missing
     * date reaches reformatDate as an empty string.
     */
    override fun toPersonalNocViewDetailUi(
        labelAem: MyDocAemEntity?,
        newRequestAem: MyDocNewRequestAemEntity?,
        response: VisaNocItemViewResponse?
    ): PersonalNocViewDetailUI {
        // The from and to labels both come from this one nested block, so a missing block blanks
        // both.
        val labels = labelAem?.labelRequestDocuments?.labelsViewAllDetails

        // Both response dates are read as YYYY_MM_DD_HH_MM_SS and shown as DD_MM_YY.
        return PersonalNocViewDetailUI(
            viewDetailsTextLabel = Label(
                text = labelAem?.labelRequestDocuments?.labelDetails
            ),
            fromDate = Label(
                text = labels?.labelFrom
            ),
            toDate = Label(
                text = labels?.labelTo
            ),
            dateFrom = reformatDate(
                dateString = response?.dateFrom.orEmpty(),
                fromFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                toFormat = DateFormat.DD_MM_YY
            ),
            dateTo = reformatDate(
                dateString = response?.dateTo.orEmpty(),
                fromFormat = DateFormat.YYYY_MM_DD_HH_MM_SS,
                toFormat = DateFormat.DD_MM_YY
            ),
            requestedOn = Label(
                text = newRequestAem?.labelsNocLetter?.labelDone
            )
        )
    }
    override fun toNewRequestUiData(
        aemEntity: MyDocNewRequestAemEntity?
    ): MyDocsNewRequestUIData {

        // A null entity or tab list gives no tabs. A null tab value becomes an empty apiValue, and
        // a null prependBaseUrl result becomes an empty icon URL.
        return MyDocsNewRequestUIData(
            iconUrl = MyAIUtils.prependBaseUrl(aemEntity?.labelHeader?.backArrowIcon) ?: "",
            headerTitle = Label(
                text = aemEntity?.labelHeader?.title
            ),
            selectedTabIndex = 0,
            tabs = aemEntity?.labelNewRequestTabs?.map { tab ->
                MyDocNewRequestTabData(
                    title = Label(
                        text = tab.title
                    ),
                    apiValue =  tab.value.orEmpty(),
                    isSelected = false
                )
            } ?: emptyList()
        )
    }
}
