/*
 * Dismisses its bottom sheet on click. Clicks within 750 ms of the last accepted one are ignored,
 * and because lastClickTime starts at 0 the first click always passes.
 */
package app.presenter.binding

class DismissClickListener(private val dialog: com.google.android.material.bottomsheet.BottomSheetDialog) : android.view.View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: android.view.View) {
        if (System.currentTimeMillis() - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            dialog.dismiss()
        }
    }
}
