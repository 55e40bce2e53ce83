/*
 * Binds the news details layout: a FrameLayout root holding a back button, a picture, a title, a
 * WebView body and a content container. inflate creates the layout and hands its root to bind.
 * bind walks six ids in a fixed order inside a labeled block, and either builds the binding or
 * drops out to one shared throw.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import ru.telrazo.app.R;

/**
 * Binding for fragment_news_details: the news picture, title and HTML body with a back button and a loading animation.
 */
public final class FragmentNewsDetailsBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final AppCompatImageView backBtn;

    public final WebView content;

    public final AppCompatImageView newsImage;

    public final TextView title;

    public final LinearLayout vgContent;

    public FragmentNewsDetailsBinding(FrameLayout rootView, AppCompatImageView backBtn, WebView content, AppCompatImageView newsImage, TextView title, LinearLayout vgContent) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.content = content;
        this.newsImage = newsImage;
        this.title = title;
        this.vgContent = vgContent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentNewsDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params of parent's type, while attaching
        // happens explicitly below. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static FragmentNewsDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            // Each break leaves id set to the lookup that failed. For example, with backBtn and
            // content found but newsImage absent, id equals R.id.newsImage when control reaches
            // the throw, and the later ids are never searched.
            id = R.id.backBtn;
            AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.content;
            WebView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.newsImage;
            AppCompatImageView newsImage = ViewBindings.findChildViewById(rootView, id);
            if (newsImage == null) {
                break missingId;
            }
            // The animation view is required: if it is absent, bind throws just as it does for any
            // other id.
            id = R.id.progressMainPage;
            LottieAnimationView shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.vgContent;
            LinearLayout vgContent = ViewBindings.findChildViewById(rootView, id);
            if (vgContent == null) {
                break missingId;
            }
            // The root cast requires the layout's top element to be a FrameLayout. Any other root
            // throws ClassCastException rather than the missing-view exception.
            return new FragmentNewsDetailsBinding((FrameLayout) rootView, backBtn, content, newsImage, title, vgContent);
        }
        // getResourceName yields the full package:id/name form, so the message names the exact
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
