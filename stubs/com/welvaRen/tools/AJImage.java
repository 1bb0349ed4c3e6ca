/*
 * Stand-in for the platform SDK's image view com.welvaRen.tools.AJImage (not in the repo; used in
 * layout aj_game_listitem): a View showing an image (imageView is the view itself), tagged with
 * the image's URL, id and type so AJImageTools can cache and download it.
 */
package com.welvaRen.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AJImage extends ImageView
{
	public String tag;
	public long id;
	public int type;
	public ImageView imageView = this;

	public AJImage(Context context)
	{
		super(context);
	}

	public AJImage(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
