/*
 * Renders a standby priority card: a title header, then one block per passenger showing name,
 * contact details and an optional checkbox, a horizontally scrolling row of class and priority
 * labels, and a divider, with an optional underlined action link at the end.
 * StandbyPriorityComponent builds the layout and passes one PopUpCardStyle down to CheckBoxItems
 * and PriorityComponent. The card keeps no checked state of its own. Each checkbox change goes up
 * through onCheckedChange as (passengerName, checked, primeId), and the box only changes once the
 * caller supplies updated PassengersUIData.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Puts the passenger's text on the left and the checkbox on the right. Contact lines are shown
 * only when isEmployee is exactly false. A null isEmployee hides them just as true does, because
 * null?.not() == true evaluates to false.
 */
@Composable
internal fun CheckBoxItems(
    modifier: Modifier,
    detail: PassengersUIData.PassengerDetail,
    style: PopUpCardStyle,
    onCheckedChange: (String, Boolean, String) -> Unit
) {

    val popUpCardStyle = style

    Row(
        modifier = modifier
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyAiText(
                text = detail.passengerName,
                style = popUpCardStyle.nameTextStyle
            )

            // Only show email and phone if NOT employee
            if (detail.isEmployee?.not() == true) {
                // The 4dp spacer sits inside the let, so the gap appears only when an email is
                // present.
                detail.passengerEmail?.let {
                    MyAiSpacer(Modifier.height(4.dp))
                    MyAiText(
                        text = it,
                        style = popUpCardStyle.emailPhoneTextStyle
                    )
                }

                detail.passengerPhoneNo?.let {
                    MyAiSpacer(Modifier.height(4.dp))
                    // An empty or null countryCode falls back to the bare number; for example,
                    // code "44" and number "7700" display as "44-7700".
                    val phoneDisplay = detail.countryCode?.takeIf { it.isNotEmpty() }
                        ?.let { code -> "$code-$it" }
                        ?: it

                    MyAiText(
                        text = phoneDisplay,
                        style = popUpCardStyle.emailPhoneTextStyle
                    )
                }
            }
        }

        // weight(1f) takes up all remaining width, which pushes the checkbox column to the
        // trailing edge whatever the name length.
        MyAiSpacer(
            Modifier.weight(1f)
        )

        Column(
            modifier = Modifier
                .fillMaxHeight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Checkbox
            if (detail.visible) {
                // These colors are read only when the checkbox is visible; an invisible checkbox
                // leaves the right column empty.
                val enabledCheckedColor = localColors.current.ctaActive
                val disabledColor = localColors.current.gray800
                val checkmarkColor = localColors.current.white

                // checked mirrors detail.isChecked, and the lambda only forwards the requested
                // value with the passenger's name and primeId. Interaction follows
                // detail.isActive.
                Checkbox(
                    checked = detail.isChecked,
                    onCheckedChange = {
                        onCheckedChange(detail.passengerName, it, detail.primeId)
                    },
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(20.dp),
                    enabled = detail.isActive,
                    colors = CheckboxDefaults.colors(
                        checkedColor = enabledCheckedColor,
                        uncheckedColor = disabledColor,
                        checkmarkColor = checkmarkColor
                    )
                )
            }

        }
    }
}

/**
 * Shows a class label above its value with an 8dp gap. wrapContentSize keeps it as wide as its
 * text, so the parent row's spacedBy alone sets the gap between entries.
 */
@Composable
internal fun PriorityComponent(
    modifier: Modifier = Modifier,
    flightClass: String,
    subtitle: String,
    style: PopUpCardStyle = DefaultPopUpCardStyle.popUpCardStyle()
) {
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAiText(
            text = flightClass,
            style = style.labelStyle
        )
        MyAiSpacer(Modifier.height(8.dp))
        MyAiText(
            text = subtitle,
            style = style.valueStyle
        )
    }
}

@Composable
fun StandbyPriorityComponent(
    modifier: Modifier = Modifier,
    passengersUIData: PassengersUIData,
    onCheckedChange: (String, Boolean, String) -> Unit,
    onToggle: (Boolean) -> Unit,
    style: PopUpCardStyle =  DefaultPopUpCardStyle.popUpCardStyle()
) {

    val popUpCardStyle = style
    // The gap between priority entries is 18% of the screen width; for example, a 400dp wide
    // screen gives a 72dp gap.
    val spacerWidth = rememberScreenHeight().screenWidth * 0.18f

    Column(
        modifier = modifier
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The clip rounds only the top corners. The background is drawn as a rectangle but inside
        // that clip, so the header's flat bottom meets the divider below.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clip(shape = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp))
                .background(
                    color = localColors.current.cardBackground,
                    shape = RectangleShape
                )
                .padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            MyAiText(
                getString(passengersUIData.title),
                style = popUpCardStyle.titleTextStyle,
                color = localColors.current.mediumGray
            )
        }

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(1f).padding(bottom = 20.dp),
            thickness = 1.dp,
            color = localColors.current.borderColor
        )

        // A null passenger list renders no rows, but the header and trailing action still appear.
        passengersUIData.passengerDetailList?.forEach {
            CheckBoxItems(Modifier.padding(horizontal = 20.dp), it, popUpCardStyle, onCheckedChange)
            MyAiSpacer(Modifier.height(24.dp))
            // Each passenger row gets its own rememberScrollState, keyed by its position in the
            // loop, so scrolling one row does not move the others. The horizontal padding comes
            // after horizontalScroll, so it scrolls along with the content.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(spacerWidth),
                verticalAlignment = Alignment.Top
            ) {
                // A null priorities list leaves this row empty, but the spacer above and the
                // divider below are still drawn.
                it.priorities?.forEach { priority ->
                    PriorityComponent(
                        flightClass = getString(priority.flightClass),
                        subtitle = priority.countPriority,
                        style = popUpCardStyle
                    )
                }
            }

            // A divider follows every passenger, including the last one, before the optional
            // action link.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(1f).padding(vertical = 20.dp),
                thickness = 1.dp,
                color = localColors.current.borderColor
            )
        }

        // The link shows only when addPassengerDetails is non-null. That same value is passed
        // unchanged to onToggle on click, and the link text comes from passengerUpdateText.
        passengersUIData.addPassengerDetails?.let {
            MyAiSpacer(Modifier.height(4.dp))
            UnderlinedTextWithIconData(
                modifier = Modifier.fillMaxWidth(1f),
                textModifier = Modifier.fillMaxWidth(1f),
                text = passengersUIData.passengerUpdateText,
                textColor = localColors.current.ctaActive,
                onClick = { onToggle(it) }
            )
        }

    }
}
