/*
 * Supplies the common frame for each screen: a title bar with return, title and right-hand text, a
 * content container, an empty-data overlay, one reusable loading dialog and a network client.
 * onCreate must run first, because it sets the base layout and finds the bar views that the
 * setters use. Subclasses then put their own layout into the content area with setBodyView or
 * replaceFragment. Request results come back through getNetClient's callback to onHttpSuccess or
 * onHttpError, which subclasses override after calling super so the loading dialog closes. A
 * static list tracks live instances so that one screen can finish the others.
 */
package com.ixrera.shipper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrera.shipper.activity.MainActivityEgt;
import com.ixrera.shipper.net.NetCallBack;
import com.ixrera.shipper.net.NetClient;
import com.ixrera.shipper.net.NetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有界面的基类：标题栏、内容区、空数据提示、加载框和网络回调
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener {
	/** 当前打开的界面 */
	private static List<BaseActivity> activities = new ArrayList<BaseActivity>();
	/**
	 * Set to the runtime subclass's simple name, so each screen gets its own tag.
	 */
	protected String TAG;
	protected MyApp myApp;
	protected SharedPreferences sp;
	protected TextView rightTv;
	private TextView returnTv, titleTv, emptyTv;
	private NetClient netClient;
	private ProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = getClass().getSimpleName();
		myApp = MyApp.getInstance();
		sp = getInfoSp();
		setContentView(R.layout.activity_base);
		returnTv = (TextView) findViewById(R.id.base_return_tv);
		titleTv = (TextView) findViewById(R.id.base_title_tv);
		rightTv = (TextView) findViewById(R.id.base_right_tv);
		emptyTv = (TextView) findViewById(R.id.base_empty_tv);
		returnTv.setOnClickListener(this);
		rightTv.setOnClickListener(this);
		// Paired with the removal in onDestroy; a subclass that overrides either method must call
		// super, or the shared list keeps a finished screen.
		activities.add(this);
	}

	@Override
	protected void onDestroy() {
		activities.remove(this);
		super.onDestroy();
	}

	/** 填充内容区 */
	public void setBodyView(int layout) {
		// Passing the container as root attaches the inflated views to base_content, the same
		// container that replaceFragment fills.
		LayoutInflater.from(this).inflate(layout, (ViewGroup) findViewById(R.id.base_content));
	}

	public void setTitleText(String text) {
		titleTv.setText(text);
	}

	/** 右侧文字，为空时隐藏 */
	public void setRightText(String text) {
		rightTv.setText(text);
		rightTv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
	}

	public void showReturnTv(boolean show) {
		returnTv.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void setTitileBarColot(int color) {
		findViewById(R.id.base_title_bar).setBackgroundColor(color);
	}

	public SharedPreferences getInfoSp() {
		return getSharedPreferences("info", MODE_PRIVATE);
	}

	public String getUid() {
		// Returns an empty string when no uid has been stored in the info preferences.
		return getInfoSp().getString("uid", "");
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	public void showLoadingDialog(String msg) {
		// The dialog is created lazily and then reused, so repeated calls update one dialog
		// instead of stacking new ones; a null msg shows the default text.
		if (dialog == null)
			dialog = new ProgressDialog(this);
		dialog.setMessage(msg == null ? "加载中..." : msg);
		dialog.show();
	}

	public void dismissDialog() {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}

	/** 空数据提示，盖住内容区；text 为 null 时显示默认文字 */
	public void showImptyView(String text) {
		emptyTv.setText(text == null ? "暂无数据" : text);
		emptyTv.setVisibility(View.VISIBLE);
	}

	public void hideImptyView() {
		emptyTv.setVisibility(View.GONE);
	}

	/** 关闭其它打开的界面 */
	public void closeOtherActicity() {
		// Iterates over a copy so that changes to the shared list while screens finish cannot
		// disturb the loop; the calling screen stays open.
		for (BaseActivity a : new ArrayList<BaseActivity>(activities)) {
			if (a != this)
				a.finish();
		}
	}

	/** 通知栏显示推送消息，点击打开主界面 */
	public void shownotification(String msg) {
		// Uses request code 0 and notification id 1, so each new message replaces the previous
		// notification instead of adding another.
		PendingIntent pi = PendingIntent.getActivity(this, 0,
				new Intent(this, MainActivityEgt.class), PendingIntent.FLAG_IMMUTABLE);
		Notification n = new Notification.Builder(this).setSmallIcon(R.drawable.head)
				.setContentTitle("e管通").setContentText(msg).setContentIntent(pi)
				.setAutoCancel(true).build();
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(1, n);
	}

	public void replaceFragment(Fragment fragment) {
		getSupportFragmentManager().beginTransaction().replace(R.id.base_content, fragment).commit();
	}

	public NetClient getNetClient() {
		if (netClient == null)
			netClient = new NetClient(new NetCallBack() {
				@Override
				public void onHttpComplete(int state, NetRequest req, Object ret) {
					if (state == NetClient.RESULT_OK)
						onHttpSuccess(req, ret);
					else
						onHttpError(state, req, ret);
				}
			}, this);
		return netClient;
	}

	protected void onHttpSuccess(NetRequest req, Object ret) {
		dismissDialog();
	}

	/** ret 为服务器的 desc，没有时提示网络错误 */
	protected void onHttpError(int state, NetRequest req, Object ret) {
		dismissDialog();
		showToast(ret instanceof String ? (String) ret : NetClient.NET_ERROR_DESC);
	}

	@Override
	public void onClick(View v) {
		// Only the return button is handled here. The right-hand text also uses this listener, so
		// subclasses handle base_right_tv after calling super.
		if (v.getId() == R.id.base_return_tv)
			finish();
	}
}
