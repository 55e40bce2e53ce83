/*
 * Applies a view's bottom window inset to it as padding through applyBottomInset, for use as an
 * insets listener.
 */
package app.presenter.binding

import app.ui3.applyBottomInset

internal object WindowInsetsPaddingListener : kotlin.Function2<android.view.View, androidx.core.graphics.Insets, kotlin.Unit> {override fun invoke(v: android.view.View, i: androidx.core.graphics.Insets){v.applyBottomInset(i, app.ui3.InsetsTarget.PADDING)}}
