/*
 * Carries the parsed points answer from IntegralPresenter.myScore to its screen.
 */
package com.ixmevan.union.mine.callback;

import com.ixmevan.union.mine.bean.IntegralBean;

/**
 * 我的积分回调
 */
public interface IIntefralCallback {

    void onSuccess(IntegralBean model);
}
