/*
 * Holds one message as an int id, title, details and time text, and an int type, each exposed
 * through a plain getter and setter.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 消息中心的一条消息
 */
public class MessageCenterEntity implements Serializable {
	/**
	 * id and type are primitives that default to 0, so 0 cannot be told apart from an unset value.
	 */
	private int id;
	private String title;
	private String details;
	private String time;
	private int type;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
