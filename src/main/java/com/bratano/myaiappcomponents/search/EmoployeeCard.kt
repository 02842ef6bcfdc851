/*
 * Draws a clickable employee card in Compose: an image loader fills the card, and a column of text
 * is aligned to its bottom-left corner, showing a joining-date chip, name, job title, email,
 * function and department. A local flag records whether the image loaded. That flag sets the
 * card's background color and decides whether the loader view stays invisible. Styles come from
 * the defaults unless the caller passes them in, and a preview builds a sample card.
 */
package com.bratano.myaiappcomponents.search

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTextChip
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.common.TextChipStyle

@Composable
fun EmployeeCard(
    modifier: Modifier = Modifier,
    employeeDetail: EmployeeDetailUIData? = null,
    employee: EmployeeDetailUIData? = null,
    cardData: EmployeeDetailUIData? = null,
    empCardStyle: EmployeeCardStyle = DefaultEmployeeCardStyle.defaultEmployeeCardStyle(),
    textChipStyle: TextChipStyle = DefaultEmployeeCardStyle.chipStyle(),
    onCardClick: () -> Unit,
) {
    // Uses the first non-null of employeeDetail, employee and cardData, shadowing the parameter.
    // If all three are null, the composable returns without drawing anything.
    val employeeDetail: EmployeeDetailUIData = employeeDetail ?: employee ?: cardData ?: return
    // Starts false, so the first composition uses the dark gray background and hides the loader.
    // It changes only through the loader's callback.
    var isImageLoaded by remember { mutableStateOf(false) }
    // The card background switches once the employee image has loaded
    val thisCardStyle = when (isImageLoaded) {
        // Only backgroundColor is replaced. Border, image height and text styles still come from
        // empCardStyle.
        true ->  empCardStyle.copy(backgroundColor = localColors.current.background)
        false -> empCardStyle.copy(backgroundColor = localColors.current.darkGray)
    }


    // The clip comes before the ripple clickable, so the ripple stays inside the rounded corners.
    // The border is drawn last, over the gradient.
    Box(
        modifier = modifier.clip(RoundedCornerShape(6.dp)).
                               myAiRippleClickable(onClick = onCardClick)
            .height(IntrinsicSize.Min).addGradient()
            .border(thisCardStyle.borderWidth, thisCardStyle.borderColor, thisCardStyle.borderShape)
        ,
        contentAlignment = Alignment.TopStart
    ) {
        // Alpha 0 hides the loader but keeps it in the layout, so it can still load and report
        // back. After a successful load, the loader gets a plain Modifier.
        val imageLoaderModifier = if (!isImageLoaded) Modifier.alpha(0f).addGradient() else Modifier
        // A null image becomes an empty string. The callback's success value is written straight
        // into isImageLoaded, so a failed load leaves the card in its unloaded look.
        EmployeeCardLoaderView(imageLoaderModifier, employeeDetail.empName,
            employeeDetail, employeeDetail.employeeImage ?: ""
        ) { success ->
            isImageLoaded = success
        }
        // run makes this full-width, imageHeight-tall modifier the receiver. The text overlay box
        // then spans the same area as the image.
        Modifier.fillMaxWidth().height(thisCardStyle.imageHeight)
            .run {
                Box (
                    modifier = this,
                    contentAlignment = Alignment.BottomStart
                ) {
                    Column(modifier = Modifier.padding(start = 24.dp, bottom = 32.dp), verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start)
                    {
                        // The chip appears only when joiningDate is non-null. The 12dp spacer
                        // below it is drawn either way.
                        employeeDetail.joiningDate?.let {
                            MyAiTextChip(Modifier, it,
                                textChipStyle)
                        }

                        MyAiSpacer(modifier = Modifier.height(12.dp))

                        // Null text fields render as empty strings. Each line is capped at one
                        // line with an ellipsis.
                        MyAiText(employeeDetail.empName?:"", thisCardStyle.nameStyle,
                                 thisCardStyle.textColor, maxLines = 1, overflow = TextOverflow.Ellipsis)

                        MyAiSpacer(modifier = Modifier.height(2.dp))

                        MyAiText(employeeDetail.jobTitle ?: "",
                                 thisCardStyle.departmentStyle, thisCardStyle.textColor, maxLines = 1, overflow = TextOverflow.Ellipsis)

                        MyAiSpacer(modifier = Modifier.height(12.dp))

                        MyAiText(employeeDetail.empEmail ?: "", thisCardStyle.emailStyle, thisCardStyle.textColor,
                                 maxLines = 1, overflow = TextOverflow.Ellipsis)

                        MyAiSpacer(modifier = Modifier.height(2.dp))

                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            // functionTitle goes through getString, and a 4dp end padding
                            // separates it from the department on the same row.
                            MyAiText(getString(employeeDetail.functionTitle), thisCardStyle.functionStyle, thisCardStyle.textColor,
                                     maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(end = 4.dp))
                            MyAiText(employeeDetail.empDepartment ?: "",
                                     thisCardStyle.functionStyle, thisCardStyle.textColor, maxLines = 1, overflow = TextOverflow.Ellipsis)

                        }

                    }
                }
            }
    }
}

@Preview
@Composable
private fun EmployeeCardPreview() {

    // Arguments are positional and follow the EmployeeDetailUIData constructor order. The function
    // title is wrapped in a Label.
    val empUIData = EmployeeDetailUIData(0, "","27th November","Test ", "Test Department","Crew",
        "test@test.com", Label("Function:"), "Engineering", 0)

    Box(modifier = Modifier.padding(20.dp), contentAlignment = Alignment.TopStart) {
        EmployeeCard(modifier = Modifier, employeeDetail = empUIData, empCardStyle = DefaultEmployeeCardStyle.defaultEmployeeCardStyle(), onCardClick = {})
    }

}
