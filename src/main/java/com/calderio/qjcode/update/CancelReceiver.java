package com.calderio.qjcode.update;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.utils.Constant;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;

import java.io.File;

/**
 * Handles the update notification's buttons: "version_update" pauses a running download or
 * resumes a paused one, "action_install_app" installs the downloaded apk.
 */
public class CancelReceiver extends BroadcastReceiver {
    private DownloadTask task;
    private NotificationSampleListener listener;
    private PendingIntent cancelPendingIntent;
    private TextView tvSubmitUpdate;

    public void initData(DownloadTask task, NotificationSampleListener listener, PendingIntent cancelPendingIntent, TextView tvSubmitUpdate) {
        this.task = task;
        this.listener = listener;
        this.cancelPendingIntent = cancelPendingIntent;
        this.tvSubmitUpdate = tvSubmitUpdate;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("action_install_app".equals(intent.getAction())) {
            AppUtils.installApp(Constant.APP_PATH + File.separator + AppUtils.getAppName() + PreferencesUtil.getString("app_version") + ".apk");
            return;
        }
        // A notification left from an earlier run has no task here.
        if (task == null) {
            return;
        }
        // Same as the dialog's button: the task's end resets the button text.
        if (StatusUtil.isSameTaskPendingOrRunning(task)) {
            listener.setAction(new NotificationCompat.Action(R.mipmap.ic_launcher2, "继续", cancelPendingIntent));
            listener.initNotification();
            task.cancel();
        } else {
            listener.setAction(new NotificationCompat.Action(R.mipmap.ic_launcher2, "暂停", cancelPendingIntent));
            listener.initNotification();
            GlobalTaskManager.getImpl().enqueueTask(task, listener);
            tvSubmitUpdate.setText("暂停");
            tvSubmitUpdate.setTag(new Object());
        }
    }
}
