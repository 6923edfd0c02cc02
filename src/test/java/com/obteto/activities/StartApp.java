/*
 * Prints the title and every card text, reading and command cards first; it asserts nothing, so it
 * fails only if startup itself throws.
 */
package com.obteto.activities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on Robolectric from its launcher and prints what today's page shows. Run it
 * with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		HomeActivity home = HomeActivityTest.start().get();
		System.out.println("Title: " + home.getActionBar().getTitle());
		for (String text : HomeActivityTest.cards(home)) {
			System.out.println(text);
		}
	}
}
