// Stand-in for io.github.douglasjunior:android-simple-tooltip's SimpleTooltip (not served): a
// PopupWindow below the anchor view holding an arrow and the given content layout with the text in
// its TextView; it closes on a touch inside or outside, and reports show and dismiss.
package io.github.douglasjunior.androidSimpleTooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

class SimpleTooltip private constructor(private val builder: Builder) {

    interface OnShowListener { fun onShow(tooltip: SimpleTooltip) }
    interface OnDismissListener { fun onDismiss(tooltip: SimpleTooltip) }

    private val anchor: View = checkNotNull(builder.anchorView) { "SimpleTooltip needs an anchorView" }
    private val popup: PopupWindow

    init {
        val context = builder.context
        val content = LayoutInflater.from(context).inflate(builder.contentLayout, null, false)
        val textView = if (builder.textId == 0) content as TextView
            else checkNotNull(content.findViewById<TextView>(builder.textId)) { "No TextView with the contentView's text id" }
        textView.text = builder.text
        if (builder.maxWidth > 0) textView.maxWidth = builder.maxWidth.toInt()
        val pad = builder.padding.toInt()
        content.setPadding(pad, pad, pad, pad)

        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        // Without an arrowDrawable this stub shows no arrow. The library draws its own default
        // arrow in that case.
        builder.arrowDrawable?.let { arrow ->
            val height = if (builder.arrowHeight > 0) builder.arrowHeight.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            root.addView(ImageView(context).apply { setImageDrawable(arrow) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height))
        }
        root.addView(content)
        root.setOnClickListener { dismiss() }
        content.setOnClickListener { dismiss() }

        popup = PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        popup.setOnDismissListener { builder.onDismissListener?.onDismiss(this) }
    }

    val isShowing: Boolean get() = popup.isShowing

    /** Shows the tooltip centred under the anchor once the anchor is laid out. */
    fun show() {
        anchor.post {
            if (!anchor.isAttachedToWindow || popup.isShowing) return@post
            val content = popup.contentView
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // Always drops the popup below the anchor, centred horizontally. The library can also
            // place it on other sides through its gravity setting, which this builder lacks.
            popup.showAsDropDown(anchor, (anchor.width - content.measuredWidth) / 2, 0)
            builder.onShowListener?.onShow(this)
        }
    }

    fun dismiss() {
        if (popup.isShowing) popup.dismiss()
    }

    class Builder(internal val context: Context) {
        internal var anchorView: View? = null
        internal var contentLayout = 0
        internal var textId = 0
        internal var text: CharSequence = ""
        internal var arrowDrawable: Drawable? = null
        internal var arrowHeight = 0f
        internal var maxWidth = 0f
        internal var padding = 0f
        internal var onShowListener: OnShowListener? = null
        internal var onDismissListener: OnDismissListener? = null

        fun anchorView(view: View) = apply { anchorView = view }
        /** Inflates [layoutRes] as the content; the text goes into its TextView [textId]. */
        fun contentView(layoutRes: Int, textId: Int) = apply { contentLayout = layoutRes; this.textId = textId }
        fun text(text: CharSequence) = apply { this.text = text }
        fun arrowDrawable(drawable: Drawable?) = apply { arrowDrawable = drawable }
        fun arrowHeight(height: Float) = apply { arrowHeight = height }
        fun maxWidth(width: Float) = apply { maxWidth = width }
        fun padding(padding: Float) = apply { this.padding = padding }
        fun onShowListener(listener: OnShowListener?) = apply { onShowListener = listener }
        fun onDismissListener(listener: OnDismissListener?) = apply { onDismissListener = listener }
        fun build(): SimpleTooltip = SimpleTooltip(this)
    }
}
