/*
 * Shows a clickable image that opens a dropdown menu of labelled options, and reports which option
 * was chosen by its position in the list. The only shared state is a remembered expanded flag:
 * tapping the image sets it, and picking an item or dismissing the menu clears it. Each menu item
 * may show an optional leading image before its text.
 */
package com.bratano.myaiappcomponents.roster

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.localColors

val textStyle14W700 = nunitoSansTypographyStyles.font14W700

@Composable
fun MoreOptionPopup(
    modifier: Modifier = Modifier,
    imageUrl: String,
    moreOptionsDataList: List<MoreOptionsData>,
    style: MoreOptionPopupStyle = MoreOptionPopupDefaultStyle.defaultStyle(),
    onItemClick: (Int) -> Unit
) {
    // The flag is remembered across recompositions of this call site and starts closed, so the
    // menu never shows until the image is tapped.
    var isDropDownExpanded by remember { mutableStateOf(false) }
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
        Box(contentAlignment = Alignment.TopStart) {
            MyAiAsyncImage(
                modifier = Modifier
                    .size(style.optionIconSize)
                    .myAiRippleClickable {
                        // Tapping the image is the only thing that opens the menu.
                        isDropDownExpanded = true
                    }, url = imageUrl,
            )

            // The menu is anchored to the enclosing Box and shifted 14dp down from it.
            DropdownMenu(
                modifier = Modifier.padding(horizontal = 16.dp),
                containerColor = localColors.current.white,
                expanded = isDropDownExpanded,
                onDismissRequest = { isDropDownExpanded = false},
                offset = DpOffset(0.dp,14.dp)
            ) {
                // The index passed back is the item's position in moreOptionsDataList, so tapping
                // the third item calls onItemClick(2); the callback runs before the menu closes.
                moreOptionsDataList.forEachIndexed { index, it ->
                    DropdownMenuItem(text = {
                        MyAiText(it.optionLabel.getString(), style = style.textStyles, color = style.textColor)
                    },
                        onClick = {
                                  onItemClick.invoke(index)
                            isDropDownExpanded = false
                        },
                        leadingIcon = {
                            when (it.leadingIcon) {
                                // A null leadingIcon renders nothing at all, not even the spacer,
                                // so the label starts without a gap.
                                null -> {
                                }
                                else -> {
                                    MyAiAsyncImage(
                                        modifier = Modifier.size(style.leadingIconSize),
                                        url = it.leadingIcon
                                    )
                                    // This 4dp gap between icon and label exists only when an icon
                                    // is drawn.
                                    MyAiSpacer(Modifier.width(4.dp))
                                }
                            }
                        }
                    )
                }

            }
        }
    }
}
