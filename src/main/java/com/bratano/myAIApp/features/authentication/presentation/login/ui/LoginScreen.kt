/*
 * Drives the email sign-in screen: LoginScreen reads state flows from LoginViewModel, turns them
 * into plain values and callbacks, and passes them to the stateless LoginScreenContent, which
 * draws the background, the login card and an error toast. The typed email is kept only in
 * composition state, while field and general errors come from the view model. A login-success flow
 * triggers navigation, picking a "what's new" route or the dashboard by comparing a stored version
 * number. Lifecycle resumes recompose the status bar colour.
 */
package com.bratano.myAIApp.features.authentication.presentation.login.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.bratano.myAIApp.features.authentication.presentation.base.BasedSharedViewModel
import com.bratano.myAIApp.features.authentication.presentation.login.state.LoginState
import com.bratano.myAIApp.features.authentication.presentation.login.viewmodel.LoginViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.dashboard.UpdateStatusBarColor
import com.bratano.myaiappcomponents.login.LoginCard
import com.bratano.myaiappcomponents.theme.localColors
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateful entry point that owns the view models and navigation, while LoginScreenContent only
 * renders what it is given.
 */
@Composable
fun LoginScreen(
    navController: NavController,
    loginViewModel: LoginViewModel = hiltViewModel(),
    sharedViewModel: BasedSharedViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    var email by remember { mutableStateOf("") }
    val emailErrorState = loginViewModel.emailError
    // Field errors are collected as state, so a new value from the view model recomposes the card
    // with the message.
    val emailError = emailErrorState.collectAsState().value
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var isLoading by remember { mutableStateOf(false) }
    // Flag set on each RESUMED state so the status bar colour block below runs again after
    // returning to this screen.
    var isResumedOnce by remember { mutableStateOf(false) }

    val errorState = loginViewModel.generalErrorFlow.collectAsState()
    val generalError = errorState.value

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    // Keyed on the lifecycle state, so the effect restarts on every state change but only RESUMED
    // sets the flag.
    LaunchedEffect(lifecycleState.value) {
        if (lifecycleState.value == Lifecycle.State.RESUMED) {
            isResumedOnce = true
        }
    }
    // The flag is cleared in the same pass, so UpdateStatusBarColor is composed for one pass per
    // resume and then leaves composition on the recomposition that the write causes.
    if (isResumedOnce) {
        UpdateStatusBarColor()
        isResumedOnce = false
    }

    // Keyed on Unit so collection starts once per entry into composition, and collectLatest
    // cancels unfinished handling when a newer success value arrives.
    LaunchedEffect(Unit) {
        loginViewModel.loginSuccess.collectLatest {
            val sharedPreferences = sharedViewModel.sharedPreferences
            // A missing key reads as 0, so the first login on a device never matches the constant
            // below.
            val previousAppVersion = sharedPreferences.getInt("previous_app_version", 0)
            val currentVersionCode = 25

            // Example: stored 0 versus 25 differs, so 25 is written and the app goes to "whatsNew"
            // with the whole back stack popped. A later login reads 25, takes the else branch and
            // opens "dashboardGraph", removing the authentication graph.
            if (previousAppVersion != currentVersionCode) {
                val editor = sharedPreferences.edit()
                editor.putInt("previous_app_version", currentVersionCode)
                editor.apply()

                navController.navigate("whatsNew") {
                    popUpTo(navController.graph.id) { inclusive = true }
                }
            } else {
                navController.navigate("dashboardGraph") {
                    popUpTo("authenticationGraph") {
                        inclusive = true
                    }
                    launchSingleTop = true
                }
            }
        }
    }

    // Maps the view model state onto the local loading and error variables. These are written
    // during composition and read by the content call below.
    when (val loginState = loginViewModel.state.collectAsState().value) {
        is LoginState.Loading -> {
            errorMessage = null
            isLoading = true
        }

        is LoginState.Success -> {
            errorMessage = null
            isLoading = false
        }

        is LoginState.Error -> {
            isLoading = false
            // Fallback order: a string resource id wins, then a raw message, then the default
            // error string.
            errorMessage = loginState.messageRes?.let { stringResource(it) } ?: loginState.message
                ?: stringResource(R.string.default_error_message)
        }

        // A null state leaves the previous loading and error values unchanged.
        null -> Unit
    }

    // Sign-in casts the local context to Activity, so this screen must be hosted directly in an
    // Activity context. Editing the email clears the field error, and dismissing the toast clears
    // the general error in the view model.
    LoginScreenContent(
        value = email,
        isLoading = isLoading,
        emailError = emailError,
        generalError = generalError,
        keyboardController = keyboardController,
        onDismiss = {
            loginViewModel._generalError.value = null
        },
        onValueChange = {
            email = it
            emailErrorState.value = ""
        },
        onEmailFocus = {
            loginViewModel.trackCta("Email ID")
        },
        onSignInClick = {
            focusManager.clearFocus()
            loginViewModel.login(context as Activity, email)
        }
    )
}

