/*
 * Hosts three message fragments in one container, `R.id.message_contentview`: error, service and
 * notice. Tapping a tab label swaps the fragment, recolours the labels and slides a cursor image
 * between thirds of the screen width. `currIndex` is the state all click handling shares: 0 is
 * error, 1 is service and 2 is notice. The right "编辑" button toggles its label between "编辑" and
 * "完成". It also calls `deleteItem()` on the fragment of the current tab and `resetType()` on the
 * other two. `initData` must run before the first `replace` in `onCreate`, or `errorFragment`
 * would still be null.
 */
package com.ixrera.shipper.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.fragment.MessageCenterErrorFragment;
import com.ixrera.shipper.fragment.MessageCenterNoticeFragment;
import com.ixrera.shipper.fragment.MessageCenterServiceFragment;
import com.ixrera.shipper.util.Util;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseActivity {

	/**
	 * fragment
	 */
	private MessageCenterNoticeFragment noticeFragment;
	private MessageCenterServiceFragment serviceFragment;
	private MessageCenterErrorFragment errorFragment;
	private List<Fragment> fragments;

	private ViewPager myViewPage;

	// tab offsets of the cursor image
	private int zero = 0;
	/**
	 * Start and end X offsets of the cursor for tabs 1 and 2, with tab 0 at `zero`.
	 */
	private int one;
	private int two;

	/**
	 * Also picks which fragment gets `deleteItem()` when the right button is clicked.
	 */
	private int currIndex = 0;
	private ImageView mTabImg;
	private TextView errorTv;
	private TextView noticeTv;
	private TextView serviceTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_messagecenter);

		// Each tab takes a third of the width; on a 1080 px screen `one` is 360 and `two` is 720.
		one = Util.getWidth(this) / 3;
		two = one * 2;
		setRightText("编辑");
		initView();
		initData();
		getSupportFragmentManager().beginTransaction().replace(R.id.message_contentview, errorFragment).commit();
	}

	private void initView() {
		errorTv = (TextView) findViewById(R.id.message_error);
		noticeTv = (TextView) findViewById(R.id.message_nortice);
		serviceTv = (TextView) findViewById(R.id.message_service);
		errorTv.setOnClickListener(this);
		noticeTv.setOnClickListener(this);
		serviceTv.setOnClickListener(this);
		mTabImg = (ImageView) findViewById(R.id.message_cursor_iv);
	}

	private void initData() {
		errorFragment = new MessageCenterErrorFragment();
		noticeFragment = new MessageCenterNoticeFragment();
		serviceFragment = new MessageCenterServiceFragment();

		fragments = new ArrayList<Fragment>();
		fragments.add(errorFragment);
		fragments.add(serviceFragment);
		fragments.add(noticeFragment);
	}

	/**
	 * Flips the label by comparing its current text, so it only works while the label holds
	 * exactly one of the two strings set here.
	 */
	public void showDeletImg() {
		if (rightTv.getText().toString().equals("编辑")) {
			setRightText("完成");
		} else {
			setRightText("编辑");
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Animation animation = null;
		switch (v.getId()) {

		// Every case toggles the label first. The visible fragment then gets `deleteItem()` and
		// the two hidden ones get `resetType()`, so only one fragment acts on the edit press.
		case R.id.base_right_tv:
			switch (currIndex) {
			case 0:
				showDeletImg();
				errorFragment.deleteItem();
				noticeFragment.resetType();
				serviceFragment.resetType();
				break;
			case 1:
				showDeletImg();
				errorFragment.resetType();
				noticeFragment.resetType();
				serviceFragment.deleteItem();
				break;
			case 2:
				showDeletImg();
				noticeFragment.deleteItem();
				errorFragment.resetType();
				serviceFragment.resetType();
				break;
			}

			break;
		case R.id.message_error:
			// The guard skips taps on the tab already shown. This also means one of the inner
			// branches always assigns `animation` before it is used.
			if (currIndex != 0) {
				setRightText("编辑");
				replaceFragment(errorFragment);
				errorFragment.initView();
				errorTv.setTextColor(getResources().getColor(R.color.egt_text));
				if (currIndex == 1) {
					// The cursor slides from the old tab's offset to 0; for example, from service
					// on a 1080 px screen it moves from X 360 to X 0.
					animation = new TranslateAnimation(one, 0, 0, 0);
					serviceTv.setTextColor(getResources().getColor(R.color.text_color2));
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(two, 0, 0, 0);
					noticeTv.setTextColor(getResources().getColor(R.color.text_color2));
				}
				// Set only after the start offset is chosen, because that offset depends on the
				// old index.
				currIndex = 0;
				// `setFillAfter` keeps the cursor drawn at the end offset, since a view animation
				// does not move the view itself.
				animation.setFillAfter(true);
				animation.setDuration(150);
				mTabImg.startAnimation(animation);
			}
			break;
		case R.id.message_service:
			if (currIndex != 1) {
				setRightText("编辑");
				replaceFragment(serviceFragment);
				serviceTv.setTextColor(getResources().getColor(R.color.egt_text));
				if (currIndex == 0) {
					animation = new TranslateAnimation(zero, one, 0, 0);
					errorTv.setTextColor(getResources().getColor(R.color.text_color2));
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(two, one, 0, 0);
					noticeTv.setTextColor(getResources().getColor(R.color.text_color2));
				}
				currIndex = 1;
				animation.setFillAfter(true);
				animation.setDuration(150);
				mTabImg.startAnimation(animation);
			}
			break;
		case R.id.message_nortice:
			if (currIndex != 2) {
				setRightText("编辑");
				replaceFragment(noticeFragment);
				noticeTv.setTextColor(getResources().getColor(R.color.egt_text));
				if (currIndex == 0) {
					animation = new TranslateAnimation(zero, two, 0, 0);
					errorTv.setTextColor(getResources().getColor(R.color.text_color2));
				} else if (currIndex == 1) {
					animation = new TranslateAnimation(one, two, 0, 0);
					serviceTv.setTextColor(getResources().getColor(R.color.text_color2));
				}
				currIndex = 2;
				animation.setFillAfter(true);
				animation.setDuration(150);
				mTabImg.startAnimation(animation);
			}
			break;

		}
	}

	@Override
	public void replaceFragment(Fragment fragment) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.message_contentview, fragment);
		ft.commit();
	}
}
