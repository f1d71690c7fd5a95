/*
 * Builds the main screen: a three-page pager of home, found and more fragments, switched by
 * tapping three bottom tabs whose icons mark the selected page. onCreate starts the push service,
 * registers a receiver for push, SDK-error and notification broadcasts, then looks up the views
 * before building the fragments and adapter. currentIndex is shared by the tab clicks to skip
 * re-selecting the visible tab. A second back press within two seconds ends the app.
 */
package com.ixrera.shipper.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.fragment.FoundFragment;
import com.ixrera.shipper.fragment.HomeFragment;
import com.ixrera.shipper.fragment.MoreFragmentEgt;
import com.ixrera.shipper.util.BbLocation;
import com.ixrera.shipper.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivityEgt extends BaseActivity {
	public static final String ACTION_PUSHSERVICE = "pushService";
	public static final String ACTION_ACTIVITYCHANG = "mainActivityChange";
	public static final String ACTION_NOTIFICATION = "notificationMessage";
	private MyViewPager viewPage;
	private HomeFragment homeFragment;
	private FoundFragment foundFragment;
	private MoreFragmentEgt moreFragment;
	private List<Fragment> fragments;
	private SDKReceiver mReceiver;
	private long mExitTime;
	/**
	 * Tab number counted from 1 while pager pages count from 0, so page = currentIndex - 1;
	 * starting at 1 means the home tab is already treated as selected.
	 */
	private int currentIndex = 1;

	private ImageView img1;
	private ImageView img2;
	private ImageView img3;
	private ImageView img4;
	private ImageView img5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_egt_main);
		setTitileBarColot(getResources().getColor(R.color.egt_text));
		showReturnTv(false);
		setTitleText("e管通");
		Intent serviceIntent = new Intent();
		serviceIntent.setAction("com.ixrera.service.PushService");
		serviceIntent.setPackage(getPackageName());
		// The explicit package limits this service intent to this app's own package.
		this.startService(serviceIntent);

		// 注册 SDK 广播监听者
		IntentFilter iFilter = new IntentFilter();
		iFilter.addAction("permission check error");
		iFilter.addAction("network error");
		iFilter.addAction(ACTION_PUSHSERVICE);
		iFilter.addAction(ACTION_ACTIVITYCHANG);
		iFilter.addAction(ACTION_NOTIFICATION);
		mReceiver = new SDKReceiver();
		// Registered here and unregistered in onDestroy, so the two calls must stay paired.
		this.registerReceiver(mReceiver, iFilter);
		BbLocation.getInstance(myApp);
		// initView must run first because initData sets the adapter on viewPage, which initView
		// looks up.
		initView();
		initData();
	}

	/**
	 * 初始化fragment
	 */
	private void initData() {
		homeFragment = new HomeFragment();
		foundFragment = new FoundFragment();
		moreFragment = new MoreFragmentEgt();
		fragments = new ArrayList<Fragment>();
		fragments.add(homeFragment);
		fragments.add(foundFragment);
		fragments.add(moreFragment);
		// A limit of 3 keeps every page's fragment alive, so switching tabs does not rebuild them.
		viewPage.setOffscreenPageLimit(3);
		viewPage.setAdapter(new myPageAdapter(getSupportFragmentManager()));
	}

	private void initView() {
		viewPage = (MyViewPager) findViewById(R.id.egt_mian_viewpage);
		findViewById(R.id.egt_home_view).setOnClickListener(this);
		findViewById(R.id.egt_settlement_view).setOnClickListener(this);
		findViewById(R.id.egt_more_view).setOnClickListener(this);
		img1 = (ImageView) findViewById(R.id.img1);
		img2 = (ImageView) findViewById(R.id.img2);
		img3 = (ImageView) findViewById(R.id.img3);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.egt_home_view:
			// Only acts when a different tab is chosen; each branch moves the pager without
			// animation and gives the chosen tab's icon its alternate drawable while the other two
			// revert.
			if (currentIndex != 1) {
				viewPage.setCurrentItem(0, false); // 设置是否带平滑移动
				currentIndex = 1;
				img1.setBackgroundResource(R.drawable.h_sy_b);
				img2.setBackgroundResource(R.drawable.h_fx_g);
				img3.setBackgroundResource(R.drawable.h_zf_g);
			}
			break;
		case R.id.egt_settlement_view:
			if (currentIndex != 2) {
				viewPage.setCurrentItem(1, false);
				currentIndex = 2;
				img1.setBackgroundResource(R.drawable.h_sy_g);
				img2.setBackgroundResource(R.drawable.h_fx_b);
				img3.setBackgroundResource(R.drawable.h_zf_g);
			}
			break;

		case R.id.egt_more_view:
			if (currentIndex != 3) {
				viewPage.setCurrentItem(2, false);
				currentIndex = 3;
				img1.setBackgroundResource(R.drawable.h_sy_g);
				img2.setBackgroundResource(R.drawable.h_fx_g);
				img3.setBackgroundResource(R.drawable.h_zf_b);
			}
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		 this.unregisterReceiver(mReceiver);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Example: mExitTime starts at 0, so the first press shows the toast and records time
			// t; a press at t+1500 finishes and exits, while one at t+2500 shows the toast again.
			if ((System.currentTimeMillis() - mExitTime) > 2000) {
				showToast("再按一次退出程序");
				mExitTime = System.currentTimeMillis();
			} else {
				this.finish();
				System.exit(0);
			}
			// Returning true consumes the back key, so the default back handling never runs here.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 构造广播监听类，监听 SDK key 验证以及网络异常广播
	 */
	public class SDKReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			System.out.println(TAG + action);
			if (action.equals("permission check error")) {
				showToast("key 验证出错! 请在 AndroidManifest.xml 文件中检查 key 设置");
			} else if (action.equals("network error")) {
				showToast("网络出错");
			} else if (action.equals(ACTION_PUSHSERVICE)) {
			} else if (action.equals(ACTION_ACTIVITYCHANG)) {
			} else if (action.equals(ACTION_NOTIFICATION)) {
				// The text to show travels in the "msg" extra of the notification broadcast.
				String msg = intent.getStringExtra("msg");
				shownotification(msg);
			}
		}
	}

	public class myPageAdapter extends FragmentPagerAdapter {

		public myPageAdapter(FragmentManager fm) {
			super(fm);
		}

		// 每个页面的Fragment
		@Override
		public Fragment getItem(int position) {
			// Returns the instances built in initData, so the list must be filled before the
			// adapter is set.
			return fragments.get(position);
		}

		// 显示多少个页面
		@Override
		public int getCount() {
			// Fixed at 3, which must match the size of the fragments list or getItem would index
			// past it.
			return 3;
		}

	}
}
