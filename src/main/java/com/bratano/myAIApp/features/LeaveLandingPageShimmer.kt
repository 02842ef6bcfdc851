/*
 * Builds a loading placeholder for a leave landing page out of empty shimmering boxes, each sized
 * like a real section. LeaveLandingPageShimmer stacks the blocks in a vertically scrolling column,
 * with rows of cards, chips and buttons that also scroll horizontally. Every block is drawn
 * through ShimmerBox, which puts shimmerLoadingAnimation(false) on an empty Box.
 * ShimmerFilterChips supplies the chip row, and the preview gives the page a full-size white
 * background.
 */
package com.bratano.myAIApp.features

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.shimmer.shimmerLoadingAnimation
import com.bratano.myaiappcomponents.shimmer.HeaderShimmer

/**
 * The caller's modifier sets the outer size and background, and verticalScroll is chained after it
 * so the scroll happens inside those bounds.
 */
@Composable
fun LeaveLandingPageShimmer(modifier: Modifier) {
	Column(
		modifier = modifier.verticalScroll(rememberScrollState()),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
		) {
		// HeaderShimmer takes no modifier, so its size and shape come from the components library.
		HeaderShimmer()


		// 2. Profile Strip Card Shimmer
		ShimmerBox(
			modifier = Modifier
				.fillMaxWidth()
				.height(142.dp)
		)

		// 3. Page Title Shimmer
		ShimmerBox(
			modifier = Modifier
				.padding(top = 24.dp)
				.fillMaxWidth()
				.height(56.dp)
				.padding(horizontal = 20.dp)
		)

		// 4. Leave Cards Shimmer
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = 24.dp)
				.horizontalScroll(rememberScrollState())
				.padding(horizontal = 20.dp),
			horizontalArrangement = Arrangement.spacedBy(16.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			// Four fixed 146x131dp cards with 16dp gaps take up 632dp of content width plus 40dp
			// of padding, so the row relies on its horizontal scroll.
			repeat(4) {
				// ShimmerBox adds the shimmer after this clip, so the animation is drawn inside
				// the rounded corners.
				ShimmerBox(
					modifier = Modifier
						.size(width = 146.dp, height = 131.dp)
						.clip(RoundedCornerShape(6.dp))
				)
			}
		}
		MyAiSpacer(Modifier.height(36.dp))

		// 5. Request Records Title Shimmer
		ShimmerBox(
			modifier = Modifier
				.padding(horizontal = 20.dp)
				.size(width = 120.dp, height = 27.dp)
				.clip(RoundedCornerShape(6.dp))
		)
		MyAiSpacer(Modifier.height(8.dp))

		// 6. Filter Chips Shimmer
		ShimmerFilterChips()

		// 7. Request Record Cards Shimmer
		Row(
			modifier = Modifier
				.padding(top = 24.dp)
				.fillMaxWidth()
				.horizontalScroll(rememberScrollState())
				.padding(horizontal = 20.dp),
			horizontalArrangement = Arrangement.spacedBy(16.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			// The record cards follow the same pattern, but each is 308x463dp.
			repeat(4) {
				ShimmerBox(
					modifier = Modifier
						.size(width = 308.dp, height = 463.dp)
						.clip(RoundedCornerShape(6.dp))
				)
			}
		}

		// 8. Bottom Buttons Shimmer
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = 24.dp)
				.horizontalScroll(rememberScrollState())
				.padding(horizontal = 20.dp),
			horizontalArrangement = Arrangement.spacedBy(16.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			// The buttons are 48dp high, so a 40dp corner radius is more than half the height and
			// gives fully rounded pill ends.
			repeat(2) {
				ShimmerBox(
					modifier = Modifier
						.size(width = 193.dp, height = 48.dp)
						.clip(RoundedCornerShape(40.dp))
				)
			}
		}
	}
}

// Empty box drawn with the shimmer loading animation
@Composable
fun ShimmerBox(modifier: Modifier) {
	// The shimmer is appended last, so it fills whatever area the caller's size, padding and clip
	// leave.
	Box(
		modifier = modifier.shimmerLoadingAnimation(false)
	)
}

@Composable
fun ShimmerFilterChips() {
	// The padding comes after horizontalScroll, so the 20dp inset scrolls along with the chips
	// instead of staying fixed at the edges.
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.horizontalScroll(rememberScrollState())
			.padding(horizontal = 20.dp),
		horizontalArrangement = Arrangement.spacedBy(12.dp),
		verticalAlignment = Alignment.CenterVertically
	) {

		// Each chip is 34dp tall and gets its width from this list; clip comes before size here
		// but still rounds the shimmer, because it wraps every later modifier.
		val widths = listOf(78.dp, 112.dp, 123.dp, 115.dp)
		widths.forEach { width ->
			ShimmerBox(
				modifier = Modifier
					.clip(RoundedCornerShape(40.dp))
					.size(width, 34.dp)
			)
		}
	}
}

@Composable
internal fun LeaveLandingPageShimmerPreview() {
	// The preview shows the page on a full-size white background.
	LeaveLandingPageShimmer(Modifier.fillMaxSize().background(Color.White, RectangleShape))
}
