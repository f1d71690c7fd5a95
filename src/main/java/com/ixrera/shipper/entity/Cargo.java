package com.ixrera.shipper.entity;

import java.io.Serializable;

/**
 * 货物
 */
public class Cargo implements Serializable {
}
