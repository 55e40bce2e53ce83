/*
 * Holds typed references to the views of the activity_chat layout, which has a LinearLayout root.
 * Either inflate overload builds the tree and hands it to bind. bind looks up ivBack, shimmer,
 * rvChat and etMessage in that order and returns the holder only when all four exist.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;
import ru.telrazo.core_ui.view.CustomScrollView;

/**
 * Views of activity_chat.xml.
 */
public final class ActivityChatBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final CustomScrollView shimmer;
    public final RecyclerView rvChat;
    public final EditText etMessage;

    public ActivityChatBinding(LinearLayout rootView, ImageView ivBack, CustomScrollView shimmer, RecyclerView rvChat, EditText etMessage) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.shimmer = shimmer;
        this.rvChat = rvChat;
        this.etMessage = etMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The view is added to parent afterwards only when asked, so
        // a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChatBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id is the first view that was not
        // found. For example, with ivBack and shimmer present but rvChat absent, the exception
        // names rvChat and etMessage is never searched.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.shimmer;
            // findChildViewById is generic, so a view with this id that is not a CustomScrollView
            // fails here with ClassCastException rather than returning null.
            CustomScrollView shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            id = R.id.rvChat;
            RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
            if (rvChat == null) {
                break missingId;
            }
            id = R.id.etMessage;
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }
            return new ActivityChatBinding((LinearLayout) rootView, ivBack, shimmer, rvChat, etMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
