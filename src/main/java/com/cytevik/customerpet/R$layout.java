package com.cytevik.customerpet;

/**
 * Type byte 03, entries 0x00 to 0x75 in name order. Each value is 0x7f030000 plus its index; for
 * example, main is index 0x60.
 */
public final class R$layout {
		/**
		 * Being compile-time constants, these values are copied into any class that reads them, so
		 * a changed number reaches only code compiled again against it.
		 */
		public static final int activity_about_us=0x7f030000;
			public static final int activity_add_love_pet=0x7f030001;
			public static final int activity_add_superior_item=0x7f030002;
			public static final int activity_assess_list=0x7f030003;
			public static final int activity_beautician_car=0x7f030004;
			public static final int activity_beautician_detail=0x7f030005;
			public static final int activity_beauty=0x7f030006;
			public static final int activity_beauty_book_coach=0x7f030007;
			public static final int activity_beauty_book_coach_list=0x7f030008;
			public static final int activity_beauty_list=0x7f030009;
			public static final int activity_beauty_select_service=0x7f03000a;
			public static final int activity_beauty_shop=0x7f03000b;
			public static final int activity_carouse_picture=0x7f03000c;
			public static final int activity_comfirm_orderbooking=0x7f03000d;
			public static final int activity_coupon_detail=0x7f03000e;
			public static final int activity_doctor_info_list=0x7f03000f;
			public static final int activity_edit_address=0x7f030010;
			public static final int activity_edit_detail_address=0x7f030011;
			public static final int activity_edit_person_info=0x7f030012;
			public static final int activity_foster_shop_detail=0x7f030013;
			public static final int activity_foster_shop_list=0x7f030014;
			public static final int activity_get_common_address=0x7f030015;
			public static final int activity_hotel=0x7f030016;
			public static final int activity_i_am_superior=0x7f030017;
			public static final int activity_instant_appointment=0x7f030018;
			public static final int activity_item_doctor_info=0x7f030019;
			public static final int activity_login=0x7f03001a;
			public static final int activity_main=0x7f03001b;
			public static final int activity_mine_collect_list=0x7f03001c;
			public static final int activity_modify_password=0x7f03001d;
			public static final int activity_modify_person_info=0x7f03001e;
			public static final int activity_my_love_pet=0x7f03001f;
			public static final int activity_online_visit=0x7f030020;
			public static final int activity_raw_picture=0x7f030021;
			public static final int activity_register=0x7f030022;
			public static final int activity_say__us=0x7f030023;
			public static final int activity_select_pet_type=0x7f030024;
			public static final int activity_select_sub_pet_type=0x7f030025;
			public static final int activity_service_process=0x7f030026;
			public static final int activity_service_promise=0x7f030027;
			public static final int activity_show_statement=0x7f030028;
			public static final int activity_sickness=0x7f030029;
			public static final int activity_sickness_question=0x7f03002a;
			public static final int activity_sickness_question_list=0x7f03002b;
			public static final int activity_sign_in=0x7f03002c;
			public static final int activity_superior_comment=0x7f03002d;
			public static final int activity_superior_comment_publish=0x7f03002e;
			public static final int beautican_detail_layout_time_selector=0x7f03002f;
			public static final int beauty_book_coach_title_date_picker=0x7f030030;
			public static final int beauty_layout_time_selector=0x7f030031;
			public static final int beauty_shop_detail_layout_time_selector=0x7f030032;
			public static final int customer_alertdialog_max_or_small_value=0x7f030033;
			public static final int customer_date_time_picker=0x7f030034;
			public static final int dialog_update_version=0x7f030035;
			public static final int fragment_home_page=0x7f030036;
			public static final int fragment_mine=0x7f030037;
			public static final int fragment_more=0x7f030038;
			public static final int fragment_order_form=0x7f030039;
			public static final int guide=0x7f03003a;
			public static final int hotel_layout_time_selector=0x7f03003b;
			public static final int image_detail_fragment=0x7f03003c;
			/**
			 * The bare name item (0x3d) sits next to item_access_image_layout (0x3e); the prefix
			 * match is only alphabetical.
			 */
			public static final int item=0x7f03003d;
			public static final int item_access_image_layout=0x7f03003e;
			public static final int item_beautican_gridview_time=0x7f03003f;
			public static final int item_beautican_horizontallistview_time=0x7f030040;
			public static final int item_beauty_gridview_time=0x7f030041;
			public static final int item_beauty_shop_gridview_time=0x7f030042;
			public static final int item_confirm_booking_extra=0x7f030043;
			public static final int item_coupon_show=0x7f030044;
			public static final int item_doctor_info=0x7f030045;
			public static final int item_edit_address_adapter_layout=0x7f030046;
			public static final int item_foster_shop_detail_photos=0x7f030047;
			public static final int item_foster_shop_list_layout=0x7f030048;
			public static final int item_gridview_time=0x7f030049;
			public static final int item_instant_appointment_pet_photos=0x7f03004a;
			public static final int item_instant_sickness_question=0x7f03004b;
			public static final int item_list_order=0x7f03004c;
			public static final int item_mine_person_info_model_type=0x7f03004d;
			public static final int item_mine_sign_record=0x7f03004e;
			public static final int item_my_love_pet_layout=0x7f03004f;
			public static final int item_online_visit_list=0x7f030050;
			public static final int item_order_form_detail_info_adapter_layout=0x7f030051;
			public static final int item_photo_show=0x7f030052;
			public static final int item_point_layout=0x7f030053;
			public static final int item_received_assess_adapter_layout=0x7f030054;
			public static final int item_select_service_collect=0x7f030055;
			public static final int item_select_service_extra=0x7f030056;
			public static final int item_select_service_head=0x7f030057;
			public static final int item_select_service_info=0x7f030058;
			public static final int item_sickness_chat_reply=0x7f030059;
			public static final int item_superior=0x7f03005a;
			public static final int item_superior_comment=0x7f03005b;
			/**
			 * layout_dialog_beauty_shop_time 0x5c, beauty_time 0x5d and hotel_time 0x5e are
			 * distinct from the time selector layouts at 0x2f, 0x31, 0x32 and 0x3b.
			 */
			public static final int layout_dialog_beauty_shop_time=0x7f03005c;
			public static final int layout_dialog_beauty_time=0x7f03005d;
			public static final int layout_dialog_hotel_time=0x7f03005e;
			/**
			 * list_item (0x5f) is a layout; R$id.list_item_textview (0x7f0a01af) is a separate
			 * view id.
			 */
			public static final int list_item=0x7f03005f;
			/**
			 * This has the same name as R$menu.main (0x7f090010); this layout is 0x7f030060.
			 */
			public static final int main=0x7f030060;
			public static final int photo_choose_dialog=0x7f030061;
			/**
			 * This has the same name as R$style.progress_dialog (0x7f080009); this layout is
			 * 0x7f030062.
			 */
			public static final int progress_dialog=0x7f030062;
			public static final int sickness_online_visit_alert_dialog=0x7f030063;
			public static final int splash=0x7f030064;
			public static final int tb_munion_aditem=0x7f030065;
			public static final int tb_munion_adview=0x7f030066;
			public static final int umeng_common_download_notification=0x7f030067;
			public static final int umeng_update_dialog=0x7f030068;
			/**
			 * This has the same name as R$id.view_button (0x7f0a01cf); this layout is 0x7f030069,
			 * type byte 03 against 0a.
			 */
			public static final int view_button=0x7f030069;
			public static final int view_customer_extra_view=0x7f03006a;
			public static final int view_customer_phone_layout=0x7f03006b;
			/**
			 * This has the same name as R$drawable.view_customer_select_item_dialog (0x7f0200ce).
			 */
			public static final int view_customer_select_item_dialog=0x7f03006c;
			public static final int view_get_common_address=0x7f03006d;
			public static final int view_mine_item=0x7f03006e;
			public static final int view_title_definition=0x7f03006f;
			/**
			 * The what_new_ layouts are ordered four 0x70, one 0x71, two 0x72 by name, not by the
			 * number word.
			 */
			public static final int what_new_four=0x7f030070;
			public static final int what_new_one=0x7f030071;
			public static final int what_new_two=0x7f030072;
			public static final int wxpay_result=0x7f030073;
			/**
			 * xlistview_footer (0x74) and xlistview_header (0x75) are the last two entries.
			 */
			public static final int xlistview_footer=0x7f030074;
			public static final int xlistview_header=0x7f030075;
	    	}
