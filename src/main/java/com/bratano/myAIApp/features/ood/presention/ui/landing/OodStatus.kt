/*
 * Renders the OOD status section of a landing screen from an OodLandingUIData: an uppercase title,
 * a scrolling row of pill buttons, a tab strip, and then one body chosen in order: shimmer
 * placeholders, an error view with retry, a row of request cards, or an empty-state card. Nothing
 * is handled locally; taps are forwarded to the ActionHandler (filtering, bottom sheets, withdraw,
 * retry, readMore tracking) or the NavigationHandler. The caller owns selectedTabIndexStatus,
 * which marks the active tab and is passed as the tab index with most navigation and action calls.
 */
package com.bratano.myAIApp.features.ood.presention.ui.landing

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.ood.domain.model.OodLandingUIData
import com.bratano.myAIApp.features.ood.presention.state.OodStateHandler
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.toLabel
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.lifestylebid.BackgroundBorderStyleDefaults
import com.bratano.myaiappcomponents.lifestylebid.EmptyCardStyle
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.ood.OodCard
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import com.bratano.myaiappcomponents.tab.ScrollableTabView
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Composable whose only local state is the remembered card widths. A null data still renders: the
 * title becomes empty, there are no pills or tabs, and the body falls through to the empty-state
 * card. selectedTab is the label of the current tab, compared against the tapped tab to skip
 * reselection.
 */
