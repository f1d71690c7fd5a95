package com.ixrera.shipper.activity;

import android.os.Bundle;

import com.ixrera.shipper.BaseActivity;
import com.ixrera.shipper.fragment.FindPwdMobileFragment;

/**
 * 忘记密码：先验证手机号（FindPwdMobileFragment），再设置新密码（ForgetPwdSetFragment）
 */
public class ForgetActivityEgt extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("忘记密码");
		// The fragment replaces itself with ForgetPwdSetFragment through the same replaceFragment.
		replaceFragment(new FindPwdMobileFragment());
	}
}
