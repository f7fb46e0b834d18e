/*
 * One shared list that screens join and leave; AppExit finishes every listed screen not already
 * finishing and empties the list, while the process keeps running.
 */
package com.ixmevan.union.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, in the order they started (BaseActivity adds and removes itself).
 */
public class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 关闭所有界面（不结束进程）
     */
    public void AppExit() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // finish() is asynchronous, so each screen's later onDestroy calls removeActivity on an
        // already empty list, which removes nothing.
        mActivities.clear();
    }
}
