package com.ixmevan.union.common.model;

import java.util.List;

/**
 * A province of assets/area.json with its cities.
 */
public class ProvinceInfo {
    public int id;
    public String name;
    public List<CityInfo> data;
}
