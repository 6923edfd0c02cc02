/*
 * Runs the app from its launcher under Robolectric and checks HomeActivity's screens: today's and
 * yesterday's cards and titles, the drawer's weekly page, about-us card and invitation, sharing,
 * the drawer toggle's titles, and the action bar fading over the header. Its static helpers are
 * shared with CalendarClassTest and StartApp; start and click flush the main looper so posted work
 * has run before views are read.
 */
package com.obteto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obteto.model.ModelAboutUs;
import com.obteto.splash.R;
import com.obteto.splash.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/** "d-Mon", as HomeActivity builds it. */
	static String dMon(Date date) {
		// Locale.US keeps month names English whatever the test machine's locale; 5 March gives
		// "5-Mar".
		return new SimpleDateFormat("d-MMM", Locale.US).format(date);
	}

	static String today() {
		return dMon(new Date());
	}

	/** The launcher's intent, followed into HomeActivity as the app does. */
	static ActivityController<HomeActivity> start() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		Intent intent = shadowOf(splash).getNextStartedActivity();
		assertTrue(splash.isFinishing());
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
		idle();
		return home;
	}

	static void idle() {
		// Runs the main looper's queued tasks, so work posted by the activity or its dialogs has
		// happened before the test reads views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Every text shown in the card view with the given id, in order. */
	static List<String> texts(View root, int cardsId) {
		List<String> texts = new ArrayList<String>();
		collect(root.findViewById(cardsId), texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		// Depth-first in child order, keeping only TextViews' text; other leaf views add nothing.
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	static List<String> entry(String cardTitle, String day, int book) {
		// The six texts one day shows: reading card, command card, then the devotion card under
		// cardTitle, each body naming the day and the database book it came from.
		return Arrays.asList("Today's reading", "Reading for " + day + ", book " + book,
				"Today's command", "Command for " + day + ", book " + book,
				cardTitle, "Devotion for " + day + ", book " + book);
	}

	static List<String> cards(HomeActivity home) {
		// cardsview2 holds the reading and command cards and is read first, so the result lines up
		// with entry.
		List<String> shown = texts(home.getWindow().getDecorView(), R.id.cardsview2);
		shown.addAll(texts(home.getWindow().getDecorView(), R.id.cardsview1));
		return shown;
	}

	private static HomeActivity click(HomeActivity home, int position) {
		ListView drawer = home.findViewById(R.id.left_drawer);
		// Positions are the drawer's rows as these tests use them: 1 yesterday, 3 weekly devotion,
		// 4 about us, 5 invite.
		drawer.performItemClick(null, position, position);
		idle();
		return home;
	}

	private static String sent(HomeActivity home) {
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		return intent.getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void startShowsTodaysCardsAndTitle() {
		HomeActivity home = start().get();
		assertEquals(today() + "-" + Calendar.getInstance().get(Calendar.YEAR),
				home.getActionBar().getTitle());
		assertEquals(entry("Today's devotion", today(), 2), cards(home));
	}

	@Test
	public void yesterdayShowsTheEntryBeforeTodays() {
		HomeActivity home = click(start().get(), 1);
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DATE, -1);
		// Yesterday's title uses dd-MM-yyyy, unlike the d-Mon-yyyy title of today.
		assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(yesterday.getTime()),
				home.getActionBar().getTitle());
		// The second database holds a leap year; before its 1-Jan comes the first's 31-Dec.
		Calendar now = Calendar.getInstance();
		// Today's month and day are placed in 2024 before stepping back: 1 March gives 29-Feb from
		// book 2, while 1 January gives 31-Dec of 2023 and so book 1.
		Calendar before = new GregorianCalendar(2024, now.get(Calendar.MONTH), now.get(Calendar.DATE));
		before.add(Calendar.DATE, -1);
		String day = dMon(before.getTime());
		assertEquals(entry("Today's devotion", day, before.get(Calendar.YEAR) == 2024 ? 2 : 1), cards(home));
	}

	@Test
	public void weeklyDevotionLoadsThePage() {
		ActivityController<HomeActivity> controller = start();
		HomeActivity home = click(controller.get(), 3);
		WebView webView = home.findViewById(R.id.webView1);
		assertEquals("http://sample-site.example/devotions", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertEquals("Weekly devotion", home.getActionBar().getTitle());
		// The page restored after the system re-creates the screen still reports its progress
		webView = controller.recreate().get().findViewById(R.id.webView1);
		// No assertion follows: the test fails only if reporting progress to the re-created
		// activity throws.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 50);
	}

	@Test
	public void aboutUsShowsItsCard() {
		HomeActivity home = click(start().get(), 4);
		// About us puts one card in cardsview1: its title, then the four ModelAboutUs texts.
		assertEquals(Arrays.asList("About us", ModelAboutUs._about_us, ModelAboutUs._individual,
				ModelAboutUs._corporate, ModelAboutUs._dispensation),
				texts(home.getWindow().getDecorView(), R.id.cardsview1));
	}

	@Test
	public void inviteSendsTheInvitation() {
		HomeActivity home = click(start().get(), 5);
		assertTrue(sent(home).startsWith("I love the Daily Bible Devotion- Sample app!"));
	}

	@Test
	public void sharingSendsTodaysDevotion() {
		ActivityController<HomeActivity> controller = start();
		HomeActivity home = controller.get();
		View cards = home.findViewById(R.id.cardsview1);
		// The devotion card's overflow and the share button both send today's devotion, each with
		// a different site line before it.
		cards.findViewById(R.id.overflow).performClick();
		assertEquals("www.sample-site.example\nDevotion for " + today() + ", book 2", sent(home));
		home.findViewById(R.id.share).performClick();
		assertEquals("www.devotions.example\nDevotion for " + today() + ", book 2", sent(home));
		// The cards restored after the system re-creates the screen still share
		home = controller.recreate().get();
		home.findViewById(R.id.cardsview1).findViewById(R.id.overflow).performClick();
		assertEquals("www.sample-site.example\nDevotion for " + today() + ", book 2", sent(home));
	}

	private static void drawUntilSettled(HomeActivity home) {
		// Fifty draw passes over an offscreen 480x800 bitmap, each after idle, let the drawer's
		// slide finish; framework scroll animations advance in computeScroll, which draw calls.
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 50; i++) {
			idle();
			home.getWindow().getDecorView().draw(canvas);
		}
		idle();
	}

	@Test
	public void drawerToggleSwitchesTheTitleAndBackFinishes() {
		ActivityController<HomeActivity> controller = start();
		HomeActivity home = controller.get();
		String section = home.getActionBar().getTitle().toString();
		// The home button toggles the drawer; a true result means the item was handled.
		assertTrue(home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		drawUntilSettled(home);
		assertEquals("Daily Bible Devotion", home.getActionBar().getTitle());
		home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		drawUntilSettled(home);
		assertEquals(section, home.getActionBar().getTitle());

		Configuration landscape = new Configuration(home.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		// The same instance after the change means HomeActivity handles orientation itself instead
		// of being re-created.
		assertSame(home, controller.get());

		home.onBackPressed();
		assertTrue(home.isFinishing());
	}

	@Test
	@Config(qualifiers = "h300dp")
	public void actionBarFadesInOverTheHeader() {
		HomeActivity home = click(start().get(), 4);
		ImageView header = home.findViewById(R.id.image_header);
		assertEquals(R.drawable.header_about_us, shadowOf(header.getDrawable()).getCreatedFromResId());
		View bar = home.getWindow().getDecorView().findViewById(
				Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
		// The action bar's container keeps its background in a hidden field, read by reflection to
		// see the alpha the fade sets.
		Drawable background = ReflectionHelpers.getField(bar, "mBackground");
		assertEquals(0, background.getAlpha());
		// image_header sits in the header frame, in the column, in the ScrollView, three parents
		// up.
		ScrollView page = (ScrollView) home.findViewById(R.id.content_frame).findViewById(R.id.image_header)
				.getParent().getParent().getParent();
		int headerHeight = ((View) header.getParent()).getHeight();
		// A zero height would mean no layout ran, and the expected value below would divide by
		// zero.
		assertFalse(headerHeight == 0);
		page.scrollTo(0, headerHeight / 2);
		// Integer arithmetic as in the fade: a 400 px header scrolled 200 gives 200*255/400 = 127.
		assertEquals(headerHeight / 2 * 255 / headerHeight, background.getAlpha());
	}
}
