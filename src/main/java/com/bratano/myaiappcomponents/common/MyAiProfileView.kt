package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

/**
 * A composable function that displays a profile view with the profile image, or the name's initials when there is no image.
 *
 * @param modifier This is for [MyAiProfileView] Modifier
 * @param style For customizing profile view
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [profileName] before [name], [style] before [profileViewStyle]).
 */
@Composable
fun MyAiProfileView(
    modifier: Modifier = Modifier,
    profileName: String? = null,
    profileImageUrl:String?=null,
    style: ProfileViewStyle? = null,
    name: String? = null,
    fullName: String? = null,
    userName: String? = null,
    placeHolderText: String? = null,
    profileViewStyle: ProfileViewStyle? = null,
) {
    val profileName: String? = profileName ?: name ?: fullName ?: userName ?: placeHolderText
    val style: ProfileViewStyle = style ?: profileViewStyle ?: DefaultProfileViewStyle.defaultProfileViewStyle()

    // Clipping comes before the border and background, so the rectangular background is still cut
    // to the style shape. The box is twice the radius on each side.
    Box(
        modifier = modifier
            .size(style.radius * 2)
            .clip(style.shape)
            .border(style.profileBorderWidth, style.profileBorderColor, shape = style.shape)
            .background(style.profileBackgroundColor, shape = RectangleShape),
        contentAlignment = style.alignment,
    ) {
        // Any non-null URL, even an empty one, shows the image instead of the initials.
        if (profileImageUrl!=null){
            MyAiAsyncImage(modifier = Modifier.fillMaxSize(), imageUrl = profileImageUrl)
        }
        else{
            MyAiText(
                text = getInitials(profileName),
                style = style.profileTextStyle,
                textColor = style.textColor,
                alignment = TextAlign.Center,
                modifier = Modifier.fillMaxSize(1f)
            )
        }

    }
}

@Preview
@Composable
private fun ProfileViewPreview() {
    MyAiProfileView(profileName ="Test Test")
}

fun getInitials(fullName: String?): String {
    if (fullName.isNullOrEmpty()) return ""
    // Splitting on runs of whitespace leaves an empty first part when the name starts with a
    // space; the filter below drops it.
    val nameParts = fullName.split("\\s+".toRegex())
    val initials = nameParts
        .filter{
            it.isNotEmpty()
        }
        .map { it.first() }
    // Only the first and last parts count: "Ab Cd Ef" gives "AE", a single word gives one letter,
    // and whitespace alone gives an empty string.
    return when {
        initials.isEmpty() -> ""
        initials.size == 1 -> initials.first().toString()
        else -> "${initials.first()}${initials.last()}"
    }
}
