/*
 * Binds the chat_message_stranger row: an ImageView photo, the message text and its time under a
 * LinearLayout root. It has the same two inflate paths as the chat_message_me binding, both
 * leading into bind, and adds a photo lookup that runs first.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Views of chat_message_stranger.xml.
 */
public final class ChatMessageStrangerBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Only looked up and stored here; nothing in this binding loads an image into it.
     */
    public final ImageView photo;
    public final TextView message;
    public final TextView time;

    public ChatMessageStrangerBinding(LinearLayout rootView, ImageView photo, TextView message, TextView time) {
        this.rootView = rootView;
        this.photo = photo;
        this.message = message;
        this.time = time;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ChatMessageStrangerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatMessageStrangerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false, so the row is attached only by the addView below
        // and only when asked; a null parent with attachToParent true throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.chat_message_stranger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatMessageStrangerBinding bind(View rootView) {
        int id;
        // Lookups run in the order photo, message, time, so a row lacking the photo fails on photo
        // even if the texts are also absent.
        missingId: {
            id = R.id.photo;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }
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
            return new ChatMessageStrangerBinding((LinearLayout) rootView, photo, message, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
