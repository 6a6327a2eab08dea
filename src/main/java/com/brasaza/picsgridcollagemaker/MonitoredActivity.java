package com.brasaza.picsgridcollagemaker;

import android.app.Activity;

/**
 * Base of the screens that run a job through Utils.startBackgroundJob, which shows its progress
 * dialog over this activity.
 */
public class MonitoredActivity extends Activity {
}
