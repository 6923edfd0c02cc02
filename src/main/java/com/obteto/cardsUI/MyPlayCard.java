/*
 * Fills the card_play layout with the values given to the constructor each time CardUI inflates
 * the card: title text and colour, description, stripe colour, overflow button and whether the
 * card takes clicks.
 */
package com.obteto.cardsUI;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.nordavo.cardsui.objects.RecyclableCard;
import com.obteto.splash.R;

/**
 * Card with a coloured stripe, a coloured title and a description.
 */
public class MyPlayCard extends RecyclableCard
{
	/**
	 * Colours are strings read by Color.parseColor, such as "#RRGGBB"; one it cannot parse throws
	 * IllegalArgumentException in applyTo, not in the constructor.
	 */
	String description, color, titleColor;
	boolean hasOverflow, isClickable;

    public MyPlayCard (String title, String description, String color, String titleColor, boolean hasOverflow, boolean isClickable)
    {
        super(title);
        this.description=description;
        this.color=color;
        this.titleColor=titleColor;
        this.hasOverflow=hasOverflow;
        this.isClickable=isClickable;
    }

    @Override
    protected int getCardLayoutId() 
    {
        return R.layout.card_play;
    }

    @Override
    protected void applyTo(View convertView) 
    {
        TextView titleView = convertView.findViewById(R.id.title);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor(titleColor));
        ((TextView) convertView.findViewById(R.id.description)).setText(description);
        convertView.findViewById(R.id.stripe).setBackgroundColor(Color.parseColor(color));
        // GONE, unlike INVISIBLE, also frees the overflow button's space in the card's layout.
        convertView.findViewById(R.id.overflow).setVisibility(hasOverflow ? View.VISIBLE : View.GONE);
        convertView.setClickable(isClickable);
    }
}
