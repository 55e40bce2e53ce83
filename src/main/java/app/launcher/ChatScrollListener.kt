/*
 * Chat-list scroll listener built on EdgeScrollListener. Passing anything but a
 * LinearLayoutManager makes the constructor's cast throw.
 */
package app.launcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.EdgeScrollListener
import ru.telrazo.app.mvp.activities.ChatActivity

class ChatScrollListener(val activity: ChatActivity, layoutManager: RecyclerView.LayoutManager):
    EdgeScrollListener(layoutManager as LinearLayoutManager)
