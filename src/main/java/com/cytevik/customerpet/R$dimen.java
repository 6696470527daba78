package com.cytevik.customerpet;

/**
 * Type byte 07; the two entries are indices 0 and 1.
 */
public final class R$dimen {
	  	/** 默认的边间距，可用于活动和片段的边间距
 	 */
			public static final int activity_horizontal_margin=0x7f070000;
	    	/** 默认的垂直间距 
	 */
			public static final int activity_vertical_margin=0x7f070001;
	    	}
