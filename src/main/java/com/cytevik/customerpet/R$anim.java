package com.cytevik.customerpet;

/**
 * Type byte 04; the nine entries run 0x00 to 0x08, so each value is 0x7f040000 plus its index.
 */
public final class R$anim {
		public static final int dialog_enter=0x7f040000;
		public static final int dialog_exit=0x7f040001;
		public static final int enlarge=0x7f040002;
		public static final int ensmall=0x7f040003;
		public static final int loading_dialog_progressbar=0x7f040004;
		public static final int photo_dialog_in_anim=0x7f040005;
		public static final int photo_dialog_out_anim=0x7f040006;
		public static final int sickness_push_bottom_in=0x7f040007;
		public static final int sickness_push_bottom_out=0x7f040008;
	}
