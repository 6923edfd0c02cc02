/*
 * Builds the daily reading screen from two card lists, filled from one shared entry index in the
 * ModelGlobals arrays. The first list gets reading and command play cards; the second gets a
 * devotion card. The position given to the constructor picks that index: 0 is the current display
 * count, 1 the one before it, and any other value the archive count minus one. onAttach stores the
 * host activity and builds the FadingActionBarHelper. onCreateView then inflates the view through
 * that helper, finds both lists and fills them.
 */
package com.obteto.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nordavo.cardsui.views.CardUI;
import com.manuelpeinado.fadingactionbar.FadingActionBarHelper;
import com.obteto.activities.HomeActivity;
import com.obteto.cardsUI.MyCard1;
import com.obteto.cardsUI.MyPlayCard;
import com.obteto.model.ModelGlobals;
import com.obteto.splash.R;

public class ForTheRestFragment extends Fragment {

	// holds the reading and command cards
	private CardUI mCardView;
	Activity homeActivity;
	Activity activity;
	private CardUI mCardView1;
	int _list_position;
	public static final String ARG_IMAGE_RES = "image_source";
	public static final String ARG_ACTION_BG_RES = "image_action_bs_res";

	private Bundle mArguments;

    public ForTheRestFragment() {
        super();
    }
    
    /**
     * homeActivity is what MyCard1 uses to start the share intent; onAttach sets it again when the
     * system re-creates the fragment with the no-arg constructor.
     */
    public ForTheRestFragment(int position,HomeActivity navigationDrawerActivity) {
        super();
        this._list_position = position;
        this.homeActivity=navigationDrawerActivity;
    }
    
    private FadingActionBarHelper mFadingHelper;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on mFadingHelper from onAttach, which runs earlier in the fragment lifecycle.
        View view = mFadingHelper.createView(inflater);
        if (mArguments != null) {
            ImageView img = view.findViewById(R.id.image_header);
            img.setImageResource(mArguments.getInt(ARG_IMAGE_RES));
        }
        
        initView(view);
        initModelForCardsUI(_list_position);
        
        return view;
    }
    
	/**
	 * Each branch adds the reading and command cards to mCardView and the devotion card to
	 * mCardView1, all with the same index. That index must be valid for the reading, command and
	 * devotion arrays alike.
	 */
	private void initModelForCardsUI(int listPosition) {
		int current_disp_count ;
		ModelGlobals globalsClass=ModelGlobals.getInstance();
		if(listPosition==0){
			current_disp_count=globalsClass.getCurrentDisplayCount();
			MyPlayCard playCard = new MyPlayCard(
					"Today's reading", globalsClass.getReading()[current_disp_count],
					"#FFA500", "#33b6ea", false, false);
			mCardView.addCardToLastStack(playCard);
			
			MyPlayCard playCard_command = new MyPlayCard(
					"Today's command", globalsClass.getCommand()[current_disp_count],
					"#4ac925", "#33b6ea", false, false);
			mCardView.addCardToLastStack(playCard_command);
			
			// MyCard1 keeps homeActivity, not the context argument, and starts its share intent
			// from it.
			MyCard1 androidViewsCard = new MyCard1(
					"Today's devotion",activity,current_disp_count,homeActivity);
			mCardView1.addCardToLastStack(androidViewsCard);
		}
		else if(listPosition==1){
			// Previous entry: a display count of 5 shows index 4, so the count must be at least 1
			// here.
			current_disp_count=globalsClass.getCurrentDisplayCount()-1;
			MyPlayCard playCard = new MyPlayCard(
					"Today's reading", globalsClass.getReading()[current_disp_count],
					"#FFA500", "#33b6ea", false, false);
			mCardView.addCardToLastStack(playCard);
		
			MyPlayCard playCard_command = new MyPlayCard(
					"Today's command", globalsClass.getCommand()[current_disp_count],
					"#4ac925", "#33b6ea", false, false);
			mCardView.addCardToLastStack(playCard_command);
			
			MyCard1 androidViewsCard = new MyCard1(
					"Today's devotion",activity,current_disp_count,homeActivity);
			mCardView1.addCardToLastStack(androidViewsCard);
		}
		else{
			// Archive entries use getCurrentCountDisplayForArchive() minus one: an archive count
			// of 3 reads index 2 in all three arrays.
			MyPlayCard playCard = new MyPlayCard(
					"Today's reading", globalsClass.getReading()[globalsClass.getCurrentCountDisplayForArchive()-1],
					"#FFA500", "#33b6ea", false, false);
			mCardView.addCardToLastStack(playCard);
			
			
			MyPlayCard playCard_command = new MyPlayCard(
					"Today's command", globalsClass.getCommand()[globalsClass.getCurrentCountDisplayForArchive()-1],
					"#4ac925", "#33b6ea", false, false);
			mCardView.addCardToLastStack(playCard_command);
			
			MyCard1 androidViewsCard = new MyCard1(
					"Today's devotion",activity,globalsClass.getCurrentCountDisplayForArchive()-1,homeActivity);
			mCardView1.addCardToLastStack(androidViewsCard);
		}
		
		// Both lists are refreshed once, after every card has been added, whichever branch ran.
		mCardView.refresh();
		mCardView1.refresh();
		
	}
	
    private void initView(View view) {
    	// cardsview2 takes the play cards and cardsview1 the devotion card. Both are looked up in
    	// the view inflated from activity_scrollview.
    	mCardView = view.findViewById(R.id.cardsview2);
        
    	mCardView1 = view.findViewById(R.id.cardsview1);
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeActivity = activity;

        mArguments = getArguments();

        int actionBarBg;
        if (mArguments != null) {
            // Without arguments the light background is used. The light action bar style follows
            // only when the background equals that drawable.
            actionBarBg = mArguments.getInt(ARG_ACTION_BG_RES);
        } else {
            actionBarBg = R.drawable.ab_background_light;
        }

        mFadingHelper = new FadingActionBarHelper()
                .actionBarBackground(actionBarBg)
                .headerLayout(R.layout.header_light)
                .contentLayout(R.layout.activity_scrollview)
                .lightActionBar(actionBarBg == R.drawable.ab_background_light);
        mFadingHelper.initActionBar(activity);
    }
    
}
