/*
 * Downloads an APK from an HTTP(S) URL and starts its installation, showing progress in a modal
 * dialog and in a notification at the same time. Clients bind to the service and call download
 * through MyBinder, which forwards the call to this instance. The shared field mIntent is the
 * install intent: onResponse sets its data once the file exists, and then the notification tap,
 * the immediate launch and the dialog's install button all start it. updateTime is shared between
 * download and the progress callback to limit how often the UI is refreshed. After a successful
 * download the installer is launched at once and the service stops itself.
 */
package com.ixmevan.union.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.ixmevan.union.R;
import com.ixmevan.union.common.constains.Unique;
import com.ixmevan.union.common.utils.ActivityStackManager;
import com.ixmevan.union.common.utils.CommonFunc;
import com.ixmevan.union.common.utils.LogUtil;
import com.ixmevan.union.common.utils.ToastUtil;
import com.ixmevan.union.common.widget.MyProgressDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class UpdateService extends Service {
    /**
     * Created in onCreate and cleared in onDestroy; onBind gives this same instance to every
     * client.
     */
    private MyBinder mBinder;
    /**
     * One ACTION_VIEW intent shared by the download callbacks and the dialog button; its data and
     * type are set only in onResponse, which is why the install button stays hidden until then.
     */
    private Intent mIntent = new Intent(Intent.ACTION_VIEW);
    /**
     * Time in milliseconds of the last progress refresh; download sets it to the start time, so
     * the first refresh waits at least 100 ms.
     */
    private long updateTime;
    /**
     * The same id is used for every notify and for cancel, so each update replaces one
     * notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 6677;
    /**
     * On API 26 and later, download creates a channel with this id before the first notify, and
     * the id is also the channel's visible name.
     */
    private final static String CHANNEL_ID = "galtedex_channel_id";

    @Override
    public void onCreate() {
        super.onCreate();
        mBinder = new MyBinder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinder = null;
    }

    /**
     * 下载新apk
     */
    public boolean download(final FragmentActivity context, String appPath) {
        // Rejects an empty URL or one not starting with "http" (which still admits "https") and
        // returns false before any UI appears; otherwise it starts an asynchronous download and
        // returns true before the file arrives.
        if (TextUtils.isEmpty(appPath) || !appPath.startsWith("http")) {
            ToastUtil.show("下载地址无效");
            return false;
        }
        updateTime = System.currentTimeMillis();
        // NEW_TASK is needed because startActivity runs from the service context rather than from
        // an activity; the read grant lets the installer open the content URI that is set on API
        // 24 and later.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        //彈出進度条
        final ProgressDialog dialog = buildProgressDialog(context);
        // The dialog is shown before its button is fetched, because an AlertDialog creates its
        // buttons only when it is shown.
        dialog.show();
        final Button mButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Hidden during the download so the user cannot launch the intent before it has any data.
        mButton.setVisibility(View.GONE);
        mButton.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 通知ID与渠道ID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // One builder is changed by the callbacks and rebuilt on every notify, so the progress,
        // the text and the tap intent build up on it.
        final NotificationCompat.Builder notificationBuilder = buildNotification();
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        OkHttpUtils
                .get()
                .url(appPath)
                .build()
                .execute(new FileCallBack(Unique.DOWNLOAD_DIRECTORY, "galtedex.apk") {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 // On failure it logs, shows a toast, then calls AppExit on
                                 // ActivityStackManager.
                                 LogUtil.d("VersionUtils", e.getMessage());
                                 ToastUtil.show("下载失败");
                                 ActivityStackManager.getInstance().AppExit();
                             }

                             @Override
                             public void inProgress(float progress, long total, int id) {
                                 long nowTime = System.currentTimeMillis();
                                 // Refreshes at most once every 100 ms. progress is a fraction
                                 // from 0 to 1 scaled to percent: 0.437 becomes 43 after the int
                                 // cast truncates it, shown as "43%".
                                 if (nowTime - updateTime > 100) {
                                     updateTime = nowTime;
                                     dialog.setProgress((int) (100 * progress));
                                     notificationBuilder.setProgress(100, (int) (100 * progress), false);
                                     notificationBuilder.setContentText((int) (100 * progress) + "%");
                                     notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                                 }
                             }

                             @Override
                             public void onResponse(File file, int id) {
                                 // With no file, nothing is updated and the service keeps running.
                                 if (file == null || !file.exists()) {
                                     return;
                                 }

                                 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                     Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".myProvider", file);
                                     mIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                                 } else {
                                     mIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                                 }
                                 // Tapping the notification launches the same install intent.
                                 PendingIntent pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, mIntent, 0);
                                 notificationBuilder.setProgress(100, 100, false);
                                 notificationBuilder.setContentText("下载完成,请点击安装");
                                 notificationBuilder.setContentIntent(pendingIntent);
                                 notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

                                 // The installer starts at once and the service stops. The dialog
                                 // stays open with its button visible, so the user can start the
                                 // install again.
                                 startActivity(mIntent);
                                 stopSelf();

                                 dialog.setProgress(100);
                                 mButton.setVisibility(View.VISIBLE);

                                 // The notification is cancelled only when
                                 // CommonFunc.isRunInBackground returns false; otherwise it stays,
                                 // and tapping it installs.
                                 if (!CommonFunc.isRunInBackground(context)) {
                                     notificationManager.cancel(NOTIFICATION_ID);
                                 }
                             }
                         }
                );
        return true;
    }

    /**
     * Starts as a determinate bar at 0 of 100; auto-cancel removes it when tapped.
     */
    private NotificationCompat.Builder buildNotification() {
        return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle("下载更新")
                .setSmallIcon(R.mipmap.ic_app_logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app_logo))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .setProgress(100, 0, false);
    }

    @NonNull
    public ProgressDialog buildProgressDialog(Context context) {
        // The dialog cannot be dismissed with back or by touching outside it, and its maximum of
        // 100 matches the percent values from inProgress. The positive button launches mIntent and
        // stops the service.
        ProgressDialog dialog = new MyProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setProgressDrawable(getDrawable(R.drawable.drawble_update_progress));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitle("提示");
        dialog.setMax(100);
        dialog.setMessage("正在下载最新版本...");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "点击安装", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(mIntent);
                stopSelf();
            }
        });
        return dialog;
    }

    /**
     * Local binder: a client casts the IBinder returned by onBind and calls download, which runs
     * on the service through UpdateService.this.
     */
    public class MyBinder extends Binder {
        public boolean download(FragmentActivity context, String appPath) {
            return UpdateService.this.download(context, appPath);
        }
    }
}
