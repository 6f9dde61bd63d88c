package com.fenlaren.fenlaren.ui.eventdetail.view

import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.ContextMenu
import android.webkit.URLUtil
import android.webkit.WebView
import com.fenlaren.fenlaren.R

/**
 * Provides functionality for downloading or copying images from a WebView context menu.
 */
class ContextMenuImageDownload {

    /**
     * Named companion, so callers can use ContextMenuImageDownload.downloadFromWebView without an
     * instance.
     */
    companion object WebViewImage {

        /**
         * Handles the download or copy action triggered from a WebView context menu.
         *
         * This function checks if the item interacted with in the WebView is an image. If it is,
         * it adds context menu options to either download the image or copy its link.
         *
         * @param menu The context menu to which the options should be added.
         * @param webView The WebView that triggered the context menu.
         */
        fun downloadFromWebView(menu: ContextMenu, webView: WebView) {
            // Read once while the menu is built; both click listeners below use this same result.
            val result = webView.hitTestResult

            // Only image hits get menu entries; for any other hit type the menu is left unchanged.
            if (result.type == WebView.HitTestResult.IMAGE_TYPE ||
                result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

                menu.setHeaderTitle(R.string.download_image_title)
                menu.setHeaderIcon(R.drawable.download_icon)
                menu.add(0, 0, 0, R.string.download_image_button_text_download)
                    .setOnMenuItemClickListener { // Download image
                        // For these hit types, extra holds the image URL, which may be null.
                        val downloadUrl = result.extra
                        downloadImage(downloadUrl, webView.context)
                        true
                    }
                menu.add(0, 0, 0, R.string.download_image_button_text_copy)
                    .setOnMenuItemClickListener { // Copy link to clipboard
                        val downloadUrl = result.extra
                        copyLink(downloadUrl, webView.context)
                        true
                    }
            }
        }

        /**
         * Copies a given URL to the clipboard.
         *
         * This function takes a URL and copies it to the system clipboard for easy sharing or pasting.
         *
         * @param downloadUrl The URL to copy.
         * @param context The context from which the clipboard service is accessed.
         */
        private fun copyLink(downloadUrl: String?, context: Context) {
            // If the clipboard service is unavailable, nothing is copied and no error is raised.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText(downloadUrl, downloadUrl)
            clipboard?.setPrimaryClip(clip)
        }

        /**
         * Downloads an image from a given URL using the DownloadManager.
         *
         * This function enqueues a download request for the image URL and notifies the user of the
         * download status.
         *
         * @param downloadUrlString The URL of the image to be downloaded.
         * @param context The context from which the request is made.
         */
        private fun downloadImage(downloadUrlString: String?, context: Context) {
            // isValidUrl returns false for null or empty input, so nothing is enqueued and the
            // user gets no feedback.
            if (URLUtil.isValidUrl(downloadUrlString)) {
                val req = DownloadManager.Request(Uri.parse(downloadUrlString))
                req.allowScanningByMediaScanner()
                // The notification is shown during the download and stays after it completes.
                req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                // If DownloadManager is unavailable, the request is dropped.
                val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                dm?.enqueue(req)
            }
        }
    }
}
