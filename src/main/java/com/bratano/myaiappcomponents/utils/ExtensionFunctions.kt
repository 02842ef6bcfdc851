/*
 * Collects stateless helpers on one object: string cleanup and formatting, duration arithmetic and
 * display, Compose modifiers and density conversions, and a few Android calls for toasts, bitmaps
 * and WebViews. None of the helpers shares state or calls another, so they can be used in any
 * order. The time formatters differ only in output style and in how they treat null, zero or
 * malformed input. The Compose helpers must run inside composition because they read LocalDensity
 * or use remember.
 */
package com.bratano.myaiappcomponents.utils

import android.app.Activity
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.webkit.WebView
import android.widget.Toast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Locale

object ExtensionFunctions {

    /**
     * Splits at index and joins with one space, so "abcd".insertSpaceAfter(2) gives "ab cd". Index
     * must lie in 0..length, because substring throws outside that range.
     */
    fun String.insertSpaceAfter(index: Int): String {
        val firstPart = this.take(index)
        val secondPart = this.substring(index)
        return "$firstPart $secondPart"
    }

    @Composable
    @JvmName("getNonScaledSp")
    fun getNonScaledSp(value: TextUnit): TextUnit {
        val density = LocalDensity.current
        val scale = density.fontScale  // Get current scale factor
        val nonScaledValue = value.value / scale  // Adjust for scaling
        return nonScaledValue.sp
    }

    fun daysToMillis(day: Int): Long{
        val hoursInDay: Long = 24
        val minutesInAnHour: Long = 60
        val secondsInAnMinute: Long = 60
        val milliseconds: Long = 1000
        // The first factor is Long, so the Int day is widened before multiplying and many days do
        // not overflow Int. For example, 2 days gives 172800000.
        return day * hoursInDay * minutesInAnHour * secondsInAnMinute * milliseconds
    }

    fun daysToSeconds(day: Int): Long{
        val hoursInDay: Long = 24
        val minutesInAnHour: Long = 60
        val secondsInAnMinute: Long = 60
        return day * hoursInDay * minutesInAnHour * secondsInAnMinute
    }

    fun hoursToMillis(hour: Int): Long{
        val minutesInAnHour: Long = 60
        val secondsInAnMinute: Long = 60
        val milliseconds: Long = 1000
        return hour * minutesInAnHour * secondsInAnMinute * milliseconds
    }

    fun String?.containsText(text: String, ignoreCase: Boolean = true): Boolean {
        // A null receiver gives false instead of throwing, and matching ignores case unless told
        // otherwise.
        return this?.contains(text, ignoreCase) == true
    }

    fun String?.startsWithText(text: String, ignoreCase: Boolean = true): Boolean {
        return this?.startsWith(text, ignoreCase) == true
    }

    fun secondsToTime(seconds: Long?): String? {
        // Null, zero and negative values all return null, so callers can hide the label. For
        // example, 3720 gives "1h 2mins" and 7200 gives "2 h", with the space in that branch only.
        return if (seconds != null && seconds > 0){
            if (seconds >= 3600) { // One hour or more
                val hours = seconds / 3600
                val minutes = (seconds % 3600) / 60
                if (minutes == 0L)
                    "$hours h"
                else
                    "${hours}h ${minutes}mins"
            } else if (seconds >= 60) { // Less than one hour
                val minutes = seconds / 60
                "${minutes}mins"
            }else{
                "${seconds}secs"
            }
        }else{
            null
        }
    }

    fun secondsToFormattedTime(seconds: Int?): String? {
        // Same thresholds as secondsToTime but with upper-case units. For example, 3720 gives "1
        // HR : 2 MINS" and 45 gives "45 SECS".
        return if (seconds != null && seconds > 0){
            if (seconds >= 3600) { // One hour or more
                val hours = seconds / 3600
                val minutes = (seconds % 3600) / 60
                if (minutes == 0)
                    "$hours HR"
                else
                    "$hours HR : $minutes MINS"
            } else if (seconds >= 60) { // Less than one hour
                val minutes = seconds / 60
                "$minutes MINS"
            }else{
                "$seconds SECS"
            }
        }else{
            null
        }
    }

