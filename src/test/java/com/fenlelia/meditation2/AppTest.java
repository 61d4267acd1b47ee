/*
 * Robolectric tests that drive the app's activities in a simulated Android runtime. They check
 * that the home screen shows its images, that its page buttons open Page with an asset address,
 * that the med screen's buttons open player with a track key, and that player loads, plays, pauses
 * and releases its MediaPlayer. Helpers look up resources by name at run time, so each key in KEYS
 * needs matching raw, string and drawable resources.
 */
package com.fenlelia.meditation2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static final String PKG = "com.fenlelia.meditation2";
	static final String[] KEYS = {"nastr", "power", "relax", "love"};

	/**
	 * performClick returns false when the view has no click listener, so the assertion fails
	 * there; the result is the next intent the activity started, or null if none.
	 */
	static Intent click(Activity a, int id) {
		assertTrue(a.findViewById(id).performClick());
		return shadowOf(a).getNextStartedActivity();
	}

	/**
	 * Yields 0 when no resource has that name and type, which then makes the equality checks fail.
	 */
	static int res(String name, String type) {
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, type, PKG);
	}

	static DataSource track(String key) {
		// Gives the android.resource URI of the key's raw track, the form the test expects player
		// to pass to its MediaPlayer.
		return DataSource.toDataSource("android.resource://" + PKG + "/" + res(key, "raw"));
	}

	static ActivityController<player> open(String key) {
		// Registers a 60000 ms track with zero preparation delay for that URI before the activity
		// is built, so the shadow MediaPlayer can load it.
		ShadowMediaPlayer.addMediaInfo(track(key), new ShadowMediaPlayer.MediaInfo(60000, 0));
		return Robolectric.buildActivity(player.class, new Intent().putExtra("url", key)).setup();
	}

	static void idle() {
		// Advances the main looper's clock by one second and runs what was scheduled, which also
		// moves a playing shadow player's position forward.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void homeScreenShowsFourImages() {
		MainActivity a = Robolectric.setupActivity(MainActivity.class);
		for (android.widget.ImageView v : new android.widget.ImageView[] {a.inst, a.med, a.about, a.zap}) {
			assertTrue(v.isShown());
			assertNotNull(v.getDrawable());
		}
	}

	@Test
	public void pagesOpenTheirAddresses() throws Exception {
		MainActivity a = Robolectric.setupActivity(MainActivity.class);
		int[] ids = {R.id.inst, R.id.about, R.id.zap};
		String[] pages = {"inst", "autor", "zap"};
		for (int i = 0; i < 3; i++) {
			Intent in = click(a, ids[i]);
			String url = "file:///android_asset/www/" + pages[i] + ".html";
			assertEquals(Page.class.getName(), in.getComponent().getClassName());
			assertEquals(url, in.getStringExtra("url"));
			Page p = Robolectric.buildActivity(Page.class, in).setup().get();
			assertEquals(url, shadowOf(p.web).getLastLoadedUrl());
			a.getAssets().open("www/" + pages[i] + ".html").close();
		}
	}

	@Test
	public void medOpensPlayerWithEachKey() {
		Intent in = click(Robolectric.setupActivity(MainActivity.class), R.id.med);
		med m = Robolectric.buildActivity(med.class, in).setup().get();
		int[] ids = {R.id.nastr, R.id.power, R.id.relax, R.id.love};
		for (int i = 0; i < 4; i++) {
			in = click(m, ids[i]);
			assertEquals(player.class.getName(), in.getComponent().getClassName());
			assertEquals(KEYS[i], in.getStringExtra("url"));
		}
	}

	@Test
	public void playerShowsAndLoadsEachKeysTrack() {
		java.util.List<MediaPlayer> made = new java.util.ArrayList<>();
		// Collects every MediaPlayer created, so each key's first one can be checked after player
		// starts.
		ShadowMediaPlayer.setCreateListener((mp, s) -> made.add(mp));
		for (String k : KEYS) {
			made.clear();
			player p = open(k).get();
			// The first player created for a key must already be released, while p.mediaPlayer
			// holds the track.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(made.get(0)).getState());
			assertEquals(p.getString(res(k + "Title", "string")), p.mtitle.getText().toString());
			assertEquals(p.getString(res(k + "Text", "string")), p.mtext.getText().toString());
			assertEquals(res(k + "play", "drawable"), shadowOf(p.imgPlayer.getDrawable()).getCreatedFromResId());
			assertEquals(track(k), shadowOf(p.mediaPlayer).getDataSource());
		}
	}

	@Test
	public void playPausesResumesAndReleases() {
		ActivityController<player> c = open("love");
		player p = c.get();
		MediaPlayer mp = p.mediaPlayer;
		p.playBtn.performClick();
		idle();
		assertTrue(mp.isPlaying());
		p.stopBtn.performClick();
		// Read right after pausing: a second of idling must leave it unchanged, and resuming must
		// move it past this value.
		int at = mp.getCurrentPosition();
		idle();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(mp).getState());
		assertTrue(at > 0);
		assertEquals(at, mp.getCurrentPosition());
		p.playBtn.performClick();
		idle();
		assertTrue(mp.isPlaying());
		assertTrue(mp.getCurrentPosition() > at);
		c.destroy();
		// Destroying the activity must release its MediaPlayer.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
	}
}
