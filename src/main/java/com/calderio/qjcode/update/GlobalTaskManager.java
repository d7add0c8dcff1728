/*
 * Provides one process-wide okdownload UnifiedListenerManager, so code in different places
 * attaches listeners to and enqueues tasks through the same manager. The instance is created on
 * the first getImpl call by the holder-class idiom, which the JVM's class initialization makes
 * thread-safe. Each method forwards directly to the manager.
 */
package com.calderio.qjcode.update;

import android.support.annotation.NonNull;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.UnifiedListenerManager;

public class GlobalTaskManager {
    private UnifiedListenerManager manager = new UnifiedListenerManager();

    private GlobalTaskManager() {
    }

    public static GlobalTaskManager getImpl() {
        return GlobalTaskManager.ClassHolder.INSTANCE;
    }

    public void addAutoRemoveListenersWhenTaskEnd(int taskId) {
        // Makes the manager drop every listener of this task id once that task ends.
        this.manager.addAutoRemoveListenersWhenTaskEnd(taskId);
    }


    public void attachListener(@NonNull DownloadTask task, @NonNull DownloadListener listener) {
        this.manager.attachListener(task, listener);
    }

    public void enqueueTask(@NonNull DownloadTask task, @NonNull DownloadListener listener) {
        // Starts the task with the listener registered through the manager, so other listeners
        // attached to the same task also receive its callbacks.
        this.manager.enqueueTaskWithUnifiedListener(task, listener);
    }


    private static class ClassHolder {
        private static final GlobalTaskManager INSTANCE = new GlobalTaskManager();

        private ClassHolder() {
        }
    }
}
