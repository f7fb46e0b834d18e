/*
 * Plain data bean for one menu entry, extending RouteData with an id, name, URL, address and
 * default flag.
 */
package com.ixmevan.union.home.bean;

import com.ixmevan.union.common.route.RouteData;

public class MenuList extends RouteData {

    public int id;
    public String menuName;
    public String menuUrl;
    public String menuAddress;
    public String isDefault;
}
