/*
 * Tests the players grid. Each of the 16 items must open its own bio screen, whose WebView has a
 * HelloWebViewClient and loads an asset page with the grid's name as its h1. Further tests check
 * the tune pausing behind a bio page and the Back dialog.
 */
package com.evlelor.app.choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PlayersTest extends AppTest {

	/**
	 * The order must match the grid positions and Players' name array, so a new player needs its
	 * class here at the same index.
	 */
	private static final Class<?>[] SCREENS = { Dhoni.class, Vijay.class, Raina.class, Dhawan.class, Dinesh.class,
			Jadeja.class, Rayudu.class, Rahane.class, Virat.class, Bhuvnesh.class, Ashwin.class, Ishant.class,
			Ojha.class, Rohit.class, Tiwary.class, Yadav.class };

	@Test
	public void eachNameOpensThatPlayersOwnPage() throws Exception {
		Players players = Robolectric.buildActivity(Players.class, fromMenu(R.id.butn3)).setup().get();
		GridView grid = (GridView) players.findViewById(R.id.gridViewplayers);
		assertEquals(SCREENS.length, grid.getAdapter().getCount());
		for (int position = 0; position < SCREENS.length; position++) {
			// Grid items are maps, and the label sits under the "name" key.
			String name = (String) ((Map<?, ?>) grid.getAdapter().getItem(position)).get("name");
			assertEquals(players.name[position], name);
			// The view is null and the id equals the position, so the item listener must rely on
			// the position only.
			grid.performItemClick(null, position, position);
			Intent screen = shadowOf(players).getNextStartedActivity();
			assertEquals(SCREENS[position].getName(), screen.getComponent().getClassName());
			@SuppressWarnings("unchecked")
			Activity bio = Robolectric.buildActivity((Class<? extends Activity>) SCREENS[position], screen).setup().get();
			WebView webView = (WebView) bio.findViewById(R.id.webView1);
			assertTrue(shadowOf(webView).getWebViewClient() instanceof HelloWebViewClient);
			String url = shadowOf(webView).getLastLoadedUrl();
			try (InputStream page = bio.getAssets().open(url.substring("file:///android_asset/".length()))) {
				// The page must contain the name exactly as "<h1>" + name + "</h1>".
				assertTrue(url, new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + name + "</h1>"));
			}
		}
	}

	@Test
	public void tunePausesWhileABioPageIsOpen() throws Exception {
		ActivityController<Players> controller = Robolectric.buildActivity(Players.class).setup();
		((GridView) controller.get().findViewById(R.id.gridViewplayers)).performItemClick(null, 0, 0);
		// The bio start for item 0 is already queued when the grid screen is paused and resumed.
		tuneFollowsTheScreen(controller, controller.get().mus);
	}

	@Test
	public void backAsksBeforeLeavingTheGrid() {
		Players players = Robolectric.buildActivity(Players.class).setup().get();
		backAndYesLeadsTo(players, Select.class);
	}
}
