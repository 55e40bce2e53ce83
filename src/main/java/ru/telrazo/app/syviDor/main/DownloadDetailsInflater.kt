/*
 * Inflates the download details row layout into its generated binding, which the details view
 * holder factory uses for DOWNLOAD_DETAILS items.
 */
package ru.telrazo.app.syviDor.main

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.databinding.ItemHistoryDownloadDetailsBinding

internal object DownloadDetailsInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemHistoryDownloadDetailsBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) =
        ItemHistoryDownloadDetailsBinding.inflate(inflater, parent, attachToParent)
}
