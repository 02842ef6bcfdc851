/*
 * Turns the personal navigation list, the frequently used app ids and the labels response into
 * stored entities, and then into the all-apps screen model. The two create*Entity methods only
 * copy or flatten their input and stamp updatedAt with the current time. createUiData reads those
 * entities back, filters and normalises the action items, and derives the frequently used subset.
 * It then converts both lists to card items through toCardItems.
 */
package com.bratano.myAIApp.features.allapps.data.mapper

import com.bratano.myAIApp.features.allapps.data.model.entity.AllAppsEntity
import com.bratano.myAIApp.features.allapps.data.model.entity.AllsAppAemEntity
import com.bratano.myAIApp.features.allapps.data.model.entity.LabelAemAllApps
import com.bratano.myAIApp.features.allapps.data.model.entity.NoAppFound
import com.bratano.myAIApp.features.allapps.data.model.entity.NoAppFoundSimple
import com.bratano.myAIApp.features.allapps.data.model.response.ActionItem
import com.bratano.myAIApp.features.allapps.data.model.response.AllAppsAemResponse
import com.bratano.myAIApp.features.allapps.data.model.response.PersonalNavList
import com.bratano.myAIApp.features.allapps.domain.model.AllAppsData
import com.bratano.myAIApp.features.allapps.domain.model.AllAppsUiData
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.MyAIUtils.prependBaseUrl
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.AllAppsCardUIItem
import javax.inject.Inject

class AllAppsMapperImpl @Inject constructor() : AllAppsMapper {

    /**
     * Both inputs are stored as given, so null lists stay null and the "NA" placeholder ids are
     * only removed later in createUiData.
     */
    override fun createAllAppsEntity(
        personalNavList: PersonalNavList?,
        frequentlyUsedAppsIdList: List<String>?
    ): AllAppsEntity {
        return AllAppsEntity(
            personalNavList = personalNavList,
            frequentlyUsedAppsIdList = frequentlyUsedAppsIdList,
            updatedAt = System.currentTimeMillis()
        )
    }

    override fun createAemEntity(response: AllAppsAemResponse?): AllsAppAemEntity {
        // Filter pill labels are taken by position, index 0 for frequently used and index 1 for
        // other apps. A missing response, pill or label yields an empty string, while the icon
        // SVGs and the no-frequent-app texts stay null. Only the mobile variant of each no-app
        // image is kept.
        val labelAemAllApps = LabelAemAllApps(
            pageTitle = Label(
                response?.labelsMyApps?.pageTitle ?: ""
            ),
            iconArrowLeft = response?.labelsMyApps?.labelsHeader?.iconArrowLeft?.iconSvg,
            labelFrequentlyUsed = response?.labelsMyApps?.labelsFilterPills?.getOrNull(0)?.label ?: "",
            labelOtherApps = response?.labelsMyApps?.labelsFilterPills?.getOrNull(1)?.label ?: "",
            labelNoFrequentlyAppFound = NoAppFound(
                imageNoAppFound = response?.labelsMyApps?.labelNoFrequentlyAppFound?.imageNoAppFound?.mobile,
                labelNoAppFoundTitle = response?.labelsMyApps?.labelNoFrequentlyAppFound?.labelNoAppFoundTitle,
                labelSubtitle = response?.labelsMyApps?.labelNoFrequentlyAppFound?.labelSubtitle,
                ),
            labelNoAllAppFound = NoAppFoundSimple(
                imageNoAppFound = response?.labelsMyApps?.labelNoAllAppFound?.imageNoAppFound?.mobile ?: "",
                labelNoAppFoundTitle = response?.labelsMyApps?.labelNoAllAppFound?.labelNoAppFoundTitle,
                ),
            labelSearchPlaceholder = response?.labelsMyApps?.labelSearchPlaceholder ?: "",
            iconCross = response?.labelsMyApps?.iconCross?.iconSvg,
            iconSearch = response?.labelsMyApps?.iconSearch?.iconSvg,
        )
        return AllsAppAemEntity(
            labelAemAllApps = labelAemAllApps,
            updatedAt = System.currentTimeMillis(),
        )
    }


