package com.ixmevan.union.common.api;

import android.content.Context;

import com.ixmevan.union.common.utils.LogUtil;
import com.ixmevan.union.common.utils.ToastUtil;
import com.ixmevan.union.common.widget.MyProgressDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subscriber of one request. Shows a loading dialog from subscription to the end when asked;
 * subclasses take the result in onNext. A failure shows a toast. onFinish runs last, after
 * success and after failure alike.
 */
public abstract class ProgressSubscriber<T> implements Observer<T> {

    private MyProgressDialog mProgressDialog;

    public ProgressSubscriber(Context context) {
        this(context, true, true);
    }

    public ProgressSubscriber(Context context, boolean showLoading) {
        this(context, showLoading, true);
    }

    public ProgressSubscriber(Context context, boolean showLoading, boolean cancelable) {
        if (showLoading) {
            mProgressDialog = new MyProgressDialog(context);
            mProgressDialog.setCancelable(cancelable);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        LogUtil.d("ProgressSubscriber", String.valueOf(e));
        ToastUtil.show("网络请求失败，请稍后重试");
        onFinish();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        onFinish();
    }

    /**
     * 请求结束（成功或失败）后调用
     */
    public void onFinish() {
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