@Composable
fun OodStatus(
    data: OodLandingUIData?,
    selectedTab:String?,
    actionHandler: OodStateHandler.ActionHandler,
    navigationHandler: OodStateHandler.NavigationHandler,
    selectedTabIndexStatus: MutableState<Int>
){

    // Card widths are fractions of the screen width, so on a 400dp screen a lone card is 360dp
    // wide and each card in a multi-card list is 328dp.
    val heightHandle = rememberScreenHeight()
    val screenWidth = heightHandle.screenWidth
    val singleItemCardWidth = screenWidth * 0.90f
    val multiItemCardWidth = screenWidth * 0.82f

    // Remembered at this level rather than inside the card list, so it survives across
    // recompositions of the list; nothing here ever lowers it once cards have been measured.
    val maxCardWidth = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Falls back to an empty string when either data or its title is null.
        MyAiText(
            text = data?.oodStatusTitle?.uppercase() ?: "",
            style = airIndiaVariablesStyles.heading,
            color = localColors.current.textPrimary,
            modifier = Modifier.padding(start = 20.dp)
        )

        MyAiSpacer(modifier = Modifier.height(32.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            // A pill with a null or empty actionType does nothing when tapped. Any type containing
            // "ood-history" navigates with the "OOD History" CTA, and every other type uses "EDIT
            // OOD REQUEST"; both pass an empty id and the current tab index.
            data?.oodStatusPill?.forEach { button->
                ActionPillButton(modifier = Modifier, data = button, cornerRadius = 8, onClick = {
                    val type = button.actionType
                    if (!type.isNullOrEmpty()) {
                        if (type.contains("ood-history")) {
                            navigationHandler.navigateToOodApply(
                                type,
                                "",
                                CTAType("OOD History"),
                                selectedTabIndexStatus.value
                            )
                        } else {
                            navigationHandler.navigateToOodApply(
                                type,
                                "",
                                CTAType("EDIT OOD REQUEST"),
                                selectedTabIndexStatus.value
                            )
                        }
                    }

                })
            }
        }


        MyAiSpacer(modifier = Modifier.height(24.dp))

        // A tab tap only triggers filterData and then rememberStatusTab when its label differs
        // from selectedTab, ignoring case. So with selectedTab "pending", tapping "Pending" makes
        // no call, and if both are null nothing is called either. A null label is sent as an empty
        // string.
        ScrollableTabView(
            modifier = Modifier.fillMaxWidth(1f),
            tabs = data?.oodStatusTabs?: listOf(),
            selectedTabIndex = selectedTabIndexStatus.value,
            onTabSelected = { lable, index ->
                if(!selectedTab.equals(lable.title.label, ignoreCase = true)){
                    actionHandler.filterData( lable.title.label?:"")
                    actionHandler.rememberStatusTab(index,lable.title.label?:"")
                }


            },
        )

        // The shimmer flag is checked first, so placeholders are shown even if isApiFailed is set
        // or cards are present. Four fixed 308x460dp boxes are drawn regardless of screen width.
        if (data?.oodStatusShimmer == true) {
            Row(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                repeat(4) {
                    ShimmerBox(
                        modifier = Modifier
                            .size(
                                height = 460.dp,
                                width = 308.dp
                            )
                            .clip(RoundedCornerShape(6.dp)))
                }
            }
        } else if (data != null && data.isApiFailed == true) {

            // Reached only when not shimmering and isApiFailed is true; the retry tap is delegated
            // to the ActionHandler.
            MyAiApiErrorAnimView(
                modifier = Modifier
                    .height(484.dp)
                    .padding(top = 24.dp),
                onTryAgain = {
                    actionHandler.onTryAgain()
                }
            )

        } else if (data != null && data.oodStatusCardList?.isNotEmpty() == true) {

            // The list is known to be non-empty at this point because of the branch condition.
            val oodList=data.oodStatusCardList?: listOf()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                MyAiSpacer(modifier = Modifier.height(24.dp))

                val localMaxHeight = remember { mutableStateOf(0.dp) }

                LazyRow (
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ){
                    // One card per list entry. Edit navigates to "apply-ood" with the card's id,
                    // or "" if absent, and reads data.selectedTabIndexStatus instead of the
                    // MutableState used by the other callbacks. Withdraw, view comment, read more
                    // and view documents each open their sheet or viewer first and then report the
                    // CTA through readMore, except withdraw, which passes its CTA directly. A null
                    // document list is sent as empty.
                    items(oodList.size) {index ->
                        OodCard(
                            modifier = Modifier
                                .width(if (oodList.size == 1) singleItemCardWidth else multiItemCardWidth)
                                .defaultMinSize(minWidth = maxCardWidth.value)
                                .onSizeChanged { size ->
                                    // Keeps the largest measured card width shared across items
                                    val heightDp = with(density) { size.height.toDp() }
                                    localMaxHeight.value = heightDp
                                    // Sizes arrive in pixels and are converted with the current
                                    // density: at density 2.5 an 820px card is 328dp. With a
                                    // stored 0dp, that card raises the value to 328dp, and a later
                                    // 300dp card leaves it unchanged.
                                    maxCardWidth.value = maxOf(with(density) { size.width.toDp() }, maxCardWidth.value)

                                },
                            oodCardDetail = oodList[index],
                            onEditClick = {
                                val id = it.oodDetails?.id ?: ""
                                navigationHandler.navigateToOodApply(
                                    "apply-ood",
                                    id,
                                    CTAType("EDIT OOD REQUEST"),
                                    data.selectedTabIndexStatus
                                )

                            },
                            onButtonClick = { it2 ->
                                actionHandler.openWithdrawBottomSheet(it2, CTAType("Withdraw"), selectedTabIndexStatus.value)
                            },
                            onViewClick = { it2 ->
                                val comment = it2.viewComment
                                actionHandler.openBottomSheet(
                                    comment,
                                    "comment",
                                    null
                                )
                                actionHandler.readMore(CTAType("View Comment"), selectedTabIndexStatus.value)

                            },
                            onReasonTextClick = { comment ->
                                actionHandler.openBottomSheet(comment, "reason", null)
                                actionHandler.readMore(CTAType("Read More"), selectedTabIndexStatus.value)
                            },
                            onViewDocumentsClick = { item ->
                                actionHandler.viewDocument(item.supportedDocumentList ?: emptyList())
                                actionHandler.readMore(CTAType("View Documents"), selectedTabIndexStatus.value)
                            }
                        )
                    }
                }


            }
        } else {
            // Reached when data is null, or when the section is neither shimmering nor failed and
            // the card list is null or empty. The card shows the labelNoOodRequested text and the
            // labelOodStatus image with the base URL prepended. Its click does nothing.
            MyAiSpacer(modifier = Modifier.height(24.dp))

            val item = data?.labelOodStatus

            EmptyRequestCard(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(463.dp),
                item = EmptyRequestCardItem(
                    title = item?.labelNoOodRequested.toLabel(),
                    image = MyAIUtils.prependBaseUrl(data?.labelOodStatus?.image)
                ),
                style = BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle()
                    .copy(backgroundColor = localColors.current.lightGray100),
                onClick = {}
                )
        }

    }



}
