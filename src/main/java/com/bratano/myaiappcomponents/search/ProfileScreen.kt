/*
 * Renders an employee profile screen from EmployeeProfileUIData: a cropped banner, a circular
 * profile picture pulled down to overlap the content below it, the name and department, a stack of
 * labelled detail rows, and an underlined link that reports taps through a callback.
 * ProfileDetailsScreen layers the banner and the content column inside a scrollable Box and hands
 * each label/value pair to ProfileInfoItem. Labels arrive as Label objects and are turned into
 * text with getString, and null texts become empty strings, so a missing field still produces a
 * row with blank text. A preview draws the screen with fixed sample data.
 */
package com.bratano.myaiappcomponents.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.ProfileView
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

/**
 * Arguments are positional, so each value lands in whichever constructor parameter holds that
 * position; reordering either side can silently swap fields of the same type.
 */
val mockProfileData = EmployeeProfileUIData(
    "",
    Label("View organisation chart"),
    "https://assets.example/content/dam/appv2/search-page/labels-view-profile/images/1920x750-Web_Large2x%202.svg",
    "",
    Label("Profile Details"),
    "https://assets.example/content/dam/appv2/search-page/labels-view-profile/images/id_card%20(2).svg",
    "Test 11",
    "Head - Enterprise Design",
    Label("Date of Joining"),
    "07 Nov, 2024",
    Label("Location"),
    "Gurugram",
    Label("Function"),
    "Digital and Technology",
    Label("Email"),
    "test@test.com",
    Label("Reporting Manager"),
    "Test Reporting",
    Label("Education"),
    "Indian Institute of Technology, Delhi \nMaster of Business Administration\nAug 2022 - May 2024",
    )

@Preview
@Composable
fun PreviewProfileDetailsScreen(){
    // The empty lambda makes the organisation link do nothing when tapped in the preview.
    ProfileDetailsScreen(mockProfileData){}
}

/**
 * Callers supply the data and the action for the organisation link; the screen keeps no state of
 * its own apart from the scroll position.
 */
@Composable
fun ProfileDetailsScreen(profileData: EmployeeProfileUIData, onOrganizationClicked:()->Unit) {
    // Box children are drawn in order, so the banner is painted first and the content column is
    // drawn over it; verticalScroll lets the content grow taller than the viewport.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
    ) {
        // Crop scales the image to fill the full width at 120dp and trims whatever overflows.
        MyAiAsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp),
            contentScale = ContentScale.Crop,
            model = profileData.profileImageBanner
        )

        // Being the tallest child, this column largely sets the Box's height, and its top overlaps
        // the banner that was drawn earlier.
        Column(
            modifier = Modifier.align(Alignment.Center)
        ) {
            // offset moves the drawn avatar 50dp down without changing its layout slot, so it
            // overhangs the next column; zIndex 1 keeps that later sibling from painting over it.
            // Modifiers apply outer to inner, so clip shapes the border and shadow that follow it.
            ProfileView(
                profileData.nameValue,
                profileData.profileImage, modifier = Modifier
                    .size(112.dp)
                    .offset(y = 50.dp)
                    .zIndex(1f)
                    .align(Alignment.CenterHorizontally)
                    .clip(shape = CircleShape)
                    .border(4.dp, LocalColors.current.white, CircleShape)
                    .shadow(3.dp, CircleShape, clip = false)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalColors.current.background, RectangleShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .background(LocalColors.current.background, RectangleShape),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This red900 block holds the name, department and all detail rows.
                    Column(
                        modifier = Modifier
                            .padding(0.dp)
                            .background(LocalColors.current.red900, RectangleShape),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Clears the avatar overhang: the avatar's slot ends at 112dp but it is
                        // drawn down to 112 + 50 = 162dp, leaving 50dp inside this block, so 55dp
                        // leaves a 5dp gap above the name.
                        MyAiSpacer(modifier = Modifier.height(55.dp))
                        MyAiText(
                            profileData.nameValue ?: "",
                            style = NunitoSansTypographyStyles.font18W800.copy(
                                color = LocalColors.current.textPrimary
                            ),

                            modifier = Modifier.padding(bottom = 4.dp)
                        )
                        MyAiText(
                            profileData.department ?: "",
                            style = NunitoSansTypographyStyles.font16W600.copy(
                                color = LocalColors.current.textPrimary
                            )
                        )

                        MyAiSpacer(modifier = Modifier.height(48.dp))

                        // let calls getString only for a non-null Label, so a missing label yields
                        // "" rather than a call with null.
                        ProfileInfoItem(
                            profileData.doj?.let { getString(it) } ?: "",
                            profileData.dojValue ?: ""
                        )
                        ProfileInfoItem(
                            profileData.locationlabel?.let { getString(it) } ?: "",
                            profileData.locationValue ?: ""
                        )
                        // Null values are passed through unchanged because ProfileInfoItem
                        // replaces them with "".
                        ProfileInfoItem(
                            profileData.functionLabel?.let { getString(it) } ?: "",
                            profileData.functionValue
                        )
                        ProfileInfoItem(
                            profileData.emailLabel?.let { getString(it) } ?: "",
                            profileData.emailValue
                        )
                        ProfileInfoItem(
                            profileData.reportingLabel?.let { getString(it) } ?: "",
                            profileData.repoertingValue
                        )
                        ProfileInfoItem(
                            profileData.educationLabel?.let { getString(it) } ?: "",
                            profileData.educationValue
                        )
                    }
                    MyAiSpacer(modifier = Modifier.height(42.dp))
                    // getString is called directly on viewOrganizationLabel, unlike the optional
                    // labels above, and any null result is shown as "".
                    MyAiText(
                        getString(profileData.viewOrganizationLabel) ?: "",
                        style = NunitoSansTypographyStyles.font14W700.copy(
                            color = LocalColors.current.textPrimary,
                            textDecoration = TextDecoration.Underline
                        ),
                        textAlign = TextAlign.Center,
                        // Clickable without ripple indication
                        modifier = with(ExtensionFunctions) {
                            // with(ExtensionFunctions) brings the member extension
                            // noRippleClickable into scope; a tap only forwards to the caller's
                            // callback.
                            Modifier.noRippleClickable {
                                onOrganizationClicked.invoke()
                            }
                        }
                    )
                    MyAiSpacer(modifier = Modifier.height(40.dp))
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 190.dp)
        ) {

        }
    }
}

/**
 * Draws one detail row as a label above its value, inset 20dp on each side. The text heights
 * (16dp, 24dp) match the style line heights, so with the trailing 16dp spacer each row takes 16 +
 * 24 + 16 = 56dp.
 */
@Composable
fun ProfileInfoItem(label: String?, value: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        // Only the label is centred; the value keeps MyAiText's default alignment.
        MyAiText(
            label ?: "",
            style = NunitoSansTypographyStyles.font12W600.copy(
                color = LocalColors.current.mediumGray,
                letterSpacing = 0.2.sp,
                lineHeight = 16.sp
            ),
            modifier = Modifier.height(16.dp),
            textAlign = TextAlign.Center
        )
        MyAiText(
            value ?: "",
            style = NunitoSansTypographyStyles.font14W700.copy(
                color = LocalColors.current.textPrimary,
                letterSpacing = 0.2.sp,
                lineHeight = 24.sp
            ),
            modifier = Modifier.height(24.dp)
        )
        // Sets the gap before the next row, since the rows themselves carry no vertical padding.
        MyAiSpacer(modifier = Modifier.height(16.dp))

    }
}
