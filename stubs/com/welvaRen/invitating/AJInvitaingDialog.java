/*
 * Stand-in for the platform SDK's com.welvaRen.invitating.AJInvitaingDialog (not in the repo): a
 * dialog listing the ways to invite; item 0 is the SMS invitation, item 1 the single-friend tip
 * (AJInviteFriendsService.LaunchInviteView kinds 1 and 2).
 */
package com.welvaRen.invitating;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welvaRen.api.AJInviteFriendsService;

public class AJInvitaingDialog extends Dialog
{
	public AJInvitaingDialog(final Activity activity, String[] items, String title, long gameId, boolean single)
	{
		super(activity);
		setTitle(title);
		LinearLayout list = new LinearLayout(activity);
		list.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < items.length; i++)
		{
			final int forType = i + 1;
			Button item = new Button(activity);
			item.setText(items[i]);
			item.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dismiss();
					AJInviteFriendsService.LaunchInviteView(activity, forType);
				}
			});
			list.addView(item);
		}
		setContentView(list);
	}
}
