/*
 * Lists the signed-in account's stored messages of type 2.
 */
package com.ixrera.shipper.fragment;

/**
 * 消息中心第二页：类型2的消息
 */
public class MessageCenterServiceFragment extends MessageListFragment {

	public MessageCenterServiceFragment() {
		super(2);
	}
}
