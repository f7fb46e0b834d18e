package com.ixmevan.union.common.route;

/**
 * Where a menu item or banner leads: the route code, the page address and its title.
 */
public class RouteData {
    public String routeCode;
    public String linkUrl;
    public String title;
}
