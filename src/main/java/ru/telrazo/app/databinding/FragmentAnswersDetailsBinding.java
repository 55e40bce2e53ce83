/*
 * Inflates the fragment_answers_details layout and binds its title text, its content WebView and a
 * nested shimmer binding under a LinearLayout root. bind looks up title, content and shimmer in
 * that order and throws naming the first id that is absent. The shimmer view found here is passed
 * to ShimmerBinding.bind, so this binding holds that nested binding rather than the raw view.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import ru.telrazo.app.databinding.ShimmerBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.telrazo.app.R;

public final class FragmentAnswersDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final WebView content;

    @NonNull
    public final ShimmerBinding shimmer;

    public FragmentAnswersDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull WebView content, @NonNull ShimmerBinding shimmer) {
        this.rootView = rootView;
        this.title = title;
        this.content = content;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAnswersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnswersDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. addView below attaches the root and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_answers_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnswersDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.content;
            WebView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.shimmer;
            // Looked up as a plain View because it only serves to build the nested binding; a null
            // here stops binding before ShimmerBinding.bind is reached.
            View shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }
            ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
            return new FragmentAnswersDetailsBinding((LinearLayout) rootView, title, content, shimmer);
        }
        // id still holds the last id looked up, so the message names the first missing view, for
        // example ending in id/content when the WebView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
