package com.cytevik.customerpet;

/**
 * Type byte 02, entries 0x00 to 0xd7, so there are 216 drawables in ascending ID order. Each value
 * is a compile-time constant that Java copies into every class reading it, so a changed number
 * reaches only code compiled again against it.
 */
public final class R$drawable {
			public static final int activity_sickness_inquiry_noselect=0x7f020000;
			public static final int activity_sickness_inquiry_select=0x7f020001;
			public static final int activity_sickness_online_visit_cat_noselect=0x7f020002;
			public static final int activity_sickness_online_visit_cat_select=0x7f020003;
			public static final int activity_sickness_online_visit_dog_noselect=0x7f020004;
			public static final int activity_sickness_online_visit_dog_select=0x7f020005;
			public static final int activity_sickness_subscribe_noselect=0x7f020006;
			public static final int activity_sickness_subscribe_select=0x7f020007;
			public static final int beaut_book_beauty_car_noselect=0x7f020008;
			public static final int beaut_book_beauty_car_select=0x7f020009;
			public static final int beautician_hign_auth=0x7f02000a;
			public static final int beauty_book_coach_noselect=0x7f02000b;
			public static final int beauty_book_coach_select=0x7f02000c;
			public static final int beauty_book_get_shop_noselect=0x7f02000d;
			public static final int beauty_book_get_shop_select=0x7f02000e;
			public static final int beauty_book_zero_distance_noselect=0x7f02000f;
			public static final int beauty_book_zero_distance_select=0x7f020010;
			public static final int beauty_contact_person=0x7f020011;
			public static final int beauty_contact_phone=0x7f020012;
			public static final int beauty_mine_position=0x7f020013;
			public static final int beauty_select_service_pet_kind_back=0x7f020014;
			public static final int beauty_service_process=0x7f020015;
			public static final int book_coach=0x7f020016;
			public static final int book_coach_address_time=0x7f020017;
			public static final int book_coach_header_image=0x7f020018;
			public static final int book_time_address=0x7f020019;
			public static final int btn_order_form_back=0x7f02001a;
			public static final int btn_style_alert_dialog_button_pressed=0x7f02001b;
			public static final int btn_style_alert_dialog_cancel=0x7f02001c;
			public static final int btn_style_alert_dialog_cancel_normal=0x7f02001d;
			public static final int btn_style_alert_dialog_linearlayout_background=0x7f02001e;
			/**
			 * butten_pressed, butten_unpress and butten_unpressed are three separate entries,
			 * 0x1f, 0x20 and 0x21. Names are matched exactly.
			 */
			public static final int butten_pressed=0x7f02001f;
			public static final int butten_unpress=0x7f020020;
			public static final int butten_unpressed=0x7f020021;
			public static final int ceshifive=0x7f020022;
			public static final int ceshifour=0x7f020023;
			public static final int ceshione=0x7f020024;
			public static final int ceshithree=0x7f020025;
			public static final int ceshitwo=0x7f020026;
			public static final int cfsj=0x7f020027;
			public static final int chance_back=0x7f020028;
			public static final int chance_popup_linearlayout_background=0x7f020029;
			public static final int comment=0x7f02002a;
			public static final int common_address_back=0x7f02002b;
			public static final int customer_interval_text_view=0x7f02002c;
			public static final int dark_dot=0x7f02002d;
			public static final int default_avator=0x7f02002e;
			public static final int dot=0x7f02002f;
			public static final int duigou=0x7f020030;
			public static final int edit_person_info_commonaddress=0x7f020031;
			public static final int edit_person_info_detailaddress=0x7f020032;
			public static final int emotionstore_progresscancelbtn=0x7f020033;
			public static final int foster_shop_detail_authen=0x7f020034;
			public static final int foster_shop_list_bar=0x7f020035;
			public static final int frame_beauty_timeselector=0x7f020036;
			public static final int frame_beauty_timeselector_textview=0x7f020037;
			public static final int gif_heart=0x7f020038;
			public static final int guide_one=0x7f020039;
			public static final int guide_three=0x7f02003a;
			public static final int guide_two=0x7f02003b;
			/**
			 * Each homepage tab has three entries. For example, beauty is 0x3c, beauty_select is
			 * 0x3d and beauty_selects is 0x3e; the trailing s makes a distinct name.
			 */
			public static final int homepage_beauty=0x7f02003c;
			public static final int homepage_beauty_select=0x7f02003d;
			public static final int homepage_beauty_selects=0x7f02003e;
			/**
			 * These two homepage dots, dot, dark_dot and white_dot are five unrelated IDs. A
			 * shared word in the name links nothing.
			 */
			public static final int homepage_dot_no_selected=0x7f02003f;
			public static final int homepage_dot_selected=0x7f020040;
			public static final int homepage_exceptional=0x7f020041;
			public static final int homepage_exceptional_select=0x7f020042;
			public static final int homepage_exceptional_selects=0x7f020043;
			public static final int homepage_hotel=0x7f020044;
			public static final int homepage_hotel_select=0x7f020045;
			public static final int homepage_hotel_selects=0x7f020046;
			public static final int homepage_love=0x7f020047;
			public static final int homepage_phone=0x7f020048;
			public static final int homepage_sickness=0x7f020049;
			public static final int homepage_sickness_select=0x7f02004a;
			public static final int homepage_sickness_selects=0x7f02004b;
			public static final int homepage_spend=0x7f02004c;
			public static final int homepage_spend_other_service=0x7f02004d;
			public static final int homepage_spend_select=0x7f02004e;
			public static final int homepage_spend_selects=0x7f02004f;
			public static final int hor_listview_no_select_back=0x7f020050;
			public static final int hor_listview_select_back=0x7f020051;
			public static final int hotel_all_no_select=0x7f020052;
			public static final int hotel_all_select=0x7f020053;
			public static final int hotel_castle_no_select=0x7f020054;
			public static final int hotel_castle_select=0x7f020055;
			public static final int hotel_come_time=0x7f020056;
			public static final int hotel_contact_person=0x7f020057;
			public static final int hotel_contact_phone=0x7f020058;
			public static final int hotel_mine_position=0x7f020059;
			public static final int hotel_part_no_select=0x7f02005a;
			public static final int hotel_part_select=0x7f02005b;
			public static final int hotel_select_service=0x7f02005c;
			public static final int hotel_select_type=0x7f02005d;
			public static final int hotel_wine_shop_select=0x7f02005e;
			public static final int hotel_wineshop_no_select=0x7f02005f;
			public static final int ic_launcher=0x7f020060;
			public static final int imagebutton_superior_fabu=0x7f020061;
			public static final int immediately_consult=0x7f020062;
			public static final int instant_appoinment_photos_select=0x7f020063;
			public static final int instant_appoinment_remark_background=0x7f020064;
			/**
			 * The instant_appointment pet drawables run big_dog 0x65, cat 0x66, mid_dog 0x67 and
			 * small_dog 0x68, in name order.
			 */
			public static final int instant_appointment_big_dog_no_select=0x7f020065;
			public static final int instant_appointment_cat_no_select=0x7f020066;
			public static final int instant_appointment_mid_dog_no_select=0x7f020067;
			public static final int instant_appointment_small_dog_no_select=0x7f020068;
			public static final int iv_login_qq=0x7f020069;
			public static final int iv_login_weibo=0x7f02006a;
			public static final int iv_login_weixin=0x7f02006b;
			public static final int iv_photo_add=0x7f02006c;
			public static final int iv_star=0x7f02006d;
			public static final int like=0x7f02006e;
			public static final int likepraise=0x7f02006f;
			public static final int linearlayout_bolder=0x7f020070;
			/**
			 * This has the same name as R$id.loading (0x7f0a0151), but this value is 0x7f020071.
			 * The type byte, 02 against 0a, keeps them apart, so each must be used only with its
			 * own kind of lookup.
			 */
			public static final int loading=0x7f020071;
			/**
			 * The main_ tab icons come in no_selected and selected pairs, for example home_page at
			 * 0x72 and 0x73.
			 */
			public static final int main_home_page_no_selected=0x7f020072;
			public static final int main_home_page_selected=0x7f020073;
			public static final int main_mine_no_selected=0x7f020074;
			public static final int main_mine_selected=0x7f020075;
			public static final int main_more_no_selected=0x7f020076;
			public static final int main_more_selected=0x7f020077;
			public static final int main_order_form_no_selected=0x7f020078;
			public static final int main_order_form_selected=0x7f020079;
			public static final int main_splash_register=0x7f02007a;
			public static final int mine_go_to_sign_in=0x7f02007b;
			public static final int mine_has_sign_in=0x7f02007c;
			public static final int mine_item_right=0x7f02007d;
			public static final int mine_item_select=0x7f02007e;
			public static final int mine_person_info_back=0x7f02007f;
			public static final int mine_sign_gutou=0x7f020080;
			public static final int mine_sign_in=0x7f020081;
			public static final int mine_sign_in_background=0x7f020082;
			public static final int my_love_pet_adapter_back=0x7f020083;
			public static final int my_love_pet_man=0x7f020084;
			public static final int my_love_pet_woman=0x7f020085;
			public static final int online_visit_select=0x7f020086;
			/**
			 * The order_form_detail_foster_ entries 0x87 to 0x8a run bigdog, cat, middog,
			 * smalldog, which is name order and not size order.
			 */
			public static final int order_form_detail_foster_bigdog=0x7f020087;
			public static final int order_form_detail_foster_cat=0x7f020088;
			public static final int order_form_detail_foster_middog=0x7f020089;
			public static final int order_form_detail_foster_smalldog=0x7f02008a;
			public static final int pencil=0x7f02008b;
			public static final int photo_cancel_normal=0x7f02008c;
			public static final int photo_cancel_pressed=0x7f02008d;
			/**
			 * photo_cancel_selector (0x8e) follows its normal (0x8c) and pressed (0x8d) namesakes
			 * only by name order; the IDs imply no link.
			 */
			public static final int photo_cancel_selector=0x7f02008e;
			public static final int photo_choose_bg=0x7f02008f;
			public static final int photo_real_cancel_normal=0x7f020090;
			public static final int photo_real_cancel_pressed=0x7f020091;
			/**
			 * The same pattern holds for photo_real_cancel, 0x90 to 0x92. These are separate from
			 * the photo_cancel trio.
			 */
			public static final int photo_real_cancel_selector=0x7f020092;
			public static final int register_auto_code=0x7f020093;
			public static final int register_pass=0x7f020094;
			public static final int register_phone=0x7f020095;
			/**
			 * room_rating_bar (0x96) and R$style.roomRatingBar (0x7f080008) differ in case and in
			 * type.
			 */
			public static final int room_rating_bar=0x7f020096;
			public static final int search_bar_edit_normal=0x7f020097;
			public static final int search_bar_edit_pressed=0x7f020098;
			public static final int search_bar_edit_selector=0x7f020099;
			public static final int search_bar_icon_normal=0x7f02009a;
			public static final int select_pet_pink_type=0x7f02009b;
			public static final int select_pet_type=0x7f02009c;
			public static final int select_service_head_no_select=0x7f02009d;
			public static final int select_service_head_select=0x7f02009e;
			public static final int select_service_phone=0x7f02009f;
			public static final int select_service_phone_back=0x7f0200a0;
			public static final int select_service_right_image=0x7f0200a1;
			public static final int selector_item_background=0x7f0200a2;
			public static final int service_extra_count_back=0x7f0200a3;
			public static final int service_promise=0x7f0200a4;
			public static final int shape_background_grey=0x7f0200a5;
			public static final int shape_background_red=0x7f0200a6;
			public static final int show_head_toast_bg=0x7f0200a7;
			public static final int sickness_tou_tu=0x7f0200a8;
			public static final int sickness_xiao_tie_shi=0x7f0200a9;
			public static final int sidebar_background=0x7f0200aa;
			public static final int star_default=0x7f0200ab;
			public static final int star_select=0x7f0200ac;
			public static final int subscribe_select=0x7f0200ad;
			public static final int superior_delete_photo=0x7f0200ae;
			public static final int superior_delete_photo_grey=0x7f0200af;
			public static final int superior_pet_describle=0x7f0200b0;
			public static final int tb_munion_icon=0x7f0200b1;
			/**
			 * This is separate from R$color.tb_munion_item_force (0x7f06000b); this one is a
			 * drawable with type byte 02.
			 */
			public static final int tb_munion_item_selector=0x7f0200b2;
			/**
			 * text_view_border here and R$color.text_view_bolder (0x7f060009) are different names
			 * of different types. They are one letter apart, so check which is meant.
			 */
			public static final int text_view_border=0x7f0200b3;
			public static final int time_one=0x7f0200b4;
			public static final int time_two=0x7f0200b5;
			/**
			 * The umeng_ drawables fill the contiguous range 0xb6 to 0xcd, 24 entries.
			 */
			public static final int umeng_common_gradient_green=0x7f0200b6;
			public static final int umeng_common_gradient_orange=0x7f0200b7;
			public static final int umeng_common_gradient_red=0x7f0200b8;
			public static final int umeng_update_btn_check_off_focused_holo_light=0x7f0200b9;
			public static final int umeng_update_btn_check_off_holo_light=0x7f0200ba;
			public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f0200bb;
			public static final int umeng_update_btn_check_on_focused_holo_light=0x7f0200bc;
			public static final int umeng_update_btn_check_on_holo_light=0x7f0200bd;
			public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f0200be;
			public static final int umeng_update_button_cancel_bg_focused=0x7f0200bf;
			public static final int umeng_update_button_cancel_bg_normal=0x7f0200c0;
			public static final int umeng_update_button_cancel_bg_selector=0x7f0200c1;
			public static final int umeng_update_button_cancel_bg_tap=0x7f0200c2;
			public static final int umeng_update_button_check_selector=0x7f0200c3;
			public static final int umeng_update_button_close_bg_selector=0x7f0200c4;
			public static final int umeng_update_button_ok_bg_focused=0x7f0200c5;
			public static final int umeng_update_button_ok_bg_normal=0x7f0200c6;
			public static final int umeng_update_button_ok_bg_selector=0x7f0200c7;
			public static final int umeng_update_button_ok_bg_tap=0x7f0200c8;
			public static final int umeng_update_close_bg_normal=0x7f0200c9;
			public static final int umeng_update_close_bg_tap=0x7f0200ca;
			public static final int umeng_update_dialog_bg=0x7f0200cb;
			public static final int umeng_update_title_bg=0x7f0200cc;
			public static final int umeng_update_wifi_disable=0x7f0200cd;
			/**
			 * This has the same name as R$layout.view_customer_select_item_dialog (0x7f03006c);
			 * this drawable is 0x7f0200ce.
			 */
			public static final int view_customer_select_item_dialog=0x7f0200ce;
			public static final int weixin_zhifu=0x7f0200cf;
			public static final int welcome_android=0x7f0200d0;
		  	/**  whats new 按钮背景选择器 
 	 */
			public static final int whats_new_start_btn=0x7f0200d1;
			public static final int white_dot=0x7f0200d2;
			public static final int xlistview_arrow=0x7f0200d3;
			public static final int xzfwmd=0x7f0200d4;
			public static final int xzzj=0x7f0200d5;
			public static final int zhifu_background=0x7f0200d6;
			public static final int zhifubao=0x7f0200d7;
	    	}
