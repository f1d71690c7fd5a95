/*
 * Shows one type of stored push message, newest first, for the account named by userName in the
 * activity's info preferences, read from MessageDb. initView rebuilds the adapter in normal mode
 * each time it runs. deleteItem toggles delete mode and resetType forces normal mode; both do
 * nothing until a view has built an adapter. In delete mode, tapping a row deletes that message by
 * id and reloads the list.
 */
package com.ixrera.shipper.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixrera.shipper.BaseFragment;
import com.ixrera.shipper.MyApp;
import com.ixrera.shipper.R;
import com.ixrera.shipper.adapter.MessageCenterAdapter;
import com.ixrera.shipper.entity.MessageCenterEntity;
import com.ixrera.shipper.util.MessageDb;

import java.util.List;

/**
 * 消息中心的一页：本账号某一类型的推送消息；删除模式下点击即删除
 */
public abstract class MessageListFragment extends BaseFragment {

	/**
	 * Message type this page shows; fixed by each subclass constructor.
	 */
	private final int type;
	private MessageCenterAdapter adapter;

	protected MessageListFragment(int type) {
		this.type = type;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_messagecenter_msg, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
	}

	/**
	 * 重新读取消息，回到正常模式（页面不在时不做事）
	 */
	public void initView() {
		// Callers may invoke this while the fragment has no view; returning here avoids calling
		// findViewById on null.
		if (getView() == null) {
			return;
		}
		ListView listView = (ListView) getView().findViewById(R.id.message_center_listview);
		adapter = new MessageCenterAdapter(activity, findMsg(), MessageCenterAdapter.MODE_NORMAL);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (adapter.getMode() == MessageCenterAdapter.MODE_DEL) {
					// The list is read again from the database instead of dropping the row
					// locally, so it matches what the table holds after the delete.
					MessageDb.getInstace(MyApp.context).delete(((MessageCenterEntity) adapter.getItem(position)).getId());
					adapter.setColl(findMsg());
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	/** 切换删除模式 */
	public void deleteItem() {
		if (adapter != null) {
			setMode(adapter.getMode() == MessageCenterAdapter.MODE_DEL ? MessageCenterAdapter.MODE_NORMAL
					: MessageCenterAdapter.MODE_DEL);
		}
	}

	/** 回到正常模式（未显示过的页面没有adapter） */
	public void resetType() {
		if (adapter != null) {
			setMode(MessageCenterAdapter.MODE_NORMAL);
		}
	}

	private void setMode(int mode) {
		adapter.setMode(mode);
		adapter.notifyDataSetChanged();
	}

	private List<MessageCenterEntity> findMsg() {
		// An empty account name is used when userName is missing; MessageDb.saveMsg also falls
		// back to an empty name, so such rows are still found.
		return MessageDb.getInstace(MyApp.context).findbyMsgStatus(type,
				activity.getInfoSp().getString("userName", ""));
	}
}
