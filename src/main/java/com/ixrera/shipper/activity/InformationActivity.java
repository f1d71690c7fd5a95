/*
 * Shows a profile screen with three text fields and a round avatar, and lets the user replace the
 * avatar from the gallery or the camera. The right-hand title text also serves as the mode flag:
 * onClick switches it between the view and edit labels, enables or disables the fields, and on
 * leaving edit mode sends imgFile to the network client. In edit mode, tapping the avatar opens a
 * bottom dialog whose buttons start ACTION_PICK or ACTION_IMAGE_CAPTURE. onActivityResult then
 * turns the picked or captured image into imgFile and imgpath and shows it. In view mode the
 * avatar opens a full-size viewer with imgpath.
 */
package com.ixrera.shipper.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.net.NetRequest;
import com.ixrera.shipper.util.AnimateFirstDisplayListener;
import com.ixrera.shipper.util.Util;
import com.ixrera.shipper.view.CircularImage;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;
import java.util.Date;

public class InformationActivity extends BaseActivity {
	private EditText name, account, mobile;
	private CircularImage headImg;
	/**
	 * Request codes for startActivityForResult. They must stay distinct so onActivityResult can
	 * tell a gallery result from a camera result.
	 */
	private static final int FLAG_CHOOSE_IMG = 5;
	private static final int FLAG_CHOOSE_PHONE = 6;
	public Dialog ChooseImgDialog;
	public boolean isEdit = false;
	
