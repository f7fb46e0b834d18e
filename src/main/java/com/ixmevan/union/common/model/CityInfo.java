/*
 * A city with its id and name; ProvinceInfo lists these.
 */
package com.ixmevan.union.common.model;

public class CityInfo {
    public int id;
    public String name;
}
