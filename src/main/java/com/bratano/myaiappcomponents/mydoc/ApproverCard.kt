/*
 * Draws two bordered cards that introduce an approver: a 56dp circular avatar beside a name,
 * designation and department, and, in the resubmit variant, a comment paragraph below them. Each
 * card is a full-width Column with a 1dp rounded border and 16dp/24dp inner padding, holding a Row
 * of the avatar and a text Column. Colors are read from localColors.current and fonts from
 * nunitoSansTypographyStyles. Null text fields are passed on as empty strings, so every text call
 * still runs. Each card has a preview that wraps it in a padded Box with sample values.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.ProfileView
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Stacks name, designation and department vertically. The caller's modifier comes first, so
 * fillMaxWidth, border and padding are added after it. Because the border is applied before
 * padding, the border is drawn outside the 16dp/24dp inset.
 */
@Composable
fun ApproveCard(
    modifier: Modifier = Modifier,
    profileName: String?,
    profileDesignation: String?,
    profileDepartment: String?,
    profileImage: String
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, localColors.current.borderColor, RoundedCornerShape(6.dp))
            .padding(horizontal = 16.dp, vertical = 24.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            Arrangement.spacedBy(12.dp),
            Alignment.CenterVertically
        ) {
            // profileName is passed to both ProfileView and the title text. The avatar is sized to
            // 56dp before it is clipped, so the circle is cut at that size. borderWidth is set to
            // 0.dp.
            ProfileView(
                profileName,
                profileImage,
                Modifier.size(56.dp).clip(CircleShape),
                borderWidth = 0.dp,
            )
            Column(
                Modifier,
                Arrangement.Top,
                Alignment.Start
            ) {
                // Bottom padding sets the spacing: 8dp below the name, none below the designation,
                // and 4dp below the department.
                MyAiText(
                    profileName ?: "",
                    nunitoSansTypographyStyles.font20W700
                        .copy(color = localColors.current.darkGray),
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                MyAiText(
                    profileDesignation ?: "",
                    nunitoSansTypographyStyles.font16W600
                        .copy(color = localColors.current.mediumGray),
                    modifier = Modifier.padding(bottom = 0.dp)
                )
                MyAiText(
                    profileDepartment ?: "",
                    nunitoSansTypographyStyles.font16W600
                        .copy(color = localColors.current.mediumGray),
                    modifier = Modifier.padding(bottom = 4.dp)
                )
            }
        }
    }
}

@Composable
@Preview
private fun ApproveCardPreview() {
    // Passes an empty profileImage, so the preview shows ProfileView with no image source.
    Box(
        modifier = Modifier
            .padding(20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        ApproveCard(
            profileName = "Jon Doe",
            profileDesignation = "Head of Design",
            profileDepartment = "Digital & Tech",
            profileImage = ""
        )
    }
}

/**
 * Same header as ApproveCard, except that designation and department share one line. The default
 * style reads localColors.current when the card is composed. The style applies only to those two
 * texts, while the name and the comment keep fixed styles. A null style is handed to MyAiText
 * unchanged.
 */
@Composable
fun ApproveResubmitCard(
    modifier: Modifier = Modifier,
    profileName: String?,
    profileDesignation: String?,
    profileDepartment: String?,
    profileImage: String,
    approveComment: String,
    style: TextStyle? = nunitoSansTypographyStyles.font16W600.copy(
        color = localColors.current.mediumGray
    )
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, localColors.current.borderColor, RoundedCornerShape(6.dp))
            .padding(horizontal = 16.dp, vertical = 24.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            Arrangement.spacedBy(12.dp),
            Alignment.CenterVertically
        ) {
            ProfileView(
                profileName,
                profileImage,
                Modifier.size(56.dp).clip(CircleShape),
                borderWidth = 0.dp,
            )
            Column(
                Modifier,
                Arrangement.Top,
                Alignment.Start
            ) {
                MyAiText(
                    profileName ?: "",
                    nunitoSansTypographyStyles.font20W700
                        .copy(color = localColors.current.darkGray),
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                // Designation and department are separated by a bullet, with 6dp of padding on
                // each side of it. For example, the preview values render as "Head of Design •
                // Digital & Tech".
                Row(
                    Modifier,
                    Arrangement.Start,
                    Alignment.CenterVertically
                ) {
                    MyAiText(
                        profileDesignation ?: "",
                        style = style,
                        modifier = Modifier.padding(end = 6.dp, bottom = 0.dp)
                    )
                    MyAiText("•", color = localColors.current.mediumGray)
                    MyAiText(
                        profileDepartment ?: "",
                        style = style,
                        modifier = Modifier.padding(start = 6.dp, bottom = 4.dp)
                    )
                }
            }
        }
        // The comment sits outside the header Row, so it spans the full card width, 16dp below the
        // header. The copy sets letterSpacing to 0 and lineHeight to 20sp over font14W500, and the
        // color is passed separately.
        MyAiText(
            approveComment,
            nunitoSansTypographyStyles.font14W500
                .copy(letterSpacing = 0.sp, lineHeight = 20.sp),
            color = localColors.current.darkGray,
            modifier = Modifier.padding(top = 16.dp, bottom = 0.dp)
        )
    }
}

@Composable
@Preview
private fun ApproveResubmitCardPreview() {
    Box(
        modifier = Modifier
            .padding(20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A long approveComment shows how the comment wraps across several lines at full width.
        ApproveResubmitCard(
            profileName = "Jon Doe",
            profileDesignation = "Head of Design",
            profileDepartment = "Digital & Tech",
            profileImage = "",
            approveComment = "Your Visit NOC letter request has been rejected due to pending obligations. Please connect with your manager."
        )
    }
}
