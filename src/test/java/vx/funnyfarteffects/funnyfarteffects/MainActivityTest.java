/*
 * Robolectric tests that drive MainActivity's list, back press and rate dialog and check the
 * started intents, dialogs and shadow media state. launch builds a fresh activity through setup,
 * and the rate tests count each call as one app launch. Preferences persist across launches within
 * a test, so counts add up. tap clicks a row and returns the next started intent, and launches
 * returns the newest dialog.
 */
package vx.funnyfarteffects.funnyfarteffects;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.google.android.gms.ads.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private Intent tap(MainActivity activity, int position) {
		((ListView) activity.findViewById(R.id.mylist)).performItemClick(null, position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	private AlertDialog launches(int times) {
		while (times-- > 0) {
			launch();
		}
		// This gives the newest dialog shown so far in the test, so getting the same object back
		// means no new dialog appeared.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// AlertDialog delivers a button click to its listener through a posted message, so the
		// looper must idle before preferences or started intents are checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchShowsBannerAndTheRowsWithTheirImages() {
		MainActivity activity = launch();
		assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
		ListView list = activity.findViewById(R.id.mylist);
		assertEquals(23, list.getCount());
		int[] last = { R.drawable.glass, R.drawable.image55, R.drawable.sudoku };
		for (int i = 0; i < 23; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(MainActivity.names[i], ((TextView) row.findViewById(R.id.txt)).getText().toString());
			ImageView image = row.findViewById(R.id.img);
			// Rows 0 to 19 share image10, and rows 20 to 22 take the three drawables in order;
			// e.g. row 21 expects image55.
			assertEquals(i < 20 ? R.drawable.image10 : last[i - 20], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void soundRowStartsResultWithItsLabel() {
		Intent go = tap(launch(), 16);
		assertEquals(result.class.getName(), go.getComponent().getClassName());
		assertEquals("Taco_Bell_Fart", go.getStringExtra("KEY"));
	}

	@Test
	public void storeRowsOpenTheirPages() {
		MainActivity activity = launch();
		String[] ids = { "developer?id=Example+Developer", "details?id=com.example.eggbreaking", "details?id=com.example.sudoku" };
		for (int i = 0; i < 3; i++) {
			Intent go = tap(activity, 20 + i);
			assertEquals(Intent.ACTION_VIEW, go.getAction());
			assertEquals("https://play.google.com/store/apps/" + ids[i], go.getDataString());
		}
	}

	@Test
	public void backShowsTheInterstitialAndCloses() {
		MainActivity activity = launch();
		activity.onBackPressed();
		// The stub sets loaded on loadAd and clears it on show, so false here means the
		// interstitial was shown.
		assertFalse(((InterstitialAd) ReflectionHelpers.getField(activity, "interstitial")).isLoaded());
		assertTrue(activity.isFinishing());
		activity = launch();
		activity.displayInterstitial();
		assertFalse(((InterstitialAd) ReflectionHelpers.getField(activity, "interstitial")).isLoaded());
	}

	@Test
	public void resultPlaysTheRowsSoundAndAgainOnPress() {
		Intent go = tap(launch(), 19);
		// Registers a 100 ms duration with no prepare delay for row 19's raw resource, so the
		// shadow player starts at once and has completed after one idle second.
		ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("android.resource://"
				+ go.getComponent().getPackageName() + "/" + R.raw.sonic_fart), new ShadowMediaPlayer.MediaInfo(100, 0));
		result screen = Robolectric.buildActivity(result.class, go).setup().get();
		ShadowMediaPlayer player = shadowOf((android.media.MediaPlayer) ReflectionHelpers.getField(screen, "player"));
		assertEquals(State.STARTED, player.getState());
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		assertEquals(State.PLAYBACK_COMPLETED, player.getState());
		screen.findViewById(R.id.play).performClick();
		assertEquals(State.STARTED, player.getState());
	}

	@Test
	public void rateDialogOnTenthLaunchThenLaterAndNoThanks() {
		assertNull(launches(9));
		AlertDialog dialog = launches(1);
		press(dialog, BUTTON_NEUTRAL);
		// Later reset the count, so nine more launches show nothing new; the tenth shows a fresh
		// dialog.
		assertSame(dialog, launches(9));
		AlertDialog again = launches(1);
		assertNotSame(dialog, again);
		press(again, BUTTON_NEGATIVE);
		// No, thanks set the opt-out, so ten more launches still show no new dialog.
		assertSame(again, launches(10));
	}

	@Test
	public void rateNowOpensTheStorePage() {
		MainActivity activity = launch();
		AlertDialog dialog = launches(9);
		press(dialog, BUTTON_POSITIVE);
		assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertSame(dialog, launches(10));
	}

	@Test
	public void rateDialogSevenDaysAfterTheFirstLaunch() {
		launch().getSharedPreferences("RateThisApp", 0).edit()
				.putLong("install_date", System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L).commit();
		assertNotNull(launches(1));
	}
}
