package com.bratano.myaiappcomponents.pdfviewer

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.bratano.myaiappcomponents.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Displays a PDF document in a viewer with support for loading from a network URL, local file URI, or byte array.
 *
 * The viewer handles downloading, caching, and rendering of PDF files, with options for single-page
 * or continuous scroll viewing, and the ability to save downloaded PDFs to device storage.
 *
 * ### Features:
 * - Load PDF from network URL, local file URI, or byte array
 * - Automatic downloading and caching of network PDFs
 * - Single-page and continuous scroll view modes
 * - Option to save PDFs to device Downloads folder
 * - Loading indicator during download/rendering
 * - Error handling with callbacks
 *
 * ### Usage example:
 * ```
 * PdfPageViewer(
 *     modifier = Modifier.fillMaxSize(),
 *     url = "https://example.com/document.pdf",
 *     fileName = "My Document",
 *     saveToDevice = true,
 *     onSuccess = { /* Handle successful load */ }
 * )
 * ```
 *
 * @param modifier Modifier Modifier for the outer container
 * @param url String? Optional network URL of the PDF file to download and display
 * @param fileUri URI? Optional local file URI of a PDF to display
 * @param byteArray ByteArray? Optional byte array containing PDF data
 * @param fileName String Optional custom name for saved PDF file (without extension)
 * @param singlePage Boolean If true shows pages one at a time, if false shows continuous scroll (default: false)
 * @param saveToDevice Boolean If true saves downloaded PDFs to device Downloads folder (default: false)
 * @param onError (String) -> Unit Callback when an error occurs during loading/rendering
 * @param onSuccess () -> Unit Callback when PDF loads successfully
 */
@Composable
fun PdfPageViewer(
    modifier: Modifier = Modifier,
    url: String? = null,
    fileUri: URI? = null,
    byteArray: ByteArray? = null,
    fileName: String = "",
    singlePage: Boolean = false,
    saveToDevice: Boolean = false,
    onError: (String) -> Unit = {},
    onSuccess: () -> Unit = {}
) {

    val context = LocalContext.current
    var pageBitmaps by remember { mutableStateOf<List<PageBitmap>>(emptyList()) }
    val isLoading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Name without extension; savePdf appends ".pdf"
    var docFileName = stringResource(R.string.app_name) + "_" + System.currentTimeMillis()

    val scope = rememberCoroutineScope()

    // The key is Unit, so loading runs once when this enters composition. Later changes to url,
    // fileUri or byteArray do not trigger a reload.
    LaunchedEffect(Unit) {
        isLoading.value = true
        errorMessage.value = null

        // A non-empty fileName replaces the generated name before any branch below saves a file.
        if (fileName.isNotEmpty())
            docFileName = fileName

        // The three sources are not exclusive. Each non-null one is loaded in turn, and each
        // success overwrites pageBitmaps, so url wins over byteArray, which wins over fileUri.
        scope.launch {
            // Renders off the main thread and shows the pages. A document that can't be rendered
            // is reported as a failed download is.
            suspend fun showPages(render: () -> Pair<List<PageBitmap>, Int>) {
                try {
                    pageBitmaps = withContext(Dispatchers.Default) { render() }.first
                    isLoading.value = false
                    onSuccess()
                } catch (e: IOException) {
                    val message = e.message ?: context.getString(R.string.failed_to_download_pdf)
                    errorMessage.value = message
                    isLoading.value = false
                    onError(message)
                }
            }

            // Load from local URI
            if (fileUri != null) {
                val file = File(fileUri)
                if (file.exists()) {
                    showPages { getPdfFromFile(file) }
                } else if (byteArray == null && url == null) {
                    errorMessage.value = "File not found: ${file.path}"
                    isLoading.value = false
                    onError(errorMessage.value ?: file.path)
                }
            }

            // Load from byte array
            if (byteArray != null) {
                showPages { renderPdf(context, byteArray, saveToDevice, docFileName) }
            }

            // Load from network URL
            if (url != null) {
                // No dispatcher switch is needed here because downloadPdf moves to Dispatchers.IO
                // itself.
                when (val result = downloadPdf(context, url)) {
                    is Success -> {
                        showPages { renderPdf(context, result.data, saveToDevice, docFileName) }
                    }

                    is Failure -> {
                        // The error state and onError are set on Main. The string resource is used
                        // only when the exception carries no message.
                        withContext(Dispatchers.Main) {
                            errorMessage.value = result.error.message
                            isLoading.value = false
                            onError(errorMessage.value?: context.getString(R.string.failed_to_download_pdf))
                        }
                    }
                }
            }
        }
    }

    Box(
        modifier = modifier
    ) {
        // Loading takes priority over an error, and an error over pages. An empty page list with
        // no error renders nothing.
        if (isLoading.value) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator()
            }
        } else if (errorMessage.value != null) {
            Text(
                text = "Error: ${errorMessage.value}",
                modifier = Modifier.fillMaxSize()
            )
        } else if (pageBitmaps.isNotEmpty()) {
            if (singlePage) {
                // Single-page mode receives only the bitmaps; the page indices are dropped.
                ShowAllPageOneByOne(pageBitmaps.map { it.bitmap })
            } else {
                PdfPagesList(pageBitmaps)
            }
        }
    }
}

/**
 * Downloads a PDF from a URL
 * @param context Android [Context] to get strings
 * @param url The URL to download from
 * @return [Result] downloaded pdf from [Success]
 */
