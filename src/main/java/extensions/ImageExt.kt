package extensions

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the picture at [url] into this view (Glide, tied to the view's lifecycle); a null or blank
 * url clears the view.
 */
fun ImageView.loadImage(url: String?) {
    if (url.isNullOrBlank()) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    Glide.with(this).load(url).into(this)
}
