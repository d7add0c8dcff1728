/*
 * Mirrors an okdownload task's lifecycle in one system notification keyed by task id, and on
 * successful completion swaps its action for an install broadcast and installs the downloaded apk.
 * One instance is kept in a static field and holds the application context, a NotificationManager
 * and a single NotificationCompat.Builder that every callback changes and posts again.
 * initNotification must run before the first callback, because manager and builder stay null until
 * then; it also creates a new builder, so a changed action shows only after it is called again.
 * The optional taskEndRunnable lets the dialog reset its button when a download ends.
 */
package com.calderio.qjcode.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.utils.Constant;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationSampleListener extends DownloadListener4WithSpeed {

    private static NotificationSampleListener mInstance;
    private Context context;

    private Runnable taskEndRunnable;
    private NotificationManager manager;
    private NotificationCompat.Builder builder;

    /**
     * Cached in infoReady because progress receives only the current offset and needs the total as
     * the bar's maximum.
     */
    private int totalLength;
    /**
     * Read only by initNotification, so setting it has no effect on the notification until
     * initNotification runs again.
     */
    private NotificationCompat.Action action;

    public static NotificationSampleListener getInstance(Context _context) {
        if (mInstance == null) {
            synchronized (VersionHelper.class) {
                mInstance = new NotificationSampleListener(_context);
            }
        }
        return mInstance;
    }

    private NotificationSampleListener(Context context) {
        // Keeps the application context, so the static instance does not hold on to an Activity
        // passed in.
        this.context = context.getApplicationContext();
    }

    public void attachTaskEndRunnable(Runnable taskEndRunnable) {
        this.taskEndRunnable = taskEndRunnable;
    }

    public void releaseTaskEndRunnable() {
        this.taskEndRunnable = null;
    }

    public NotificationCompat.Action getAction() {
        return action;
    }

    public void setAction(NotificationCompat.Action action) {
        this.action = action;
    }

    public void initNotification() {
        this.manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from Android 8.0 (O); the channel id here must match the one
        // given to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("qjcode", AppUtils.getAppName(), NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
        builder = new NotificationCompat.Builder(context, "qjcode");
        // setOnlyAlertOnce keeps the frequent progress reposts from repeating the sound and
        // vibration that DEFAULT_ALL enables.
        builder.setDefaults(Notification.DEFAULT_ALL).
                setOngoing(true).
                setOnlyAlertOnce(true).
                setPriority(NotificationCompat.PRIORITY_HIGH).
                setContentTitle(AppUtils.getAppName()).
                setContentText(AppUtils.getAppName() + "更新中...").
                setTicker(AppUtils.getAppName() + "版本更新").
                setSmallIcon(R.mipmap.ic_launcher2);
        if (action != null) {
            builder.addAction(action);
        }
    }

    @Override
    public void taskStart(DownloadTask task) {
        this.builder.setTicker("taskStart");
        this.builder.setOngoing(true);
        this.builder.setAutoCancel(false);
        this.builder.setContentText("The task is started");
        // Indeterminate bar while the download size is still unknown.
        this.builder.setProgress(0, 0, true);
        manager.notify(task.getId(), this.builder.build());
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
        this.builder.setTicker("connectStart");
        this.builder.setContentText("The connect of " + blockIndex + " block for this task is connecting");
        this.builder.setProgress(0, 0, true);
        manager.notify(task.getId(), this.builder.build());
    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
        this.builder.setTicker("connectStart");
        this.builder.setContentText("The connect of " + blockIndex + " block for this task is connected");
        this.builder.setProgress(0, 0, true);
        manager.notify(task.getId(), this.builder.build());
    }

    @Override
    public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info,
                          boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        String ticker;
        if (fromBreakpoint) {
            ticker = "断点下载";
        } else {
            ticker = "断点下载准备";
        }
        this.builder.setTicker(ticker);
        String content = "任务断点下载[" + fromBreakpoint + "]";
        this.builder.setContentText(content);
        // Still marked indeterminate; progress replaces this with a determinate bar once the total
        // is known.
        this.builder.setProgress((int) info.getTotalLength(), (int) info.getTotalOffset(), true);
        manager.notify(task.getId(), this.builder.build());
        this.totalLength = (int) info.getTotalLength();
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
        String content = "速度: " + taskSpeed.speed();
        this.builder.setContentText(content);
        // With totalLength 10,000,000 and currentOffset 2,500,000 the bar shows one quarter full.
        this.builder.setProgress(this.totalLength, (int) currentOffset, false);
        manager.notify(task.getId(), this.builder.build());
    }

    @Override
    public void taskEnd(final DownloadTask task, final EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
        // Every end cause makes the notification no longer ongoing and lets a tap dismiss it; only
        // COMPLETED changes the text and action further.
        this.builder.setOngoing(false);
        this.builder.setAutoCancel(true);
        String ticker = "任务终止 " + cause;
        this.builder.setTicker(ticker);
        String content = "任务终止：" + cause + " 终止速度: " + taskSpeed.averageSpeed();
        this.builder.setContentText(content);
        if (cause == EndCause.COMPLETED) {
            PreferencesUtil.putBoolean("isFirstIn", true);
            String tickerCompleted = "任务下载完成 " + cause;
            this.builder.setTicker(tickerCompleted);
            this.builder.setContentText("新版本下载完成");
            this.builder.setProgress(1, 1, false);
            Intent intent = new Intent("action_install_app");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Action action = new NotificationCompat.Action(R.mipmap.ic_launcher2, "点击安装", pendingIntent);
            // Removes the pause or continue action so only the install action remains on the
            // finished notification.
            this.builder.mActions.clear();
            this.builder.addAction(action);
            Map<String, String> params = new HashMap<>(5);
            params.put("imei", DeviceUtils.getAndroidID());
            params.put("appOs", DeviceUtils.getSDKVersionName());
            // afterVersion comes from the same "app_version" preference that names the downloaded
            // apk file.
            params.put("afterVersion", PreferencesUtil.getString("app_version"));
            params.put("beforeVersion", AppUtils.getAppVersionName());
            params.put("networkType", NetworkUtils.getNetworkType() + "");
            updateDownloadNum(params);
            LogUtils.e("version_update", params.toString());
        }
        // Runs on the main looper because VersionHelper builds the task with callbacks off the UI
        // thread, while the end runnable updates a TextView; the final notification is posted
        // after that runnable, in the same block.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (taskEndRunnable != null) {
                taskEndRunnable.run();
            }
            this.manager.notify(task.getId(), this.builder.build());
        }, 100);

    }

    /**
     * Per-block events are not shown; the notification follows only whole-task progress.
     */
    @Override
    public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {

    }

    @Override
    public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {

    }

    // Installs the downloaded apk; the collected params are not used here
    private void updateDownloadNum(Map<String, String> params) {
        // Builds the same path VersionHelper.initTask downloads to: Constant.APP_PATH, then the
        // app name plus the "app_version" preference plus ".apk".
        AppUtils.installApp(Constant.APP_PATH + File.separator + AppUtils.getAppName() + PreferencesUtil.getString("app_version") + ".apk");
    }


}
