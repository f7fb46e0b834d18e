/*
 * Home page presenter that loads article types and search init data, fetches and caches the
 * start-screen advert image, and resolves the saved city name to a city id. getStartADImage feeds
 * load, which clears the cached advert key and downloads the first banner image into the external
 * cache directory. On completion, load stores the download result and the banner as JSON in MMKV.
 * getAddressId matches the stored city name against the areas file and saves the first matching
 * city's id and name.
 */
package com.ixmevan.union.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixmevan.union.common.api.ProgressSubscriber;
import com.ixmevan.union.common.base.BasePresenter;
import com.ixmevan.union.common.model.BannerData;
import com.ixmevan.union.common.model.CityInfo;
import com.ixmevan.union.common.model.ProvinceInfo;
import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.common.utils.DownLoadHtmlImageUtils;
import com.ixmevan.union.common.utils.LocationUtils;
import com.ixmevan.union.common.utils.MMKVUtils;
import com.ixmevan.union.home.bean.AllArticleTypeBean;
import com.ixmevan.union.home.bean.HomeSearchInitBean;
import com.ixmevan.union.home.bean.StartAdvertListBean;
import com.ixmevan.union.home.callback.IIndexCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 首页
 */
public class IndexPresenter extends BasePresenter<IIndexCallback> {
    public IndexPresenter(Context context, IIndexCallback iIndexCallback) {
        super(context);
        this.callback = iIndexCallback;
    }

    public void getAllArticleType() {
        // The timestamp is formed through CommonFunc.String; the same value is both signed and
        // sent.
        String timestamp = CommonFunc.String(System.currentTimeMillis());
        String sign = sign(timestamp);
        mRequestClient.getAllArticleType(timestamp, sign).subscribe(new ProgressSubscriber<AllArticleTypeBean>(mContext, false) {
            @Override
            public void onNext(AllArticleTypeBean allArticleTypeBean) {
                if (callback != null) {
                    callback.getAllArticleTypeCallback(allArticleTypeBean);
                }
            }
        });
    }

    /**
     * 搜索界面初始化
     */
    public void initSearch() {
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("mallCode","SD002");
        // Same request as HomeSearchPresenter.searchGoodsInit, but the result goes to this
        // presenter's IIndexCallback.
        mRequestClient.searchGoodsInit(getMapWithSign(hashMap,"")).subscribe(new ProgressSubscriber<HomeSearchInitBean>(mContext) {
            @Override
            public void onNext(HomeSearchInitBean initBean) {
                if (null != callback) {
                    callback.searchGoodsInitSuccess(initBean);
                }
            }
        });
    }

    /**
     * 启动页广告
     */
    public void getStartADImage() {
        String timestamp = getTimestamp();
        String sign = sign(timestamp);
        mRequestClient.appStartImg(timestamp, sign).subscribe(new ProgressSubscriber<StartAdvertListBean>(mContext, false) {
            @Override
            public void onNext(StartAdvertListBean startAdvertListBean) {
                // The bean goes to load rather than to the callback, so nothing is reported to the
                // view.
                load(startAdvertListBean);
            }
        });
    }

    /**
     * Works on the first banner only; a null bean, null list or empty list leaves both cached keys
     * untouched.
     */
    public void load(final StartAdvertListBean startAdvertListBean) {
        if (startAdvertListBean != null && startAdvertListBean.StartBannerList != null && startAdvertListBean.StartBannerList.size() > 0) {
            String url = startAdvertListBean.StartBannerList.get(0).imgUrl;
            // The start_advert key is cleared before any download, so it stays blank until a new
            // download completes, including when the URL is empty.
            MMKVUtils.putString("start_advert", "");
            if (TextUtils.isEmpty(url)) {

            } else {
                String path = mContext.getExternalCacheDir().getPath();//得到缓存的路径
                DownLoadHtmlImageUtils downLoadImageUtils = new DownLoadHtmlImageUtils();
                //监听下载事件
                downLoadImageUtils.setOnDownloadListener(new DownLoadHtmlImageUtils.OnDownloadListener() {
                    @Override
                    public void onDownloadComplete(DownLoadHtmlImageUtils downLoadUtils, Object o, int status) {
                        // The download result is cast to String and stored as the advert entry,
                        // with the banner stored beside it as JSON so both keys describe the same
                        // image.
                        MMKVUtils.putString("start_advert", (String) o);
                        MMKVUtils.putString("start_advert_data", new Gson().toJson(startAdvertListBean.StartBannerList.get(0), BannerData.class));
                    }

                    @Override
                    public void onDownloadUpdate(DownLoadHtmlImageUtils downLoadUtils, int process) {
                    }

                    @Override
                    public void onDownloadError(DownLoadHtmlImageUtils downLoadImageUtils, Exception e) {
                    }

                    @Override
                    public void onDownloadConnect(DownLoadHtmlImageUtils imageUtils) {

                    }
                });
                String saveName = path + url.split("://")[1];//按照每个图片的地址存储图片命名
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }
                downLoadImageUtils.download(url,saveName,0);
            }
        }
    }

    /**
     * 的到地址ID
     */
    public void getAddressId() {
        String[] strings = new String[4];
        // Falls back to a fixed default city name when no city has been stored.
        String mCityName = MMKVUtils.getString("city", "深圳市");//获得地址名
        // Removing the character 市 from both the stored name and each candidate lets names with
        // and without that suffix match.
        mCityName = mCityName.replace("市", "");
        if (!TextUtils.isEmpty(mCityName)) {
            // Walks every province and each of its cities in file order; the first city whose
            // stripped name equals the stored one wins.
            List<ProvinceInfo> addressList = LocationUtils.getAreasFromFile(mContext);
            int provinceSize = addressList.size();
            for (int i = 0; i < provinceSize; i++) {
                ProvinceInfo provinceInfo = addressList.get(i);
                int citySize = provinceInfo.data.size();
                for (int j = 0; j < citySize; j++) {
                    CityInfo cityInfo = provinceInfo.data.get(j);
                    String cityName = cityInfo.name;
                    if (!TextUtils.isEmpty(cityName)) {
                        cityName = cityName.replace("市", "");
                        if (cityName.equals(mCityName)) {
                            strings[0] = provinceInfo.id + "";
                            strings[1] = cityInfo.id + "";
                            strings[2] = provinceInfo.name;
                            strings[3] = cityInfo.name;
                            // Only the city id and name are persisted, and return stops the search
                            // at the first match; with no match, both keys are left unchanged.
                            MMKVUtils.putString("selectCityId", strings[1]);
                            MMKVUtils.putString("selectCityName", strings[3]);
                            return;
                        }
                    }
                }
            }
        }
    }
}
