/*
 * Shows a bottom sheet of baggage rules built from a LabelsDisclaimerDialog, and only while that
 * value is non-null. Inside a scrolling column it lists up to three optional sections in a fixed
 * order: carry-on pack, checked pack and prohibited items. Each section has a title, optional
 * text, and one row per option holding a 24dp icon and a label. A full-width agree button comes
 * last. Closing and agreeing are passed back through onDismiss and onConfirm, and showSheet is
 * always passed as true, so whether the sheet appears depends only on dialog.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.features.trips.domain.model.details.LabelsDisclaimerDialog
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

/**
 * The default style reads LocalColors.current, so it is built inside the composition each time a
 * caller omits style. Line heights are set per style, for example 24sp for the 24sp title and
 * 19.6sp for the 14sp description.
 */
@Composable
fun BagsSafeBottomSheet(
    modifier: Modifier,
    dialog: LabelsDisclaimerDialog?,
    style: BagsSafeStyle = BagsSafeStyle(
        titleStyle = getNunitoSansTypographyStyles().font24W800.copy(color = LocalColors.current.darkGray, lineHeight = 24.sp),
        typeStyle = getNunitoSansTypographyStyles().font14W700.copy(color = LocalColors.current.gray900, lineHeight = 17.5.sp),
        iconGapStyle = getNunitoSansTypographyStyles().font12W400.copy(color = LocalColors.current.gray900, letterSpacing = 0.48.sp, lineHeight = 16.8.sp),
        description = getNunitoSansTypographyStyles().font14W400.copy(color = LocalColors.current.gray900, letterSpacing = 0.35.sp, lineHeight = 19.6.sp),
        noteStyle = getNunitoSansTypographyStyles().font12W400.copy(color = LocalColors.current.gray550, letterSpacing = 0.04.sp, lineHeight = 16.8.sp)
    ),
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
){

    // A null dialog composes nothing at all, not even an empty sheet.
    if (dialog != null) {
        // The bottom content padding of 40dp keeps the agree button clear of the sheet's lower
        // edge. The title and close icon come straight from the dialog.
        MyAIBottomSheet(
            modifier = modifier.fillMaxWidth(),
            showSheet = true,
            title = dialog.labelTitle,
            onDismiss = onDismiss,
            bottomSheetStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(
                titleStyle = style.titleStyle,
                contentPadding = PaddingValues(start = 20.dp, end = 20.dp, bottom = 40.dp)
            ),
            closeSheetIcon = dialog.iconClose
        ){
            // verticalScroll lets long option lists fit the sheet. spacedBy(16dp) adds 16dp
            // between every child, and this adds to any padding a child has.
            Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start){

                // A null pack skips the whole carry-on section, including its note and divider.
                dialog.labelsPackInCarry?.let { pack ->
                    MyAiText(
                        text = pack.labelTitle?.getString().orEmpty(),
                        textStyle = style.typeStyle
                    )
                    MyAiText(
                        text = pack.labelDescription?.getString().orEmpty(),
                        textStyle = style.iconGapStyle
                    )
                        // A null or empty labelOptions produces no rows. The gap between icon and
                        // label is 24dp: 16dp from the Row spacing plus the label's 8dp start
                        // padding.
                        pack.labelOptions?.forEach {option ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // iconTag is used as the image URL for the option's icon.
                                MyAIAsyncIconOrImage(
                                    modifier = Modifier.size(24.dp),
                                    imageUrl = option.iconTag
                                )
                                MyAiText(
                                    modifier = Modifier.padding(start = 8.dp),
                                    text = option.labelTag?.getString().orEmpty(),
                                    textStyle = style.description
                                )
                            }
                        }

                    // Only the carry-on section shows a note, and it comes after the options.
                    MyAiText(
                        text = pack.labelNote?.getString().orEmpty(),
                        textStyle = style.noteStyle
                    )

                    // The divider's 16dp vertical padding adds to the column's 16dp spacing,
                    // leaving 32dp between the divider and the items above and below it.
                    HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp,), thickness = 1.dp, color = LocalColors.current.borderColor)
                }

                // The checked-bag section uses the same layout as carry-on but has no note. It is
                // skipped entirely when null.
                dialog.labelsPackInChecked?.let { pack ->
                    MyAiText(
                        text = pack.labelTitle?.getString().orEmpty(),
                        textStyle = style.typeStyle
                    )
                    MyAiText(
                        text = pack.labelDescription?.getString().orEmpty(),
                        textStyle = style.iconGapStyle
                    )
                    // Each option becomes one row, drawn in list order.
                    pack.labelOptions?.forEach {option ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            MyAIAsyncIconOrImage(
                                modifier = Modifier.size(24.dp),
                                imageUrl = option.iconTag
                            )
                            MyAiText(
                                modifier = Modifier.padding(start = 8.dp),
                                text = option.labelTag?.getString().orEmpty(),
                                textStyle = style.description
                            )
                        }
                    }

                    HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp,), thickness = 1.dp, color = LocalColors.current.borderColor)
                }

                // The prohibited-items section has only a title and option rows, with no
                // description, note or divider, so the button follows its last row directly.
                dialog.labelsProhibitedItems?.let { pack ->
                    MyAiText(
                        text = pack.labelTitle?.getString().orEmpty(),
                        textStyle = style.typeStyle
                    )

                    // A null labelOptions leaves just the title of this section.
                    pack.labelOptions?.forEach {option ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            MyAIAsyncIconOrImage(
                                modifier = Modifier.size(24.dp),
                                imageUrl = option.iconTag
                            )
                            MyAiText(
                                modifier = Modifier.padding(start = 8.dp),
                                text = option.labelTag?.getString().orEmpty(),
                                textStyle = style.description
                            )
                        }
                    }
                }

                // The button is shown whenever dialog is non-null, even if btnAgree is null and
                // its text is empty. Its 16dp top padding plus the column spacing puts 32dp above
                // it. RoundedCornerShape(50) rounds each corner by 50 percent, giving a pill
                // shape.
                MyAISolidButton(
                    text = dialog.btnAgree?.getString().orEmpty(),
                    onClick = {
                        onConfirm.invoke()
                    },
                    buttonStyle = MyAISolidButton.defaultButtonStyle().copy(shape  = RoundedCornerShape(50)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )

            }

        }
    }
}
