/*
 * Draws a fixed loading skeleton for a travel screen from ShimmerBox shapes stacked in a
 * vertically scrolling column, plus a preview that shows it at full size. The column applies
 * background, then horizontal padding, then scrolling, so the background covers the whole area
 * while the scrolled content stays inset 20dp. The only input is the caller's modifier; there is
 * no state.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Preview
@Composable
fun MyIdTravelPreview()
{
	MyIdTravelShimmer(
		modifier = Modifier
			.fillMaxSize()
	)
}


/**
 * Shimmer skeleton shown while the My ID travel screen is loading.
 */
@Composable
fun MyIdTravelShimmer(
	modifier: Modifier
)
{
	// The caller's modifier comes first, so its sizing applies before the background, padding and
	// scroll are added.
	Column(
		modifier = modifier
			.background(
				color = LocalColors.current.background,
				shape = RectangleShape
			)
			.padding(horizontal = 20.dp)
			.verticalScroll(rememberScrollState()),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	)
	{
		MyAiSpacer(Modifier.height(20.dp))

		// 40dp x 40dp circle
		ShimmerBox(
			modifier = Modifier
				.clip(CircleShape)
				.size(40.dp)
		)

		MyAiSpacer(Modifier.height(20.dp))

		// With a fixed width, this box is centered by the column's horizontal alignment.
		ShimmerBox(
			modifier = Modifier
				.clip(RoundedCornerShape(6.dp))
				.height(40.dp)
				.width(159.dp)
		)

		MyAiSpacer(Modifier.height(40.dp))

		// 16 rows of two equally weighted boxes, each row followed by a 16dp gap
		repeat(16) {
			// Both boxes use weight(1f), so they split the width left after the 16dp spacer
			// equally: on a 360dp screen, 360 - 40 padding - 16 = 304, giving 152dp each.
			Row(
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.CenterVertically
			)
			{
				ShimmerBox(
					modifier = Modifier
						.weight(1f)
						.clip(RoundedCornerShape(6.dp))
						.height(60.dp)
				)

				MyAiSpacer(Modifier.width(16.dp))

				ShimmerBox(
					modifier = Modifier
						.clip(RoundedCornerShape(6.dp))
						.weight(1f)
						.height(60.dp)
				)
			}

			MyAiSpacer(Modifier.height(16.dp))
		}

		// Full-width pill-shaped boxes
		ShimmerBox(
			modifier = Modifier
				.fillMaxWidth()
				.clip(RoundedCornerShape(28.dp))
				.height(28.dp)
		)

		MyAiSpacer(Modifier.height(32.dp))

		// Corner radius is capped at half the shorter side, so 28dp becomes 24dp here and 14dp on
		// the 28dp box, and both ends come out fully round.
		ShimmerBox(
			modifier = Modifier
				.fillMaxWidth()
				.clip(RoundedCornerShape(28.dp))
				.height(48.dp)
		)

		// Leaves a gap below the last box at the end of the scroll.
		MyAiSpacer(Modifier.height(40.dp))
	}
}
