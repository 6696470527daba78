/*
 * Service type constants Visit, Car, Shop and Shuttle, with no behaviour attached.
 */
package com.cytevik.util;

public enum ServiceType {
	Visit, Car, Shop, Shuttle
}
