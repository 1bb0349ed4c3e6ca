/*
 * Stand-in for the platform SDK's com.welvaRen.customItem.AJGameTopButtonItem (not in the repo):
 * the two-tab title bar of the game list ("my games" / "all games"); the tab given as selected
 * (0 left, 1 right) starts highlighted.
 */
package com.welvaRen.customItem;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class AJGameTopButtonItem
{
	private final LinearLayout m_view;
	private final Button m_left;
	private final Button m_right;

	public AJGameTopButtonItem(Context context, String leftText, String rightText, byte selected)
	{
		m_view = new LinearLayout(context);
		m_left = new Button(context);
		m_left.setText(leftText);
		m_right = new Button(context);
		m_right.setText(rightText);
		LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		m_view.addView(m_left, half);
		m_view.addView(m_right, new LinearLayout.LayoutParams(half));
		(selected == 0 ? m_left : m_right).setSelected(true);
	}

	public Button getLeftButton()
	{
		return m_left;
	}

	public Button getRightButton()
	{
		return m_right;
	}

	public View getView()
	{
		return m_view;
	}
}
