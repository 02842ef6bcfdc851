/*
 * Holds ready-made composable lambdas that lazy lists, lazy grids and one column use as item
 * content for the home page's shimmer placeholders. Five of the lambdas take an item index, ignore
 * it, and call a single composable, so every item they produce looks the same. The one column
 * lambda builds a fixed skeleton card inline from ShimmerBox calls and boxes using the
 * shimmerLoadingAnimation modifier. None of the lambdas hold state or read data, so they can be
 * shared across recompositions and used in any order.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.shimmer.shimmerLoadingAnimation

/**
 * Ignores the lazy list index, so a list of n items shows n identical CardShimmer placeholders.
 */
internal val lambda1: @Composable LazyItemScope.(Int) -> Unit = { it: Int ->
	 CardShimmer()
}
/**
 * Builds one skeleton card: a header row, then a column of placeholder rows. It fills the whole
 * space of the calling ColumnScope, so the parent decides the final size. The shimmer modifier is
 * applied before the padding, so the effect covers the padded edges too.
 */
internal val lambda2: @Composable ColumnScope.() -> Unit = {
	 Column(
		modifier = Modifier
			.fillMaxSize()
			.shimmerLoadingAnimation(false)
			.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Lays out four header placeholders from the start edge; only the start and end values
		// passed to ShimmerBox space them apart.
		Row(
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically,
			modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth()
		) {
			ShimmerBox(
				width = 36,
				height = 36,
				borderRadius = 300,
				bottom = 0
			)
			ShimmerBox(
				width = 41,
				height = 16,
				borderRadius = 44,
				end = 8,
				start = 21
			)
			ShimmerBox(
				width = 100,
				height = 24,
				borderRadius = 44,
				start = 8
			)
			ShimmerBox(
				width = 24,
				height = 24,
				borderRadius = 300
			)
		}
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			modifier = Modifier.fillMaxWidth()
		) {
			Row(
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically,
				modifier = Modifier.padding(bottom = 24.dp).fillMaxWidth()
			) {
				// SpaceBetween pushes the two 85-wide boxes to opposite edges and leaves the rest
				// of the row width as the gap between them.
				repeat(2) {
					ShimmerBox(
						width = 85,
						height = 47,
						borderRadius = 8
					)
				}
			}
			Row(
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically,
				modifier = Modifier.padding(bottom = 24.dp).fillMaxWidth()
			) {
				repeat(2) {
					// Each tile is clipped to 8 dp corners before the shimmer modifier, so the
					// effect is drawn inside the rounded shape.
					Box(
						modifier = Modifier
							.width(width = 116.dp)
							.height(height = 103.dp)
							.clip(shape = RoundedCornerShape(8.dp))
							.shimmerLoadingAnimation(false),
						contentAlignment = Alignment.TopStart
					) {
						// With fillMaxSize inside 12 dp padding, the column takes the tile's 92 by
						// 79 dp inner area (116 − 24 by 103 − 24). Because it fills that area,
						// aligning it to TopEnd does not move it.
						Column(
							verticalArrangement = Arrangement.Top,
							horizontalAlignment = Alignment.Start,
							modifier = Modifier.padding(all = 12.dp).fillMaxSize().align(Alignment.TopEnd)
						) {
							ShimmerBox(
								width = 35,
								height = 27,
								borderRadius = 8,
								bottom = 4
							)
							ShimmerBox(
								width = 50,
								height = 16,
								borderRadius = 8,
								bottom = 4
							)
							ShimmerBox(
								width = 50,
								height = 48,
								borderRadius = 8,
								bottom = 4
							)
						}
					}
				}
			}
			Row(
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically,
				modifier = Modifier.padding(bottom = 24.dp).fillMaxWidth()
			) {
				repeat(2) {
					// Uses the same tile pattern with an 85 by 70 dp box and 4 dp padding, which
					// gives a 77 by 62 dp inner area.
					Box(
						modifier = Modifier
							.width(width = 85.dp)
							.height(height = 70.dp)
							.clip(shape = RoundedCornerShape(8.dp))
							.shimmerLoadingAnimation(false),
						contentAlignment = Alignment.TopStart
					) {
						Column(
							verticalArrangement = Arrangement.Top,
							horizontalAlignment = Alignment.Start,
							modifier = Modifier.padding(all = 4.dp).fillMaxSize()
						) {
							ShimmerBox(
								width = 36,
								height = 16,
								borderRadius = 8,
								bottom = 4
							)
							ShimmerBox(
								width = 50,
								height = 20,
								borderRadius = 8,
								bottom = 4
							)
							ShimmerBox(
								width = 50,
								height = 48,
								borderRadius = 8,
								bottom = 4
							)
						}
					}
				}
			}
			// This row has no vertical alignment, so the taller left column and the right column
			// both start at the top.
			Row(
				horizontalArrangement = Arrangement.SpaceBetween,
				modifier = Modifier.padding(bottom = 21.dp).fillMaxWidth()
			) {
				Column(
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
					modifier = Modifier
				) {
					ShimmerBox(
						width = 80,
						height = 16,
						borderRadius = 8,
						bottom = 4
					)
					Row(
						horizontalArrangement = Arrangement.Start,
						verticalAlignment = Alignment.Top,
						modifier = Modifier
					) {
						ShimmerBox(
							width = 34,
							height = 34,
							borderRadius = 300,
							bottom = 0
						)
						ShimmerBox(
							width = 34,
							height = 34,
							borderRadius = 300,
							bottom = 0,
							offsetX = -12
						)
					}
				}
				Column(
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
					modifier = Modifier
				) {
					ShimmerBox(
						width = 50,
						height = 16,
						borderRadius = 8,
						bottom = 4
					)
					ShimmerBox(
						width = 86,
						height = 27,
						borderRadius = 8,
						bottom = 0
					)
				}
			}
			// Sets no bottom padding on this last row, so the outer column's 32 dp bottom padding
			// ends the card.
			Row(
				horizontalArrangement = Arrangement.SpaceBetween,
				modifier = Modifier.fillMaxWidth()
			) {
				ShimmerBox(
					width = 145,
					height = 48,
					borderRadius = 50,
					bottom = 0
				)
				Column(
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
					modifier = Modifier
				) {
					ShimmerBox(
						width = 103,
						height = 16,
						borderRadius = 8,
						bottom = 4
					)
					ShimmerBox(
						width = 50,
						height = 16,
						borderRadius = 8,
						bottom = 4
					)
				}
			}
		}
	}
}
internal val lambda3: @Composable LazyItemScope.(Int) -> Unit = { it ->
	Events()
}
/**
 * Uses grid scope instead of list scope; the index is still ignored, so every grid cell shows the
 * same LinksItem.
 */
internal val lambda4: @Composable LazyGridItemScope.(Int) -> Unit = {
	LinksItem()
}
internal val lambda5: @Composable LazyItemScope.(Int) -> Unit = { it: Int ->
	GuidesList()
}
internal val lambda6: @Composable LazyItemScope.(Int) -> Unit = { it: Int ->
	AwardsItem()
}
/**
 * Also a grid item lambda; each cell renders one identical AppItem whatever its index.
 */
internal val lambda7: @Composable LazyGridItemScope.(Int) -> Unit = { it: Int ->
	AppItem()
}
