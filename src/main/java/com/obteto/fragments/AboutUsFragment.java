/*
 * Shows the about-us page as a fading-action-bar screen holding one card list with a single
 * MyCardAboutUs card. onAttach runs first in the fragment lifecycle and builds the
 * FadingActionBarHelper from the optional arguments. onCreateView then needs that helper to
 * inflate the header and the cardui_holder_about_us content. After inflating, it sets the header
 * image, finds the card list and adds the card.
 */
package com.obteto.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.nordavo.cardsui.views.CardUI;
import com.manuelpeinado.fadingactionbar.FadingActionBarHelper;
import com.obteto.cardsUI.MyCardAboutUs;
import com.obteto.splash.R;

public class AboutUsFragment extends Fragment {

	private CardUI mCardView;
	Context context;	
	Activity activity;
	private CardUI mCardView1;
	int _list_position;
	public static final String ARG_IMAGE_RES = "image_source";
	public static final String ARG_ACTION_BG_RES = "image_action_bs_res";

	private Bundle mArguments;


    public AboutUsFragment() {
        super();
    }
    
    public AboutUsFragment(int position) {
        super();
        this._list_position = position;
    }
    
    private FadingActionBarHelper mFadingHelper;
    WebView web;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mFadingHelper is created in onAttach, which the framework calls before onCreateView.
        // Without it this call would fail.
        View view = mFadingHelper.createView(inflater);
        if (mArguments != null) {
            ImageView img = view.findViewById(R.id.image_header);
            // The header image is set only when arguments were supplied; otherwise the header
            // keeps what header_light defines.
            img.setImageResource(mArguments.getInt(ARG_IMAGE_RES));
        }
        
        initView(view);
        initModelForCardsUI(_list_position);
        return view;
    }
    
    private void initView(View view) {
    	mCardView1 = view.findViewById(R.id.cardsview1);
    }
    
	private void initModelForCardsUI(int listPosition) {
			
			MyCardAboutUs androidViewsCard = new MyCardAboutUs(
					"About us",context,777);
			mCardView1.addCardToLastStack(androidViewsCard);
		mCardView1.refresh();
		
	}
	
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        mArguments = getArguments();

        int actionBarBg;
        if (mArguments != null) {
            // Arguments, when present, choose the action bar background; without them the light
            // background is used. lightActionBar is true exactly when the chosen background is
            // that light drawable.
            actionBarBg = mArguments.getInt(ARG_ACTION_BG_RES);
        } else {
            actionBarBg = R.drawable.ab_background_light;
        }

        mFadingHelper = new FadingActionBarHelper()
                .actionBarBackground(actionBarBg)
                .headerLayout(R.layout.header_light)
                .contentLayout(R.layout.cardui_holder_about_us)
                .lightActionBar(actionBarBg == R.drawable.ab_background_light);
        mFadingHelper.initActionBar(activity);
    }
    
}
