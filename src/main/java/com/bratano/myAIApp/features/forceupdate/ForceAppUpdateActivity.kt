/*
 * Full-screen activity that shows the app update screen, filled from the UpdateDialogData passed
 * in the intent extra "updateDialogData". Skip sets RESULT_OK and finishes the activity. Update
 * opens the app's Play Store page and leaves this activity open. Back presses are consumed.
 */
package com.bratano.myAIApp.features.forceupdate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity

import com.bratano.myAIApp.features.forceupdate.presentation.AppUpdateScreen
import com.bratano.myAIApp.main.data.repository.UpdateDialogData

class ForceAppUpdateActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        
        enableEdgeToEdge()



        // The nullable cast makes a missing extra yield null instead of crashing; an extra of
        // another type would still throw ClassCastException.
        val updateData = intent.getSerializableExtra("updateDialogData") as UpdateDialogData?



        setContent {
            ShowAppUpdateScreen(
                context = this,
                data = updateData,
                onSkipClick = {

                    setResult(RESULT_OK)
                    finish()
                }
            )
        }


        // Back navigation is disabled on the update screen
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Because this callback is enabled and its body is empty, it takes each back press
                // before the default finish behaviour can run.
                override fun handleOnBackPressed() {

                }
            }
        )
    }



    @Composable
    fun ShowAppUpdateScreen(
        context: Context,
        data: UpdateDialogData?,
        onSkipClick: (() -> Unit)?

    ) {

        // With no payload, the screen is not forced and has no title or subtitle; a null skip
        // callback becomes a no-op dismiss.
        AppUpdateScreen(
            modifier = Modifier,
            isForced = data?.isMandatory ?: false,
            title = data?.updateTitle,
            subtitle = data?.updateDescription,
            onUpdateClick = {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.bratano.myAIApp")
                    )
                    // If no app can open the link, startActivity throws; the catch prints the
                    // error, so the screen stays up.
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            onDismissClick = onSkipClick ?: {}
        )
    }
}
