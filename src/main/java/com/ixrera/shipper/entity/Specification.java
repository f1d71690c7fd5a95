/*
 * Pairs a value with a category, both Strings, through plain getters and setters, with no checks
 * on either.
 */
package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 车型规格
 */
public class Specification implements Serializable {
	private String value;
	private String category;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
}
