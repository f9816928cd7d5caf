package cn.raltelin.utils;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * One-time styling of a pull-to-refresh layout. The callers set the listeners themselves.
 */
public class SwipeRefreshUtils {

    public static void initSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }
}
