package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 询价单
 */
public class InquiryList implements Serializable {
}
