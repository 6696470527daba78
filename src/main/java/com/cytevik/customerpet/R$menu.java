package com.cytevik.customerpet;

/**
 * Type byte 09, entries 0x00 to 0x15. main here is 0x7f090010 while R$layout.main is 0x7f030060;
 * they share a name but differ in type.
 */
public final class R$menu {
	public static final int add_love_pet=0x7f090000;
	public static final int assess_list=0x7f090001;
	public static final int beautician_car=0x7f090002;
	public static final int beautician_detail=0x7f090003;
	public static final int beauty=0x7f090004;
	public static final int beauty_book_coach=0x7f090005;
	public static final int beauty_list=0x7f090006;
	public static final int beauty_select=0x7f090007;
	public static final int beauty_shop=0x7f090008;
	public static final int comfirm_orderbooking=0x7f090009;
	public static final int foster_shop_detail=0x7f09000a;
	public static final int foster_shop_list=0x7f09000b;
	public static final int get_common_address=0x7f09000c;
	public static final int hotel=0x7f09000d;
	public static final int instant_appointment=0x7f09000e;
	public static final int login=0x7f09000f;
	public static final int main=0x7f090010;
	public static final int my_love_pet=0x7f090011;
	public static final int register=0x7f090012;
	public static final int select_pet_type=0x7f090013;
	public static final int select_sub_pet_type=0x7f090014;
	public static final int service_promise=0x7f090015;
	}
