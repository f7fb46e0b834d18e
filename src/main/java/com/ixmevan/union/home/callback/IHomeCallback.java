/*
 * Home index results: the parsed answer, or a failure signal without error details.
 */
package com.ixmevan.union.home.callback;

import com.ixmevan.union.home.bean.AppIndexInitBean;

/**
 * 首页数据回调
 */
public interface IHomeCallback {

    void initSuccess(AppIndexInitBean appIndexInitBean);

    void onRequestError();
}
