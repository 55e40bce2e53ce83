/*
 * Collects a pull-to-refresh screen: a back icon, a tab strip with its container, a subtitle, a
 * custom scroll view, a second refresh layout and three nested bindings. getRoot returns the
 * refresh layout passed first; all other references are stored as given and never checked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.tabs.TabLayout;

import ru.telrazo.core_ui.view.CustomScrollView;
import ru.telrazo.core_ui.view.swipe_refresh.SimplePullToRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ScrollRefreshBinding implements ViewBinding {

    public final SimplePullToRefreshLayout refreshLayout;

    public final AppCompatImageView backIcon;

    public final LinearLayout tabContainer;

    /**
     * A nested binding whose variant field decides which container class its getRoot returns.
     */
    public final ContainerArrowBinding contentBinding;

    public final CustomScrollView scrollView;

    /**
     * If made through its bind factory, this wraps a linear layout with variant 1.
     */
    public final SwitchableRootBinding headerBinding;

    public final TabLayout tabs;

    public final TextView subtitle;

    /**
     * Separate from refreshLayout, which alone is returned by getRoot.
     */
    public final SimplePullToRefreshLayout innerRefreshLayout;

    public final CardItemBinding footerBinding;

    public ScrollRefreshBinding(SimplePullToRefreshLayout simplePullToRefreshLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout, ContainerArrowBinding containerArrowBinding, CustomScrollView customScrollView, SwitchableRootBinding switchableRootBinding, TabLayout tabLayout, TextView textView, SimplePullToRefreshLayout simplePullToRefreshLayout2, CardItemBinding cardItemBinding) {
        this.refreshLayout = simplePullToRefreshLayout;
        this.backIcon = appCompatImageView;
        this.tabContainer = linearLayout;
        this.contentBinding = containerArrowBinding;
        this.scrollView = customScrollView;
        this.headerBinding = switchableRootBinding;
        this.tabs = tabLayout;
        this.subtitle = textView;
        this.innerRefreshLayout = simplePullToRefreshLayout2;
        this.footerBinding = cardItemBinding;
    }

    @Override
    public final View getRoot() {
        return refreshLayout;
    }
}
