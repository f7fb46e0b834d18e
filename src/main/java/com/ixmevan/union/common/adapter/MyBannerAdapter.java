package com.ixmevan.union.common.adapter;

import com.ixmevan.union.common.model.BannerData;
import com.ixmevan.union.common.utils.ImageManager;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Shows each banner's image. The banner copies the list it is given into its own list.
 */
public class MyBannerAdapter extends BannerImageAdapter<BannerData> {

    public MyBannerAdapter(List<BannerData> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
        ImageManager.Load(data.imgUrl, holder.imageView);
    }
}
