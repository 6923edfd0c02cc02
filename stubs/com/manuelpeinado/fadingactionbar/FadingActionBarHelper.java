package com.manuelpeinado.fadingactionbar;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for FadingActionBar's FadingActionBarHelper, whose served release works only with
 * ActionBarSherlock activities: a header above the content in one scrolling view, and the action
 * bar's background fading in as the header scrolls away.
 */
public class FadingActionBarHelper {

	private int mActionBarBackgroundResId;
	private int mHeaderLayoutResId;
	private int mContentLayoutResId;
	private boolean mLightActionBar;
	private Drawable mActionBarBackgroundDrawable;

	public FadingActionBarHelper actionBarBackground(int drawableResId) {
		mActionBarBackgroundResId = drawableResId;
		return this;
	}

	public FadingActionBarHelper headerLayout(int layoutResId) {
		mHeaderLayoutResId = layoutResId;
		return this;
	}

	public FadingActionBarHelper contentLayout(int layoutResId) {
		mContentLayoutResId = layoutResId;
		return this;
	}

	public FadingActionBarHelper lightActionBar(boolean value) {
		mLightActionBar = value;
		return this;
	}

	public void initActionBar(Activity activity) {
		mActionBarBackgroundDrawable = activity.getResources().getDrawable(
				mActionBarBackgroundResId);
		mActionBarBackgroundDrawable.setAlpha(0);
		activity.getActionBar().setBackgroundDrawable(mActionBarBackgroundDrawable);
	}

	public View createView(LayoutInflater inflater) {
		ScrollView scrollView = new ScrollView(inflater.getContext());
		LinearLayout column = new LinearLayout(inflater.getContext());
		column.setOrientation(LinearLayout.VERTICAL);
		final FrameLayout header = new FrameLayout(inflater.getContext());
		inflater.inflate(mHeaderLayoutResId, header, true);
		// The shade at the header's top keeps the action bar's text readable over the image.
		header.setForeground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { mLightActionBar ? 0x66FFFFFF : 0x66000000, 0 }));
		column.addView(header);
		inflater.inflate(mContentLayoutResId, column, true);
		scrollView.addView(column);
		scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
			@Override
			public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
					int oldScrollY) {
				// The library fades over the header height minus the action bar's height and also
				// shifts the header for a parallax effect; here the alpha runs over the full
				// header height and the header never moves.
				int headerHeight = Math.max(header.getHeight(), 1);
				mActionBarBackgroundDrawable.setAlpha(Math.min(scrollY, headerHeight) * 255
						/ headerHeight);
			}
		});
		return scrollView;
	}
}
