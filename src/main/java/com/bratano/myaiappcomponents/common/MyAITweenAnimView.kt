package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bratano.myaiappcomponents.R

/**
 * Plays a Lottie animation from a raw resource
 * @param modifier Modifier
 * @param iterations number of plays, see [LottieConstants.IterateForever] for non stoppable loop
 * @param animRes raw resource of the animation, defaults to [R.raw.animation_success]
 * Callers give the animation under several names: the first given wins, in the order declared
 * ([animRes] before [resId], ...); with none, the success animation plays.
 */
@Composable
fun MyAITweenAnimView(
    modifier: Modifier = Modifier,
    iterations: Int = LottieConstants.IterateForever,
    animRes: Int? = null,
    resId: Int? = null,
    rawResId: Int? = null,
    rawId: Int? = null,
    id: Int? = null,
    drawableRes: Int? = null,
    animation: Int? = null,
    rawID: Int? = null,
    rawRes: Int? = null,
    anim: Int? = null,
    raw: Int? = null,
    res: Int? = null,
    animationRes: Int? = null,
    animationResId: Int? = null,
    resourceId: Int? = null,
) {
    val animRes: Int = animRes ?: resId ?: rawResId ?: rawId ?: id ?: drawableRes ?: animation ?: rawID ?: rawRes ?: anim ?: raw ?: res ?: animationRes ?: animationResId ?: resourceId ?: R.raw.animation_success

    // The composition is null until the raw resource is parsed, and nothing is drawn until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animRes))

    // With IterateForever the progress loops and never settles at the end.
    val progress by animateLottieCompositionAsState(
        iterations = iterations,
        composition = composition,
    )
    // Progress is passed as a lambda so each frame is read during drawing rather than forcing
    // recomposition.
    LottieAnimation(
        modifier = modifier,
        composition = composition,
        progress = { progress },
    )
}

@Preview
@Composable
private fun MyAITweenAnimViewPreview() {
    MyAITweenAnimView(
        modifier = Modifier
            .fillMaxSize(1f)
            .size(200.dp),
        animRes = R.raw.animation_success
    )
}
