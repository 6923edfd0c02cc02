/*
 * Shows the weekly devotions page in a WebView inside a fading-action-bar screen. onAttach records
 * the host activity and builds the FadingActionBarHelper from the optional arguments.
 * onCreateView, which the lifecycle calls afterwards, inflates through that helper and sets the
 * header image when arguments exist. It then configures the WebView through WebViewHelper and
 * loads a fixed page.
 */
package com.obteto.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.manuelpeinado.fadingactionbar.FadingActionBarHelper;
import com.obteto.model.WebViewHelper;
import com.obteto.splash.R;

public class WeeklyDevotionFragment extends Fragment {

	int _list_position;
	public static final String ARG_IMAGE_RES = "image_source";
	public static final String ARG_ACTION_BG_RES = "image_action_bs_res";
	Activity activity;
	private Bundle mArguments;


    public WeeklyDevotionFragment() {
        super();
    }
    
    /**
     * The activity is handed to WebViewHelper when the view is built; onAttach sets it again when
     * the system re-creates the fragment with the no-arg constructor.
     */
    public WeeklyDevotionFragment(int position,Activity activity) {
        super();
        this._list_position = position;
        this.activity=activity;
    }
    
    private FadingActionBarHelper mFadingHelper;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mFadingHelper must already exist; onAttach creates it before this runs.
        View view = mFadingHelper.createView(inflater);
        if (mArguments != null) {
            ImageView img = view.findViewById(R.id.image_header);
            img.setImageResource(mArguments.getInt(ARG_IMAGE_RES));
        }
        
        initView(view);
        return view;
    }
	
    private void initView(View view) {
    	WebView webView1 = view.findViewById(R.id.webView1);
    	// The WebView returned by WebViewHelper replaces the one found in the layout, so the page
    	// loads into whatever view the helper hands back. activity must be set first, which
    	// onAttach ensures.
    	webView1=new WebViewHelper().webview(activity,webView1);
    	webView1.loadUrl("http://sample-site.example/devotions");
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;

        mArguments = getArguments();

        int actionBarBg;
        // Arguments choose the action bar background when present, else the light drawable is
        // used. lightActionBar is true only when the result equals that light drawable.
        if (mArguments != null) {
            actionBarBg = mArguments.getInt(ARG_ACTION_BG_RES);
        } else {
            actionBarBg = R.drawable.ab_background_light;
        }

        mFadingHelper = new FadingActionBarHelper()
                .actionBarBackground(actionBarBg)
                .headerLayout(R.layout.header_light)
                .contentLayout(R.layout.activity_scrollview2)
                .lightActionBar(actionBarBg == R.drawable.ab_background_light);
        mFadingHelper.initActionBar(activity);
    }
    
}
