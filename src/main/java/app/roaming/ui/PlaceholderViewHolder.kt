/*
 * Wraps a container-arrow layout as a row that keeps no views for binding.
 */
package app.roaming.ui

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ContainerArrowBinding

class PlaceholderViewHolder(
    binding: ContainerArrowBinding
) : RecyclerView.ViewHolder(binding.root)
