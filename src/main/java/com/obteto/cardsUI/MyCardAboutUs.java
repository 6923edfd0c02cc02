/*
 * Binds the about-us card: the constructor keeps the title, context and a count, and applyTo fills
 * card_ex_about_us with the title and, only when the count is 777, the four ModelAboutUs text
 * fields.
 */
package com.obteto.cardsUI;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nordavo.cardsui.objects.RecyclableCard;
import com.obteto.model.ModelAboutUs;
import com.obteto.splash.R;

public class MyCardAboutUs extends RecyclableCard
{
	
	Context context;
	 int current_count;
    public MyCardAboutUs (String title,Context context,int current_disp_count )
    {
        super(title);
        this.context=context;
        current_count=current_disp_count;
    }

    @Override
    protected int getCardLayoutId() 
    {
        return R.layout.card_ex_about_us;
    }

    @Override
    protected void applyTo(final View convertView) 
    {
        ((TextView) convertView.findViewById(R.id.tv_about_us_heading)).setText(title);
       
        // With any other count the four text views keep their current text. AboutUsFragment always
        // passes 777.
        if(current_count==777)
        {
        	((TextView) convertView.findViewById(R.id.tv_about_us_description)).setText(ModelAboutUs._about_us);
        	((TextView) convertView.findViewById(R.id.tv_individual)).setText(ModelAboutUs._individual);
        	((TextView) convertView.findViewById(R.id.tv_corporate)).setText(ModelAboutUs._corporate);
        	((TextView) convertView.findViewById(R.id.tv_dispensation)).setText(ModelAboutUs._dispensation);
        }
    }
}
