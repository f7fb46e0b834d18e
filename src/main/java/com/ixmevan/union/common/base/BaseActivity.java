package com.ixmevan.union.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixmevan.union.common.utils.ActivityStackManager;
import com.ixmevan.union.common.utils.ToastUtil;

/**
 * Base of the app's screens: mContext is the screen itself; subclasses take clicks in onClick.
 * Each screen is on ActivityStackManager's list from onCreate to onDestroy.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int REQUEST_CODE_PERMISSIONS = 0x3E8;

    protected Context mContext;

    private RequestPermissionCallBack mRequestPermissionCallBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityStackManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackManager.getInstance().removeActivity(this);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 界面是否已关闭或正在关闭
     */
    public boolean isActivityFinish() {
        return isFinishing() || isDestroyed();
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * RESULT_OK with an empty Intent, so callers that check for data see a result.
     */
    public void setDefaultResult() {
        setResult(RESULT_OK, new Intent());
    }

    /**
     * Calls granted() at once when every permission is already held; otherwise asks for them and
     * answers in onRequestPermissionsResult: granted() when all are given, else denied().
     */
    public void requestExternalStoragePermissions(Activity activity, String[] permissions, RequestPermissionCallBack callBack) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            callBack.granted();
            return;
        }
        mRequestPermissionCallBack = callBack;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSIONS || mRequestPermissionCallBack == null) {
            return;
        }
        RequestPermissionCallBack callBack = mRequestPermissionCallBack;
        mRequestPermissionCallBack = null;
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            callBack.granted();
        } else {
            callBack.denied();
        }
    }

    public interface RequestPermissionCallBack {
        void granted();

        void denied();
    }
}
