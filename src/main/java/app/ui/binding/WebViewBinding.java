/*
 * Holds a FrameLayout and the WebView inside it, both supplied by the caller. getRoot returns the
 * frame.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    public final FrameLayout rootFrame;
    public final WebView webView;

    public WebViewBinding(FrameLayout frameLayout, WebView webView) {
        this.rootFrame = frameLayout;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.rootFrame;
    }
}
