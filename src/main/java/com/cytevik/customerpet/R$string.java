package com.cytevik.customerpet;

/**
 * Type byte 05, entries 0x00 to 0x45. Listing is by name, so the UM entries at 0x38 to 0x45 come
 * first while hello is index 0.
 */
public final class R$string {
	public static final int UMAppUpdate=0x7f050040;
		public static final int UMBreak_Network=0x7f050038;
		public static final int UMDialog_InstallAPK=0x7f050044;
		public static final int UMGprsCondition=0x7f05003e;
		public static final int UMIgnore=0x7f050042;
		public static final int UMNewVersion=0x7f05003a;
		public static final int UMNotNow=0x7f050041;
		public static final int UMTargetSize=0x7f05003d;
		public static final int UMToast_IsUpdating=0x7f050043;
		public static final int UMUpdateCheck=0x7f050045;
		public static final int UMUpdateContent=0x7f05003b;
		public static final int UMUpdateNow=0x7f05003f;
		public static final int UMUpdateSize=0x7f05003c;
		public static final int UMUpdateTitle=0x7f050039;
		/**
		 * This has the same name as R$id.action_settings (0x7f0a01fa); this string is 0x7f050008.
		 */
		public static final int action_settings=0x7f050008;
		public static final int app_name=0x7f050001;
		/**
		 * hello (0x00) and hello_world (0x07) are separate strings.
		 */
		public static final int hello=0x7f050000;
		public static final int hello_world=0x7f050007;
		public static final int login_explain=0x7f05000a;
	  	/*  淘宝联盟 
 	 */
			public static final int tb_munion_tip_download_prefix=0x7f050028;
		/**
		 * title_activity_login is 0x09 and title_activity_online_visit_cat is 0x26;
		 * title_date_picker is 0x27.
		 */
		public static final int title_activity_add_love_pet=0x7f05000d;
		public static final int title_activity_assess_list=0x7f050015;
		public static final int title_activity_beautician_car=0x7f05001c;
		public static final int title_activity_beautician_detail=0x7f05001b;
		public static final int title_activity_beauty=0x7f050016;
		public static final int title_activity_beauty_book_coach=0x7f050017;
		public static final int title_activity_beauty_list=0x7f05001a;
		public static final int title_activity_beauty_select_service=0x7f050018;
		public static final int title_activity_beauty_shop=0x7f05001d;
		public static final int title_activity_comfirm_orderbooking=0x7f050019;
		public static final int title_activity_foster_shop_detail=0x7f050013;
		public static final int title_activity_foster_shop_list=0x7f050012;
		public static final int title_activity_get_common_address=0x7f050010;
		public static final int title_activity_hotel=0x7f050011;
		public static final int title_activity_instant_appointment=0x7f050014;
		public static final int title_activity_login=0x7f050009;
		public static final int title_activity_my_love_pet=0x7f05000c;
		public static final int title_activity_online_visit=0x7f050020;
		public static final int title_activity_online_visit_cat=0x7f050026;
		public static final int title_activity_online_visit_dog=0x7f050025;
		public static final int title_activity_register=0x7f05000b;
		public static final int title_activity_select_pet_type=0x7f05000e;
		public static final int title_activity_select_sub_pet_type=0x7f05000f;
		public static final int title_activity_service_promise=0x7f05001f;
		public static final int title_activity_sickness=0x7f05001e;
		public static final int title_activity_sickness_question=0x7f050021;
		public static final int title_activity_sickness_question_list=0x7f050022;
		public static final int title_activity_superior_list=0x7f050023;
		public static final int title_activity_superior_list_add=0x7f050024;
		public static final int title_date_picker=0x7f050027;
		
		/**
		 * The umeng_common_* strings fill 0x29 to 0x37, directly after
		 * tb_munion_tip_download_prefix at 0x28.
		 */
		public static final int umeng_common_action_cancel=0x7f05002d;
		public static final int umeng_common_action_continue=0x7f05002c;
		public static final int umeng_common_action_info_exist=0x7f050029;
		public static final int umeng_common_action_pause=0x7f05002b;
		public static final int umeng_common_download_failed=0x7f050033;
		public static final int umeng_common_download_finish=0x7f050034;
		public static final int umeng_common_download_notification_prefix=0x7f05002e;
		public static final int umeng_common_icon=0x7f050037;
		public static final int umeng_common_info_interrupt=0x7f05002a;
		public static final int umeng_common_network_break_alert=0x7f050032;
		public static final int umeng_common_patch_finish=0x7f050035;
		public static final int umeng_common_pause_notification_prefix=0x7f05002f;
		public static final int umeng_common_silent_download_finish=0x7f050036;
		public static final int umeng_common_start_download_notification=0x7f050030;
		public static final int umeng_common_start_patch_notification=0x7f050031;
		/**
		 * The xlistview hint strings are entries 0x02 to 0x06: header normal 0x02, ready 0x03,
		 * loading 0x04, then footer normal 0x05, ready 0x06.
		 */
		public static final int xlistview_footer_hint_normal=0x7f050005;
		public static final int xlistview_footer_hint_ready=0x7f050006;
		public static final int xlistview_header_hint_loading=0x7f050004;
		public static final int xlistview_header_hint_normal=0x7f050002;
		public static final int xlistview_header_hint_ready=0x7f050003;
	    	}
