/*
 * Lists the signed-in account's stored messages of type 1.
 */
package com.ixrera.shipper.fragment;

/**
 * 消息中心第一页：类型1的消息
 */
public class MessageCenterErrorFragment extends MessageListFragment {

	public MessageCenterErrorFragment() {
		super(1);
	}
}
