package app.text

import android.text.Spanned
import html.HtmlConverter

/** Renders this HTML text (tags such as <b> and links) as styled text for a TextView. */
fun String.fromHtml(): Spanned = HtmlConverter.htmlToSpanned(this)
