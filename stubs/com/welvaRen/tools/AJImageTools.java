/*
 * Stand-in for the platform SDK's com.welvaRen.tools.AJImageTools (not in the repo): image files
 * cached per (id, type) in the app's cache folder, and downloads that fill the file, the memory
 * cache (AJImageCache) and the view still showing that image.
 */
package com.welvaRen.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.welvaRen.AppleJuice;
import com.welvaRen.ui.common.AJImageCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class AJImageTools
{
	private final Handler m_handler = new Handler(Looper.getMainLooper());

	public static File getImageFile(long id, int type)
	{
		return new File(AppleJuice.GetInstance().GetContext().getCacheDir(), "aj_image_" + type + "_" + id + ".png");
	}

	public static Bitmap loadDataInSDCard(long id, int type)
	{
		return BitmapFactory.decodeFile(getImageFile(id, type).getPath());
	}

	public void download(final AJImage image)
	{
		final String url = image.tag;
		final File file = getImageFile(image.id, image.type);
		new Thread("AJImageTools") {
			public void run() {
				try
				{
					InputStream in = new URL(url).openStream();
					ByteArrayOutputStream data = new ByteArrayOutputStream();
					byte[] buf = new byte[4096];
					for (int n; (n = in.read(buf)) > 0;)
					{
						data.write(buf, 0, n);
					}
					in.close();
					final Bitmap bitmap = BitmapFactory.decodeByteArray(data.toByteArray(), 0, data.size());
					FileOutputStream out = new FileOutputStream(file);
					data.writeTo(out);
					out.close();
					m_handler.post(new Runnable() {
						public void run() {
							AJImageCache.GetInstance().PutImage(url, bitmap);
							// The view may show another row's image by now.
							if (url.equals(image.tag))
							{
								image.imageView.setImageBitmap(bitmap);
							}
						}
					});
				}
				catch (IOException e)
				{
					AJLog.e("AJImageTools", url + ": " + e);
				}
			}
		}.start();
	}
}
