/*
 * Builds a login card as a Compose function: a white column with rounded top corners stacks header
 * artwork, a welcome line, an email field and a sign-in button, with a footer pinned to the
 * bottom. The caller owns the email text, the loading flag and the error message, and receives
 * edits, focus events and sign-in requests through callbacks, so the card keeps no input state of
 * its own. The keyboard's Go action and the button both clear focus and hide the soft keyboard
 * before calling onSignInClick. A parameterless preview renders the card with empty input.
 */
package com.bratano.myaiappcomponents.login

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAILoginSolidButton
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * value is the current email text and drives both the field contents and whether sign-in is
 * allowed; errorMessage is nullable and is handed unchanged to the email field as errorText.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun LoginCard(
    modifier: Modifier = Modifier,
    value: String,
    loading: Boolean = false,
    errorMessage: String?,
    onValueChange: (String) -> Unit,
    onEmailFocus: () -> Unit,
    onSignInClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, so the focusRequester modifier on
    // the email field stays bound to the same instance.
    val focusRequester = remember { FocusRequester() }
    // The keyboard controller can be null, which is why both sign-in paths call hide() through a
    // safe call.
    val controller = LocalSoftwareKeyboardController.current

    // The clip comes before background, so the white fill takes the rounded top corners even
    // though background itself uses RectangleShape. Padding comes after background, so the 10 dp
    // inset falls inside the white area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clip(
                RoundedCornerShape(
                    topStart = 10.dp, topEnd = 10.dp
                )
            )
            .background(LocalColors.current.white, shape = RectangleShape)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // aspectRatio fixes height as width divided by 1.775; for example, a 355 dp wide image is
        // drawn 200 dp tall.
        Image(
            painter = painterResource(id = R.drawable.image_login_header),
            contentDescription = "Logo header image",
            modifier = Modifier
                .clip(
                    RoundedCornerShape(10.dp)
                )
                .aspectRatio(1.775f),
        )

        Spacer(modifier = Modifier.height(40.27.dp))

        Image(
            painter = painterResource(id = R.drawable.ic_air_india_logo),
            contentDescription = "Logo image",
            modifier = Modifier
                .background(LocalColors.current.white, shape = RectangleShape),
        )

        Spacer(modifier = Modifier.height(33.dp))

        Image(
            painter = painterResource(id = R.drawable.ic_welcome_myai),
            contentDescription = "welcome image",
            modifier = Modifier
                .height(63.dp)
                .background(LocalColors.current.white, shape = RectangleShape),
        )
        Spacer(modifier = Modifier.height(4.dp))
        MyAiText(
            text = stringResource(R.string.all_anytime_anywhere),
            style = NunitoSansTypographyStyles.font12W500.copy(
                color = LocalColors.current.darkGray,
                lineHeight = 9.6.sp
            )
        )

        Spacer(modifier = Modifier.height(29.dp))
        // The field is stateless here: it shows value and reports edits through onValueChange, so
        // the text changes only when the caller passes a new value back.
        LoginEmailTextFiled(modifier = Modifier
            .padding(horizontal = 20.dp)
            .focusRequester(focusRequester),
            placeholderTo = stringResource(R.string.enter_air_india_email_id),
            textStyle = NunitoSansTypographyStyles.font16W600,
            toValue = value,
            errorText = errorMessage,
            onValueChange = onValueChange,
            onEmailFocus = onEmailFocus,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email, imeAction = ImeAction.Go
            ),
            keyboardActions = KeyboardActions(onGo = {
                if (value.isNotEmpty()) {
                    // This block runs only when value is not empty, which matches the button's
                    // enabled rule, so an empty email cannot trigger sign-in from the keyboard
                    // either. Focus is cleared and the keyboard hidden before the callback runs.
                    focusManager.clearFocus()
                    controller?.hide()
                    onSignInClick()
                }
            }))

        Spacer(modifier = Modifier.height(20.dp))
        // The button is enabled exactly when value is not empty; loading is forwarded unchanged
        // for the button to render.
        MyAILoginSolidButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            text = stringResource(R.string.label_signIn),
            enabled = value.isNotEmpty(),
            loading = loading,
            buttonStyle = MyAISolidButton.defaultButtonStyle(
                PaddingValues(24.dp),
            )
        ) {
            // This is the same clear-focus, hide-keyboard, then sign-in order as the Go action, so
            // both paths leave the screen in the same state.
            focusManager.clearFocus()
            controller?.hide()
            onSignInClick()
        }

        // weight(1f) gives this spacer all leftover height in the outer column, which pushes the
        // footer column below it to the bottom of the card.
        MyAiSpacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier
                    .padding(PaddingValues(top = 12.dp, bottom = 4.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MyAiText(text = stringResource(R.string.powered_by),
                    style = NunitoSansTypographyStyles.font14W500.copy(
                        color = LocalColors.current.darkGray,
                        letterSpacing = 0.sp
                    ))
                // padding() with no arguments adds no space; only the 30 dp height shapes this
                // image.
                Image(
                    painter = painterResource(id = R.drawable.ic_login_digital),
                    contentDescription = "Bottom digital",
                    modifier = Modifier
                        .padding()
                        .height(30.dp),
                )
            }
            Image(
                painter = painterResource(id = R.drawable.ic_copyright),
                contentDescription = "Bottom limited",
                modifier = Modifier
                    .padding(bottom = 32.dp)
            )
        }
    }
}

/**
 * Calls the full LoginCard with an empty value and no-op callbacks, so the preview shows the
 * sign-in button disabled and loading false.
 */
@Preview
@Composable
fun LoginCard() {
    LoginCard(
        value = "",
        errorMessage = "",
        onValueChange = {},
        onEmailFocus = {},
        onSignInClick = {}
    )
}
