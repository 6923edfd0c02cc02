/*
 * Shows a date picker when the screen opens, preset to today's date and not dismissable. When a
 * date is set, it is compared with today at day level. Today or any later date brings up an alert
 * whose Ok button reopens the picker. An earlier date is stored in ModelGlobals as a day-month
 * label plus a year, then HomeActivity starts with the extra "from" set to "date" and this screen
 * closes. The picker is always shown under the tag "fragment_date_picker_name", so a re-created
 * screen can find it again.
 */
package com.obteto.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.doomonafireball.betterpickers.calendardatepicker.CalendarDatePickerDialog;
import com.obteto.model.ModelGlobals;
import com.obteto.splash.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public class CalendarClass extends SherlockFragmentActivity implements
		CalendarDatePickerDialog.OnDateSetListener {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(R.style.Theme_Sherlock_Light_NoActionBar);
		FragmentManager fm = getSupportFragmentManager();
		if (savedInstanceState != null) {
			// A re-created screen gets its picker or alert back; a restored picker needs its listener.
			CalendarDatePickerDialog restored = (CalendarDatePickerDialog) fm
					.findFragmentByTag("fragment_date_picker_name");
			if (restored != null) {
				restored.setOnDateSetListener(this);
			}
			return;
		}
		// Joda months run 1 to 12 but the picker takes 0 to 11, hence the minus one.
		DateTime now = DateTime.now();
		CalendarDatePickerDialog calendarDatePickerDialog = CalendarDatePickerDialog
				.newInstance(this, now.getYear(), now.getMonthOfYear() - 1,
						now.getDayOfMonth());
		// This tag must match the lookup in onCreate and the one used by the alert's Ok button.
		calendarDatePickerDialog.show(fm, "fragment_date_picker_name");
		// Without a cancel, the only way out of the picker is choosing a date.
		calendarDatePickerDialog.setCancelable(false);

	}

	@Override
	public void onDateSet(CalendarDatePickerDialog dialog, int yearStart,
			int monthOfYearStart, int dayOfMonthStart) {
		// This pattern also parses months and days without a leading zero, as built below.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// The month arrives zero-based, so one is added: day 5 with month index 2 and year Y
			// becomes "Y-3-5".
			String str_pickedDate = Integer.toString(yearStart) + "-"
					+ Integer.toString(monthOfYearStart + 1) + "-"
					+ Integer.toString(dayOfMonthStart);
			System.out.println("before form" + str_pickedDate);
			Date date1 = sdf.parse(str_pickedDate);
			// Formatting now and parsing it back drops the time of day, so today becomes midnight
			// and the comparisons below work on whole days.
			Date date2 = sdf.parse(sdf.format(new Date()));
			System.out.println("mytime22: " + sdf.format(date1));
			System.out.println(sdf.format(date2));
			// Today and future dates are rejected; only past dates open the archive
			if (date1.after(date2) | date1.equals(date2)) {
				DialogFragment newFragment = MyAlertDialogFragment
						.newInstance(R.string.about_us);
				newFragment.show(getSupportFragmentManager(), "dialog");
				newFragment.setCancelable(false);
			}
			if (date1.before(date2)) {

				System.out.println("Date1 is before Date2");
				String str_returnMonth = "";
				// The switch uses the zero-based month index. For example, index 2 matches
				// Calendar.MARCH and gives "Mar".
				switch (monthOfYearStart) {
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
				// Any index outside 0 to 11 also falls back to "Dec".
				default:
					str_returnMonth = "Dec";
					break;

				}
				// With day 5 and "Mar", the stored label is "5-Mar" and the year is stored as a
				// separate string.
				ModelGlobals.getInstance().setDateForArchive(
						Integer.toString(dayOfMonthStart) + "-"
								+ str_returnMonth,
						Integer.toString(yearStart));
				Intent intent = new Intent(getApplicationContext(),
						HomeActivity.class);
				intent.putExtra("from", "date");
				startActivity(intent);
				// Finishing removes the picker screen, so going back from HomeActivity does not
				// return here.
				finish();
			}
		} catch (ParseException ex) {
			// If parsing fails, nothing is stored, no alert is shown and no navigation happens.
			ex.printStackTrace();
		}
	}

	/**
	 * The alert shown for today or a future date. Its message and title are fixed in
	 * onCreateDialog.
	 */
	public static class MyAlertDialogFragment extends
			SherlockDialogFragment {

		public static MyAlertDialogFragment newInstance(int title) {
			MyAlertDialogFragment frag = new MyAlertDialogFragment();
			Bundle args = new Bundle();
			args.putInt("title", title);
			frag.setArguments(args);
			return frag;
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			return new AlertDialog.Builder(getActivity())
					.setIcon(R.drawable.alert_dialog_icon)
					.setMessage(
							"You are not allowed to choose current date or dates that are ahead of current date.")
					.setTitle("Oops! Choose an other date")
					.setCancelable(false)
					.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// Reopen the date picker so another date can be chosen
									DateTime now = DateTime.now();
									CalendarDatePickerDialog calendarDatePickerDialog = CalendarDatePickerDialog
											.newInstance(
													(CalendarDatePickerDialog.OnDateSetListener) getActivity(),
													now.getYear(),
													now.getMonthOfYear() - 1,
													now.getDayOfMonth());
									calendarDatePickerDialog.show(getActivity()
											.getSupportFragmentManager(),
											"fragment_date_picker_name");
									calendarDatePickerDialog.setCancelable(false);
								}
							}).create();
		}
	}
}
