/*
 * Tracks launches in the private RateThisApp preferences: onStart stores the first launch time
 * once and raises the count, and showRateDialogIfNeeded reads both plus an opt-out flag to decide
 * on a prompt. Later clears the count and time so the wait starts over, while the other two
 * buttons set the opt-out for good.
 */
package vx.funnyfarteffects.funnyfarteffects;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/** Counts launches and asks for a rating once there are 10 of them or 7 days have passed since the first. */
public class RateThisApp {
	private static final String PREF_NAME = "RateThisApp";
	private static final String KEY_INSTALL_DATE = "install_date";
	private static final String KEY_LAUNCH_TIMES = "launch_times";
	private static final String KEY_OPT_OUT = "opt_out";

	public static void onStart(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		if (!pref.contains(KEY_INSTALL_DATE)) {
			editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
		}
		editor.putInt(KEY_LAUNCH_TIMES, pref.getInt(KEY_LAUNCH_TIMES, 0) + 1).apply();
	}

	public static void showRateDialogIfNeeded(final Context context) {
		final SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		// && binds before ||, so this returns only when opted out, or when there are both fewer
		// than 10 launches and fewer than 7 days; e.g. the 10th launch on day 2 shows the dialog.
		// A missing date reads as 0 and shows it at once, so onStart must run first.
		if (pref.getBoolean(KEY_OPT_OUT, false) || pref.getInt(KEY_LAUNCH_TIMES, 0) < 10
				&& System.currentTimeMillis() - pref.getLong(KEY_INSTALL_DATE, 0) < 7 * 24 * 60 * 60 * 1000L) {
			return;
		}
		DialogInterface.OnClickListener listener = (dialog, which) -> {
			if (which == DialogInterface.BUTTON_POSITIVE) {
				context.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
			}
			if (which == DialogInterface.BUTTON_NEUTRAL) {
				pref.edit().remove(KEY_INSTALL_DATE).remove(KEY_LAUNCH_TIMES).apply();
			} else {
				pref.edit().putBoolean(KEY_OPT_OUT, true).apply();
			}
		};
		new AlertDialog.Builder(context).setTitle("Rate this app")
				.setMessage("If you enjoy it, please take a moment to rate it.")
				.setPositiveButton("Rate now", listener).setNeutralButton("Later", listener)
				.setNegativeButton("No, thanks", listener).show();
	}
}
