/*
 * Builds the version-update dialog and the okdownload task for the new apk, and wires the dialog's
 * button to start or cancel that download, with progress shown by the shared
 * NotificationSampleListener. The constructor inflates the layout, builds the task from userInfo's
 * url, sets up the listener and its notification, attaches the listener to any existing task with
 * the same id, and hands task, listener, pending intent and button to the CancelReceiver. show()
 * then fills in the description and displays the dialog again. The button's tag holds the running
 * state: null means idle and a click enqueues, non-null means running and a click cancels; the
 * listener's end runnable clears it.
 */
package com.calderio.qjcode.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.qjcode.R;
import com.calderio.qjcode.utils.Constant;
import com.calderio.qjcode.utils.PreferencesUtil;
import com.calderio.qjcode.utils.ToastBuilder;
import com.calderio.qjcode.utils.TransUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

public class VersionHelper {
    private Context mContext;

    private TextView tvVersionText;
    private TextView tvSubmitUpdate;
    private TextView tvVersionCode;
    private ImageView ivEsc;

    private AppVersionBean userInfo;
    private DialogPlus mDialogPlus;

    private NotificationSampleListener listener;
    private DownloadTask task;
    /**
     * Broadcast with the "version_update" action, used as the notification's pause and continue
     * button.
     */
    private PendingIntent cancelPendingIntent;


    public VersionHelper(Context mContext, AppVersionBean userInfo, CancelReceiver receiver) {
        this.mContext = mContext;
        this.userInfo = userInfo;
        View view = LayoutInflater.from(mContext).inflate(R.layout.version_update_window, null);

        tvVersionText = view.findViewById(R.id.window_content);
        tvSubmitUpdate = view.findViewById(R.id.window_update_btn);
        ivEsc = view.findViewById(R.id.window_esc);
        mDialogPlus = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ScreenUtils.getScreenWidth() / 6 * 5)
                .setContentHeight((ScreenUtils.getScreenHeight() / 5) * 3)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentBackgroundResource(0)
                .create();
        initTask();
        initListener();
        // task stays null when initTask found no usable url, and then no listener is attached.
        if (task != null) {
            // Lets this listener follow a task with the same id that is already pending or
            // running, for example when the dialog is built again during a download.
            GlobalTaskManager.getImpl().attachListener(task, listener);
            GlobalTaskManager.getImpl().addAutoRemoveListenersWhenTaskEnd(task.getId());
        }
        receiver.initData(task, listener, cancelPendingIntent, tvSubmitUpdate);
    }

    public void show() {
        setWindow();
        tvVersionText.setText(StringUtils.isTrimEmpty(userInfo.getDescription()) ? "暂无更新内容" : userInfo.getDescription());
        // Dismisses a dialog that is already showing before showing it again.
        if (mDialogPlus.isShowing()) {
            mDialogPlus.dismiss();
        }
        mDialogPlus.show();
    }


    private void setWindow() {
        setWindowOnClick();
        // When a matching download is already under way, the button starts in its pause state with
        // a tag set, so the first click cancels instead of enqueuing again.
        if (StatusUtil.isSameTaskPendingOrRunning(task)) {
            tvSubmitUpdate.setText("暂停");
            tvSubmitUpdate.setTag(new Object());
        }
    }


    private void setWindowOnClick() {
        tvSubmitUpdate.setOnClickListener((View view) -> {
            if (ObjectUtils.isNotEmpty(mDialogPlus) && mDialogPlus.isShowing()) {
                mDialogPlus.dismiss();
            }
            if (view.getTag() == null) {
                // The action is set before initNotification because the new builder takes the
                // action only when it is created.
                listener.setAction(new NotificationCompat.Action(R.mipmap.ic_launcher2, "暂停", cancelPendingIntent));
                listener.initNotification();
                GlobalTaskManager.getImpl().enqueueTask(task, listener);
                ((TextView) view).setText("暂停");
                view.setTag(new Object());
            } else {
                listener.setAction(new NotificationCompat.Action(R.mipmap.ic_launcher2, "继续", cancelPendingIntent));
                listener.initNotification();
                // Cancelling ends the task; taskEnd then runs the end runnable, which restores the
                // button text and clears the tag, so the next click enqueues again.
                task.cancel();
            }
        });
        ivEsc.setOnClickListener(view -> {
            if (ObjectUtils.isNotEmpty(mDialogPlus) && mDialogPlus.isShowing()) {
                mDialogPlus.dismiss();
            }
        });
    }

    private void initListener() {
        listener = NotificationSampleListener.getInstance(this.mContext);
        // The notification listener runs this on the main looper after any end cause.
        listener.attachTaskEndRunnable(() -> {
            tvSubmitUpdate.setText("立即更新");
            tvSubmitUpdate.setTag(null);
        });
        Intent cancelIntent = new Intent("version_update");
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the PendingIntent for this action and
        // refreshes its extras instead of creating another one.
        cancelPendingIntent = PendingIntent.getBroadcast(mContext, 0, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        listener.setAction(new NotificationCompat.Action(R.mipmap.ic_launcher2, "暂停", cancelPendingIntent));
        listener.initNotification();
    }

    private void initTask() {
        String url;
        if (ObjectUtils.isNotEmpty(userInfo) && ObjectUtils.isNotEmpty(userInfo)) {
            url = TransUtils.transDownUrl(userInfo.getUrl());
        } else {
            url = "";
        }

        // A blank url leaves task null and shows a warning toast instead of building a download.
        if (StringUtils.isTrimEmpty(url)) {
            ToastBuilder.showShortWarning("下载地址出错");
            return;
        }
        LogUtils.d(url);
        // Saves to Constant.APP_PATH under the app name plus the "app_version" preference plus
        // ".apk". Files that have already completed are downloaded again, progress callbacks come
        // at most every 80 ms, and callbacks are not moved to the UI thread, which is why taskEnd
        // posts to the main looper.
        task = new DownloadTask.Builder(url, FileUtils.getFileByPath(Constant.APP_PATH))
                .setFilename(AppUtils.getAppName() + PreferencesUtil.getString("app_version") + ".apk")
                .setPassIfAlreadyCompleted(false)
                .setMinIntervalMillisCallbackProcess(80)
                .setAutoCallbackToUIThread(false)
                .build();
    }

}
