package web

import android.content.Context

/**
 * Wraps an HTML fragment from the server (a promotion's, news item's or partner's description)
 * into a whole page for a WebView: UTF-8, fitted to the screen width, the user's font scale,
 * no page margins and pictures no wider than the view. A null fragment gives an empty page.
 */
fun wrapHtml(context: Context, body: String?): String {
    val fontSize = 14 * context.resources.configuration.fontScale
    return "<!DOCTYPE html><html><head>" +
        "<meta charset=\"utf-8\">" +
        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
        "<style>" +
        "body{margin:0;padding:0;font-family:sans-serif;font-size:${fontSize}px;word-wrap:break-word;}" +
        "img{max-width:100%;height:auto;}" +
        "a{word-break:break-all;}" +
        "</style></head><body>" + body.orEmpty() + "</body></html>"
}
