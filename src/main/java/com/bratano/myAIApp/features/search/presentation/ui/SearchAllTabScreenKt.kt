/*
 * Renders the "All" search results tab as one vertically scrolling column. Each non-empty result
 * group from AllSearchScreenUIData is drawn in a fixed order (actions, employees, policies,
 * benefits), followed by a footer. The handlers and tab callback passed in are forwarded to the
 * section composables, so clicks go back to the caller instead of being handled here. The footer
 * appears only when a NavController is supplied, since its navigation handler is built from that
 * controller together with adobeBaseUseCase.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.search.data.mockdata.quickLinks
import com.bratano.myAIApp.features.search.domain.model.AllSearchScreenUIData
import com.bratano.myAIApp.features.search.presentation.analytics.SearchScreenType
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.tab.TabData

/**
 * Sections depend only on whether each list is empty, so an entirely empty result still shows the
 * spacers and, with a non-null navController, the footer.
 */
@Composable
fun SearchAllTabScreen(
    modifier: Modifier,
    searchList: AllSearchScreenUIData,
    actionHandler: SearchScreenHandler.ActionHandler?,
    onTabClick: ((TabData) -> Unit)?,
    navController: NavController?,
    adobeBaseUseCase: AdobeBaseUseCase,
    navigationHandler: SearchScreenHandler.NavigationHandler?,
    ) {
    // Read during composition so the tap handler below can hide the keyboard; the safe call covers
    // a null controller.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Emitted before the Column, so this 12dp gap sits in the caller's layout and does not scroll
    // with the list.
    MyAiSpacer(Modifier.size(12.dp))
    Column(
        modifier = modifier
            .padding(start = 0.dp)
            .verticalScroll(rememberScrollState())
            .pointerInput(Unit) {
                // Tapping anywhere in the list dismisses the soft keyboard.
                detectTapGestures(
                    onTap = {
                        keyboardController?.hide()
                    }
                )
            },verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start
            ) {
        // Actions, employees and policies each add their own trailing 60dp gap; EmployeeData is
        // the only section that is not given navigationHandler.
        if (searchList.actions.isNotEmpty()) {
            ActionData(searchList, actionHandler, onTabClick, navigationHandler)
            MyAiSpacer(Modifier.size(60.dp))
        }
        if (searchList.employees.isNotEmpty()) {
            EmployeeData(searchList, actionHandler, onTabClick)
            MyAiSpacer(Modifier.size(60.dp))
        }
        if (searchList.policies.isNotEmpty()) {
            PolicyData(searchList, actionHandler, onTabClick, navigationHandler)
            MyAiSpacer(Modifier.size(60.dp))
        }
        if (searchList.benefits.isNotEmpty()) {
            BenefitsData(searchList, actionHandler, onTabClick, navigationHandler)
        }
        // Always emitted, so it serves as the gap after benefits and also stacks on the previous
        // section's gap. With only actions present, 120dp separate actions from the footer; with
        // only benefits, 60dp.
        MyAiSpacer(Modifier.size(60.dp))

        // A null navController gives a null handler, which leaves out the footer below.
        val navHandler = navController?.let {
            FooterStateHandler.getNavHandler(it, adobeBaseUseCase)
        }
        navHandler?.let {
            val footerModifier = Modifier
                .padding(horizontal = 20.dp)
            FooterSection(
                modifier = footerModifier,
                screenType = SearchScreenType.searchResultScreen(),
                naviagtionHandler = navHandler
            )
        }
    }
}

@Preview
@Composable
fun SearchAllTabScreenPreview() {
    val footerModifier = Modifier
        .padding(horizontal = 10.dp)
    val searchItems = quickLinks
    // The preview has no screen data yet.
    TODO()
}
