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
 */
@Composable
fun MyAITweenAnimView(
    modifier: Modifier = Modifier,
    iterations: Int = LottieConstants.IterateForever,
    animRes: Int = R.raw.animation_success,
) {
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
