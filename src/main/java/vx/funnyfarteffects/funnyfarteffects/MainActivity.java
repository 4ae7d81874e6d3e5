package vx.funnyfarteffects.funnyfarteffects;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener {

	private InterstitialAd interstitial;
	/**
	 * Each name doubles as a row label and as the exact name of an Item constant, so spelling and
	 * case must match the enum. Row i of the list pairs this entry with imageId[i], so both arrays
	 * must keep the same length (23) and order.
	 */
	public static String[] names = { "Alarm_Fart", "Amplified_Fart",
			"Anticipated_Fart", "Back_Seat_Fart", "Barn_Owl_Fart",
			"Bullet_Fart", "Celestial_Fart", "Command_Fart", "Common_Fart",
			"Crowd_Fart", "Dud_Fart", "Ghost_Fart", "Jerk_Fart", "Lead_Fart",
			"Organic_Fart", "Splatter_Fart", "Taco_Bell_Fart", "Teflon_Fart",
			"Tickle_Fart", "Sonic_Fart", "More_Apps", "Egg_Break_Game",
			"Sudoku_Game" };
	/**
	 * Index-aligned with names: the twenty sound rows share one image, and the last three
	 * match More_Apps, Egg_Break_Game and Sudoku_Game in that order.
	 */
	Integer[] imageId = { R.drawable.image10, R.drawable.image10,
			R.drawable.image10, R.drawable.image10, R.drawable.image10,
			R.drawable.image10, R.drawable.image10, R.drawable.image10,
			R.drawable.image10, R.drawable.image10, R.drawable.image10,
			R.drawable.image10, R.drawable.image10, R.drawable.image10,
			R.drawable.image10, R.drawable.image10, R.drawable.image10,
			R.drawable.image10, R.drawable.image10, R.drawable.image10,
			R.drawable.glass, R.drawable.image55, R.drawable.sudoku };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		RateThisApp.onStart(this);
		RateThisApp.showRateDialogIfNeeded(this);

		// Loaded once at creation so an ad can be ready by the time displayInterstitial is called.
		interstitial = new InterstitialAd(this);
		// A compile-time constant, so it already holds its value here although it is declared
		// further down.
		interstitial.setAdUnitId(AD_UNIT_ID);

		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest1);

		ListView yourList = findViewById(R.id.mylist);
		CustomList adapter = new CustomList(MainActivity.this, names,
				imageId);
		yourList.setAdapter(adapter);
		yourList.setOnItemClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String selectedItem = names[position];
		// valueOf matches by exact name and throws IllegalArgumentException for any label with no
		// matching constant.
		Item item = Item.valueOf(selectedItem);

		// Each of the twenty sound cases starts result with the row's own label under "KEY". A
		// name added to both names and Item, but not given a case here, falls to default and
		// the tap does nothing.
		switch (item) {
		case Alarm_Fart:
			Intent go = new Intent(MainActivity.this, result.class);
			go.putExtra("KEY", names[position]);
			startActivity(go);
			break;

		case Amplified_Fart:
			Intent go1 = new Intent(MainActivity.this, result.class);
			go1.putExtra("KEY", names[position]);
			startActivity(go1);
			break;

		case Anticipated_Fart:
			Intent go2 = new Intent(MainActivity.this, result.class);
			go2.putExtra("KEY", names[position]);
			startActivity(go2);
			break;

		case Back_Seat_Fart:
			Intent go3 = new Intent(MainActivity.this, result.class);
			go3.putExtra("KEY", names[position]);
			startActivity(go3);
			break;

		case Barn_Owl_Fart:
			Intent go4 = new Intent(MainActivity.this, result.class);
			go4.putExtra("KEY", names[position]);
			startActivity(go4);
			break;

		case Bullet_Fart:
			Intent go5 = new Intent(MainActivity.this, result.class);
			go5.putExtra("KEY", names[position]);
			startActivity(go5);
			break;

		case Celestial_Fart:
			Intent go6 = new Intent(MainActivity.this, result.class);
			go6.putExtra("KEY", names[position]);
			startActivity(go6);
			break;

		case Command_Fart:
			Intent go7 = new Intent(MainActivity.this, result.class);
			go7.putExtra("KEY", names[position]);
			startActivity(go7);
			break;

		case Common_Fart:
			Intent go8 = new Intent(MainActivity.this, result.class);
			go8.putExtra("KEY", names[position]);
			startActivity(go8);
			break;

		case Crowd_Fart:
			Intent go9 = new Intent(MainActivity.this, result.class);
			go9.putExtra("KEY", names[position]);
			startActivity(go9);
			break;

		case Dud_Fart:
			Intent go10 = new Intent(MainActivity.this, result.class);
			go10.putExtra("KEY", names[position]);
			startActivity(go10);
			break;

		case Ghost_Fart:
			Intent go11 = new Intent(MainActivity.this, result.class);
			go11.putExtra("KEY", names[position]);
			startActivity(go11);
			break;

		case Jerk_Fart:
			Intent go12 = new Intent(MainActivity.this, result.class);
			go12.putExtra("KEY", names[position]);
			startActivity(go12);
			break;

		case Lead_Fart:
			Intent go13 = new Intent(MainActivity.this, result.class);
			go13.putExtra("KEY", names[position]);
			startActivity(go13);
			break;

		case Organic_Fart:
			Intent go14 = new Intent(MainActivity.this, result.class);
			go14.putExtra("KEY", names[position]);
			startActivity(go14);
			break;

		case Splatter_Fart:
			Intent go15 = new Intent(MainActivity.this, result.class);
			go15.putExtra("KEY", names[position]);
			startActivity(go15);
			break;

		case Taco_Bell_Fart:
			Intent go16 = new Intent(MainActivity.this, result.class);
			go16.putExtra("KEY", names[position]);
			startActivity(go16);
			break;

		case Teflon_Fart:
			Intent go17 = new Intent(MainActivity.this, result.class);
			go17.putExtra("KEY", names[position]);
			startActivity(go17);
			break;

		case Tickle_Fart:
			Intent go18 = new Intent(MainActivity.this, result.class);
			go18.putExtra("KEY", names[position]);
			startActivity(go18);
			break;

		case Sonic_Fart:
			Intent go19 = new Intent(MainActivity.this, result.class);
			go19.putExtra("KEY", names[position]);
			startActivity(go19);
			break;

		// The last three rows open an https store page through ACTION_VIEW instead of result, and
		// send no "KEY" extra.
		case More_Apps:
			Intent go20 = new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
			startActivity(go20);

			break;

		case Egg_Break_Game:
			Intent go21 = new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/details?id=com.example.eggbreaking"));
			startActivity(go21);

			break;

		case Sudoku_Game:
			Intent go22 = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.example.sudoku"));
			startActivity(go22);

			break;

		default:

			break;
		}
	}

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}

	}

	public void onBackPressed() {
		interstitial.show();

		super.onBackPressed();

	}

	/**
	 * Only the constant names matter, because valueOf looks them up by name and ignores their
	 * order. More has no row in names, so no tap ever reaches it.
	 */
	private enum Item {
		Alarm_Fart, Amplified_Fart, Anticipated_Fart, Back_Seat_Fart, Barn_Owl_Fart, Bullet_Fart, Celestial_Fart, Command_Fart, Common_Fart, Crowd_Fart, Dud_Fart, Ghost_Fart, Jerk_Fart, Lead_Fart, Organic_Fart, Splatter_Fart, Taco_Bell_Fart, Teflon_Fart, Tickle_Fart, Sonic_Fart, More_Apps, Egg_Break_Game, Sudoku_Game, More;
	}

}
