package com.ixmevan.union.common.model;

/**
 * A banner or advert: its picture, name, and the page it routes to (see CommonFunc.toRouteData).
 */
public class BannerData {
    public String name;
    public String imgUrl;
    public String routeCode;
    public String linkUrl;
    public String title;
}
