/*
 * Presenter that fetches all menus and saves a customized menu by id, forwarding each parsed bean
 * to the inherited callback when one is set. Both requests send the SD002 literal and a
 * millisecond timestamp.
 */
package com.ixmevan.union.home.presenter;

import android.content.Context;

import com.ixmevan.union.common.api.ProgressSubscriber;
import com.ixmevan.union.common.base.BasePresenter;
import com.ixmevan.union.home.bean.AllMenuListBean;
import com.ixmevan.union.home.bean.GetOneDataBean;
import com.ixmevan.union.home.callback.IGetAllMenuCallback;

public class GetAllMenuPresenter extends BasePresenter<IGetAllMenuCallback> {
    /**
     * Unlike most presenters here, this constructor takes no callback and does not assign the
     * inherited field.
     */
    public GetAllMenuPresenter(Context context) {
        super(context);
    }

    public void getAllMenu() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = sign(timestamp);
        mRequestClient.getAllMenu("SD002",timestamp,sign).subscribe(new ProgressSubscriber<AllMenuListBean>(mContext) {
            @Override
            public void onNext(AllMenuListBean allMenuListBean) {
                if(callback!=null){
                    callback.getAllMenuSuccess(allMenuListBean);
                }
            }
        });
    }

    public void customizationMenu(String id) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The sign input is the id followed by the timestamp; SD002 is not part of it.
        String sign = sign(id+timestamp);
        mRequestClient.customizationMenu(id,"SD002",timestamp,sign).subscribe(new ProgressSubscriber<GetOneDataBean>(mContext) {
            @Override
            public void onNext(GetOneDataBean getOneDataBean) {
                if(callback!=null){
                    callback.customizationMenuSuccess(getOneDataBean);
                }
            }
        });
    }
}
