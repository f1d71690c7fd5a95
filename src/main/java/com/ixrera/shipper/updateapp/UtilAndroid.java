/*
 * Downloads an installer from a URL on a new thread and writes it to a fixed file in external
 * storage. It then opens the system package installer for that file on the UI thread. Any
 * exception is only printed, and no installer opens.
 */
package com.ixrera.shipper.updateapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class UtilAndroid {

	/** 后台下载安装包到 SD 卡，完成后打开安装界面 */
	public static void downloadAPK(final String url, Handler handler, final Activity activity) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final File file = new File(Environment.getExternalStorageDirectory(), "egt_shipper.apk");
					file.getParentFile().mkdirs();
					InputStream in = new URL(url).openStream();
					// Each run overwrites the same file name.
					OutputStream out = new FileOutputStream(file);
					byte[] buf = new byte[8192];
					int n;
					// read returns -1 at end of stream; the > 0 test also ends the copy on a
					// zero-length read.
					while ((n = in.read(buf)) > 0)
						out.write(buf, 0, n);
					out.close();
					in.close();
					// The installer is started only after both streams are closed, so it sees the
					// complete file.
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
							// NEW_TASK lets the installer open in a task of its own.
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							activity.startActivity(intent);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}
