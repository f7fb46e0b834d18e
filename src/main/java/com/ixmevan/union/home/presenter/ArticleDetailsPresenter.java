/*
 * Presenter for an article detail page that sends four requests through the inherited request
 * client: article detail, following an article, a user's commodity list and batch saving of goods.
 * Each method reads the current time in milliseconds as a string, signs a concatenation of its key
 * arguments with that timestamp, and subscribes with a ProgressSubscriber. That subscriber's
 * onNext forwards the parsed bean to the matching callback method. A result is dropped when no
 * callback is set.
 */
package com.ixmevan.union.home.presenter;

import android.content.Context;

import com.ixmevan.union.common.api.ProgressSubscriber;
import com.ixmevan.union.common.base.BasePresenter;
import com.ixmevan.union.home.bean.ArticleDetailBean;
import com.ixmevan.union.home.bean.CommodityListBean;
import com.ixmevan.union.home.bean.GetOneDataBean;
import com.ixmevan.union.home.callback.IArticleDetailsCallback;

public class ArticleDetailsPresenter extends BasePresenter<IArticleDetailsCallback> {
    public ArticleDetailsPresenter(Context context, IArticleDetailsCallback iArticleDetailsCallback) {
        super(context);
        // Stores the view in the callback field inherited from the generic BasePresenter, which
        // every onNext below reads.
        this.callback = iArticleDetailsCallback;
    }

    public void articleDetail(String id) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The timestamp is read once and reused for both the sign input and the request; for
        // example, id 12 and timestamp 1000 sign the string 121000.
        String sign = sign(id+timestamp);
        mRequestClient.articleDetail(id,timestamp,sign).subscribe(new ProgressSubscriber<ArticleDetailBean>(mContext) {
            @Override
            public void onNext(ArticleDetailBean articleDetailBean) {
                if(callback!=null){
                    callback.articleDetailSuccess(articleDetailBean);
                }
            }
        });
    }


    public void attentionArticle(String userId, String articleId, String type) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Only userId and articleId go into the sign input; type is sent but not signed.
        String sign = sign(userId+articleId+timestamp);
        mRequestClient.attentionArticle(userId,articleId,type,timestamp,sign).subscribe(new ProgressSubscriber<GetOneDataBean>(mContext) {
            @Override
            public void onNext(GetOneDataBean getOneDataBean) {
                if(callback!=null){
                    callback.attentionArticleSuccess(getOneDataBean);
                }
            }
        });
    }

    public void commodityList(String userId) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = sign(userId+timestamp);
        mRequestClient.commodityList(userId,timestamp,sign).subscribe(new ProgressSubscriber<CommodityListBean>(mContext) {
            @Override
            public void onNext(CommodityListBean commodityListBean) {
                if(callback!=null){
                    callback.commodityListSuccess(commodityListBean);
                }
            }
        });
    }

    public void saveBatchGoodsCat(String productIds) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = sign(productIds+timestamp);
        // The literal SD002 is sent but left out of the sign input, which covers only productIds
        // and the timestamp.
        mRequestClient.saveBatchGoodsCat("SD002",productIds,timestamp,sign).subscribe(new ProgressSubscriber<GetOneDataBean>(mContext) {
            @Override
            public void onNext(GetOneDataBean getOneDataBean) {
                if(callback!=null){
                    callback.saveBatchGoodsCatSuccess(getOneDataBean);
                }
            }
        });
    }
}
