/*
 * Shows a navigation-drawer screen whose entries swap fragments into a content frame, backed by
 * devotion text held in the shared ModelGlobals singleton. On a launch not marked "date", it opens
 * two bundled SQLite databases, reads every devotion row from each, and concatenates the columns
 * into shared arrays, along with the position of today's entry. A "date" launch skips the
 * databases and looks up the archive date's position among the dates already stored by an earlier
 * launch. onCreate then builds the drawer and its ActionBarDrawerToggle in a fixed order and shows
 * either entry 0 or entry 2. Drawer clicks start another activity, share text, or call selectItem,
 * which replaces the fragment and sets the title.
 */
package com.obteto.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.database.SQLException;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obteto.db.DBSqliteOpenHelper1;
import com.obteto.db.DBSqliteOpenHelper2;
import com.obteto.fragments.AboutUsFragment;
import com.obteto.fragments.ForTheRestFragment;
import com.obteto.fragments.WeeklyDevotionFragment;
import com.obteto.model.ModelGlobals;
import com.obteto.splash.R;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class HomeActivity extends Activity implements
		ListView.OnItemClickListener {

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private CharSequence mDrawerTitle;
	private CharSequence mTitle;
	/**
	 * Static, so drawer names and images outlive a single activity instance and are reloaded by
	 * initModel on each onCreate.
	 */
	private static String[] drawerListItemNames;
	private static int[] drawerListItemImages;
	/**
	 * Per-database columns, filled by getDevotionContents and concatenated into ModelGlobals by
	 * initMergeArraysForModel; index i in each of a database's four arrays comes from the same
	 * row.
	 */
	private static String[] strArr_devotion1, strArr_devotion2, strArr_date1,
			strArr_date2, strArr_todaysCommand1, strArr_todaysReading1,
			strArr_todaysCommand2, strArr_todaysReading2;
	private static ModelGlobals globalsClass = ModelGlobals.getInstance();
	/**
	 * Static helpers let a later launch close the previous instance's databases in doDbDeclaration
	 * before opening new ones.
	 */
	private static DBSqliteOpenHelper1 dbSqliteOpenHelper1;
	private static DBSqliteOpenHelper2 dbSqliteOpenHelper2;
	int _year;
	/**
	 * Title restored whenever the drawer closes; selectItem sets it for each entry.
	 */
	String _for_drawer_close;
	/**
	 * Position of today's row in the merged arrays; stays 0 on a new instance if no row matches
	 * today.
	 */
	int int_currentDisplayNo;
	String str_date, str_month, str_monthDate, str_fromIntent;
	int int_date;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_navigation_drawer);

		// The launching intent is expected to carry a "from" extra: "date" means the archive
		// lookup, and "splash" selects entry 0.
		str_fromIntent = getIntent().getStringExtra("from");
		if (str_fromIntent.equalsIgnoreCase("date")) {
			// Depends on a previous non-date launch having filled the devotion and date arrays; if
			// several dates match, the last match's position plus one wins.
			for (int i = 0; i < globalsClass.getDevotion().length; i++) {
				if (globalsClass.getDateForArchive()
						.equalsIgnoreCase(globalsClass.getDates()[i])) {
					globalsClass.setCurrentCountDisplayForArchive(i + 1);
				}
			}
		} else {
			doDbDeclaration();
			getDevotionContents();

			initMergeArraysForModel();
		}

		initModel();
		initView();
		initActionBarIconToToggle();
		callActionBarDrawerToggle();
		initController();

		// Case-sensitive here, unlike the "date" test above. When a splash launch is being
		// restored, no entry is selected, so the restored fragment stays.
		if (str_fromIntent.equals("splash")) {
			if (savedInstanceState == null) {
				selectItem(0);
			}
		}else{
			selectItem(2);
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Each merged array holds the first database's rows followed by the second's, so both
	 * databases' rows share a single index range.
	 */
	private void initMergeArraysForModel() {
		globalsClass.setCommand(mergeStringArray(strArr_todaysCommand1,
				strArr_todaysCommand2));
		globalsClass.setDevotion(mergeStringArray(strArr_devotion1,
				strArr_devotion2));
		globalsClass.setReading(mergeStringArray(strArr_todaysReading1,
				strArr_todaysReading2));
		globalsClass.setCurrentDisplayCount(int_currentDisplayNo);
		globalsClass.setDates(mergeStringArray(strArr_date1, strArr_date2));
	}

	/**
	 * Reads each row as a map keyed by column name. A row whose date equals today's text (ignoring
	 * case) sets the current position: row i of the first database gives i + 1, and row i of the
	 * second gives the first database's size plus i. With 180 rows in the first database, a match
	 * at row 4 of either database gives 5 or 184. The returned array is the first database's
	 * devotions.
	 */
	private String[] getDevotionContents() {

		ArrayList<String> arList_devotion = new ArrayList<String>();
		ArrayList<String> arList_date = new ArrayList<String>();
		ArrayList<HashMap<String, String>> arList1 = dbSqliteOpenHelper1
				.getDevotion();
		ArrayList<HashMap<String, String>> arList2 = dbSqliteOpenHelper2
				.getDevotion();

		strArr_devotion1 = new String[arList1.size()];
		strArr_date1 = new String[arList1.size()];

		strArr_devotion2 = new String[arList2.size()];
		strArr_date2 = new String[arList2.size()];

		strArr_todaysCommand1 = new String[arList1.size()];
		strArr_todaysReading1 = new String[arList1.size()];
		strArr_todaysCommand2 = new String[arList2.size()];
		strArr_todaysReading2 = new String[arList2.size()];

		for (int i = 0; i < arList1.size(); i++) {
			strArr_devotion1[i] = arList1.get(i).get("devotion_column");
			strArr_date1[i] = arList1.get(i).get("date_column");
			strArr_todaysCommand1[i] = arList1.get(i).get(
					"todays_command_column");
			strArr_todaysReading1[i] = arList1.get(i).get("scripture_reading");
			if (getTodaysDate().equalsIgnoreCase(strArr_date1[i])) {
				int_currentDisplayNo = i + 1;
			}

		}

		for (int i = 0; i < arList2.size(); i++) {
			strArr_devotion2[i] = arList2.get(i).get("devotion_column");
			strArr_date2[i] = arList2.get(i).get("date_column");
			strArr_todaysCommand2[i] = arList2.get(i).get(
					"todays_command_column");
			strArr_todaysReading2[i] = arList2.get(i).get("scripture_reading");
			if (getTodaysDate().equalsIgnoreCase(strArr_date2[i])) {
				int_currentDisplayNo = arList1.size() + i;
			}

		}

		return strArr_devotion1;
	}

	/**
	 * Concatenates a then b: lengths 3 and 2 give a 5-slot array with b in slots 3 and 4.
	 */
	public String[] mergeStringArray(String[] a, String[] b) {
		int aLen = a.length;
		int bLen = b.length;
		String[] c = new String[aLen + bLen];
		System.arraycopy(a, 0, c, 0, aLen);
		System.arraycopy(b, 0, c, aLen, bLen);
		return c;
	}

	/**
	 * Builds the day number without zero padding, a hyphen and a three-letter month name, the text
	 * stored dates are compared against. It also stores the current year in _year, which
	 * selectItem appends for entry 0.
	 */
	public String getTodaysDate() {

		String str_returnMonth;

		Calendar c = Calendar.getInstance();
		_year = c.get(Calendar.YEAR);

		switch (c.get(Calendar.MONTH)) {
		case Calendar.JANUARY:
			str_returnMonth = "Jan";
			break;
		case Calendar.FEBRUARY:
			str_returnMonth = "Feb";
			break;
		case Calendar.MARCH:
			str_returnMonth = "Mar";
			break;
		case Calendar.APRIL:
			str_returnMonth = "Apr";
			break;
		case Calendar.MAY:
			str_returnMonth = "May";
			break;
		case Calendar.JUNE:
			str_returnMonth = "Jun";
			break;
		case Calendar.JULY:
			str_returnMonth = "Jul";
			break;
		case Calendar.AUGUST:
			str_returnMonth = "Aug";
			break;
		case Calendar.SEPTEMBER:
			str_returnMonth = "Sep";
			break;
		case Calendar.OCTOBER:
			str_returnMonth = "Oct";
			break;
		case Calendar.NOVEMBER:
			str_returnMonth = "Nov";
			break;
		case Calendar.DECEMBER:
			str_returnMonth = "Dec";
			break;
		default:
			str_returnMonth = "Dec";
			break;
		}

		str_monthDate = Integer.toString(c.get(Calendar.DATE)) + "-"
				+ str_returnMonth;

		return str_monthDate;
	}

	/**
	 * Databases are created before they are opened. A copy failure becomes an Error, and an open
	 * failure is rethrown, so the activity cannot continue without both databases.
	 */
	public void doDbDeclaration() {
		// An earlier launch's databases are closed before their helpers are replaced.
		if (dbSqliteOpenHelper1 != null) {
			dbSqliteOpenHelper1.close();
			dbSqliteOpenHelper2.close();
		}
		dbSqliteOpenHelper1 = new DBSqliteOpenHelper1(this);
		dbSqliteOpenHelper2 = new DBSqliteOpenHelper2(this);
		try {
			dbSqliteOpenHelper1.createDataBase();
			dbSqliteOpenHelper2.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		try {
			dbSqliteOpenHelper1.openDataBase();
			dbSqliteOpenHelper2.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		}
	}

	/**
	 * Shares a fixed prefix line followed by the devotion at the current display count, used
	 * directly as the array index.
	 */
	public void shareToAll(View v) {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(
				Intent.EXTRA_TEXT,
				"www.devotions.example"
						+ "\n"
						+ globalsClass.getDevotion()[globalsClass
								.getCurrentDisplayCount()]);

		sendIntent.setType("text/plain");
		startActivity(sendIntent);
	}

	/**
	 * Copies the image resource ids out of the TypedArray before recycle() releases it. selectItem
	 * indexes this array by drawer position, so it needs entries up to position 4.
	 */
	private void initModel() {
		mTitle = mDrawerTitle = getTitle();
		drawerListItemNames = getResources().getStringArray(
				R.array.drawer_items);
		TypedArray imgs = getResources().obtainTypedArray(R.array.city_images);
		drawerListItemImages = new int[imgs.length()];
		for (int i = 0; i < imgs.length(); i++) {
			drawerListItemImages[i] = imgs.getResourceId(i, 0);
		}
		imgs.recycle();
	}

	private void initView() {
		// Set the adapter for the list view
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				GravityCompat.START);
		mDrawerList
				.setAdapter(new ArrayAdapter(this, R.layout.drawer_list_item,
						drawerListItemNames));

	}

	/**
	 * Must run after callActionBarDrawerToggle, because mDrawerToggle is null until then and would
	 * be registered as the listener.
	 */
	private void initController() {
		mDrawerList.setOnItemClickListener(this);
		// Enable ActionBar app icon to behave as action to toggle nav drawer
		mDrawerLayout.setDrawerListener(mDrawerToggle);

	}

	private void initActionBarIconToToggle() {
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
	}

	/**
	 * On closing, the title returns to the selected entry's text through the overridden setTitle.
	 * On opening, it shows the activity title captured in initModel.
	 */
	private void callActionBarDrawerToggle() {
		// ActionBarDrawerToggle ties together the the proper interactions
		// between the sliding drawer and the action bar app icon
		mDrawerToggle = new ActionBarDrawerToggle(this, /* host Activity */
		mDrawerLayout, /* DrawerLayout object */
		R.drawable.ic_drawer, /* nav drawer image to replace 'Up' caret */
		R.string.drawer_open, /* "open drawer" description for accessibility */
		R.string.drawer_close /* "close drawer" description for accessibility */
		) {
			public void onDrawerClosed(View view) {
				setTitle(_for_drawer_close);
			}

			public void onDrawerOpened(View drawerView) {
				getActionBar().setTitle(mDrawerTitle);

				System.out.println("one3" + mDrawerTitle);

			}
		};
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		// Syncing after the superclass call lets the toggle reflect the drawer state restored by
		// the framework.
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Pass the event to ActionBarDrawerToggle, if it returns
		// true, then it has handled the app icon touch event
		return mDrawerToggle.onOptionsItemSelected(item)
				|| super.onOptionsItemSelected(item);
	}

	/**
	 * Entry 2 opens CalendarClass with "from" set to "date", and entry 5 shares promotional text.
	 * Neither reaches selectItem from a click, so entry 2's fragment is shown only from onCreate.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (position == 2) {
			Intent in = new Intent(this, CalendarClass.class);
			in.putExtra("from", "date");
			startActivity(in);

		} else if (position == 5) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"I love the Daily Bible Devotion- Sample app! It helps me to have a serious devotion time with the Lord. Download it now, it's free.\n"
									+ "https://play.google.com/store/apps/details?id=APP_ID_PLACEHOLDER&hl=en");
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
		} else {
			selectItem(position);
		}
	}

	/**
	 * Entries 4 and 3 get fixed titles and their own fragments. All other positions share
	 * ForTheRestFragment, with a title chosen per position. Each branch passes the drawer image at
	 * that position and the action bar background as fragment arguments.
	 */
	private void selectItem(int position) {
		Fragment fragment;
		Bundle args;
		if (position == 4) {
			_for_drawer_close = "About us";
			fragment = new AboutUsFragment(position);
			args = new Bundle();
			args.putInt(AboutUsFragment.ARG_IMAGE_RES, drawerListItemImages[position]);
			args.putInt(AboutUsFragment.ARG_ACTION_BG_RES, R.drawable.ab_background);
			fragment.setArguments(args);
			getFragmentManager().beginTransaction()
					.replace(R.id.content_frame, fragment).commit();
			// Highlight the selected item, update the title, and close the
			// drawer
			mDrawerList.setItemChecked(position, true);
			setTitle(_for_drawer_close);

			mDrawerLayout.closeDrawer(mDrawerList);

		} else if (position == 3) {
			_for_drawer_close = "Weekly devotion";
			fragment = new WeeklyDevotionFragment(position, HomeActivity.this);
			args = new Bundle();
			args.putInt(WeeklyDevotionFragment.ARG_IMAGE_RES, drawerListItemImages[position]);
			args.putInt(WeeklyDevotionFragment.ARG_ACTION_BG_RES, R.drawable.ab_background);
			fragment.setArguments(args);
			getFragmentManager().beginTransaction()
					.replace(R.id.content_frame, fragment).commit();
			// Highlight the selected item, update the title, and close the
			// drawer
			mDrawerList.setItemChecked(position, true);
			setTitle(_for_drawer_close);

			mDrawerLayout.closeDrawer(mDrawerList);

		} else {
			fragment = new ForTheRestFragment(position, HomeActivity.this);
			args = new Bundle();
			args.putInt(ForTheRestFragment.ARG_IMAGE_RES, drawerListItemImages[position]);
			args.putInt(ForTheRestFragment.ARG_ACTION_BG_RES, R.drawable.ab_background);
			fragment.setArguments(args);
			getFragmentManager().beginTransaction()
					.replace(R.id.content_frame, fragment).commit();
			// Highlight the selected item, update the title, and close the
			// drawer
			mDrawerList.setItemChecked(position, true);

			// Entry 0 titles as today's day-month text plus the year, for example day, hyphen,
			// "Mar", hyphen, four-digit year. Entry 1 uses yesterday in dd-MM-yyyy form, a
			// different layout.
			if (position == 0) {
				_for_drawer_close = getTodaysDate() + "-" + _year;
			} else if (position == 1) {
				Calendar cal = Calendar.getInstance();
				DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

				System.out.println("Today's date is "
						+ dateFormat.format(cal.getTime()));

				// Go to yesterday
				cal.add(Calendar.DATE, -1);
				System.out.println("Yesterday's date was "
						+ dateFormat.format(cal.getTime()));
				_for_drawer_close = dateFormat.format(cal.getTime());
			}

			else {
				// Any other position, which is entry 2 from a non-splash launch, shows the archive
				// date and year held in ModelGlobals.
				_for_drawer_close = globalsClass.getDateForArchive() + "-"
						+ globalsClass.getYearForArchive();
			}

			setTitle(_for_drawer_close);

			mDrawerLayout.closeDrawer(mDrawerList);
		}

	}

	@Override
	public void setTitle(CharSequence title) {
		mTitle = title;
		getActionBar().setTitle(mTitle);

		System.out.println("one4" + _for_drawer_close);
	}
}
