/*
 * Draws a titled card of checkbox statements on a rounded background and reports each toggle to
 * the caller. UndertakingList draws the heading and passes the item list to GroupedCheckBox.
 * GroupedCheckBox seeds per-row Compose state from each item's isChecked and writes each toggle
 * back into the item. It then calls isAllTrue over the whole list and sends the callback that
 * flag, the row's new state and its 1-based position.
 */
package com.bratano.myaiappcomponents.acm

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Holds the card heading and its items; the list is mutable because GroupedCheckBox writes each
 * toggle back into its Undertaking.
 */
data class UndertakingList(
    val title: String,
    val undertakingPoint: MutableList<Undertaking>,
)

/**
 * Shrinks each Checkbox to 0.89 of its default size through Modifier.scale.
 */
const val scaleMultiplier = 0.89f

val textStyleUndertakingHeading: TextStyle = nunitoSansTypographyStyles.font18W700

val textStyleUndertakingPoints: TextStyle = nunitoSansTypographyStyles.font16W400

/**
 * Sample data used only by the preview below; every item starts unchecked.
 */
val undertakingPointDummy = UndertakingList(
	title = "Undertaking",
	undertakingPoint = mutableListOf(
		Undertaking(
			undertakingText = "I hereby confirm that I will comply with CAR Section-5, Series F, Part III, for pre-flight and post-flight breathalyser requirements.",
			isChecked = false
		),
		Undertaking(
			undertakingText = "I hereby confirm that I will comply with Company Circular No AI/OPS/PFME/280, Subject: Procedure for Medical Examination, Date of Issue: March 13th, 2024.",
			isChecked = false
		),
		Undertaking(
			undertakingText = "I hereby confirm that I have a valid Airport Entry Permit (AEP) and Company ID Card, and I am requesting ACM on my day off, committing to be available for duties as per rostering practices policy.",
			isChecked = false
		)
	)
)

@Composable
fun GroupedCheckBox(
	undertaking: List<Undertaking>,
	onAllChecked: (isAllCheckbox: Boolean, isCheck: Boolean, position: Int) -> Unit
) {
	undertaking.forEachIndexed { index, items ->
		var mCheckState: Boolean by remember { mutableStateOf(items.isChecked) }

		Row(
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Start,

			modifier = Modifier
				.padding(top = 24.dp)
				.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
					mCheckState = !mCheckState
					// Must run before the callback, because isAllTrue reads isChecked from the
					// items and needs this tap included. Example: with rows 1 and 2 checked,
					// tapping row 3 sends (true, true, 3).
					items.isChecked = mCheckState
					onAllChecked(isAllTrue(undertaking), mCheckState, index + 1)
				}
		) {
			Checkbox(
				checked = mCheckState,
				onCheckedChange = null,
				enabled = true,
				colors = CheckboxDefaults.colors(
					checkedColor = localColors.current.ctaActive,
					uncheckedColor = localColors.current.gray800,
					checkmarkColor = localColors.current.white
				),
				modifier = Modifier
					.padding(end = 12.dp)
					.scale(scaleMultiplier),
			)
			MyAiText(
				text = items.undertakingText,
				style = textStyleUndertakingPoints,
				color = localColors.current.darkGray
			)
		}

	}
}

@Composable
fun UndertakingList(
	modifier: Modifier,
	undertakingList: UndertakingList,
	backgroundColor: Color = localColors.current.gray300,
	onAllCheckedPass: (isAllCheckbox: Boolean, isCheck: Boolean, position: Int) -> Unit
) {

	Column(
		modifier = modifier
			.background(color = backgroundColor, RoundedCornerShape(6.dp))
			.padding(24.dp),
		verticalArrangement = Arrangement.Top
	) {
		MyAiText(
			text = undertakingList.title,
			style = textStyleUndertakingHeading
		)
		// Passes the caller's callback straight through, so it fires on every row tap.
		GroupedCheckBox(undertakingList.undertakingPoint, onAllChecked = onAllCheckedPass)
	}
}

@Composable
@Preview
fun UndertakingListPreview() {
	UndertakingList(
		modifier = Modifier,
		undertakingList = undertakingPointDummy,
		onAllCheckedPass = { isAllCheckbox: Boolean, isCheck: Boolean, position: Int ->

		}
	)
}

/**
 * Returns true when every item is checked; an empty list also yields true.
 */
fun isAllTrue(isAllChecked: List<Undertaking>): Boolean {
	return if (isAllChecked.isEmpty()) {
		true
	} else {
		isAllChecked.all { it.isChecked }
	}
}
