/*
 * Presenter for the search page that loads initial search data, empties searches and deletes one
 * search entry by id, forwarding each result to the inherited callback. searchGoodsInit builds its
 * parameters as a map handed to getMapWithSign, while the other two methods sign a concatenated
 * string themselves.
 */
package com.ixmevan.union.home.presenter;

import android.content.Context;

import com.ixmevan.union.common.api.ProgressSubscriber;
import com.ixmevan.union.common.base.BasePresenter;
import com.ixmevan.union.home.bean.GetOneDataBean;
import com.ixmevan.union.home.bean.HomeSearchInitBean;
import com.ixmevan.union.home.callback.IHomeSearchCallback;

import java.util.HashMap;

public class HomeSearchPresenter extends BasePresenter<IHomeSearchCallback> {
    /**
     * The constructor does not assign the inherited callback here.
     */
    public HomeSearchPresenter(Context context) {
        super(context);
    }

    public void searchGoodsInit() {
        HashMap<String,Object> hashMap=new HashMap<>();
        // The map carries only mallCode; no timestamp or sign is built here, unlike the methods
        // below.
        hashMap.put("mallCode","SD002");
        mRequestClient.searchGoodsInit(getMapWithSign(hashMap,"")).subscribe(new ProgressSubscriber<HomeSearchInitBean>(mContext) {
            @Override
            public void onNext(HomeSearchInitBean homeSearchInitBean) {
                if(callback!=null){
                    callback.searchGoodsInitSuccess(homeSearchInitBean);
                }
            }
        });
    }

    public void clearSearch() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The request has no argument besides the timestamp, so the sign covers only the
        // timestamp.
        String sign = sign(timestamp);
        mRequestClient.emptySearch(timestamp,sign).subscribe(new ProgressSubscriber<GetOneDataBean>(mContext) {
            @Override
            public void onNext(GetOneDataBean getOneDataBean) {
                if(callback!=null){
                    callback.emptySearchSuccess(getOneDataBean);
                }
            }
        });
    }

    public void deleteSearch(String id) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = sign(id+timestamp);
        mRequestClient.deleteSearch(id,timestamp,sign).subscribe(new ProgressSubscriber<GetOneDataBean>(mContext) {
            @Override
            public void onNext(GetOneDataBean getOneDataBean) {
                if(callback!=null){
                    callback.deleteSearchSuccess(getOneDataBean);
                }
            }
        });
    }
}
