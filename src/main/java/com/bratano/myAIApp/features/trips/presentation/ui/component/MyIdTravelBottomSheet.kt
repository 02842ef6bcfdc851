/*
 * Shows a full-screen bottom sheet that reads two state flows from a Hilt-provided
 * MyIDTravelViewModel. screenState picks the body, and travelData supplies the header and the
 * success content. Error and offline views retry by calling loadMyIDTravelData again, and loading
 * shows a shimmer. On success, a fixed-height Box holds an empty-state component, a partner grid,
 * or both layered together, depending on which fields are non-null. MyIdTravelContent draws that
 * grid: logo cells, then one full-width footer with a date line and a button that runs the
 * caller's onAction.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.domain.model.PartnerImg
import com.bratano.myAIApp.features.trips.presentation.viewmodel.MyIDTravelViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAIErrorComponent
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.shimmer.MyIdTravelShimmer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Because showSheet is fixed at true, the sheet stays visible for as long as this function remains
 * in the composition. onClose is the only way the header reports a dismissal.
 */
@Composable
fun MyIdTravelBottomSheet(
    modifier: Modifier = Modifier,
    viewModel: MyIDTravelViewModel = hiltViewModel(),
    onClose: () -> Unit, onAction: () -> Unit
) {
    // collectAsState recomposes this function on every emission of either flow. Only screenState
    // decides which branch is drawn, and travelData only fills in text, images and lists.
    val screenState by viewModel.screenState.collectAsState()
    val myIdState by viewModel.travelData.collectAsState()

    // Header title and icon for the sheet
    val headerTitle = myIdState.myIDTravelUIData?.title
    // When myIDTravelUIData is still null, for example before the first load finishes, both the
    // title and the icon are passed as null.
    val headerIcon = myIdState.myIDTravelUIData?.crossIcon
    val defaultStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle()

    // The header close icon runs the caller's onClose, which hides the sheet. Only the padding is changed
    // from the default style: 20dp on each side, 0dp top and 40dp bottom.
    MyAIBottomSheet(
        modifier = modifier.fillMaxSize(),
        showSheet = true,
        customStyle = defaultStyle.copy(
            contentPadding = PaddingValues(
                start = 20.dp,
                top = 0.dp,
                end = 20.dp,
                bottom = 40.dp
            )
        ),
        title = headerTitle,
        headerIcon = headerIcon,
        onClose = { onClose.invoke() }) {
        // Binding uiState with val lets the is-checks match on subclasses. The else branch keeps
        // the when exhaustive and draws nothing for any other state.
        when (val uiState = screenState.uiState) {
            is UIState.Error -> {

                // Retry starts a fresh load. The view model then moves screenState through its
                // states, and this when redraws to match.
                MyAiApiErrorAnimView(retryClick = {
                    viewModel.loadMyIDTravelData()
                })

            }

            // Idle draws an empty sheet body, with only the header.
            UIState.Idle -> {}
            UIState.Loading -> {
                // The shimmer fills the sheet's content area while data is loading.
                MyIdTravelShimmer(modifier = Modifier.fillMaxSize())
            }

            is UIState.Offline -> {

                // Offline retries through the same loader as the error branch, so both recover the
                // same way.
                MyAiOfflineAnimView(retryClick = {
                    viewModel.loadMyIDTravelData()
                })

            }

            // Success relies on travelData already holding myIDTravelUIData. If it is null, both
            // let blocks are skipped and the Box stays blank.
            UIState.Success -> {
                // The box height is 90% of the screen height, so an 800dp screen gives a 720dp
                // box. The grid scrolls inside this bound.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(rememberScreenHeight().screenHeight * 0.9f)
                ) {

                    // Empty state
                    myIdState.myIDTravelUIData?.emptyData?.let {
                        // The empty-data image is wrapped in IconData, and its message is shown as
                        // the description.
                        MyAIErrorComponent(
                            image = IconData(it.image),
                            title = it.title,
                            description = it.message,
                            onButtonClick = {}
                        )
                    }

                    // Partners image list
                    myIdState.myIDTravelUIData?.partnersImageList?.let {
                        // The caller's onAction becomes the CTA's action, so tapping the partner
                        // button opens the partner link. A missing lastUpdatedDate or CTA label is
                        // shown as an empty string.
                        MyIdTravelContent(
                            modifier = null,
                            title = myIdState.myIDTravelUIData?.lastUpdatedDate ?: "",
                            partners = it,
                            buttonLabel = myIdState.myIDTravelUIData?.ctaBookOnPartner?.getString() ?: "",
                            onAction
                        )
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * The grid uses a fixed background and spacing. The title and buttonLabel arrive already resolved
 * to plain strings.
 */
@Composable
fun MyIdTravelContent(
    modifier: Modifier?, title:String,
    partners: List<PartnerImg>,
    buttonLabel: String,onAction: () -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2), // 2 columns
        modifier = Modifier
            .padding(bottom = 0.dp)
            .background(LocalColors.current.white, shape = RectangleShape),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    )
    {
        // Each partner fills one cell. With aspectRatio 2.3 and height constraints matched first,
        // a 150dp-wide cell gets about 65dp of height. The clip and the border share the 6dp
        // corner radius.
        items(partners) { img ->
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .aspectRatio(2.3f,true)
                    .fillMaxWidth()
                    .background(LocalColors.current.white, shape = RectangleShape)
                    .border(
                        1.dp,
                        LocalColors.current.borderColor,
                        shape = RoundedCornerShape(6.dp)
                    )
                ) {
                // A partner with a null path gets an empty URL. ContentScale.Fit keeps the whole
                // logo visible inside the 5dp inset.
                MyAiAsyncImage(
                    url = img.path?:"",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(5.dp),
                    contentScale = ContentScale.Fit
                )

            }
        }
        // A span of 2 makes the footer take a whole row after all the logos. With an odd partner
        // count, the last logo row has a single cell and the footer starts below it.
        item(span = { GridItemSpan(2) }) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MyAiSpacer(
                    modifier = Modifier.height(8.dp)
                )

                // The background comes after clip, so the white300 fill takes the 28dp rounded
                // pill shape. The text is centred across the full width.
                MyAiText(
                    text = title,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(28.dp))
                        .background(color = LocalColors.current.white300, RectangleShape)
                        .padding(vertical = 6.5.dp)
                )
                // The spacer's 32dp bottom padding creates the gap between the date pill and the
                // button.
                MyAiSpacer(
                    modifier = Modifier.padding(bottom = 32.dp)
                )

                // The button stretches to full width and simply forwards clicks to onAction.
                MyAISolidButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    label = buttonLabel,
                    onClick = { onAction() }
                )
            }
        }
    }
}

// Preview that renders nothing
@Composable
private fun MyIdTravelBottomSheetPreview() {
}
