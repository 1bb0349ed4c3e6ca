/*
 * Stand-in for the platform SDK's game detail screen com.welvaRen.ui.AJGameInfo (not in the repo;
 * opened from AJGame with extras gameId, gameName, gameCompanyName, installState): shows them.
 */
package com.welvaRen.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvaRen.ui.common.AJActivity;

public class AJGameInfo extends AJActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(24, 24, 24, 24);
		String[] lines = { extras.getString("gameName"), extras.getString("gameCompanyName"),
				"ID " + extras.getLong("gameId"), extras.getString("installState") };
		for (String line : lines)
		{
			TextView text = new TextView(this);
			text.setText(line);
			root.addView(text);
		}
		setContentView(root);
	}
}
