/*
 * Collects a mobile number and a verification code as the first step of resetting a password. The
 * send button checks the number and asks the server for a code, and the next button checks both
 * fields and asks the server to verify them. onHttpSuccess reacts by request type. After
 * REGISTER_VALIDATION it restyles the step indicators and starts a 120-second countdown on the
 * send button, using a Timer and the task that getTask builds. After REGISTER_VERIFYCODE it stores
 * the mobile number and code in RegisterActivityEgt's static fields and switches to
 * ForgetPwdSetFragment, which reads them. The timer, task and recLen are shared by onHttpSuccess,
 * the task and onDestroy.
 */
package com.ixrera.shipper.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrera.shipper.BaseFragment;
import com.ixrera.shipper.R;
import com.ixrera.shipper.activity.RegisterActivityEgt;
import com.ixrera.shipper.net.NetRequest;
import com.ixrera.shipper.util.PatternUtil;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NewApi")
public class FindPwdMobileFragment extends BaseFragment implements View.OnClickListener {
	private EditText mobileEt,verficationCodeEt;
	private Button sendBtn;
	private TextView tv1,tv2;
	private View topView;
	private String mobile,verficationCode;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_egt_registermobie, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views are looked up through the activity rather than the inflated view, so they must
		// already be in the activity's hierarchy when onActivityCreated runs.
		tv1 = (TextView) activity.findViewById(R.id.tv1);
		tv2 = (TextView) activity.findViewById(R.id.tv2);
		topView = activity.findViewById(R.id.topview);
		activity.findViewById(R.id.next).setOnClickListener(this);
		mobileEt = (EditText) activity.findViewById(R.id.mobile);
		verficationCodeEt = (EditText) activity.findViewById(R.id.verfication);
		sendBtn = (Button) activity.findViewById(R.id.getverfication);
		sendBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.next:
			mobile = mobileEt.getText().toString();
			verficationCode = verficationCodeEt.getText().toString();
			// Checks run in order: empty number, empty code, then the number's format; only the
			// first failure is shown, and no request is sent.
			if (TextUtils.isEmpty(mobileEt.getText())) {
				activity.showToast("手机号码不能为空");
			}else if(TextUtils.isEmpty(verficationCodeEt.getText())){
				activity.showToast("验证码不能为空");
			}else if(!PatternUtil.ismobileNo(mobile)){
				activity.showToast("请输入正确的手机号码");
			}else {
				getNetClient().reqVarifycode(mobile,verficationCode);
			}
			break;

		case R.id.getverfication:
			mobile =  mobileEt.getText().toString();
			if (TextUtils.isEmpty(mobileEt.getText())) {
				activity.showToast("手机号码不能为空");
			}else if(!PatternUtil.ismobileNo(mobile)){
				activity.showToast("请输入正确的手机号码");
			}else {
				getNetClient().reqGetverifyCode(mobile,5);
			}
			break;
		}
	}
	@Override
	protected void onHttpSuccess(NetRequest request, Object obj) {
		super.onHttpSuccess(request, obj);
		// Success responses are dispatched on the NetRequest value; other request types are
		// ignored here.
		switch (request) {
		case REGISTER_VALIDATION:
			tv1.setBackground(activity.getResources().getDrawable(R.drawable.reg1_g));
			tv2.setBackground(activity.getResources().getDrawable(R.drawable.reg2_b));
			sendBtn.setText("120秒可重发");
			sendBtn.setEnabled(false);
			 // getTask must run before schedule, because schedule reads the task field, and a
			 // TimerTask can only be scheduled once, so each send needs a fresh one. The first
			 // tick comes after 1 s and then one every second: the label goes 120, 119, … 0.
			 getTask(); 
			  timer = new Timer();  
		        timer.schedule(task, 1000, 1000);
			break;
		case REGISTER_VERIFYCODE:
			// Static fields hand these values to ForgetPwdSetFragment, which sends them with the
			// new password.
			RegisterActivityEgt.mobile = mobile;
			RegisterActivityEgt.verifyCode = verficationCode;
			activity.replaceFragment(new ForgetPwdSetFragment());
			break;
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// timer stays null if no code was ever sent; cancelling stops ticks from touching views
		// after the fragment is gone.
		if (timer != null)
			timer.cancel();
	}
	private Timer timer; 
	/**
	 * Seconds left on the resend countdown; restored to 120 when it reaches zero, so the next send
	 * starts over.
	 */
	private int recLen = 120; 
	private TimerTask task ;
	
	// Counts down the resend button once per second, then re-enables it
	public void getTask() { 
	    task = new TimerTask() { 
	        @Override 
	        public void run() { 
	            // The tick runs on the Timer's thread, so view updates and the recLen change are
	            // posted to the UI thread.
	            activity.runOnUiThread(new Runnable() { 
	                public void run() { 
	                	recLen--; 
	    	            sendBtn.setText(recLen+"秒可重发");
	    	            // On the 120th tick recLen hits 0: both timer and task are cancelled, the
	    	            // button is re-enabled and relabelled, and the counter is reset.
	    	            if (recLen <= 0) { 
	    	                timer.cancel();
	    	                sendBtn.setEnabled(true);
	    	                sendBtn.setText("重新发送");
	    	                task.cancel();
	    	                recLen = 120;
	    	            } 
	                }
	            });
	        } 
	    }; 
	  
}

}
