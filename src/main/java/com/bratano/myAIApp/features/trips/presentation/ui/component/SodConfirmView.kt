/*
 * Draws a confirmation card: a 36 dp gap, then a padded, rounded row that holds an icon or image
 * beside annotated text. The caller supplies the icon data, the text, the keyword annotations and
 * the URL handler, and the handler is passed unchanged to AnnotatedText. Colours come from
 * LocalColors and fonts from the Nunito Sans typography of the shared theme.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.spannable.AnnotatedText
import com.bratano.myaiappcomponents.utils.spannable.KeywordAnnotation

// Confirmation card: an icon followed by text whose links open external URLs.
@Composable
fun SODConfirmView(data : IconData?,
                   text : String,
                   keywordAnnotations: List<KeywordAnnotation>?,
                   style : BottomSheetStyle?,
                   openExternalUrl : (String) -> Unit){

  // The style argument is not read; the card always uses the style built here.
  val defaultStyle = BottomSheetStyle().apply {
    // The text in the row takes this style: 14 sp regular with a 22.5 sp line height.
    ticketDetailStyle = getNunitoSansTypographyStyles().font14W400.copy(lineHeight = 22.5.sp)
    ticketImageWidth = 60.dp
    ticketImageHeight = 34.dp
    imageHeight = 308.dp
    // LocalColors.current is a composition local, so this block must run inside composition and
    // picks up whatever colours the enclosing theme provides.
    textColor = LocalColors.current.white
    underlineTextStyle = getNunitoSansTypographyStyles().font14W700.copy(
        letterSpacing = 0.035.sp,
        lineHeight = 22.5.sp
    )
  }

    // The size modifier gives a 36 dp square, so the gap is 36 dp in both directions.
    MyAiSpacer(modifier = Modifier
      .size(36.dp))

    // Modifier order matters here: the first padding sits outside the clip and background, leaving
    // a 20 dp margin, while the last padding insets the content by 24 dp horizontally and 16 dp
    // vertically inside the rounded fill.
    Row(modifier = Modifier
        .padding(horizontal = 20.dp)
        .fillMaxWidth(1.0f)
        .clip(RoundedCornerShape(6.dp))
        .background(LocalColors.current.cardWithBackground)
        .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically) {
      // Padding comes before size, so the 24 dp end gap is added to the 60 by 60 dp box and the
      // icon takes 84 dp of the row's width.
      MyAIAsyncIconOrImage(iconData = data,
          modifier = Modifier
              .padding(end = 24.dp)
              .size(60.dp,
                  60.dp))

      // The keyword annotations may be null and are forwarded without a check.
      AnnotatedText(text = text,
          style = defaultStyle.ticketDetailStyle,
          openExternalUrl = openExternalUrl,
          annotations = keywordAnnotations
      )
    }
  }
