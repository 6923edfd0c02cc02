/*
 * Binds a titled card whose body is either the about-us text or one devotion entry picked by index
 * from ModelGlobals. The constructor keeps the title through the superclass, along with the
 * activity and the index. applyTo then fills the card_ex layout. For devotion entries it also
 * wires the overflow icon to share the shown text, starting the send from the stored activity.
 */
package com.obteto.cardsUI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordavo.cardsui.objects.RecyclableCard;
import com.obteto.model.ModelAboutUs;
import com.obteto.model.ModelGlobals;
import com.obteto.splash.R;

public class MyCard1 extends RecyclableCard
{
	Activity context;
	 int current_count;
    public MyCard1 (String title,Context context,int current_disp_count ,Activity activity)
    {
        super(title);
        this.context=activity;
        current_count=current_disp_count;
    }

    @Override
    protected int getCardLayoutId() 
    {
        return R.layout.card_ex;
    }

    @Override
    protected void applyTo(final View convertView) 
    {
        ((TextView) convertView.findViewById(R.id.title)).setText(title);
       
        // The value 777 selects the about-us text. Any other value is used directly as an index
        // into getDevotion(), so it must lie within that array.
        if(current_count==777)
        {
        	((TextView) convertView.findViewById(R.id.description1)).setText(ModelAboutUs._about_us);
        	System.out.println(ModelAboutUs._about_us);
        }
        else
        {
        	((TextView) convertView.findViewById(R.id.description1)).setText(ModelGlobals.getInstance().getDevotion()[current_count] );
        	
        	//overflow icon shares the devotion text
			((ImageView) convertView.findViewById(R.id.overflow)).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					System.out.println("kkkk"+((TextView) convertView.findViewById(R.id.description1)).getText().toString());
					// The shared text is read back from the description view at click time. It is
					// prefixed with a fixed site line and sent as text/plain to an app that
					// handles ACTION_SEND.
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.putExtra(Intent.EXTRA_TEXT, 
							"www.sample-site.example\n"+
					((TextView) convertView.findViewById(R.id.description1)).getText().toString());
					sendIntent.setType("text/plain");
					context.startActivity(sendIntent);

				}
			});
			
        }
    }
}