	/**
	 * Shared between the camera request and its result: both build the file path from
	 * FILE_PIC_SCREENSHOT plus this name, so the name must not change in between.
	 */
	private static String localTempImageFileName = "";
	public static final String IMAGE_PATH = "EGT";// 根路径
	/**
	 * The camera output folder resolves to the external storage root, then EGT/images/screenshots.
	 * It is created on demand before each camera launch.
	 */
	public static final File FILE_SDCARD = Environment.getExternalStorageDirectory();// sd卡
	public static final File FILE_LOCAL = new File(FILE_SDCARD, IMAGE_PATH);
	public static final File FILE_PIC_SCREENSHOT = new File(FILE_LOCAL,"images/screenshots");
	/**
	 * imgFile is the image that is uploaded, and imgpath is the same image's path given to the
	 * full-size viewer. onActivityResult sets both together.
	 */
	private File imgFile;
	private String imgpath = "";
	private DisplayImageOptions options;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_information);
		setRightText("编辑");
		// The head drawable shows while loading, for an empty URI and on failure. The later calls
		// on the same builder replace the earlier null settings, and corners are rounded with
		// radius 20.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(null)
				.showImageForEmptyUri(null)
				.showImageOnFail(null)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.showImageOnLoading(R.drawable.head)
				.showImageForEmptyUri(R.drawable.head)
				.showImageOnFail(R.drawable.head)
				.displayer(new RoundedBitmapDisplayer(20)).build();
		// initView must run first, because initData draws into headImg, which initView looks up.
		initView();
		initData();
	}

	private void initView() {
		name = (EditText) findViewById(R.id.information_name);
		account = (EditText) findViewById(R.id.information_acount);
		mobile = (EditText) findViewById(R.id.information_mobile);
		headImg = (CircularImage) findViewById(R.id.information_head);
		headImg.setOnClickListener(this);

		// Fields start read-only and are enabled only while the right label shows the done text.
		name.setEnabled(false);
		account.setEnabled(false);
		mobile.setEnabled(false);
	}

	private void initData() {
		
		ImageLoader.getInstance().displayImage(
				"", headImg, options,
				new AnimateFirstDisplayListener());

	}

	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {

		super.onHttpSuccess(request, obj);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.base_right_tv:
			// The label text is the only edit-mode state. The edit label means view mode, so a tap
			// enters edit mode. Any other text means edit mode, so the tap locks the fields and
			// uploads imgFile for getUid().
			if (rightTv.getText().toString().equals("编辑")) {
				setRightText("完成");
				name.setEnabled(true);
				account.setEnabled(true);
				mobile.setEnabled(true);
			} else {
				setRightText("编辑");
				name.setEnabled(false);
				account.setEnabled(false);
				mobile.setEnabled(false);
				getNetClient().reqSetHeadPhoto(getUid(), imgFile);
			}
			break;
		case R.id.information_head:
			// In view mode the viewer gets imgpath, which stays empty until an image has been
			// picked or captured.
			if (rightTv.getText().toString().equals("编辑"))
				startActivity(new Intent(this, ShowBigImgAcitvity.class)
						.putExtra("path", imgpath));
			else
				showDialog();
			break;
		// The dialog is dismissed first, then a picker for any image type is started. Its result
		// arrives under FLAG_CHOOSE_IMG.
		case R.id.dialog_photo:
			ChooseImgDialog.dismiss();
			Intent intentPhoto = new Intent();
			intentPhoto.setAction(Intent.ACTION_PICK);
			intentPhoto.setType("image/*");
			startActivityForResult(intentPhoto, FLAG_CHOOSE_IMG);
			break;
		case R.id.dialog_pic:
			ChooseImgDialog.dismiss();
			// The camera only launches when external storage is mounted. Otherwise the tap just
			// closes the dialog.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				try {
					localTempImageFileName = ""; 
					// The current time in milliseconds plus .png gives each capture a new file
					// name in the screenshot folder.
					localTempImageFileName = String.valueOf((new Date()).getTime()) + ".png";
					File filePath = FILE_PIC_SCREENSHOT;
					if (!filePath.exists()) {
						filePath.mkdirs();
					}						
					Intent intentPIc = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					File f = new File(filePath, localTempImageFileName);
					Uri u = Uri.fromFile(f);
					intentPIc.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
					// EXTRA_OUTPUT tells the camera app to save the image to this file URI, which
					// is why the result handler reads the file and not the returned Intent.
					intentPIc.putExtra(MediaStore.EXTRA_OUTPUT, u);
					startActivityForResult(intentPIc, FLAG_CHOOSE_PHONE);
				} catch (ActivityNotFoundException e) {

				}
			}
			break;
		case R.id.dialog_cance:
			ChooseImgDialog.dismiss();
			break;
		}
	}

	/**
	 * Builds the chooser dialog once and reuses it, and its three buttons route back to onClick.
	 * Every call re-applies bottom gravity, full display width and the popup animation before
	 * showing it.
	 */
	public void showDialog() {
		if (ChooseImgDialog == null) {
			ChooseImgDialog = new Dialog(this, R.style.logindialog);
			View view = LayoutInflater.from(this).inflate(
					R.layout.dialog_chooseimg, null);
			view.findViewById(R.id.dialog_pic).setOnClickListener(this);
			view.findViewById(R.id.dialog_photo).setOnClickListener(this);
			view.findViewById(R.id.dialog_cance).setOnClickListener(this);
			ChooseImgDialog.setContentView(view, new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		Window window = ChooseImgDialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		WindowManager m = getWindowManager();
		Display d = m.getDefaultDisplay();
		window.setLayout(d.getWidth(), LayoutParams.WRAP_CONTENT);
		window.setWindowAnimations(R.style.popup_anim_style);
		ChooseImgDialog.setCancelable(true);
		ChooseImgDialog.show();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results fall through, leaving imgFile, imgpath and the avatar
		// unchanged.
		if (resultCode == RESULT_OK) {

			switch (requestCode) {
			case FLAG_CHOOSE_IMG:
				if (data != null) {
					Uri uri = data.getData();
					if (!TextUtils.isEmpty(uri.getAuthority())) {
						Cursor cursor = getContentResolver().query(
								uri,
								new String[] { MediaStore.Images.Media.DATA },
								null, null, null);
						if (null == cursor) {
							showToast("图片没有找到");
							return;
						}
						int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
						// path is null when the cursor has no rows or lacks the DATA column. The
						// cursor is closed before either outcome, and both null cases end with the
						// not-found toast.
						String path = cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : null;
						cursor.close();
						if (null == path) {
							showToast("图片没有找到");
							return;
						}
						Log.i(TAG, "path=" + path);
						imgpath = path;
						imgFile = new File(path);
						// Decoded against the screen width and height from Util before it replaces
						// the avatar image.
						Bitmap b = Util.decodeSampledBitmapFromFile(path,
								Util.getWidth(this), Util.getHeight(this));
						headImg.setImageBitmap(b);
					}else{
						Log.i(TAG, "path=" + uri.getPath());
						imgFile = new File(uri.getPath());
						imgpath = uri.getPath();
						Bitmap b = Util.decodeSampledBitmapFromFile(uri.getPath(),
								Util.getWidth(this), Util.getHeight(this));
						headImg.setImageBitmap(b);
					}
				}
				break;
			case FLAG_CHOOSE_PHONE:
				// Rebuilds the same path that was handed to the camera. The Intent's data is not
				// read because the image went to EXTRA_OUTPUT.
				imgFile = new File(FILE_PIC_SCREENSHOT, localTempImageFileName);
				System.out.println("拍照");
				Bitmap b = Util.decodeSampledBitmapFromFile(imgFile.getAbsolutePath(),
						Util.getWidth(this), Util.getHeight(this));
				headImg.setImageBitmap(b);
				imgpath = imgFile.getAbsolutePath();
				
				break;
			}

		}
	}
}
