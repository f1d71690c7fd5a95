/*
 * Runs the login screen. It checks the typed account and password, sends a login request, and on
 * success saves the returned user data to shared preferences before asking for the user's roles.
 * The role response splits the roles into the static array and opens the main screen. On creation
 * it also reads the installed version code and asks the server for its version, offering an APK
 * download when the server's number is higher. All responses arrive in onHttpSuccess, keyed by
 * request kind, which forms the login, role, main-screen chain.
 */
package com.ixrera.shipper.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.entity.LoginInfo;
import com.ixrera.shipper.net.NetClient;
import com.ixrera.shipper.net.NetRequest;
import com.ixrera.shipper.updateapp.UtilAndroid;
import com.ixrera.shipper.util.Util;

public class LoginActivityEgt extends BaseActivity {
	public static final int SHIPPER = 1;
	public static final int NOSHIPPER = SHIPPER + 1;
	private int type;
	/**
	 * Static so other screens can read the roles after this activity finishes. It is filled only
	 * by the APP_ROLE response.
	 */
	public static String sourceStrArray[];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_egt_login);
		type = getIntent().getIntExtra("type", SHIPPER);//默认是货主

		try {
			versionCode = myApp.getPackageManager().getPackageInfo(myApp.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// With -1 as the fallback, any server version of 0 or more counts as newer, so the
			// update dialog is shown.
			versionCode = -1;
		}
		getNetClient().reqClientVersion();

		showReturnTv(false);
		sp = getInfoSp();
		// This editor is kept and reused by onHttpSuccess to store the login data.
		editor = sp.edit();
		initView();

	}

	private EditText userPwdEt;
	private EditText userNameEt;
	private String userName;
	private String userPwd;
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;
	private LoginInfo loginInfo;
	private int versionCode;

	private void initView() {
		userPwdEt = (EditText) findViewById(R.id.pwd);
		userNameEt = (EditText) findViewById(R.id.mobile);
		findViewById(R.id.login_forgetpwd).setOnClickListener(this);
		findViewById(R.id.login_register).setOnClickListener(this);
		findViewById(R.id.login).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.login_forgetpwd:
			startActivity(new Intent(this, ForgetActivityEgt.class));
			break;

		case R.id.login:
			userName = userNameEt.getText().toString();
			userPwd = userPwdEt.getText().toString();
			// Both empty checks run before the loading dialog, so rejected input never shows it.
			if (Util.isEmpty(userName)) {
				showToast("帐号不能为空");
				return;
			}
			if (Util.isEmpty(userPwd)) {
				showToast("密码不能为空");
				return;
			}

			showLoadingDialog(null);
			getNetClient().reqAppLogin(userName, userPwd);
			break;

		case R.id.login_register:
			startActivity(new Intent(this, RegisterActivityEgt.class));
			break;

		default:
			break;
		}
	}

	@Override
	protected void onHttpSuccess(NetRequest request, Object model) {
		super.onHttpSuccess(request, model);
		switch (request) {
		case APPLOGIN:
			loginInfo = (LoginInfo) model;
			editor.putString("pushId", loginInfo.getPushId());
			editor.putString("userName", userName);
			editor.putInt("signIn", loginInfo.getSignIn());
			editor.putString("truckLicenseNo", loginInfo.getTruckLicenseNo());
			editor.putString("uid", loginInfo.getUid());
			editor.putInt("isLogin", 5);
			// commit writes synchronously, so the saved uid is persisted before the role request
			// goes out.
			editor.commit();
			getNetClient().reqGetRole(loginInfo.getUid());
			break;

		case APP_VERSION:
			// The server version arrives as a string and is compared numerically. For example,
			// "12" becomes 12.0, which is greater than 11 and shows the dialog, while an equal
			// value does not. A non-numeric string throws NumberFormatException.
			double version = Double.parseDouble((String) model);
			if (version > versionCode) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(this);

				dialog.setMessage("检测到有新的版本 ，请问是否更新！");

				dialog.setPositiveButton("确认",

				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						String urlString = NetClient.URL
								+ "/member/downloadClientApp.do?uid="
								+ "&file_path=" + "egt_shipper.apk"
								+ "&type=EGTSAndroidVersion";
						UtilAndroid.downloadAPK(urlString, null,
								LoginActivityEgt.this);
						dialog.dismiss();
					}
				});
				dialog.setNegativeButton("取消",

				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						dialog.dismiss();

					}
				});
				dialog.show();
			}
			break;

		case APP_ROLE:
			String roles = (String) model;
			sourceStrArray = Util.StringSplit(roles);
			System.out.println("sourceStrArray" + sourceStrArray.length);
			// Finishing after the start removes the login screen from the back stack.
			startActivity(new Intent(myApp, MainActivityEgt.class));
			finish();
			break;
		}

	}
}
