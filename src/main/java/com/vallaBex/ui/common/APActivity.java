/*
 * Base Activity for the screens of this library; most of its hooks have empty bodies, for
 * subclasses to override. Its real work is in onDestroy, which runs after the platform teardown
 * and then calls ClearAllRequests, asks the ApplePay singleton to check whether the application is
 * still active, and calls LogoutCallBack, in that order. setContentView(int) inflates the layout
 * itself and passes the view to setContentView(View), so both routes end in one method.
 */
package com.vallaBex.ui.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.vallaBex.ApplePay;
import com.vallaBex.tool.APTools;

import java.util.Vector;

/**
 * The Activity that custom Activity classes will inherit from.
 * 
 */
public class APActivity extends Activity {

	private static boolean canShoeGameManager = true;

	public static Bitmap backgroundBt = null;
	protected RelativeLayout contentView = null;
	protected String title = null;
	protected boolean singlePage = false;
	protected boolean hasBottomShadow = true;
	protected boolean hasTopShadow = true;
	protected int callMethodID = -1;
	/**
	 * Meant for AddRequest and ClearAllRequests, whose bodies here are empty, so a subclass that
	 * tracks requests overrides both.
	 */
	protected Vector<Integer> requestIDs = new Vector<Integer>();

	protected int NaviBarHeight = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Called on every destroy, so a subclass's ClearAllRequests override runs even when
		// nothing else cleans up its requests.
		this.ClearAllRequests();
		ApplePay.GetInstance().CheckApplicationActive();
		this.LogoutCallBack();
	}

	@Override
	public void setContentView(View contentView) {
		super.setContentView(contentView);
	}

	@Override
	public void setContentView(int resID) {
		// With a null parent, the root element's layout attributes have no container to apply to.
		View contentView = View.inflate(this, resID, null);
		setContentView(contentView);
	}

	public void ShowSendBlogLoadingScreen() {

	}

	public void ResponseArrived() {
		// Uses true as the default for needRemove.
		ResponseArrived(true);
	}

	public void ResponseArrived(boolean needRemove) {

	}

	public void AllResponseArrived() {
	}

	public void AddResponseArrived() {

	}

	public void RequestFailed(int errorCode) {

	}

	/****************************************
	 * private method
	 ****************************************/
	private void SetBackground() {
	}

	public void SetLeftTitle(String leftTitle) {
		Button backBtn = new Button(this);
		// The background drawable is found by name through APTools, and tapping the button
		// finishes this activity.
		backBtn.setBackgroundResource(APTools
				.GetDrawableByName("aj_navi_back_selector"));
		backBtn.setTextColor(Color.WHITE);
		backBtn.setTextSize(15f);
		backBtn.setText(leftTitle);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(5, 0, 0, 0);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		backBtn.setLayoutParams(lp);
		backBtn.setPadding(30, 0, 20, 0);
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				APActivity.this.finish();
			}
		});
	}

	public void PushActivity(Class<? extends APActivity> newActivity) {
		// Delegates with null as the data bundle.
		PushActivity(newActivity, null);
	}

	public void PushActivity(Class<? extends APActivity> newActivity,
			Bundle data) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent e) {
		return super.onKeyDown(keyCode, e);
	}

	public void OnTitlePressed() {

	}

	protected void AddRequest(int requestID) {
	}

	protected void ClearAllRequests() {
	}

	private void SetMenuBackgroud() {

	}

	private void LogoutCallBack() {

	}

	public void release() {

	}

}