    /**
     * Either argument may be null. A null entity gives empty app lists, and a null label entity
     * gives null labels, with null icon values passed to prependBaseUrl.
     */
    override fun createUiData(
        entity: AllAppsEntity?,
        aemEntity: AllsAppAemEntity?
    ): AllAppsUiData {
        val personalNavList = entity?.personalNavList
        val frequentlyUsedAppsIdList = entity?.frequentlyUsedAppsIdList
        // Keep only entries without a device type whose link path is an http(s) URL
        val filteredActionItems = personalNavList?.actionList?.filter { item ->
            val fallbackLinkFromResourcePath: String? = item.linkPath
            item.deviceType == null &&
                    fallbackLinkFromResourcePath != null &&
                    fallbackLinkFromResourcePath.isNotEmpty() &&
                    fallbackLinkFromResourcePath.startsWith("http", ignoreCase = true)
        }
        // Drops "NA" placeholder ids so they cannot match items; the unfiltered list is still used
        // for ordering below.
        val validFrequentlyUsedAppsIdList = frequentlyUsedAppsIdList?.filter { it != "NA" }

        // Items without a real app id get one derived from their label
        val mappedActionItems = filteredActionItems?.map { item ->
            if (item.appId == "NA") {
                // For example, label "My Bills" becomes appId "My-Bills", and a null label leaves
                // appId null.
                item.copy(appId = item.label?.replace(" ", "-"))
            } else item
        }


        // An item counts as frequently used when its appId or its label is in the cleaned id list.
        // Items are ordered by their first matching position in the original list, with
        // Int.MAX_VALUE as the fallback, and at most 12 are kept. For example, ids ["b", "NA",
        // "a"] against items a and b give positions 2 and 0, so the result is [b, a].
        val frequentlyUsedAppsList = mappedActionItems
            ?.filter { validFrequentlyUsedAppsIdList?.isNotEmpty() == true && (validFrequentlyUsedAppsIdList.contains(it.appId) || validFrequentlyUsedAppsIdList.contains(it.label)) }
            ?.sortedBy { frequentlyUsedAppsIdList?.indexOfFirst { id -> id == it.appId || id == it.label }?.takeIf { id -> id != -1 } ?: Int.MAX_VALUE }
            ?.take(12)

        // The all-apps list holds every mapped item, including those also shown as frequently
        // used. The two pill labels are uppercased and the three icons go through prependBaseUrl;
        // the other labels are copied unchanged.
        return AllAppsUiData(
            allAppsData = AllAppsData(
                dataListAllApps = toCardItems(mappedActionItems),
                dataListFreqUsedApps = toCardItems(frequentlyUsedAppsList),
                labelAllApps = LabelAemAllApps(
                    pageTitle = aemEntity?.labelAemAllApps?.pageTitle,
                    iconArrowLeft = MyAIUtils.prependBaseUrl(aemEntity?.labelAemAllApps?.iconArrowLeft),
                    labelFrequentlyUsed = aemEntity?.labelAemAllApps?.labelFrequentlyUsed?.uppercase(),
                    labelOtherApps = aemEntity?.labelAemAllApps?.labelOtherApps?.uppercase(),
                    labelNoAllAppFound = aemEntity?.labelAemAllApps?.labelNoAllAppFound,
                    labelNoFrequentlyAppFound = aemEntity?.labelAemAllApps?.labelNoFrequentlyAppFound,
                    labelSearchPlaceholder = aemEntity?.labelAemAllApps?.labelSearchPlaceholder,
                    iconCross = MyAIUtils.prependBaseUrl(aemEntity?.labelAemAllApps?.iconCross),
                    iconSearch = MyAIUtils.prependBaseUrl(aemEntity?.labelAemAllApps?.iconSearch),
                )
            ),
        )
    }

    /**
     * A null list maps to an empty one.
     */
    private fun toCardItems(personalNavList: List<ActionItem>?) =
        personalNavList?.map { item ->
            AllAppsCardUIItem(
                appId = item.appId,
                appIcon = item.iconUrl?.path.orEmpty().prependBaseUrl(),
                label = item.label.orEmpty(),
                appDesc = item.actionDescription?.plainText,
                redirectionUrl = item.linkPath,
                isOneIdIcon = item.isOneIdIcon,
                appTitle = item.label
            )
        } ?: emptyList()

}