suspend fun downloadPdf(context: Context, url: String): Result<ByteArray> = withContext(Dispatchers.IO) {
    val client = OkHttpClient()
    val request = Request.Builder().run {
        // Every request carries this fixed Referer header, whatever the url.
        header("Referer", "https://app-qa.example/")
        url(url)
        build()
    }
    try {
        // use closes the response on every path, including the early Failure returns.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return@withContext Failure(
                IOException(
                    context.getString(
                        R.string.failed_to_download_pdf
                    )
                )
            )
            // A missing body is reported with the same message as a non-2xx status.
            val body = response.body
                ?: return@withContext Failure(
                    IOException(
                        (context.getString(
                            R.string.failed_to_download_pdf
                        ))
                    )
                )
            // The whole document is read into memory before rendering.
            return@withContext Success(body.byteStream().use { it.readBytes() })
        }
    } catch (e: IOException) {
        return@withContext Failure(e)
    }
}

/**
 * Renders a PDF file from a [File]
 * @param file The File containing PDF data
 * @return Pair of list of PageBitmaps and total page count
 */
fun getPdfFromFile(file: File): Pair<List<PageBitmap>, Int> =
    renderPages(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))

/**
 * Renders every page that [fileDescriptor] holds and closes it, also when rendering fails.
 */
private fun renderPages(fileDescriptor: ParcelFileDescriptor): Pair<List<PageBitmap>, Int> =
    // The renderer is closed before the descriptor it reads from.
    fileDescriptor.use {
        PdfRenderer(fileDescriptor).use { pdfRenderer ->
            // Create list to hold the bitmaps
            val pageBitmaps = mutableListOf<PageBitmap>()

            // Render each page of the PDF
            val pageCount = pdfRenderer.pageCount
            for (pageIndex in 0 until pageCount) {
                // PdfRenderer allows only one open page at a time, so each page must be closed
                // before the next openPage.
                pdfRenderer.openPage(pageIndex).use { page ->
                    // Page size is in points (1/72 inch) and ARGB_8888 uses 4 bytes per pixel. For
                    // example, a 612x792 letter page needs 612*792*4 = 1,938,816 bytes, about 1.9 MB.
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    // With a null clip and null transform, the whole page is scaled into the bitmap.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                    pageBitmaps.add(PageBitmap(bitmap, pageIndex))
                }
            }

            // The second value always equals the list size.
            pageBitmaps to pageCount
        }
    }

/**
 * This renders the same way as getPdfFromFile, but reads through the ContentResolver. If no
 * descriptor can be opened, it returns an empty list and 0.
 */
fun getPdfFromUri(context: Context, uri: Uri): Pair<List<PageBitmap>, Int> {

    val fileDescriptor =
        context.contentResolver.openFileDescriptor(uri, "r") ?: return emptyList<PageBitmap>() to 0

    return renderPages(fileDescriptor)
}

/**
 * Renders PDF data as bitmaps (handles both temporary caching and device saving)
 * @param context Android context
 * @param pdfData Byte array of PDF document
 * @param saveToDevice Whether to save to public Downloads
 * @param fileName Name for saved file (without extension)
 * @return Pair of list of PageBitmaps and total page count
 */
fun renderPdf(
    context: Context,
    pdfData: ByteArray,
    saveToDevice: Boolean,
    fileName: String
): Pair<List<PageBitmap>, Int> {
    // When saving, pages are rendered from the MediaStore copy rather than from pdfData directly.
    return if (saveToDevice) {
        savePdf(context, pdfData, fileName)
    } else {
        // The file goes in the default temp directory under a unique name, so repeated calls do
        // not collide.
        val tempPdfFile = File.createTempFile("pdf", ".pdf")
        try {
            FileOutputStream(tempPdfFile).use { it.write(pdfData) }
            getPdfFromFile(tempPdfFile)
        } finally {
            tempPdfFile.delete()
        }
    }
}

/**
 * Saves PDF bytes to device's Downloads folder using MediaStore API
 * @param context Android context
 * @param pdfData Byte array of PDF document
 * @param fileName Name for saved file (without extension)
 * @return Pair of list of PageBitmaps and total page count
 */
fun savePdf(context: Context, pdfData: ByteArray, fileName: String): Pair<List<PageBitmap>, Int> {
    // Create ContentValues to store details of the new file
    val contentValues = ContentValues().apply {
        // ".pdf" is appended here, so a fileName that already ends in ".pdf" is saved as
        // "name.pdf.pdf".
        put(MediaStore.MediaColumns.DISPLAY_NAME, "$fileName.pdf") // File name
        put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf") // MIME type
        // RELATIVE_PATH and MediaStore.Downloads exist from API 29 onward. Files land in
        // Downloads/<app name>.
        put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DOWNLOADS + "/" + context.getString(R.string.app_name)
        ) // Download directory
    }

    // Insert the file into the MediaStore and get the URI
    val contentResolver = context.contentResolver
    // insert returns null if the row cannot be created. In that case the result is an empty list
    // and 0.
    val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

    if (uri != null) {
        // openOutputStream may return null, in which case nothing is written.
        contentResolver.openOutputStream(uri).use { outputStream ->
            // Write the PDF data directly to the output stream
            outputStream?.write(pdfData)
        }
    }

    // Rendering from the saved URI means the pages shown are exactly what was written to storage.
    return uri?.let { getPdfFromUri(context, it) } ?: (emptyList<PageBitmap>() to 0)
}
