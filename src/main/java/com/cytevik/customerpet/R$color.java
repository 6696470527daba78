package com.cytevik.customerpet;

/**
 * Listing order is not ID order. transparent is entry 5 and tb_munion_item_force is entry 11, and
 * only the value identifies a colour.
 */
public final class R$color {
			public static final int white=0x7f060000;
		/**  app的背景色 
 
         */
			public static final int app_back=0x7f060001;
	    	/**  透明颜色 
 
         */
			public static final int transparent=0x7f060005;
			public static final int button_pressed_orange=0x7f060002;
			public static final int app_orange=0x7f060003;
			public static final int selected_gray=0x7f060004;
	    	/**  tb_munion_item点中的颜色 
 
         */
			public static final int tb_munion_item_force=0x7f06000b;
	    	/**  popup点中的颜色 
 
         */
			public static final int popup_click_gray=0x7f060006;
			public static final int online_visit_animale_noselect=0x7f060007;
			public static final int after_input_text=0x7f060008;
	    	/**  text_view加粗 
 
         */
			public static final int text_view_bolder=0x7f060009;
			public static final int beauty_shop_date=0x7f06000a;
			public static final int sickness_online_visit_cancel=0x7f06000c;
	    }
