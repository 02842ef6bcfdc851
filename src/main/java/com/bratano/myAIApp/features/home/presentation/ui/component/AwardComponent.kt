/*
 * Renders the home screen's awards section from a nullable HomeUIState: a shimmer while loading,
 * only a log entry on error, and on success a spaced banner card. The card's two callbacks hand
 * the caller either a redirection URL or a bundle of bottom-sheet data.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import android.util.Log

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.home.domain.model.HomeAwardsUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.home.AwardBannerCard
import com.bratano.myaiappcomponents.home.AwardsShimmer

@Composable
fun AwardComponent(
    modifier: Modifier = Modifier,
    state: HomeUIState<HomeAwardsUIData>?,
    onAppreciationClick: (String) -> Unit,
    onMyAwardsClick: (MyAwardComponentBottomSheetData) -> Unit
) {
    // A null state or any other subtype reaches the else branch and draws nothing.
    when (state) {
        is HomeUIState.Loading-> {
            AwardsShimmer()
        }
        is HomeUIState.Error-> {
            // No error UI is shown; the message is only logged under the tag "Error Award".
            Log.e("Error Award", state.message)
        }
        is HomeUIState.Success-> {
            val data = state.data
            MyAiSpacer(Modifier.height(52.dp))
            // The two lambdas are matched by position: the first handles the appreciation action,
            // the second the my-awards action.
            AwardBannerCard(
                Modifier.padding(horizontal = 20.dp),
                data = data?.awardBannerCardData,
                {
                    // If data or its redirectionUrl is null, the caller receives an empty string
                    // rather than null.
                    onAppreciationClick(data?.redirectionUrl ?: "")
                },
                {
                    // Every field is read through a safe call, so each argument is null whenever
                    // data is null.
                    onMyAwardsClick(
                        MyAwardComponentBottomSheetData(
                            data?.awardBannerCardData?.buttonMyAwards,
                            data?.noDataItemTitle,
                            data?.noDataItemSubtitle,
                            data?.noDataImage,
                            data?.cancelIcon,
                            data?.dataList
                        )
                    )
                },
            )
        }
        else -> {}
    }
}
