/*
 * Holds the title, tip, progress view and switch of one product card, taken from its layout
 * binding, so RoamingAdapter can fill them.
 */
package app.roaming.ui

import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutRoamingItemBinding as FormCardBinding
import ru.telrazo.app.main.view.ParallProgressView

class RoamingViewHolder(binding: FormCardBinding) : RecyclerView.ViewHolder(binding.rootCard) {

    val title: TextView = binding.textViewOptionTitle
    val tip: AppCompatImageView = binding.imageViewTip
    val progressView: ParallProgressView = binding.progressView
    val switchView: Switch = binding.switchEnabledOption
}
