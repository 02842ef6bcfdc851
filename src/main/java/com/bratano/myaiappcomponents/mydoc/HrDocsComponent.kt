/*
 * Renders an HR document card in Compose: a header row with an image, a title and an HTML
 * description, then a full-width financial-year selector row. financialYearList is only checked
 * for null or empty, and that check does three things: it gates both click callbacks, tints the
 * arrow gray and adds a spacer. Whether financialYearValue is blank changes the selector's padding
 * and label style, and decides whether the value line is shown. A preview renders a sample card,
 * and a helper builds a new AnnotatedString from another's text.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * financialYearList is never read item by item, so its element type doesn't matter. Only whether
 * it is null or empty changes the layout and the click handling.
 */
@Composable
fun HrDocsComponent(
    modifier: Modifier=Modifier,
    hrDocsComponentData: HrDocsComponentData,
    style: HrDocsComponentStyle = DefaultHrCardStyle.defaultHrCardStyle(),
    onClickFinancialYear:()->Unit,
    onClickDescription:()->Unit,
    financialYearList:List<Any>?
) {

    // Clipping comes before the background, so the rectangular fill is cut to roundedShape.
    // Padding comes last, so it sits inside the border.
    Column(
        modifier = modifier
            .clip(style.roundedShape)
            .background(style.backgroundColor, RectangleShape)
            .border(
                style.borderSize,
                style.borderColor,
                style.roundedShape
            )
            .padding(start = 20.dp, end = 20.dp, top = 24.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A null image URL is passed on as an empty string.
            MyAiAsyncImage(
                modifier = Modifier.width(58.dp).height(53.dp),
                imageUrl = hrDocsComponentData.hrBoxImageUrl ?: ""
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {

                MyAiText(
                    text = hrDocsComponentData.title.getString(),
                    style = style.titleStyle,
                    color = style.titleColor,
                    modifier = Modifier
                )
                // The ripple covers the whole description, so any tap on it goes to
                // onClickDescription. No text span is separately clickable.
                MyAiText(
                    modifier = Modifier.myAiRippleClickable(
                        onClick = {
                            if(financialYearList.isNullOrEmpty().not()){
                                onClickDescription()
                            }
                        }
                    ),
                    text = AnnotatedString.fromHtml(
                        hrDocsComponentData.description.getString().replace("<a[^>]*>|</a>".toRegex(), "")
                    ),
                    style = style.descStyle,
                    color = style.descColor,
                )

            }

        }

        val defaultFinancialYearPadding = PaddingValues(horizontal = 16.dp, vertical = 18.dp)
        // With a value present, vertical padding drops from 18dp to 8dp while a second text line
        // with 4dp top padding is added below the label.
        val financialYearPadding = if(hrDocsComponentData.financialYearValue.isNullOrBlank().not()) {
            PaddingValues(horizontal = 16.dp, vertical = 8.dp)
        }else{
            defaultFinancialYearPadding
        }

        // The 24dp spacer appears only when the list is null or empty. Otherwise the selector row
        // directly follows the header row.
        if(financialYearList.isNullOrEmpty()){
            MyAiSpacer(
                modifier = Modifier
                    .height(24.dp)
            )
        }
        // The ripple is always attached to this row. The list check inside onClick only decides
        // whether onClickFinancialYear is forwarded.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(style.roundedShape)
                .background(style.financialYearBackgroundColor, RectangleShape)
                .myAiRippleClickable(
                    onClick = {
                        if(financialYearList.isNullOrEmpty().not()){
                            onClickFinancialYear()
                        }
                    }
                )
                .border(
                    style.borderSize,
                    style.borderColor,
                    style.roundedShape
                )
                .padding(financialYearPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MyAiText(
                    text = hrDocsComponentData.selectFinancialYearLabel.getString(),
                    style = if(hrDocsComponentData.financialYearValue.isNullOrBlank()) {
                        style.financialYearPlaceholderStyle
                    }else{
                        style.financialYearLabelStyle
                    },
                    color = style.financialYearLabelColor
                )

                if(hrDocsComponentData.financialYearValue.isNullOrBlank().not()){
                    MyAiText(
                        text = hrDocsComponentData.financialYearValue,
                        style = style.financialYearValueStyle,
                        color = style.financialYearValueColor,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
            }

            MyAiAsyncImage(
                modifier = Modifier
                    .size(24.dp),
                imageUrl = hrDocsComponentData.iconDownArrow ?: "",
                colorFilter = if(financialYearList.isNullOrEmpty().not()) null else ColorFilter.tint(LocalColors.current.gray400),
            )
        }

    }

}

@Composable
@Preview
private fun HrDocsComponentPreview() {

    Box(
        modifier = Modifier.padding(20.dp)
    ){

       // An empty financialYearList renders the inactive state: spacer shown, arrow tinted, and
       // taps on the description or selector ignored.
       HrDocsComponent(
            hrDocsComponentData = HrDocsComponentData(
                title = Label(stringValue = "Annual Appraisal Letter"),
                description = Label("<p>PDF is password protected, you can check <span><a href = \\\"\\\"><u><b>instructions</b></u></a></span> to view.</p>"),
                selectFinancialYearLabel = Label("Select Financial Year"),
                false,
                false,
                null,
                ""
            ),
            financialYearList = listOf(),
            onClickDescription = {  },
            onClickFinancialYear = { },
        )
    }

}

// Copies only the plain text, so annotations such as links are not carried over.
fun stripLinks(input: AnnotatedString): AnnotatedString {
    // The builder starts empty. An empty input therefore returns an empty AnnotatedString.
    val builder = AnnotatedString.Builder()

    for (i in input.text.indices) {
        // Annotations are looked up over the one-character range [i, i+1), so only ones covering
        // position i are returned.
        val annotations = input.getStringAnnotations(i, i + 1)
        if (annotations.isNotEmpty() && annotations[0].item == "URL") {
            builder.append(input.text[i])
        } else {
            builder.append(input.text[i])
        }
    }

    // Only characters were appended, so the result carries no annotations or styles from the
    // input.
    return builder.toAnnotatedString()
}
