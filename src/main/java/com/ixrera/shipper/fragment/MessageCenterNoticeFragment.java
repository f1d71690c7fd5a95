/*
 * Lists the signed-in account's stored messages of type 3.
 */
package com.ixrera.shipper.fragment;

/**
 * 消息中心第三页：类型3的消息
 */
public class MessageCenterNoticeFragment extends MessageListFragment {

	public MessageCenterNoticeFragment() {
		super(3);
	}
}
