/*
 * Keeps a list of cards and rebuilds its vertical children from that list on refresh; adding a
 * card shows nothing until refresh runs.
 */
package com.nordavo.cardsui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.nordavo.cardsui.objects.RecyclableCard;

import java.util.ArrayList;

/**
 * Shows its cards one below the other, in the order they were added.
 */
public class CardUI extends LinearLayout {

	private final ArrayList<RecyclableCard> mLastStack = new ArrayList<RecyclableCard>();

	public CardUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void addCardToLastStack(RecyclableCard card) {
		mLastStack.add(card);
	}

	public void refresh() {
		// Clearing first makes refresh repeatable: each call re-inflates every card instead of
		// appending duplicates.
		removeAllViews();
		for (RecyclableCard card : mLastStack) {
			addView(card.getView(this));
		}
	}
}
