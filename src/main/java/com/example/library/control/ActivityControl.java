/*
 * Static registry of screens in creation order, shared by all of them. getActivity returns the
 * first entry whose class equals the requested one exactly, so a subclass instance does not match,
 * and null when none does. killAll empties the list before finishing, so removeActivity calls that
 * follow from onDestroy find nothing to remove.
 */
package com.example.library.control;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, registered by BaseActivity from onCreate to onDestroy.
 */
public class ActivityControl {
    private static final List<Activity> sActivities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        sActivities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    public static <T extends Activity> T getActivity(Class<T> clazz) {
        for (Activity activity : sActivities) {
            if (activity.getClass() == clazz) {
                return clazz.cast(activity);
            }
        }
        return null;
    }

    public static void killSingle(Activity activity) {
        if (activity != null) {
            sActivities.remove(activity);
            activity.finish();
        }
    }

    public static void killAll() {
        List<Activity> activities = new ArrayList<>(sActivities);
        sActivities.clear();
        for (Activity activity : activities) {
            activity.finish();
        }
    }
}
