/*
 * Binds the chat_message_me row: the message text and its time inside a LinearLayout root. inflate
 * creates and optionally attaches the row, then bind finds both texts and throws, naming the first
 * one absent.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of chat_message_me.xml.
 */
public final class ChatMessageMeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView message;
    public final TextView time;

    public ChatMessageMeBinding(LinearLayout rootView, TextView message, TextView time) {
        this.rootView = rootView;
        this.message = message;
        this.time = time;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ChatMessageMeBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container; only the
        // three-argument form with a real parent supplies them.
        return inflate(inflater, null, false);
    }

    public static ChatMessageMeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_message_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatMessageMeBinding bind(View rootView) {
        int id;
        // message is looked up before time, so if both are missing the exception names message.
        missingId: {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            // Casts the root to LinearLayout; any other root type throws ClassCastException.
            return new ChatMessageMeBinding((LinearLayout) rootView, message, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
