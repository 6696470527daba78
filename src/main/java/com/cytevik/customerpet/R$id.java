package com.cytevik.customerpet;

/**
 * Type byte 0a, entries up to 0x1fa. The index passes one byte, so all of the low 16 bits carry
 * it. Values are compile-time constants copied into each class that reads them.
 */
public final class R$id {
			/**
			 * It is listed first but holds the highest index, 0x1fa, so placement in this file
			 * carries no meaning. It shares its name with R$string.action_settings (0x7f050008),
			 * which is of a different type.
			 */
			public static final int action_settings=0x7f0a01fa;
			public static final int ad_image=0x7f0a01bb;
			public static final int bt_commit=0x7f0a0113;
			public static final int btn_cancel=0x7f0a01ba;
			public static final int btn_commit=0x7f0a0107;
			public static final int btn_login=0x7f0a00c4;
			public static final int btn_order_form_left=0x7f0a017c;
			public static final int btn_order_form_right=0x7f0a017d;
			public static final int btn_register=0x7f0a00e9;
			public static final int btn_select_common_address=0x7f0a007b;
			public static final int btn_view_extra_confirm=0x7f0a01d5;
			public static final int bv_beautician_book=0x7f0a002a;
			public static final int bv_beauty_book=0x7f0a003b;
			public static final int bv_beauty_car_book=0x7f0a0022;
			public static final int bv_beauty_shop_book=0x7f0a0058;
			public static final int bv_comfirm_orderbooking=0x7f0a006e;
			public static final int bv_confirm_modify=0x7f0a00d6;
			public static final int bv_evaluate_commit=0x7f0a00f9;
			public static final int bv_hotel_select=0x7f0a00a2;
			public static final int bv_mine_get_common_address=0x7f0a0097;
			public static final int bv_mine_my_love_pet=0x7f0a00dc;
			public static final int bv_overbooking=0x7f0a0092;
			public static final int bv_publish=0x7f0a0013;
			public static final int bv_setting_default_address=0x7f0a007c;
			public static final int bv_superior_comment=0x7f0a0118;
			public static final int bv_to_update=0x7f0a012d;
			/**
			 * cancel (0x1b3), btn_cancel (0x1ba) and tv_cancel (0x127) are three distinct ids; a
			 * view found by one is not found by another.
			 */
			public static final int cancel=0x7f0a01b3;
			public static final int catalog=0x7f0a0152;
			public static final int container=0x7f0a00c6;
			/**
			 * The alert dialog ids interleave: title 0x11f, dailog_item1 0x120, item1 0x121,
			 * dailog_item2 0x122, item2 0x123, view_three 0x124, dailog_item3 0x125, item3 0x126.
			 */
			public static final int customer_alert_dailog_item1=0x7f0a0120;
			public static final int customer_alert_dailog_item2=0x7f0a0122;
			public static final int customer_alert_dailog_item3=0x7f0a0125;
			public static final int customer_alert_dailog_title=0x7f0a011f;
			/**
			 * day_pv, minute_pv and second_pv are consecutive, 0x129 to 0x12b.
			 */
			public static final int day_pv=0x7f0a0129;
			/**
			 * This has the same name as R$style.dialog (0x7f080006); this id is 0x7f0a00ff.
			 */
			public static final int dialog=0x7f0a00ff;
			public static final int et_add_pet_name=0x7f0a0005;
			public static final int et_comfirm_orderbooking_remark=0x7f0a0064;
			public static final int et_confirm_new_password=0x7f0a00d5;
			public static final int et_content=0x7f0a000d;
			public static final int et_edit_address=0x7f0a0073;
			public static final int et_edit_detail_address=0x7f0a0076;
			public static final int et_edit_detail_address_detail=0x7f0a0079;
			public static final int et_evaluation_content=0x7f0a00f8;
			public static final int et_hotel_contact_person=0x7f0a002c;
			public static final int et_hotel_contact_phone=0x7f0a002d;
			public static final int et_hotel_end_time=0x7f0a009d;
			public static final int et_hotel_position=0x7f0a009b;
			public static final int et_hotel_start_time=0x7f0a009c;
			/**
			 * et_login_name 0xc2, et_login_pass 0xc3 and btn_login 0xc4 follow navigation_login at
			 * 0xc1.
			 */
			public static final int et_login_name=0x7f0a00c2;
			public static final int et_login_pass=0x7f0a00c3;
			public static final int et_modify_info=0x7f0a00d8;
			public static final int et_new_password=0x7f0a00d4;
			public static final int et_old_password=0x7f0a00d3;
			/**
			 * The register ids run et_register_name 0xe4, et_register_auto_code 0xe5, ll_auto_code
			 * 0xe6, tv_register_auto_code 0xe7, et_register_pass 0xe8, btn_register 0xe9.
			 */
			public static final int et_register_auto_code=0x7f0a00e5;
			public static final int et_register_name=0x7f0a00e4;
			public static final int et_register_pass=0x7f0a00e8;
			public static final int et_reply=0x7f0a0112;
			public static final int et_title=0x7f0a0105;
			/**
			 * The extra view ids run tv_view_extra_title 0x1d0, desc 0x1d1, et_view_extra_reduce
			 * 0x1d2, tv_view_extra_count 0x1d3, et_view_extra_add 0x1d4, btn_view_extra_confirm
			 * 0x1d5.
			 */
			public static final int et_view_extra_add=0x7f0a01d4;
			public static final int et_view_extra_reduce=0x7f0a01d2;
			public static final int filter_edit=0x7f0a00fd;
			/**
			 * fl_hide_* and ib_hide_photo_* alternate: one is 0xf2 and 0xf3, two is 0xf4 and 0xf5,
			 * three is 0xf6 and 0xf7. The unnumbered fl_hide and ib_hide_photo are 0x0f and 0x10.
			 */
			public static final int fl_hide=0x7f0a000f;
			public static final int fl_hide_one=0x7f0a00f2;
			public static final int fl_hide_three=0x7f0a00f6;
			public static final int fl_hide_two=0x7f0a00f4;
			public static final int gifview=0x7f0a012f;
			public static final int gl_foster_shop_detail_gallery=0x7f0a0084;
			public static final int gl_instant_appoinment_pet=0x7f0a00af;
			public static final int gv_beautician_detail_photos=0x7f0a0021;
			public static final int gv_hotel=0x7f0a014f;
			public static final int gv_main=0x7f0a011a;
			public static final int hl_pet_images=0x7f0a0110;
			public static final int hl_sickness_question=0x7f0a0106;
			public static final int hl_time_select=0x7f0a0119;
			public static final int hlv_access_image=0x7f0a0194;
			public static final int hlv_confirm_booking_extra=0x7f0a018e;
			public static final int hlv_select_service_collect=0x7f0a0056;
			public static final int hlv_select_service_extra=0x7f0a0053;
			/**
			 * The select_service ids run head 0x51, info 0x52, extra 0x53, tv price 0x54, iv phone
			 * 0x55, collect 0x56, ll jiesuan 0x57.
			 */
			public static final int hlv_select_service_head=0x7f0a0051;
			public static final int hlv_select_service_info=0x7f0a0052;
			public static final int home_loading_layout=0x7f0a01b4;
			public static final int homepage_dotone=0x7f0a0190;
			public static final int hotel_base_info=0x7f0a009a;
			public static final int ib_add_photo=0x7f0a0012;
			public static final int ib_hide_photo=0x7f0a0010;
			public static final int ib_hide_photo_one=0x7f0a00f3;
			public static final int ib_hide_photo_three=0x7f0a00f7;
			public static final int ib_hide_photo_two=0x7f0a00f5;
			public static final int ib_immediately_consult=0x7f0a0169;
			public static final int ib_superior_publish=0x7f0a00a5;
			/**
			 * image (0x150) and title (0x153) are bare names, and every layout that declares the
			 * same name resolves to this one id.
			 */
			public static final int image=0x7f0a0150;
			public static final int item1=0x7f0a0121;
			public static final int item2=0x7f0a0123;
			public static final int item3=0x7f0a0126;
			public static final int iv_access_image=0x7f0a0154;
			public static final int iv_add_pet_add_head=0x7f0a0003;
			public static final int iv_assess_order=0x7f0a0046;
			/**
			 * Each beauty_book image sits one above its ll_ row: get_shop 0x30 after 0x2f,
			 * zero_distance 0x32 after 0x31, coach 0x34 after 0x33, beauty_car 0x36 after 0x35.
			 */
			public static final int iv_beaut_book_beauty_car=0x7f0a0036;
			public static final int iv_beautician_detail_head=0x7f0a0017;
			public static final int iv_beauty_book_coach=0x7f0a0034;
			public static final int iv_beauty_book_get_shop=0x7f0a0030;
			public static final int iv_beauty_book_zero_distance=0x7f0a0032;
			public static final int iv_coupon_show=0x7f0a0166;
			public static final int iv_default_address_select=0x7f0a01e4;
			public static final int iv_delete=0x7f0a0011;
			public static final int iv_describe=0x7f0a0155;
			public static final int iv_distance_order=0x7f0a0040;
			public static final int iv_doctor_avator=0x7f0a00bb;
			public static final int iv_edit_person_info_head_right=0x7f0a0080;
			public static final int iv_edit_personinfo_head=0x7f0a007f;
			public static final int iv_foster_shop_detail_master_head=0x7f0a008c;
			public static final int iv_foster_shop_detail_photos=0x7f0a016c;
			public static final int iv_foster_shop_head=0x7f0a016d;
			public static final int iv_go_to_sign_in=0x7f0a0114;
			public static final int iv_homepage=0x7f0a012e;
			/**
			 * The hotel type ids run wine_shop 0x9e, castle 0x9f, all 0xa0, part 0xa1, which is
			 * not name order.
			 */
			public static final int iv_hotel_all=0x7f0a00a0;
			public static final int iv_hotel_castle=0x7f0a009f;
			public static final int iv_hotel_part=0x7f0a00a1;
			public static final int iv_hotel_wine_shop=0x7f0a009e;
			public static final int iv_imageview=0x7f0a0101;
			/**
			 * The pet size ids run big_dog 0xab, mid_dog 0xac, small_dog 0xad, cat 0xae.
			 */
			public static final int iv_instant_appoinment_big_dog_type=0x7f0a00ab;
			public static final int iv_instant_appoinment_cat_type=0x7f0a00ae;
			public static final int iv_instant_appoinment_mid_dog_type=0x7f0a00ac;
			public static final int iv_instant_appoinment_small_dog_type=0x7f0a00ad;
			public static final int iv_instant_appointment_pet_photos=0x7f0a0172;
			public static final int iv_mine_person_info_head=0x7f0a0137;
			public static final int iv_mine_person_info_model_style=0x7f0a017f;
			public static final int iv_mine_sign_in=0x7f0a013a;
			public static final int iv_my_love_pet_head=0x7f0a0181;
			public static final int iv_my_love_pet_sex=0x7f0a0183;
			public static final int iv_order_form_head=0x7f0a0177;
			public static final int iv_owner=0x7f0a010b;
			public static final int iv_owner_avatar=0x7f0a01a7;
			public static final int iv_pet_head_select=0x7f0a0173;
			public static final int iv_pet_photo=0x7f0a01a5;
			public static final int iv_photo=0x7f0a0186;
			public static final int iv_photo_show=0x7f0a018f;
			public static final int iv_received_assess_customer_head=0x7f0a0191;
			public static final int iv_reply_avtor=0x7f0a01a0;
			public static final int iv_select_service_collect=0x7f0a0196;
			public static final int iv_select_service_head_back=0x7f0a019a;
			public static final int iv_select_service_head_show=0x7f0a019b;
			public static final int iv_select_service_phone=0x7f0a0055;
			public static final int iv_service_process=0x7f0a001b;
			public static final int iv_sickness_inquiry=0x7f0a0103;
			public static final int iv_sickness_question_photo=0x7f0a0174;
			public static final int iv_sickness_subscribe=0x7f0a0104;
			public static final int iv_splash_register=0x7f0a00cc;
			public static final int iv_start_weibo=0x7f0a01f0;
			public static final int iv_view_mine_item_right=0x7f0a01e8;
			public static final int iv_view_title_left=0x7f0a01ec;
			public static final int iv_view_title_right=0x7f0a01ee;
			public static final int iv_weixin=0x7f0a006d;
			public static final int iv_wx_right=0x7f0a00b9;
			public static final int iv_zhifubao=0x7f0a006a;
			public static final int iv_zhifubao_right=0x7f0a00b6;
			public static final int iv_zonghe_order=0x7f0a0043;
			public static final int list_item_textview=0x7f0a01af;
			/**
			 * The name is case sensitive, so it is distinct from the xlistview_* ids and from
			 * R$drawable.xlistview_arrow; it is 0x1b0.
			 */
			public static final int xListView=0x7f0a01b0;
			public static final int xl_superior=0x7f0a00a4;
			public static final int ll=0x7f0a014e;
			public static final int ll_add_pet_birth=0x7f0a0008;
			public static final int ll_add_pet_name=0x7f0a0004;
			public static final int ll_add_pet_sex=0x7f0a0006;
			public static final int ll_add_pet_variety=0x7f0a000a;
			public static final int ll_add_select_photo=0x7f0a00b3;
			public static final int ll_auto_code=0x7f0a00e6;
			public static final int ll_beautican=0x7f0a0156;
			public static final int ll_beauty_book_car=0x7f0a0035;
			public static final int ll_beauty_book_coach=0x7f0a0033;
			public static final int ll_beauty_book_shop=0x7f0a002f;
			public static final int ll_beauty_book_zero_distance=0x7f0a0031;
			public static final int ll_cancel_orderform=0x7f0a005a;
			public static final int ll_comfirm_orderbooking_info=0x7f0a0062;
			public static final int ll_comment_like=0x7f0a01a8;
			public static final int ll_commit=0x7f0a0111;
			public static final int ll_confirm_orderbooking_wx=0x7f0a00b7;
			public static final int ll_confirm_orderbooking_zhifubao=0x7f0a00b4;
			public static final int ll_content=0x7f0a01a3;
			public static final int ll_doctor=0x7f0a019f;
			public static final int ll_edit_address=0x7f0a0077;
			public static final int ll_edit_address_detail=0x7f0a0078;
			public static final int ll_edit_address_detail_delete_address=0x7f0a007a;
			/**
			 * These come in ll and tv pairs: enough 0x15a and 0x15b, nine 0x15c and 0x15d, zero
			 * 0x15e and 0x15f, one 0x160 and 0x161, two 0x162 and 0x163.
			 */
			public static final int ll_enough=0x7f0a015a;
			public static final int ll_evaluation_type_three=0x7f0a00ef;
			public static final int ll_foster_shop_detail_gallery=0x7f0a0083;
			public static final int ll_get_common_address=0x7f0a0096;
			public static final int ll_homepage_Sickness=0x7f0a0135;
			public static final int ll_homepage_beauty=0x7f0a0131;
			public static final int ll_homepage_hotel=0x7f0a0132;
			public static final int ll_homepage_spend=0x7f0a0133;
			public static final int ll_homepage_superior=0x7f0a0134;
			public static final int ll_main=0x7f0a010a;
			public static final int ll_mine=0x7f0a0116;
			public static final int ll_mine_collect_beauty=0x7f0a00cd;
			public static final int ll_mine_collect_foster=0x7f0a00cf;
			public static final int ll_nine=0x7f0a015c;
			public static final int ll_one=0x7f0a0160;
			public static final int ll_online_visit_cat=0x7f0a00e0;
			public static final int ll_online_visit_dog=0x7f0a00de;
			/**
			 * Each order list tab is an ll and tv pair: all 0x144 and 0x145, pay 0x146 and 0x147,
			 * pre_start 0x148 and 0x149, processing 0x14a and 0x14b.
			 */
			public static final int ll_order_form_list_all=0x7f0a0144;
			public static final int ll_order_form_list_pay=0x7f0a0146;
			public static final int ll_order_form_list_pre_start=0x7f0a0148;
			public static final int ll_order_form_list_processing=0x7f0a014a;
			public static final int ll_point=0x7f0a0130;
			/**
			 * The select_service pet rows pair ll and tv: small_dog 0x49 and 0x4a, mid_dog 0x4b
			 * and 0x4c, big_dog 0x4d and 0x4e, cat 0x4f and 0x50.
			 */
			public static final int ll_select_service_big_dog=0x7f0a004d;
			public static final int ll_select_service_cat=0x7f0a004f;
			public static final int ll_select_service_extra=0x7f0a0197;
			public static final int ll_select_service_info=0x7f0a019c;
			public static final int ll_select_service_jiesuan=0x7f0a0057;
			public static final int ll_select_service_mid_dog=0x7f0a004b;
			public static final int ll_select_service_small_dog=0x7f0a0049;
			public static final int ll_service=0x7f0a018b;
			public static final int ll_superior_pet_photo=0x7f0a000e;
			public static final int ll_title=0x7f0a0188;
			public static final int ll_two=0x7f0a0162;
			public static final int ll_view=0x7f0a0108;
			public static final int ll_view_call=0x7f0a01d8;
			public static final int ll_view_cancel=0x7f0a01d7;
			public static final int ll_weixin=0x7f0a006b;
			public static final int ll_zero=0x7f0a015e;
			public static final int ll_zhifubao=0x7f0a0068;
			/**
			 * This has the same name as R$drawable.loading (0x7f020071); this id is 0x7f0a0151.
			 */
			public static final int loading=0x7f0a0151;
			public static final int ls_beautician_detail_star_level=0x7f0a0019;
			public static final int ls_foster_shop_star_level=0x7f0a016f;
			public static final int lv_beauty_book_coach_list=0x7f0a003d;
			public static final int lv_beauty_list=0x7f0a0047;
			public static final int lv_edit_address=0x7f0a0074;
			public static final int lv_foster_shop_list=0x7f0a0094;
			public static final int lv_mine_collect_list=0x7f0a00d1;
			public static final int lv_mine_my_love_pet=0x7f0a00db;
			public static final int lv_pet_sub_type=0x7f0a00fe;
			public static final int lv_pet_type=0x7f0a00fb;
			/**
			 * The mine_item_person_* ids run pet 0x13b, collection 0x13c, coupon 0x13d,
			 * common_address 0x13e, and more_item_modify_password follows at 0x13f.
			 */
			public static final int mine_item_person_collection=0x7f0a013c;
			public static final int mine_item_person_common_address=0x7f0a013e;
			public static final int mine_item_person_coupon=0x7f0a013d;
			public static final int mine_item_person_info_nickname=0x7f0a0081;
			public static final int mine_item_person_pet=0x7f0a013b;
			public static final int mine_person_all_info=0x7f0a0136;
			public static final int minute_pv=0x7f0a012a;
			/**
			 * The more_item_* ids run modify_password 0x13f, about_us 0x140, to_evaluate 0x141,
			 * exit_enter 0x142.
			 */
			public static final int more_item_about_us=0x7f0a0140;
			public static final int more_item_exit_enter=0x7f0a0142;
			public static final int more_item_modify_password=0x7f0a013f;
			public static final int more_item_to_evaluate=0x7f0a0141;
			public static final int navigation_add_pet=0x7f0a0002;
			public static final int navigation_beaut=0x7f0a002b;
			public static final int navigation_beautician_detail=0x7f0a0016;
			public static final int navigation_beauty=0x7f0a0037;
			public static final int navigation_beauty_list=0x7f0a003c;
			public static final int navigation_beauty_select_service=0x7f0a0048;
			public static final int navigation_comfirm_orderbooking=0x7f0a0059;
			public static final int navigation_doctor_list=0x7f0a0070;
			public static final int navigation_edit_address=0x7f0a0072;
			public static final int navigation_edit_detail_address=0x7f0a0075;
			public static final int navigation_edit_info=0x7f0a00d7;
			public static final int navigation_foster_shop_detail=0x7f0a0082;
			public static final int navigation_foster_shop_list=0x7f0a0093;
			public static final int navigation_get_common_address=0x7f0a0095;
			public static final int navigation_hotel=0x7f0a0098;
			public static final int navigation_login=0x7f0a00c1;
			public static final int navigation_mine=0x7f0a00d2;
			public static final int navigation_my_love_pet=0x7f0a00da;
			public static final int navigation_online_visit=0x7f0a00dd;
			public static final int navigation_order_form=0x7f0a0143;
			public static final int navigation_order_form_detail_foster=0x7f0a0014;
			public static final int navigation_person_info=0x7f0a007d;
			public static final int navigation_select_pet_sub_type=0x7f0a00fc;
			public static final int navigation_select_pet_type=0x7f0a00fa;
			/**
			 * This holds index 0x000, the lowest id, and webView holds 0x001.
			 */
			public static final int navigation_service_promise=0x7f0a0000;
			public static final int navigation_sickness=0x7f0a0102;
			public static final int navigation_sickness_list=0x7f0a00ba;
			public static final int navigation_superior_list=0x7f0a00a3;
			public static final int navigation_superior_list_add=0x7f0a000c;
			/**
			 * openPhones 0x1b1, openCamera 0x1b2 and cancel 0x1b3 are consecutive despite their
			 * listing order.
			 */
			public static final int openCamera=0x7f0a01b2;
			public static final int openPhones=0x7f0a01b1;
			public static final int order_form_detail_beaut_info_head=0x7f0a018a;
			public static final int order_form_detail_beaut_info_price=0x7f0a018d;
			public static final int order_form_detail_beaut_info_service=0x7f0a018c;
			public static final int pager=0x7f0a00e3;
			/**
			 * pop_layout 0x1b7, tv_popup_dog 0x1b8, tv_popup_cat 0x1b9 and btn_cancel 0x1ba are
			 * consecutive.
			 */
			public static final int pop_layout=0x7f0a01b7;
			/**
			 * progress_dialog_img 0x1b5 and progress_dialog_txt 0x1b6 follow home_loading_layout
			 * at 0x1b4. R$layout.progress_dialog and R$style.progress_dialog are other types.
			 */
			public static final int progress_dialog_img=0x7f0a01b5;
			public static final int progress_dialog_txt=0x7f0a01b6;
			public static final int progress_frame=0x7f0a01bd;
			public static final int promoter_frame=0x7f0a01bc;
			public static final int raw_rl=0x7f0a00e2;
			/**
			 * The evaluation rows pair tv and rb: one 0xeb and 0xec, two 0xed and 0xee, three 0xf0
			 * and 0xf1. ll_evaluation_type_three sits at 0xef between them.
			 */
			public static final int rb_evaluation_type_one=0x7f0a00ec;
			public static final int rb_evaluation_type_three=0x7f0a00f1;
			public static final int rb_evaluation_type_two=0x7f0a00ee;
			/**
			 * The four radio ids follow rg_homepage (0xc7) as home_page 0xc8, order_form 0xc9,
			 * mine 0xca, more 0xcb, which is not name order.
			 */
			public static final int rb_homepage_home_page=0x7f0a00c8;
			public static final int rb_homepage_mine=0x7f0a00ca;
			public static final int rb_homepage_more=0x7f0a00cb;
			public static final int rb_homepage_order_form=0x7f0a00c9;
			public static final int rg_homepage=0x7f0a00c7;
			public static final int rl_assess_order=0x7f0a0044;
			public static final int rl_bath_coupon=0x7f0a0065;
			public static final int rl_beautician_detail_address=0x7f0a0028;
			public static final int rl_beautician_detail_assress_list=0x7f0a001c;
			public static final int rl_beautician_detail_time=0x7f0a0026;
			public static final int rl_beautician_select_detail_time=0x7f0a0023;
			public static final int rl_comfirm_orderbooking_transfortype=0x7f0a0060;
			public static final int rl_detail=0x7f0a0187;
			/**
			 * The sort rows come in rl, tv, iv triples: distance 0x3e to 0x40, zonghe 0x41 to
			 * 0x43, assess 0x44 to 0x46.
			 */
			public static final int rl_distance_order=0x7f0a003e;
			public static final int rl_edit_personinfo_head=0x7f0a007e;
			public static final int rl_foster_shop_detail_assress_list=0x7f0a0089;
			public static final int rl_zonghe_order=0x7f0a0041;
			public static final int second_pv=0x7f0a012b;
			public static final int select_style_complete=0x7f0a01ef;
			public static final int sidrbar=0x7f0a0100;
			public static final int sl=0x7f0a0099;
			public static final int status_msg=0x7f0a01be;
			public static final int sv_view=0x7f0a0109;
			public static final int title=0x7f0a0153;
			public static final int ts_hotel=0x7f0a01ae;
			public static final int ts_main=0x7f0a01ad;
			public static final int tv_add_pet_birth=0x7f0a0009;
			public static final int tv_add_pet_sex=0x7f0a0007;
			public static final int tv_add_pet_variety=0x7f0a000b;
			public static final int tv_assess_order=0x7f0a0045;
			public static final int tv_auto_edit_address=0x7f0a016b;
			public static final int tv_bath_coupon=0x7f0a0066;
			public static final int tv_beautician_detail_address=0x7f0a0029;
			public static final int tv_beautician_detail_assess=0x7f0a001d;
			public static final int tv_beautician_detail_fuwu_select_time=0x7f0a0025;
			public static final int tv_beautician_detail_introduction=0x7f0a001e;
			public static final int tv_beautician_detail_name=0x7f0a0018;
			public static final int tv_beautician_detail_select_time=0x7f0a0024;
			public static final int tv_beautician_detail_service_count=0x7f0a001a;
			public static final int tv_beautician_detail_time=0x7f0a0027;
			public static final int tv_beauty_car_position=0x7f0a001f;
			public static final int tv_beauty_car_time=0x7f0a0020;
			public static final int tv_cancel=0x7f0a0127;
			public static final int tv_chat_item=0x7f0a01a4;
			public static final int tv_chat_time=0x7f0a01a2;
			public static final int tv_comfirm_orderbooking_address=0x7f0a005e;
			public static final int tv_comfirm_orderbooking_phone=0x7f0a005c;
			public static final int tv_comfirm_orderbooking_remark=0x7f0a0063;
			public static final int tv_comfirm_orderbooking_right_address=0x7f0a005f;
			public static final int tv_comfirm_orderbooking_time=0x7f0a005d;
			public static final int tv_comfirm_orderbooking_transfortype=0x7f0a0061;
			public static final int tv_comment=0x7f0a01aa;
			public static final int tv_confirm=0x7f0a0128;
			public static final int tv_confirm_booking_extra_other=0x7f0a0164;
			public static final int tv_confirm_booking_extra_price=0x7f0a0165;
			public static final int tv_confirm_orderbooking_price=0x7f0a0069;
			public static final int tv_confirm_orderbooking_weixin_price=0x7f0a00b8;
			public static final int tv_confirm_orderbooking_zhifubao_price=0x7f0a00b5;
			public static final int tv_content=0x7f0a010f;
			/**
			 * tv_day1 to tv_day4 are consecutive, 0x11b to 0x11e, so day n is 0x7f0a011a plus n.
			 */
			public static final int tv_day1=0x7f0a011b;
			public static final int tv_day2=0x7f0a011c;
			public static final int tv_day3=0x7f0a011d;
			public static final int tv_day4=0x7f0a011e;
			public static final int tv_describe=0x7f0a0159;
			public static final int tv_distance_order=0x7f0a003f;
			public static final int tv_doctor_desc=0x7f0a00be;
			public static final int tv_doctor_experience=0x7f0a00bf;
			public static final int tv_doctor_good=0x7f0a00c0;
			public static final int tv_doctor_hospital=0x7f0a00bd;
			public static final int tv_doctor_info_good=0x7f0a016a;
			public static final int tv_doctor_name=0x7f0a00bc;
			public static final int tv_doctor_nickname=0x7f0a01a1;
			public static final int tv_enough=0x7f0a015b;
			public static final int tv_evaluation_type_one=0x7f0a00eb;
			public static final int tv_evaluation_type_three=0x7f0a00f0;
			public static final int tv_evaluation_type_two=0x7f0a00ed;
			public static final int tv_evaluation_workname=0x7f0a00ea;
			public static final int tv_foster_shop_detail_address=0x7f0a008e;
			public static final int tv_foster_shop_detail_assess=0x7f0a008a;
			/**
			 * The foster detail pet ids run small_dog 0x85, mid_dog 0x86, big_dog 0x87, cat 0x88.
			 */
			public static final int tv_foster_shop_detail_big_dog=0x7f0a0087;
			public static final int tv_foster_shop_detail_business_time=0x7f0a008f;
			public static final int tv_foster_shop_detail_cat=0x7f0a0088;
			public static final int tv_foster_shop_detail_distance=0x7f0a0090;
			public static final int tv_foster_shop_detail_master=0x7f0a008b;
			public static final int tv_foster_shop_detail_master_introduce=0x7f0a0091;
			public static final int tv_foster_shop_detail_mid_dog=0x7f0a0086;
			public static final int tv_foster_shop_detail_name=0x7f0a008d;
			public static final int tv_foster_shop_detail_small_dog=0x7f0a0085;
			public static final int tv_foster_shop_distance=0x7f0a0171;
			public static final int tv_foster_shop_name=0x7f0a016e;
			public static final int tv_foster_shop_service_count=0x7f0a0170;
			public static final int tv_get_common_address=0x7f0a01e5;
			public static final int tv_get_coupon=0x7f0a0167;
			public static final int tv_has_sign=0x7f0a0180;
			public static final int tv_hotel_position=0x7f0a002e;
			public static final int tv_instant_appoinment_daycount=0x7f0a00b0;
			public static final int tv_instant_appointment_phone=0x7f0a00a6;
			public static final int tv_instant_appointment_phone_service_address=0x7f0a00a8;
			public static final int tv_instant_appointment_phone_servicetime=0x7f0a00a7;
			public static final int tv_instant_appointment_price=0x7f0a00b1;
			public static final int tv_instant_appointment_total_price=0x7f0a00b2;
			public static final int tv_liability_exemption_statement=0x7f0a00c5;
			public static final int tv_like=0x7f0a01ab;
			public static final int tv_mine_collect_beauty=0x7f0a00ce;
			public static final int tv_mine_collect_foster=0x7f0a00d0;
			public static final int tv_mine_person_info_model_style=0x7f0a017e;
			public static final int tv_mine_person_info_nickname=0x7f0a0138;
			public static final int tv_mine_person_info_qiandao=0x7f0a0139;
			public static final int tv_modify_info=0x7f0a00d9;
			public static final int tv_my_love_pet_age=0x7f0a0185;
			public static final int tv_my_love_pet_name=0x7f0a0182;
			public static final int tv_my_love_pet_type=0x7f0a0184;
			public static final int tv_nickname=0x7f0a01ac;
			public static final int tv_nine=0x7f0a015d;
			public static final int tv_one=0x7f0a0161;
			public static final int tv_online_visit_cat=0x7f0a00e1;
			public static final int tv_online_visit_dog=0x7f0a00df;
			public static final int tv_order_form_contact_phone=0x7f0a0178;
			public static final int tv_order_form_detail_serviceaddress=0x7f0a00aa;
			public static final int tv_order_form_foster_detail_serviceaddress=0x7f0a00a9;
			public static final int tv_order_form_list_all=0x7f0a0145;
			public static final int tv_order_form_list_pay=0x7f0a0147;
			public static final int tv_order_form_list_pre_start=0x7f0a0149;
			public static final int tv_order_form_list_processing=0x7f0a014b;
			/**
			 * The order row ids run name 0x175, state 0x176, iv head 0x177, contact_phone 0x178,
			 * service_time 0x179, service_address 0x17a, service_type 0x17b.
			 */
			public static final int tv_order_form_name=0x7f0a0175;
			public static final int tv_order_form_service_address=0x7f0a017a;
			public static final int tv_order_form_service_time=0x7f0a0179;
			public static final int tv_order_form_service_type=0x7f0a017b;
			public static final int tv_order_form_state=0x7f0a0176;
			public static final int tv_owner_name=0x7f0a010c;
			public static final int tv_owner_nickname=0x7f0a01a6;
			public static final int tv_pay_method=0x7f0a0067;
			public static final int tv_popup_cat=0x7f0a01b9;
			public static final int tv_popup_dog=0x7f0a01b8;
			public static final int tv_received_assess_content=0x7f0a0193;
			public static final int tv_received_assess_service_type=0x7f0a0192;
			public static final int tv_received_assess_time=0x7f0a0195;
			public static final int tv_register_auto_code=0x7f0a00e7;
			public static final int tv_select_car=0x7f0a003a;
			public static final int tv_select_service_big_dog=0x7f0a004e;
			public static final int tv_select_service_cat=0x7f0a0050;
			public static final int tv_select_service_extra_desc=0x7f0a0199;
			public static final int tv_select_service_extra_title=0x7f0a0198;
			public static final int tv_select_service_info_price=0x7f0a019e;
			public static final int tv_select_service_info_title=0x7f0a019d;
			public static final int tv_select_service_mid_dog=0x7f0a004c;
			public static final int tv_select_service_price=0x7f0a0054;
			public static final int tv_select_service_samll_dog=0x7f0a004a;
			public static final int tv_select_shop=0x7f0a0038;
			public static final int tv_service_time=0x7f0a0039;
			public static final int tv_sign_in_times=0x7f0a0115;
			public static final int tv_state=0x7f0a0189;
			public static final int tv_time=0x7f0a010d;
			public static final int tv_title=0x7f0a010e;
			public static final int tv_two=0x7f0a0163;
			public static final int tv_type_limit=0x7f0a0168;
			public static final int tv_update_content=0x7f0a012c;
			public static final int tv_view_extra_count=0x7f0a01d3;
			public static final int tv_view_extra_desc=0x7f0a01d1;
			public static final int tv_view_extra_title=0x7f0a01d0;
			public static final int tv_view_mine_item_text=0x7f0a01e6;
			/**
			 * tv_view_phone 0x1d6, ll_view_cancel 0x1d7 and ll_view_call 0x1d8 follow the extra
			 * view ids.
			 */
			public static final int tv_view_phone=0x7f0a01d6;
			public static final int tv_view_title=0x7f0a01ed;
			public static final int tv_warn=0x7f0a005b;
			public static final int tv_week=0x7f0a0157;
			public static final int tv_week_time=0x7f0a0158;
			public static final int tv_weixin_confirm_orderbooking_price=0x7f0a006c;
			public static final int tv_zero=0x7f0a015f;
			public static final int tv_zonghe_order=0x7f0a0042;
			/**
			 * The umeng_common_* and umeng_update_* ids fill 0x1bf to 0x1ce with no gaps.
			 */
			public static final int umeng_common_icon_view=0x7f0a01bf;
			public static final int umeng_common_notification=0x7f0a01c3;
			public static final int umeng_common_notification_controller=0x7f0a01c0;
			public static final int umeng_common_progress_bar=0x7f0a01c6;
			public static final int umeng_common_progress_text=0x7f0a01c5;
			public static final int umeng_common_rich_notification_cancel=0x7f0a01c2;
			public static final int umeng_common_rich_notification_continue=0x7f0a01c1;
			public static final int umeng_common_title=0x7f0a01c4;
			public static final int umeng_update_content=0x7f0a01ca;
			public static final int umeng_update_frame=0x7f0a01c7;
			public static final int umeng_update_id_cancel=0x7f0a01cd;
			public static final int umeng_update_id_check=0x7f0a01cb;
			public static final int umeng_update_id_close=0x7f0a01c9;
			public static final int umeng_update_id_ignore=0x7f0a01ce;
			public static final int umeng_update_id_ok=0x7f0a01cc;
			public static final int umeng_update_wifi_indicator=0x7f0a01c8;
			public static final int v_line=0x7f0a01a9;
			/**
			 * This has the same name as R$layout.view_button (0x7f030069); this id is 0x7f0a01cf,
			 * and the two are not interchangeable.
			 */
			public static final int view_button=0x7f0a01cf;
			public static final int view_customer_selectitem_selected_one=0x7f0a01dd;
			public static final int view_customer_selectitem_selected_three=0x7f0a01e3;
			public static final int view_customer_selectitem_selected_two=0x7f0a01e0;
			public static final int view_customer_selectitem_type_one=0x7f0a01dc;
			public static final int view_customer_selectitem_type_three=0x7f0a01e2;
			public static final int view_customer_selectitem_type_two=0x7f0a01df;
			public static final int view_ll_customer_list=0x7f0a01da;
			public static final int view_ll_customer_selectitem_title=0x7f0a01d9;
			public static final int view_mine_item_pic=0x7f0a01e7;
			public static final int view_mine_item_right_text=0x7f0a01eb;
			public static final int view_mine_item_text=0x7f0a01ea;
			public static final int view_mine_item_text_layout=0x7f0a01e9;
			/**
			 * Each select item row runs rl, type, selected: one 0x1db to 0x1dd, two 0x1de to
			 * 0x1e0, three 0x1e1 to 0x1e3.
			 */
			public static final int view_rl_customer_selectitem_one=0x7f0a01db;
			public static final int view_rl_customer_selectitem_three=0x7f0a01e1;
			public static final int view_rl_customer_selectitem_two=0x7f0a01de;
			public static final int view_three=0x7f0a0124;
			public static final int viewpager=0x7f0a014d;
			public static final int webView=0x7f0a0001;
			public static final int xlist_access=0x7f0a0015;
			public static final int xlist_coupon=0x7f0a006f;
			public static final int xlist_online_visit=0x7f0a0071;
			public static final int xlist_order_form=0x7f0a014c;
			public static final int xlist_superior_comment=0x7f0a0117;
			/**
			 * The xlistview footer ids are 0x1f1 to 0x1f3 and the header ids are 0x1f4 to 0x1f9,
			 * just below action_settings at 0x1fa.
			 */
			public static final int xlistview_footer_content=0x7f0a01f1;
			public static final int xlistview_footer_hint_textview=0x7f0a01f3;
			public static final int xlistview_footer_progressbar=0x7f0a01f2;
			public static final int xlistview_header_arrow=0x7f0a01f8;
			public static final int xlistview_header_content=0x7f0a01f4;
			public static final int xlistview_header_hint_textview=0x7f0a01f6;
			public static final int xlistview_header_progressbar=0x7f0a01f9;
			public static final int xlistview_header_text=0x7f0a01f5;
			public static final int xlistview_header_time=0x7f0a01f7;
	    	}
