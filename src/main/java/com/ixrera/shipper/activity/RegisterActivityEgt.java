/*
 * Registers a shipper account. One button asks the server for a verification code for the typed
 * phone number; the other checks the form and sends the registration. Results arrive in
 * onHttpSuccess, which shows a toast for the code request and closes the screen after a successful
 * registration.
 */
package com.ixrera.shipper.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.R;
import com.ixrera.shipper.net.NetRequest;
import com.ixrera.shipper.util.PatternUtil;

/**
 * 注册：手机号、验证码、用户名、两次密码
 */
public class RegisterActivityEgt extends BaseActivity {
	/**
	 * Shared with the password fragments: FindPwdMobileFragment sets them once the code is
	 * checked, ForgetPwdSetFragment sends them with the new password.
	 */
	public static String mobile, verifyCode;

	private EditText mobileEt, codeEt, userNameEt, pwdEt, rePwdEt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBodyView(R.layout.activity_egt_register);
		setTitleText("注册");
		initView();
	}

	private void initView() {
		mobileEt = (EditText) findViewById(R.id.register_mobile);
		codeEt = (EditText) findViewById(R.id.register_code);
		userNameEt = (EditText) findViewById(R.id.register_username);
		pwdEt = (EditText) findViewById(R.id.register_pwd);
		rePwdEt = (EditText) findViewById(R.id.register_repwd);
		findViewById(R.id.register_getcode).setOnClickListener(this);
		findViewById(R.id.register_commit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Read on every click, including the return button, because both branches below need the
		// trimmed number.
		String phone = mobileEt.getText().toString().trim();
		switch (v.getId()) {
		case R.id.register_getcode:
			// The same phone check guards both the code request and the commit.
			if (!PatternUtil.ismobileNo(phone)) {
				showToast("请输入正确的手机号码");
			} else {
				// 类型 5 是找回密码，注册用货主类型
				getNetClient().reqGetverifyCode(phone, LoginActivityEgt.SHIPPER);
			}
			break;
		case R.id.register_commit:
			// Only the first failing check is shown.
			String pwd = pwdEt.getText().toString();
			if (!PatternUtil.ismobileNo(phone)) {
				showToast("请输入正确的手机号码");
			} else if (TextUtils.isEmpty(codeEt.getText())) {
				showToast("验证码不能为空");
			} else if (TextUtils.isEmpty(userNameEt.getText())) {
				showToast("用户名不能为空");
			} else if (TextUtils.isEmpty(pwd)) {
				showToast("密码不能为空");
			} else if (!pwd.equals(rePwdEt.getText().toString())) {
				showToast("两次密码不一致");
			} else {
				getNetClient().reqRegister(phone, userNameEt.getText().toString().trim(), pwd,
						codeEt.getText().toString().trim());
			}
			break;
		}
	}

	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		super.onHttpSuccess(request, obj);
		// Any other request is ignored here; failures never reach this method and are shown by
		// onHttpError.
		switch (request) {
		case REGISTER_VALIDATION:
			showToast("验证码已发送");
			break;
		case REGISTER:
			showToast("注册成功");
			// 回到登录页
			finish();
			break;
		default:
			break;
		}
	}
}
