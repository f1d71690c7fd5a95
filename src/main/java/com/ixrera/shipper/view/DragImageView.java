/*
 * ImageView that switches to matrix scaling on its first touch, then pans with one finger and
 * pinch-zooms with two. Each move rebuilds matrix from the gesture's start matrix and applies the
 * translation or scale. keepInScreen then shifts the image back inside the screen bounds. The
 * screen size comes from setScreen_W and setScreen_H when they are above zero, and from the view's
 * own size otherwise.
 */
package com.ixrera.shipper.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 单指拖动、双指缩放的 ImageView，图片不超出屏幕范围
 */
public class DragImageView extends ImageView {
	private static final int NONE = 0, DRAG = 1, ZOOM = 2;
	private Activity mActivity;
	private int screen_W, screen_H;
	private int mode = NONE;
	private Matrix matrix = new Matrix();
	private Matrix startMatrix = new Matrix();
	/**
	 * Gesture start state: touch point, finger spacing, pinch midpoint and image width when the
	 * pinch began.
	 */
	private float startX, startY, startDist, midX, midY, startWidth;

	public DragImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setmActivity(Activity mActivity) {
		this.mActivity = mActivity;
	}

	public void setScreen_W(int screen_W) {
		this.screen_W = screen_W;
	}

	public void setScreen_H(int screen_H) {
		this.screen_H = screen_H;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With no drawable, the touch is not consumed.
		if (getDrawable() == null)
			return false;
		if (getScaleType() != ScaleType.MATRIX) {
			// 从当前的居中显示开始
			matrix.set(getImageMatrix());
			setScaleType(ScaleType.MATRIX);
			setImageMatrix(matrix);
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			startMatrix.set(matrix);
			startX = event.getX();
			startY = event.getY();
			mode = DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			startDist = spacing(event);
			// Fingers closer than 10 px leave the mode unchanged, which keeps the later division
			// away from a near-zero start spacing.
			if (startDist > 10f) {
				startMatrix.set(matrix);
				midX = (event.getX(0) + event.getX(1)) / 2;
				midY = (event.getY(0) + event.getY(1)) / 2;
				startWidth = imageRect().width();
				mode = ZOOM;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Every move starts from startMatrix, so the offsets are totals since the gesture
			// began, not steps since the last event.
			matrix.set(startMatrix);
			if (mode == DRAG) {
				matrix.postTranslate(event.getX() - startX, event.getY() - startY);
			} else if (mode == ZOOM && event.getPointerCount() > 1) {
				// 宽度限制在屏幕的 1/2 到 4 倍之间
				float scale = spacing(event) / startDist;
				// Example: with screen width 1080 and startWidth 540, scale is held between 1 and
				// 8, so the width stays between 540 and 4320.
				scale = Math.max(scale, screenW() / 2f / startWidth);
				scale = Math.min(scale, screenW() * 4f / startWidth);
				matrix.postScale(scale, scale, midX, midY);
			}
			keepInScreen();
			setImageMatrix(matrix);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			mode = NONE;
			break;
		}
		return true;
	}

	/** 图片比屏幕小时不出屏幕，比屏幕大时不露出空白 */
	private void keepInScreen() {
		RectF r = imageRect();
		float dx = 0, dy = 0;
		// Example with screen width 1080: an 800-wide image at left -50 moves right by 50; a
		// 2000-wide image at left 100 moves left by 100.
		if (r.width() <= screenW())
			dx = r.left < 0 ? -r.left : (r.right > screenW() ? screenW() - r.right : 0);
		else
			dx = r.left > 0 ? -r.left : (r.right < screenW() ? screenW() - r.right : 0);
		if (r.height() <= screenH())
			dy = r.top < 0 ? -r.top : (r.bottom > screenH() ? screenH() - r.bottom : 0);
		else
			dy = r.top > 0 ? -r.top : (r.bottom < screenH() ? screenH() - r.bottom : 0);
		matrix.postTranslate(dx, dy);
	}

	private RectF imageRect() {
		// Mapping the intrinsic bounds through the current matrix gives the image's rectangle on
		// screen.
		RectF r = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
		matrix.mapRect(r);
		return r;
	}

	private int screenW() {
		return screen_W > 0 ? screen_W : getWidth();
	}

	private int screenH() {
		return screen_H > 0 ? screen_H : getHeight();
	}

	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}
}
