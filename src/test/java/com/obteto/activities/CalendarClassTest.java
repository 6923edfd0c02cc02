/*
 * Drives CalendarClass's date picker: choosing a past date must start HomeActivity for that day
 * and finish the calendar, while confirming today's date shows an alert whose OK button puts up a
 * fresh picker.
 */
package com.obteto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.doomonafireball.betterpickers.calendardatepicker.CalendarDatePickerDialog;
import com.obteto.splash.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarClassTest {

	/**
	 * The picker is found by its fragment tag; null means none is showing.
	 */
	private static CalendarDatePickerDialog picker(CalendarClass calendar) {
		return (CalendarDatePickerDialog) calendar.getSupportFragmentManager()
				.findFragmentByTag("fragment_date_picker_name");
	}

	@Test
	public void pastDateOpensThatDaysEntry() {
		HomeActivityTest.start();
		CalendarClass calendar = Robolectric.setupActivity(CalendarClass.class);
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, -10);
		// Calendar.MONTH is zero-based, and onDateSet receives it unchanged.
		calendar.onDateSet(picker(calendar), day.get(Calendar.YEAR), day.get(Calendar.MONTH),
				day.get(Calendar.DATE));
		Intent intent = shadowOf(calendar).getNextStartedActivity();
		assertEquals("date", intent.getStringExtra("from"));
		assertTrue(calendar.isFinishing());
		// The intent the calendar started is replayed into a new HomeActivity, whose title uses
		// d-Mon-yyyy and whose cards come from book 2 for that day.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
		HomeActivityTest.idle();
		String dMon = HomeActivityTest.dMon(day.getTime());
		assertEquals(dMon + "-" + day.get(Calendar.YEAR), home.getActionBar().getTitle());
		assertEquals(HomeActivityTest.entry("Today's devotion", dMon, 2), HomeActivityTest.cards(home));
	}

	@Test
	public void todayShowsTheAlertWhoseOkReopensThePicker() {
		// Turning the device re-creates the screen, and its picker is restored
		CalendarClass calendar = Robolectric.buildActivity(CalendarClass.class).setup().recreate().get();
		CalendarDatePickerDialog first = picker(calendar);
		// Exactly one fragment means re-creation restored the picker rather than adding a second
		// one.
		assertEquals(1, calendar.getSupportFragmentManager().getFragments().size());
		// Done with the picker's untouched date, today, must start nothing and raise the alert
		// instead.
		first.getDialog().findViewById(R.id.done).performClick();
		HomeActivityTest.idle();
		assertNull(shadowOf(calendar).getNextStartedActivity());
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Oops! Choose an other date", shadowOf(alert).getTitle());
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		HomeActivityTest.idle();
		// OK shows a new picker instance, not the dismissed one.
		assertNotSame(first, picker(calendar));
		assertTrue(picker(calendar).isAdded());
	}
}
