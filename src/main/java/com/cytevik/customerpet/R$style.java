package com.cytevik.customerpet;

/**
 * AnimBottom is index 2 though listed fifth. progress_dialog here (0x7f080009) differs from
 * R$layout.progress_dialog.
 */
public final class R$style {
			public static final int AppBaseTheme=0x7f080000;
			public static final int AppTheme=0x7f080001;
			public static final int transparentFrameWindowStyle=0x7f080003;
			public static final int main_menu_animstyle=0x7f080004;
			public static final int AnimBottom=0x7f080002;
			public static final int selectStyle=0x7f080005;
			public static final int dialog=0x7f080006;
			public static final int mystyle=0x7f080007;
		  	/**  房间评分 
 	 */
			public static final int roomRatingBar=0x7f080008;
			public static final int progress_dialog=0x7f080009;
	    	}
