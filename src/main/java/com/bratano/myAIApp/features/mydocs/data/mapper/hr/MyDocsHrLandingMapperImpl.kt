/*
 * Maps the HR document landing page. The entity's enabled action pills become filter tabs, in
 * their original order, and the first tab is preselected.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.hr

import android.annotation.SuppressLint
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.domain.model.HrDocumentLandingPageUIData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.filterThenMapNotNull
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.tab.TabData
import javax.inject.Inject

class MyDocsHrLandingMapperImpl @Inject constructor() : MyDocsHrLandingMapper {

    @SuppressLint("BuildListAdds")
    override fun toLandingPageUiData(entity: MyDocAemEntity?): HrDocumentLandingPageUIData {

        // Only pills whose isEnabled is exactly true are kept, so null counts as disabled. A null
        // entity, labelHr or pill list gives an empty tab list. A missing pill value becomes an
        // empty key.
        val tabList = entity?.labelHr?.labelsActionPills?.filterThenMapNotNull(
            predicate = { it.isEnabled == true },
            transform = { pill ->
                TabData(
                    title = Label(pill.label),
                    key = pill.value.orEmpty(),
                    icon = MyAIUtils.prependBaseUrl(pill.icon?.iconSvg),
                    selectedIcon = MyAIUtils.prependBaseUrl(pill.selectedIcon?.iconSvg)
                )
            }
        ).orEmpty()
        // currentTab 0 points at the first enabled pill. It is set even when the tab list is
        // empty.
        return HrDocumentLandingPageUIData(
            filterTabs = tabList,
            currentTab = 0
        )
    }
}
