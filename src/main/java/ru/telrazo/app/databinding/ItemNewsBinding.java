/*
 * Binds the item_news layout: a FrameLayout root with two required image views. The inflate
 * overloads create the tree and pass its root to bind. bind finds ivNews first and ivNewsClose
 * second, and throws a NullPointerException naming the first id it cannot find.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class ItemNewsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivNews;

    @NonNull
    public final AppCompatImageView ivNewsClose;

    public ItemNewsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivNews, @NonNull AppCompatImageView ivNewsClose) {
        this.rootView = rootView;
        this.ivNews = ivNews;
        this.ivNewsClose = ivNewsClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as this layout's root. Attaching to parent is done just
        // below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivNews;
            AppCompatImageView ivNews = ViewBindings.findChildViewById(rootView, id);
            if (ivNews == null) {
                break missingId;
            }
            id = R.id.ivNewsClose;
            AppCompatImageView ivNewsClose = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsClose == null) {
                break missingId;
            }
            // The root is cast to FrameLayout here, so bind fails with ClassCastException on a
            // root of any other type.
            return new ItemNewsBinding((FrameLayout) rootView, ivNews, ivNewsClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
