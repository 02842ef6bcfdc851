package com.bratano.myAIApp.features.todo.presentation.ui.personalvisa

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myaiappcomponents.common.DefaultProfileViewStyle
import com.bratano.myaiappcomponents.common.MyAiProfileView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.todo.ApprovedLeaveCard

@Composable
fun ApprovedLeavesBottomSheetContent(data: ToDoCardDetailUIData) {
    // cardDetails may be null, so every read through mData uses safe calls. A missing user detail
    // then passes a null name to the profile view and an empty string to the name text.
    val mData = data.cardDetails
    Column(
        modifier = Modifier.padding(
            bottom = 24.dp
        )
    ) {
        MyAiSpacer(modifier = Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // copy changes only the text's font size and keeps every other default profile style value.
            MyAiProfileView(
                Modifier,
                mData?.userDetail?.userName,
                null,
                profileViewStyle = DefaultProfileViewStyle.defaultProfileViewStyle().copy(
                    profileTextStyle = DefaultProfileViewStyle.defaultProfileViewStyle().profileTextStyle.copy(fontSize = 25.sp)
                )
            )
            MyAiSpacer(modifier = Modifier.width(12.dp))
            Column {
                MyAiText(
                    text = mData?.userDetail?.userName ?: "",
                    style = nunitoSansTypographyStyles.font16W700
                )
                // The designation is read from data itself rather than cardDetails, so it still
                // shows when cardDetails is null.
                MyAiText(
                    text = data.designationDesc ?: "",
                    style = nunitoSansTypographyStyles.font16W700
                )
            }
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // The padding comes after the gradient and border, so it insets only the label inside the
        // border. The gradient and border still cover the box's outer bounds.
        Column(
            modifier = Modifier
                .addGradient()
                .border(
                    width = 1.dp,
                    color = LocalColors.current.white,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(24.dp)
        ) {
            MyAiText(
                text = data.labelLeaves?.label ?: "", style =
                    nunitoSansTypographyStyles.font20W800.copy(
                        color = LocalColors.current.textPrimary,
                        letterSpacing = 0.2.em,
                        lineHeight = 24.sp,
                    )
            )

        }
        MyAiSpacer(modifier = Modifier.height(16.dp))
        LazyColumn(modifier = Modifier.fillMaxWidth(1f)) {
            val leaves = data.approvedLeavesList
            // A null list adds no items. An empty list gives a count of 0, so the list area stays
            // blank in both cases.
            if (leaves != null) {
                items(
                    count = leaves.size,
                ) {
                    // Items are looked up by position with no key. Each card is followed by a
                    // 12.dp spacer, including the last card.
                    val leave = leaves[it]
                    ApprovedLeaveCard(leaveCardDetail = leave)
                    MyAiSpacer(Modifier.height(12.dp))
                }
            }
        }

    }
}
