package com.ixmevan.union.home.bean;

import com.ixmevan.union.common.model.BannerData;

import java.util.List;

/**
 * Answer of the home index call. Every list may be absent; HomeFragment empties the section of a
 * missing list.
 */
public class AppIndexInitBean {
    public List<BannerData> windowBannerList;//弹窗广告
    public List<BannerData> indexBannerList;//轮播图
    public List<ArticleList> articleList;//头条资讯
    public List<MenuList> menuList;//菜单
    public List<PlateList> plateList;//专区
    public List<GoodsListBean> newGoodsList;//新品推荐
    public List<BrandList> brandList;//品牌推荐
    public List<GoodsListBean> recommendList;//为你推荐

    public static class PlateList {
        public String plateName;
        public String plateImg;
    }

    public static class BrandList {
        public String id;
        public String brandName;
        public String brandLogo;
    }
}
