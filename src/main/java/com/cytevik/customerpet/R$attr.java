package com.cytevik.customerpet;

/**
 * Type byte 01, entries 0x00 to 0x0c. The R$styleable arrays list these values and look them up by
 * position.
 */
public final class R$attr {
	  	/**  显示图片的位置 
		 */
			public static final int imageLeft=0x7f010000;
			/**
			 * It has no description of its own. Like imageLeft, it takes a resource or theme
			 * reference.
			 */
			public static final int imageRight=0x7f010001;
	    	/**  中间文字 
		 */
			public static final int textContent=0x7f010002;
	    	/**  返回按钮图片 
		 */
			public static final int mineImageRight=0x7f010003;
	    	/**  显示文字内容 
		 */
			public static final int mineTextContent=0x7f010004;
	    	/**  mine图片显示 
		 */
			public static final int minePic=0x7f010005;
	    	/**  标示右边是否有文字 
		 */
			public static final int mineLittleRighttext=0x7f010006;
	    	/**  显示最右边的文字 
		 */
			public static final int mineRightTextContent=0x7f010007;
	    	/**  显示图片 
		 */
			public static final int hasMinePic=0x7f010008;
	    	/**  标识是否有下滑文字 
		 */
			public static final int editable=0x7f010009;
	    	/**  最右边是否有文字 
		 */
			public static final int hasMineLittleRightText=0x7f01000a;
	    	/**  最右边文字内容 
		 */
			public static final int hasMineRightTextContent=0x7f01000b;
	    	/**  设置按钮的文字内容 
		 */
			public static final int setTextContent=0x7f01000c;
	    	}
