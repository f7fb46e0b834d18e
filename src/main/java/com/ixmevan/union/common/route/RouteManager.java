package com.ixmevan.union.common.route;

import android.content.Context;

import com.ixmevan.union.common.web.WebActivity;

public class RouteManager {

    /**
     * Opens the route's page in WebActivity, titled with its title.
     */
    public static void start(Context context, RouteData routeData) {
        WebActivity.start(context, routeData.linkUrl, routeData.title);
    }
}
