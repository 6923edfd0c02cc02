/*
 * Turns a card into a view: getView inflates the subclass's layout, then applyTo binds the card's
 * data into it.
 */
package com.nordavo.cardsui.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A card drawn from its own layout, which the subclass fills in applyTo.
 */
public abstract class RecyclableCard {

	protected String title;

	public RecyclableCard(String title) {
		this.title = title;
	}

	protected abstract int getCardLayoutId();

	protected abstract void applyTo(View convertView);

	public View getView(ViewGroup parent) {
		// attachToRoot is false so the caller adds the view itself; every call inflates a new
		// view.
		View view = LayoutInflater.from(parent.getContext()).inflate(
				getCardLayoutId(), parent, false);
		applyTo(view);
		return view;
	}
}