/**
 * Holds no state of its own, which lets the preview below render it with constants.
 */
@Composable
fun LoginScreenContent(
    modifier: Modifier = Modifier,
    value: String,
    isLoading: Boolean,
    emailError: String?,
    generalError: String?,
    keyboardController: SoftwareKeyboardController?,
    onDismiss: () -> Unit,
    onValueChange: (String) -> Unit,
    onEmailFocus: () -> Unit,
    onSignInClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    // Runs once when the content enters composition and scrolls to the bottom, where the card is
    // aligned.
    LaunchedEffect(Unit) {
        scrollState.scrollTo(scrollState.maxValue)
    }

    val screenHeight = rememberScreenHeight().screenHeight
    // The card's minimum height is 81.5% of the screen. For example, a height of 800 gives 652.
    val loginCardHeight = screenHeight * 0.815f

    Box(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .verticalScroll(scrollState)
            .pointerInput(Unit) {
                // Any tap on the scrollable box hides the soft keyboard without moving focus.
                detectTapGestures(
                    onTap = {
                        keyboardController?.hide()
                    }
                )
            }
    ) {
        Image(
            painter = painterResource(id = R.drawable.image_login_background),
            contentDescription = "Logo background image",
            contentScale = ContentScale.FillHeight,
            modifier = Modifier
                .fillMaxSize(),
        )

        LoginCard(
            modifier = Modifier
                .fillMaxSize()
                .heightIn(min = loginCardHeight)
                .align(Alignment.BottomEnd),
            value = value,
            loading = isLoading,
            errorMessage = emailError,
            onValueChange = onValueChange,
            onEmailFocus = onEmailFocus,
            onSignInClick = onSignInClick
        )

        // The toast shows only for a non-null, non-empty message. onFinished calls onDismiss,
        // which nulls the error so the toast is removed.
        if (generalError?.isNotEmpty() == true) {
            CustomToastMessage(
                modifier = Modifier
                    .align(Alignment.BottomCenter) // Align to the bottom of the parent box
                    .padding(bottom = 20.dp),
                toastBackgroundColor = localColors.current.red800,
                iconRes = R.drawable.ic_warning,
                message = generalError,
                messageStyle = textStyleCustomToast.copy(color = localColors.current.white),
                onFinished = onDismiss
            )
        }
    }
}

/**
 * Empty error strings keep the toast hidden in the preview.
 */
@Preview(showSystemUi = true)
@Composable
fun UpdatedLoginScreenUIPreview() {
    LoginScreenContent(
        modifier = Modifier,
        value = "",
        isLoading = false,
        emailError = "",
        generalError = "",
        keyboardController = null,
        onDismiss = {},
        onValueChange = {},
        onEmailFocus = {},
        onSignInClick = {}
    )
}
