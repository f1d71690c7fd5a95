/*
 * Checks the profile photo flow: choosing a photo from the gallery or the camera, uploading it and
 * showing it full size. A ContentProvider registered under the media authority makes content Uris
 * resolve to files the test wrote. Each round enters edit mode, taps the head image and picks a
 * chooser button. It then feeds a result back, presses the right title button again to upload, and
 * waits until the platform holds the same bytes. Photos 40 and 50 pixels wide tell the rounds
 * apart on the big-image screen.
 */
package com.ixrera.shipper.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.ixrera.shipper.AppTest;
import com.ixrera.shipper.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

public class InformationActivityTest extends AppTest {

	/** The media store: answers a picked image's content Uri with its file path (no row for null), and a scanned file with its own Uri. */
	private static ContentProvider gallery(String path) {
		ContentProvider media = new ContentProvider() {
			public boolean onCreate() {
				return true;
			}

			public Cursor query(Uri uri, String[] columns, String s, String[] args, String order) {
				// The cursor takes whatever columns the caller asks for, and its single row holds
				// the path, so a null path yields an empty cursor.
				MatrixCursor c = new MatrixCursor(columns);
				if (path != null)
					c.addRow(new Object[] {path});
				return c;
			}

			public String getType(Uri uri) {
				return null;
			}

			public Uri insert(Uri uri, ContentValues values) {
				return null;
			}

			public int delete(Uri uri, String s, String[] args) {
				return 0;
			}

			public int update(Uri uri, ContentValues values, String s, String[] args) {
				return 0;
			}

			// The path used here is call's own argument, not the captured one, so the returned Uri
			// names the file passed in.
			public Bundle call(String method, String path, Bundle extras) {
				Bundle scanned = new Bundle();
				scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
				return scanned;
			}
		};
		ProviderInfo info = new ProviderInfo();
		info.authority = "media";
		media.attachInfo(RuntimeEnvironment.getApplication(), info);
		return media;
	}

	@Test
	public void uploadsAPickedOrTakenPhotoAndShowsItBig() throws Exception {
		MainActivityEgt main = login("shipper");
		click(main, R.id.egt_more_view);
		click(main, R.id.more_information);
		InformationActivity info = follow(InformationActivity.class);
		File file = new File(info.getFilesDir(), "head.png");
		// Gallery rounds resolve the picked Uri to this 40-pixel-wide file.
		save(file, 40);
		ShadowContentResolver.registerProviderInternal("media", gallery(file.getPath()));

		IntentForResult pick = choose(info, R.id.dialog_photo);
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		uploadsAndShowsBig(info, file, 40);

		// External storage is reported as mounted before the camera button is used.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		IntentForResult shot = choose(info, R.id.dialog_pic);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
		// The camera writes to the Uri the app put in EXTRA_OUTPUT, so the test saves its 50-pixel
		// image there and returns no data.
		File photo = new File(((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		save(photo, 50);
		shadowOf(info).receiveResult(shot.intent, Activity.RESULT_OK, null);
		uploadsAndShowsBig(info, photo, 50);

		// An empty cursor leaves the picked image without a path, which the screen reports with a
		// toast instead of uploading.
		ShadowContentResolver.registerProviderInternal("media", gallery(null));
		pick = choose(info, R.id.dialog_photo);
		shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/8")));
		assertEquals("图片没有找到", toast());
	}

	/** Edit mode, a tap on the head, then the chooser's button: the screen it starts. */
	private static IntentForResult choose(InformationActivity info, int button) {
		click(info, R.id.base_right_tv);
		click(info, R.id.information_head);
		// ChooseImgDialog is the dialog the head tap opened; its buttons start the gallery or the
		// camera for a result.
		info.ChooseImgDialog.findViewById(button).performClick();
		return shadowOf(info).getNextStartedActivityForResult();
	}

	/** 完成 uploads the file; then a tap on the head shows it big, width pixels wide. */
	private static void uploadsAndShowsBig(InformationActivity info, File file, int width) throws IOException {
		byte[] bytes = Files.readAllBytes(file.toPath());
		click(info, R.id.base_right_tv);
		// The upload is asynchronous, and the platform's stored photo must equal the file byte for
		// byte.
		waitFor(() -> Arrays.equals(bytes, (byte[]) platform.account("shipper").get("photo")));
		click(info, R.id.information_head);
		ImageView img = (ImageView) follow(ShowBigImgAcitvity.class).findViewById(R.id.imgview);
		// The width shows which of the two files is displayed.
		assertEquals(width, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
	}

	private static void save(File file, int width) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The height is fixed at 30, so only the width differs between files.
			Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
