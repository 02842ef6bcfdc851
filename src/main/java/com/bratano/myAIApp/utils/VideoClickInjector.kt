/*
 * A Runnable that acts on one WebView according to kind. Kind 0 injects a script that turns video
 * playback into a call to the page's Android object, and any other kind runs injectVideoThumbnail
 * with ExtensionFunctions in scope.
 */
package com.bratano.myAIApp.utils

import android.webkit.WebView
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

class VideoClickInjector(
    private val view: WebView,
    private val kind: Int
) : Runnable {
    companion object Companion{
        /**
         * Only this value selects the script, and every other Int falls to the else branch.
         */
        val JS_VIDEO_CLICKED = 0
    }
    override fun run() {
        when(kind){
            JS_VIDEO_CLICKED-> {
                // The script flags each bound video so that repeated runs add no second play
                // listener. On play it cancels the event, passes currentSrc, src or an empty
                // string to Android.onVideoClicked, and pauses the video. A MutationObserver on
                // body, or on the root element if body is absent, rebinds whenever nodes are
                // added. The null callback discards the result.
                view.evaluateJavascript(
                    "javascript:(function() {\n" +
                            "    function bindVideoClicks() {\n" +
                            "        const videos = document.getElementsByTagName('video');\n" +
                            "        for (let i = 0; i < videos.length; i++) {\n" +
                            "            const video = videos[i];\n" +
                            "            if (video.__videoClickBound) continue;\n" +
                            "            video.__videoClickBound = true;\n" +
                            "            video.addEventListener('play', function(e) {\n" +
                            "                e.preventDefault();\n" +
                            "                e.stopPropagation();\n" +
                            "                Android.onVideoClicked(this.currentSrc || this.src || '');\n" +
                            "                this.pause();\n" +
                            "            });\n" +
                            "        }\n" +
                            "    }\n" +
                            "    bindVideoClicks();\n" +
                            "    const observer = new MutationObserver(function(mutations) {\n" +
                            "        mutations.forEach(function(mutation) {\n" +
                            "            if (mutation.addedNodes.length > 0) {\n" +
                            "                bindVideoClicks();\n" +
                            "            }\n" +
                            "        });\n" +
                            "    });\n" +
                            "    observer.observe(document.body || document.documentElement, {\n" +
                            "        childList: true,\n" +
                            "        subtree: true\n" +
                            "    });\n" +
                            "})()", null)
            }
            else -> {
                with(ExtensionFunctions) { view.injectVideoThumbnail() }
            }
        }

    }
}
