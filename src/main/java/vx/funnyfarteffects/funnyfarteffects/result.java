/*
 * Reads the KEY extra, shows it and looks up a raw resource by its lower-cased name, then keeps
 * one MediaPlayer from onCreate until onDestroy releases it. Each press rewinds and replays that
 * player.
 */
package vx.funnyfarteffects.funnyfarteffects;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/** Shows the label under "KEY" and plays its sound from res/raw (the label in lower case) at once and on each press. */
public class result extends Activity implements View.OnClickListener {

	private MediaPlayer player;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		String key = getIntent().getStringExtra("KEY");
		((TextView) findViewById(R.id.label)).setText(key);
		player = MediaPlayer.create(this, getResources().getIdentifier(key.toLowerCase(), "raw", getPackageName()));
		player.start();
		findViewById(R.id.play).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Rewinding first makes a press restart the sound from its beginning, whether playback has
		// finished or is still running.
		player.seekTo(0);
		player.start();
	}

	@Override
	protected void onDestroy() {
		player.release();
		super.onDestroy();
	}
}
