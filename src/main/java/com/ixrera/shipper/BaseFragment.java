/*
 * Gives fragments the host screen's dialog and toast handling plus their own network client, whose
 * results reach onHttpSuccess or onHttpError as in BaseActivity. The host is captured in onAttach,
 * so getNetClient must not be called before the fragment is attached.
 */
package com.ixrera.shipper;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.ixrera.shipper.net.NetCallBack;
import com.ixrera.shipper.net.NetClient;
import com.ixrera.shipper.net.NetRequest;

/**
 * 所有 Fragment 的基类：所在界面和网络回调
 */
public class BaseFragment extends Fragment {
	protected BaseActivity activity;
	private NetClient netClient;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException unless the host extends BaseActivity.
		this.activity = (BaseActivity) activity;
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
			}, activity);
		return netClient;
	}

	protected void onHttpSuccess(NetRequest req, Object ret) {
		activity.dismissDialog();
	}

	/** ret 为服务器的 desc，没有时提示网络错误 */
	protected void onHttpError(int state, NetRequest req, Object ret) {
		activity.dismissDialog();
		activity.showToast(ret instanceof String ? (String) ret : NetClient.NET_ERROR_DESC);
	}
}
