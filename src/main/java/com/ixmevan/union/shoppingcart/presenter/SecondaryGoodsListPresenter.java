/*
 * Sends two signed requests and hands each parsed result to the attached
 * ISecondaryGoodsListCallback: a paged goods list, then a confirmation for the chosen goods and
 * spec. Both build a signed string by joining chosen arguments with a getTimestamp value, pass it
 * to sign(), and send the timestamp, signature and the fixed value "SD002" along with the fields.
 * Java string concatenation turns a null argument into the text "null" in the signed string.
 */
package com.ixmevan.union.shoppingcart.presenter;

import android.content.Context;

import com.ixmevan.union.common.api.ProgressSubscriber;
import com.ixmevan.union.common.base.BasePresenter;
import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.home.bean.GoodsListPageBean;
import com.ixmevan.union.shoppingcart.bean.PmGoodsConfirmBean;
import com.ixmevan.union.shoppingcart.callback.ISecondaryGoodsListCallback;

public class SecondaryGoodsListPresenter extends BasePresenter<ISecondaryGoodsListCallback> {

    public SecondaryGoodsListPresenter(Context context) {
        super(context);
    }

    /**
     * The signed string is pmId, goodsId, specId, convertRelaId, isRecom and otherSpec, with the
     * timestamp last. cityId, page and baseNum are sent but are not part of it.
     */
    public void getSecondaryGoodsList(String pmId, String goodsId, String specId, String convertRelaId, int page, String baseNum, String isRecom, String otherSpec, boolean showProgress) {
        int cityId = CommonFunc.getCityId();
        String timestamp = getTimestamp();
        String wait = pmId + goodsId + specId + convertRelaId + isRecom + otherSpec + timestamp;
        String signature = sign(wait);

        mRequestClient.getPmGoodsList(pmId, cityId, goodsId, specId, convertRelaId, page, baseNum, isRecom, otherSpec, "SD002", timestamp, signature)
                .subscribe(new ProgressSubscriber<GoodsListPageBean>(mContext, showProgress) {
                    @Override
                    public void onNext(GoodsListPageBean goodsListPageBean) {
                        // The callback can be null, and then the result is dropped.
                        if (callback != null) {
                            callback.onGetSecondaryGoodsListSuccess(goodsListPageBean);
                        }
                    }
                });

    }

    public void pmGoodsConfirm(String pmId, String goodsId, String specId, String baseNum, String otherSpec) {
        String timestamp = getTimestamp();
        // Unlike the list request, baseNum is signed here, between specId and otherSpec.
        String wait = pmId + goodsId + specId + baseNum + otherSpec + timestamp;
        String signature = sign(wait);

        mRequestClient.pmGoodsConfirm(pmId, goodsId, specId, baseNum, otherSpec, "SD002", timestamp, signature)
                .subscribe(new ProgressSubscriber<PmGoodsConfirmBean>(mContext) {
                    @Override
                    public void onNext(PmGoodsConfirmBean bean) {
                        if (callback != null) {
                            callback.onPmGoodsConfirmSuccess(bean);
                        }
                    }
                });

    }


}
