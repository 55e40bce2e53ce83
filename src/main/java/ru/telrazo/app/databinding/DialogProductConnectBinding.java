/*
 * Holds the views of a dialog under one ConstraintLayout root: an amount text, a description text,
 * cancel and connect buttons and a progress container. The constructor only stores the views it is
 * given, so the caller must pass views already found in the inflated layout. getRoot hands back
 * that same root for showing or attaching the dialog.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

/**
 * Views of layout/dialog_product_connect.xml.
 */
public final class DialogProductConnectBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.appcompat.widget.AppCompatTextView amount;
    public final androidx.appcompat.widget.AppCompatButton cancel;
    public final androidx.appcompat.widget.AppCompatButton connect;
    public final androidx.appcompat.widget.AppCompatTextView description;
    public final android.widget.FrameLayout progressContainer;

    /**
     * Each argument is stored as passed, with no lookup or null check, so a null argument leaves
     * that field null.
     */
    public DialogProductConnectBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatTextView amount, androidx.appcompat.widget.AppCompatButton cancel, androidx.appcompat.widget.AppCompatButton connect, androidx.appcompat.widget.AppCompatTextView description, android.widget.FrameLayout progressContainer) {
        this.rootView = rootView;
        this.amount = amount;
        this.cancel = cancel;
        this.connect = connect;
        this.description = description;
        this.progressContainer = progressContainer;
    }

    @Override
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

}
