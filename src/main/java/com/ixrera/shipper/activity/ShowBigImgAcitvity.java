/*
 * Shows one image file full screen in a DragImageView. onCreate reads the "path" extra, decodes
 * the file sampled to the screen width and height, and initView hands the bitmap to the view. If
 * decoding gives a bitmap, a global layout listener measures the status bar after layout and gives
 * the view the usable area: the screen height minus the status bar, and the full width. The static
 * getBitmap scales a bitmap by the same factor on both axes to fit a target width.
 */
package com.ixrera.shipper.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewTreeObserver;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.util.Util;
import com.ixrera.shipper.view.DragImageView;

public class ShowBigImgAcitvity extends BaseActivity {

	private DragImageView imgview;
	private Bitmap bitmap;
	/**
	 * Screen size from Util, used both for decoding and for the view's bounds.
	 */
	private int window_width, window_height;
	// 状态栏高度
	private int state_height;
	private String path;
	private ViewTreeObserver viewTreeObserver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_showbigimg);
		path = this.getIntent().getStringExtra("path");
		System.out.println("path" + path);
		window_width = Util.getWidth(this);
		window_height = Util.getHeight(this);
		// The screen size is the target for sampling, which limits how much memory a large photo
		// takes.
		bitmap = Util.decodeSampledBitmapFromFile(path, Util.getWidth(this),
				Util.getHeight(this)); // 解析位图
		System.out.println("bitmap=" + bitmap);
		initView();
	}

	public void initView() {
		System.out.println("bitmap" + bitmap);
		imgview = (DragImageView) findViewById(R.id.imgview);
		imgview.setImageBitmap(bitmap);
		imgview.setmActivity(this);
		// The layout listener is attached only when decoding produced a bitmap.
		if (bitmap != null) {
			viewTreeObserver = imgview.getViewTreeObserver();
			viewTreeObserver
					.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

						@Override
						public void onGlobalLayout() {
							// Runs on every layout pass until a nonzero status bar top has been
							// recorded, then the block is skipped.
							if (state_height == 0) {
								// 获取状况栏高度
								Rect frame = new Rect();
								getWindow().getDecorView()
										.getWindowVisibleDisplayFrame(frame);
								// For example, a window height of 1920 and a frame top of 72 give
								// the view a height of 1848.
								state_height = frame.top;
								imgview.setScreen_H(window_height - state_height);
								imgview.setScreen_W(window_width);
							}

						}
					});
		}
	}

	// 根据屏幕宽度缩放图片
	public static Bitmap getBitmap(Bitmap bitmap, int screenWidth,
			int screenHight) {

		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Log.e("jj", "图片宽度" + w + ",screenWidth=" + screenWidth);
		Matrix matrix = new Matrix();
		// A 540-pixel-wide bitmap with screenWidth 1080 gives a scale of 2.0 on both axes, so a
		// 540x960 image becomes 1080x1920.
		float scale = (float) screenWidth / w;
		float scale2 = (float) screenHight / h;

		// 保证图片不变形.
		matrix.postScale(scale, scale);
		// w,h是原图的属性.
		return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
	}

}
