/*
 * Gives typed access to the fragment_questions layout. inflate builds it, bind looks up title,
 * questionsList and the shimmer sub-layout, and the constructor keeps them in final fields. The
 * shimmer child is wrapped by ShimmerBinding.bind once found, so its contents are reached through
 * that binding rather than as a plain view.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import ru.telrazo.app.databinding.ShimmerBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class FragmentQuestionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView questionsList;

    @NonNull
    public final ShimmerBinding shimmer;

    /**
     * NonNull on the parameters is not enforced at runtime; bind is what guarantees it, by
     * throwing before this constructor runs.
     */
    public FragmentQuestionsBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerView questionsList, @NonNull ShimmerBinding shimmer) {
        this.rootView = rootView;
        this.title = title;
        this.questionsList = questionsList;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, using parent only for LayoutParams; the addView below needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuestionsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order title, questionsList, shimmer, and the first failure breaks to
        // the throw. If title is missing, the message names title even when the others are missing
        // too.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.questionsList;
            RecyclerView questionsList = ViewBindings.findChildViewById(rootView, id);
            if (questionsList == null) {
                break missingId;
            }
            id = R.id.shimmer;
            View shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }
            // Runs only after the shimmer view was found, so ShimmerBinding.bind never receives
            // null from here.
            ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
            // The cast requires the layout's root to be a LinearLayout, or this line throws a
            // ClassCastException.
            return new FragmentQuestionsBinding((LinearLayout) rootView, title, questionsList, shimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
