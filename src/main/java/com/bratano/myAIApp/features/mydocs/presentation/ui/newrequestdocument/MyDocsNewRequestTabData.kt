package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument

import androidx.navigation.NavController
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocNewRequestTabData
import com.bratano.myaiappcomponents.common.MyAIHorizontalPager
import com.bratano.myaiappcomponents.common.MyAITab
import com.bratano.myaiappcomponents.common.MyAITabWithPager

/**
 * One tab and one page per document type, built from the same list so tab i and page i belong
 * together. docTabType picks the page; any other value gets the NOC letter page.
 */
fun getMyDocsNewRequestTabData(
    myDocsTabs: List<MyDocNewRequestTabData>,
    navController: NavController
): MyAITabWithPager = MyAITabWithPager(
    tabs = myDocsTabs.map { tab -> MyAITab(label = { TabTitleItem(tab)() }) },
    pagers = myDocsTabs.map { tab ->
        when (tab.docTabType) {
            "noc-letter" -> MyAIHorizontalPager(render = { TabContentNocLetter(navController)() })
            "employment-verification-letter" ->
                MyAIHorizontalPager(render = { TabContentEmployeeVerification(navController)() })
            "proof-of-address-letter" ->
                MyAIHorizontalPager(render = { TabContentProofOfAddress(navController)() })
            else -> MyAIHorizontalPager(render = { TabContentNocLetterAlt(navController)() })
        }
    }
)
