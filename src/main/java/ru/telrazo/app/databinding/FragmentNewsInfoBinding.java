/*
 * Binds the news-info layout: a content group, an image, a title, a timestamp, a promo block with
 * its code text, a share control and a more-info control. inflate creates the tree without
 * attaching it, attaches it by hand if asked and calls bind. bind tries eight ids in a fixed order
 * and either returns a fully populated binding or throws, naming the first id it could not find.
 */
package ru.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.telrazo.app.R;

/**
 * Binding for fragment_news_info: a news item or promotion with its picture, date and, for promotions, the promo code to copy.
 */
public final class FragmentNewsInfoBinding implements ViewBinding {

    public final FrameLayout rootView;

    /**
     * Typed only as View, like promo, buttonShare and moreInfo, so callers must cast to reach
     * anything beyond View methods.
     */
    public final View vgContent;

    public final AppCompatImageView image;

    public final TextView title;

    public final TextView timeStamp;

    public final View promo;

    public final TextView code;

    public final View buttonShare;

    public final View moreInfo;

    public FragmentNewsInfoBinding(FrameLayout rootView, View vgContent, AppCompatImageView image, TextView title, TextView timeStamp, View promo, TextView code, View buttonShare, View moreInfo) {
        this.rootView = rootView;
        this.vgContent = vgContent;
        this.image = image;
        this.title = title;
        this.timeStamp = timeStamp;
        this.promo = promo;
        this.code = code;
        this.buttonShare = buttonShare;
        this.moreInfo = moreInfo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentNewsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that bind runs on the layout root, then added to
        // parent if requested; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_news_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each child up in order; the first missing id is reported.
     */
    public static FragmentNewsInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.vgContent;
            View vgContent = ViewBindings.findChildViewById(rootView, id);
            if (vgContent == null) {
                break missingId;
            }
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.timeStamp;
            TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
            if (timeStamp == null) {
                break missingId;
            }
            id = R.id.promo;
            View promo = ViewBindings.findChildViewById(rootView, id);
            if (promo == null) {
                break missingId;
            }
            // code has its own id, separate from promo, and is looked up under the whole root
            // rather than inside promo.
            id = R.id.code;
            TextView code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }
            id = R.id.buttonShare;
            View buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }
            id = R.id.moreInfo;
            View moreInfo = ViewBindings.findChildViewById(rootView, id);
            if (moreInfo == null) {
                break missingId;
            }
            return new FragmentNewsInfoBinding((FrameLayout) rootView, vgContent, image, title, timeStamp, promo, code, buttonShare, moreInfo);
        }
        // Runs only after a break, with id holding the failed lookup. If title and everything
        // before it exist but timeStamp does not, the message names timeStamp even if later ids
        // are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
