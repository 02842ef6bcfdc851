/*
 * Routes requests to leave the app through the activity's result launchers and a weakly held main
 * activity, all kept as shared singleton state. The requests are viewing a link, opening a local
 * file, taking a photo, and picking a document or image. The activity must set activityRef and
 * every lateinit launcher before any request, since an unset launcher throws on first use. Each
 * pick stores uriCallback to turn a launcher's Uri result into the caller's callback, so a newer
 * pick replaces an older pending one. externalIntentCallback is told whenever control is handed to
 * another screen or dialog.
 */
package com.bratano.myAIApp.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bratano.myAIApp.main.MyAIMainActivity
import java.io.File
import java.lang.ref.WeakReference
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ExternalIntentHandler {

    /** The object itself, for callers that reach it as an instance. */
    val instance: ExternalIntentHandler get() = this

    /**
     * Weak, so the singleton does not keep a destroyed activity alive; once cleared, most methods
     * return without acting.
     */
    var activityRef: WeakReference<MyAIMainActivity>? = null
    lateinit var requestCameraPermission: ActivityResultLauncher<String>
    /** The activity registers the permission launcher under this name; it is [requestCameraPermission]. */
    var cameraPermissionLauncher: ActivityResultLauncher<String>
        get() = requestCameraPermission
        set(value) { requestCameraPermission = value }
    /**
     * Kept for the permission result; every handlePermissionRequest call overwrites both
     * callbacks.
     */
    var onGrantedCallback: (() -> Unit)? = null
    var onDeniedCallback: (() -> Unit)? = null
    lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    lateinit var documentPickerLauncher: ActivityResultLauncher<Array<String>>
    lateinit var mediaPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * One pending continuation at a time; set just before the matching launcher is launched.
     */
    var uriCallback: ((Uri?) -> Unit)? = null
    var externalIntentCallback: OnExternalIntentCallback? = null

    // Runs onGranted if the permission is already granted, otherwise requests it
    fun handlePermissionRequest(permission: String, onGranted: () -> Unit = {}, onDenied: () -> Unit = {}) {
        this.onDeniedCallback = onDenied
        this.onGrantedCallback = onGranted
        // The callbacks are stored before this check. They are replaced even when no activity is
        // available and nothing runs.
        val activity = activityRef?.get() ?: return

        when (ContextCompat.checkSelfPermission(activity, permission)) {
            // Already granted: onGranted runs synchronously, with no dialog and no
            // externalIntentCallback notice.
            PackageManager.PERMISSION_GRANTED -> onGranted()
            else -> {
                // Only a request opens the system dialog, whose closing resumes the activity.
                externalIntentCallback?.onExternalIntent()
                requestCameraPermission.launch(permission)
            }
        }
    }


    fun openUri(uri: String?) {
        // Throws only when activityRef was never set; a set but cleared reference passes this
        // check.
        if (activityRef == null) {
            throw Exception("Forgot to call MediaPickerUtils.initMediaPicker(activity) method from Parent Activity")
        }
        if(uri.isNullOrEmpty()) return
        // A URI no installed app can view throws from startActivity and is caught. The notice on
        // the next lines then never fires.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            activityRef?.get()?.startActivity(intent)
            externalIntentCallback?.onExternalIntent()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun openFile(uri: URI?, mimeType: String){
        if (uri == null) return
        val activity = activityRef?.get() ?: return

        // File(uri) accepts only absolute file-scheme URIs. getUriForFile throws for a file
        // outside the provider's configured paths.
        externalIntentCallback?.onExternalIntent()
        val context = activity
        val file = File(uri)
        // The authority must equal the one declared for the app's FileProvider.
        val fileUri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(
                fileUri,
                if (mimeType.contains("image")) "image/*" else "application/pdf"
            )
            // Lets the receiving app read the content URI without holding storage permission
            // itself.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        context.startActivity(Intent.createChooser(intent, "Open PDF"))
    }

    fun pickPdf(source: String, callback: (Uri?, String) -> Unit) {
        // Only the "Files" source uses the PDF filter; "Camera" and "Photo" ignore it.
        pickMedia(source, arrayOf("application/pdf"), callback)
    }

    fun pickMedia(fromSource: String, docMimeType: Array<String>, callback: (Uri?, String) -> Unit) {
        if (activityRef == null) {
            throw Exception("Forgot to call MediaPickerUtils.initMediaPicker(activity) method from Parent Activity")
        }
        // Notifies before dispatch, even for a source matching no branch, which launches nothing.
        externalIntentCallback?.onExternalIntent()
        when (fromSource) {
            "Camera" -> {
                // The capture target is built only after the camera permission is granted.
                handlePermissionRequest(Manifest.permission.CAMERA, {
                    val context = activityRef?.get()?: return@handlePermissionRequest
                    // Second-resolution name, so two captures within one second map to the same
                    // file.
                    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                    val imageFileName = "IMG_$timeStamp.jpeg"
                    val storageDir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

                    val imageFile = File(storageDir, imageFileName)
                    val imageUri = FileProvider.getUriForFile(
                        context,
                        context.applicationContext.packageName + ".fileprovider",
                        imageFile
                    )

                    // A null result reports no image. Any non-null result is reported as imageUri,
                    // the location handed to the camera.
                    uriCallback = {
                        if (it == null) callback(null, fromSource)
                        else callback(imageUri, fromSource)
                    }
                    cameraLauncher.launch(imageUri)

                 })
            }

            "Files" -> {
                // The launcher's Uri is passed through unchanged, null included, with the
                // docMimeType filter applied.
                uriCallback = { callback(it, fromSource) }
                documentPickerLauncher.launch(docMimeType)
            }

            "Photo" -> {
                uriCallback = { callback(it, fromSource) }
                // Restricted to images, and docMimeType plays no part here.
                mediaPickerLauncher.launch(
                    PickVisualMediaRequest.Builder().setMediaType(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    ).build())
            }
        }
    }

    /** The name the home screen handler calls. */
    fun openUrl(url: String?) = openUri(url)
}