    fun String.isAlphanumeric(): Boolean {
        // The * quantifier makes the empty string match and return true. Only ASCII letters and
        // digits count.
        return this.matches(Regex("^[a-zA-Z0-9]*$"))
    }

    fun uppercaseOrEmpty(text: String?): String {
        return text?.uppercase() ?: ""
    }

    fun toPascalCase(text: String?): String? {
        // Lowercases every word before capitalising its first character with the default locale.
        // Null or empty input returns "" rather than null. Repeated spaces produce empty words,
        // which are kept, so the spacing is preserved.
        return if(!text.isNullOrEmpty()) text.split(" ").map { it.lowercase() }
            .joinToString(" ") { word ->
                word.replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                }
            } else ""
    }


    fun String.toTitleCase(): String {
        return this.lowercase().split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { char ->
                char.uppercaseChar()
            }
        }
    }

    fun String.toUpperCaseFirstLetter(): String {
        // The string must be non-empty, since substring(0, 1) throws on "". For example, "hELLO"
        // gives "Hello".
        return this.substring(0, 1).uppercase(Locale.ROOT) + this.substring(1).lowercase(
            Locale.ROOT)
    }

    fun String.containsSpacesOrSpecialChars(): Boolean {
        val specialChars = setOf(' ', '.', ',') // Space, period, and comma
        return this.any { it in specialChars } // Checks if any character is in the set
    }

    fun String.removeNewline(): String {
        return this.replace("\n", " ")
    }

    fun Modifier.innerShadow(
        shape: Shape,
        color: Color = Color.Black,
        blur: Dp = 4.dp,
        offsetY: Dp = 1.dp,
        offsetX: Dp = 1.dp,
        spread: Dp = 0.dp
    ) = this.drawWithContent {

        // Content is drawn first, so the shadow layer is painted over it inside the shape's
        // bounds.
        drawContent()

        // Draw the shadow
        val rect = Rect(offset = Offset.Zero, size = this.size)
        val paint = AndroidPaint()
        paint.color = color
        paint.asFrameworkPaint().setAntiAlias(true)
        val spreadPx = spread.toPx()
        val blurPx = blur.toPx()
        val offsetXPx = offsetX.toPx()
        val offsetYPx = offsetY.toPx()

        drawIntoCanvas {
            // The layer isolates the shadow, so the DST_OUT erase below removes pixels only from
            // the shadow fill and not from the content underneath.
            it.saveLayer(rect, paint)

            val shadowOutline =
                shape.createOutline(
                    size = size,
                    layoutDirection = layoutDirection,
                    density = this
                )

            // Fills the whole shape with the shadow colour; the shifted draw then carves away all
            // but the rim.
            it.drawOutline(shadowOutline, paint)

            // Following draws cut the shifted outline out of the filled shape
            paint.asFrameworkPaint().setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_OUT))

            if (blurPx > 0) {
                paint.asFrameworkPaint().setMaskFilter(
                    BlurMaskFilter(
                        blurPx,
                        BlurMaskFilter.Blur.NORMAL
                    )
                )
            }

            // DST_OUT only uses the source alpha, so the cut-out colour itself never shows.
            paint.color = Color.Black

            // Spread is added in the direction of each offset's sign. For example, offsetX 1dp
            // with spread 2dp shifts 3dp, and offsetX -1dp shifts -3dp. The unerased band is
            // therefore on the sides the offset moves away from.
            it.translate((if (offsetXPx < 0) -spreadPx else
                spreadPx) + offsetXPx, (if (offsetYPx < 0)
                -spreadPx else spreadPx) + offsetYPx
            )

            it.drawOutline(shadowOutline, paint)
            // Restoring composites the layer, now holding only the blurred rim, onto the canvas.
            it.restore()
        }
    }

    fun String?.removeExtraSpaces(): String? {
        // Trims the ends and collapses each run of whitespace, tabs and newlines included, into a
        // single space. Null stays null.
        return this?.trim()?.replace(Regex("\\s+"), " ")
    }

    fun String.normalizeString(): String {
        // Strips digits, spaces and non-ASCII letters too, so "Café 2" becomes "caf".
        return this.replace(Regex("[^a-zA-Z]"), "")  // Remove non-alphabet characters
            .lowercase(Locale.ROOT)                  // Convert to lowercase
    }

    fun formatTwoDigits(number: Long?): String {
        // Null is printed as "00". Digits follow the default locale's numbering.
        return String.format(Locale.getDefault(), "%02d", number ?: 0) // Converts 0 to "00", 5 to "05", 10 stays "10"
    }

    fun String.getDigits(): Int = try {
        // Joins every digit found anywhere in the string, so "a1b2" gives 12. No digits, or a
        // value beyond Int range, makes toInt throw, and the result is 0.
        this.filter { it.isDigit() }.toInt()
    } catch (e: Exception) {
        0
    }

    fun String.formatUnitWithK(): String {
        return try {
            val number = this.toDouble()
            when {
                // Negative values also take this branch, so they are never shortened with k.
                number < 1000.0 -> "%.0f".format(number) // Small numbers without decimals
                // Values rounding up print as "10.0k" (for example, 9999). The decimal separator
                // follows the default locale.
                number < 10000.0 -> "%.1fk".format(number / 1000) // 3300.0 -> 3.3k
                else -> "%.0fk".format(number / 1000) // 316000.0 -> 316k
            }
        } catch (e: NumberFormatException) {
            this // Return as is if it's not a number
        }
    }

    fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(this, message, duration).show()
    }

    fun WebView.injectVideoThumbnail() {
        // The reference is kept for use inside the posted lambda.
        val webView = this // Capture reference
        val js = """javascript:(function() {
    function preloadVideoThumbnails() {
        const videos = document.getElementsByTagName('video');
        for (let i = 0; i < videos.length; i++) {
            const video = videos[i];
            
            // Force thumbnail generation by setting poster if available
            if (video.hasAttribute('poster')) {
                const posterUrl = video.getAttribute('poster');
                video.setAttribute('poster', posterUrl);
            } else {
                // If no poster attribute, force preload for thumbnail generation
                video.setAttribute('preload', 'metadata');
                
                // Force a small seek to generate thumbnail
                if (video.readyState === 0) {
                    video.load();
                }
                
                // Safe seek to generate thumbnail
                setTimeout(() => {
                    try {
                        if (video.readyState >= 1) {
                            video.currentTime = 0.1;
                        }
                    } catch(e) {
                        console.log('Thumbnail generation error:', e);
                    }
                }, 800);
            }
            
           
        }
    }
    
    // Initial call to preload thumbnails
    preloadVideoThumbnails();
    
    // Set up observer for dynamically added videos
    const observer = new MutationObserver(function(mutations) {
        mutations.forEach(function(mutation) {
            if (mutation.addedNodes.length > 0) {
                preloadVideoThumbnails();
            }
        });
    });
    
    observer.observe(document.body || document.documentElement, {
        childList: true,
        subtree: true
    });
})()"""

        // Runs one second later on the main thread, which evaluateJavascript requires. The script
        // asks unpostered videos to load metadata, seeks them to 0.1 s after 800 ms, and repeats
        // whenever the page adds nodes.
        Handler(Looper.getMainLooper()).postDelayed({
            webView.evaluateJavascript(js, null)
        }, 1000)
    }

    fun String.toMinutesAndSeconds(): String {
        return try {
            // Reads the number as decimal minutes: "2.5" gives minutes 2 and seconds 30, printed
            // as "02:30". Non-numeric input returns "00.00".
            val numericValue = this.toDoubleOrNull() ?: return "00.00"
            val minutes = numericValue.toInt()
            val seconds = ((numericValue - minutes) * 60).toInt()
            "%02d:%02d".format(minutes, seconds)
        } catch (e: Exception) {
            "00.00"
        }
    }

    fun String.toMinutesAndSecondsWithHM(): String {
        return try {
            // Same split as toMinutesAndSeconds with h/m suffixes, so "1.25" gives "01h:15m".
            val numericValue = this.toDoubleOrNull() ?: return "00.00"
            val minutes = numericValue.toInt()
            val seconds = ((numericValue - minutes) * 60).toInt()
            "%02dh:%02dm".format(minutes, seconds)
        } catch (e: Exception) {
            "00h.00m"
        }
    }

    fun minutesToHoursAndMinutes(minutes: Int): String {
        return try {
            // Integer division and remainder split the total. For example, 125 gives "2:05".
            val hours = minutes / 60
            val mins = minutes % 60
            "%d:%02d".format(hours, mins)
        }catch (e: Exception) {
            "0:00"
        }
    }

    fun minutesToHoursAndMinutesHM(minutes: Int): String {
        return try {
            val hours = minutes / 60
            val mins = minutes % 60
            "%dh:%02dm".format(hours, mins)
        }catch (e: Exception) {
            "0:00"
        }
    }

    /**
     * Both fields are zero-padded, so 65 gives "01H:05M".
     */
    fun minutesToHoursAndMinutesHMWithSpace(minutes: Int): String {
        return try {
            val hours = minutes / 60
            val mins = minutes % 60
            "%02dH:%02dM".format(hours, mins)
        } catch (e: Exception) {
            "00 00"
        }
    }

    fun formatTimeInHrMin(
        time: String?
    ): String {
        if (time.isNullOrBlank()) return ""
        // Expects "H:M". A missing minute part becomes 0, so "9" gives "09H:00M". A non-numeric
        // part makes toInt throw NumberFormatException.
        val parts = time.split(":")
        val hour = parts.getOrNull(0)?.toInt() ?: 0
        val minute = parts.getOrNull(1)?.toInt() ?: 0
        return "${String.format(Locale.getDefault(), "%02d", hour)}H:${String.format(Locale.getDefault(), "%02d", minute)}M"
    }

    fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier {
        // composed gives each use site its own remembered interaction source. Passing a null
        // indication drops the visual feedback while keeping click handling.
        return this.composed(
            inspectorInfo = NoInspectorInfo
        ) {
            val interactionSource = remember { MutableInteractionSource() }
            Modifier.clickable(
                indication = null, // Removes ripple
                interactionSource = interactionSource,
                onClick = onClick
            )
        }
    }

    fun doubleToString(value: Double): String {
        // Stays empty if formatting throws, so callers get "" rather than an exception. The
        // decimal separator follows the default locale.
        var stringValue = ""
        try {
            // Format to show only one decimal place
            stringValue = String.format("%.1f", value)
        } catch (_: Exception) {
        }
        return stringValue
    }

    fun String.toBitmap(): Bitmap {
        // Throws IllegalArgumentException on malformed Base64 input or bytes that are not a decodable image.
        val decodedBytes = Base64.decode(this, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            ?: throw IllegalArgumentException("Data is not a decodable image")
    }

    fun String.getBase64String(): String {
        // Returns the text after the first "base64," marker, up to any second one. Input without
        // the marker has no index 1 and throws.
        return this.split("base64,")[1]
    }

    @Composable
    fun pxToDp(px: Int): Dp {
        val density = LocalDensity.current
        // Divides pixels by the current screen density. For example, 300 px at density 3 gives
        // 100.dp.
        return with(density) { px.toDp() }
    }

    /**
     * Returns null for contexts that are not an Activity, such as the application context.
     */
    fun Context.toActivity(): Activity? = this as? Activity
}
