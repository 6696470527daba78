// Stand-in for the shop's backend server: the user-made records it keeps in memory.
package com.cytevik.stubserver;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Data {

	private Data() {
	}

	static final class User {
		String id;
		String phone;
		String password;
		int accountType;
		String nickname;
		String avatar;
		String deviceToken;
		/** The first one is the default. */
		final List<String> addresses = new ArrayList<String>();
		final List<Pet> pets = new ArrayList<Pet>();
		/** "type:targetId". */
		final Set<String> collects = new LinkedHashSet<String>();
		/** Sign-in times, ms. */
		final List<Long> signs = new ArrayList<Long>();
		final List<Coupon> coupons = new ArrayList<Coupon>();
	}

	static final class Pet {
		String animalid;
		String nickname;
		String avatar;
		int sex;
		long birthday;
		int[] variety;
	}

	static final class Coupon {
		String id;
		String path;
		int variety;
		int type;
		long createDate;
		int validDays;
		boolean used;

		/** 0 unused, 1 expired, 2 used. */
		int state(long now) {
			if (used)
				return 2;
			return now > createDate + validDays * StubServer.DAY ? 1 : 0;
		}
	}

	static final class Order {
		String id;
		String userId;
		int servicetype;
		int type;
		String workerId;
		String phone;
		String address;
		long serviceTime;
		String desc;
		String info;
		/** Service titles found in info (beauty), for the shop's busy hours. */
		final List<String> services = new ArrayList<String>();
		String transferDesc;
		int transferPrice;
		int payMethod;
		int payment;
		String couponId;
		int state;
		boolean deleted;
		long createTime;
	}

	static final class Evaluation {
		String id;
		String userId;
		String workerId;
		String orderId;
		int servicetype;
		/** What was evaluated, as shown in the list ("洗澡、A级美容", "寄养"). */
		String service;
		String content;
		JSONArray evaluate;
		final List<String> photos = new ArrayList<String>();
		long time;
	}

	static final class Question {
		String id;
		String userId;
		int type;
		String title;
		String content;
		String doctorId;
		final List<String> images = new ArrayList<String>();
		long time;
		int state;
		final List<Reply> replies = new ArrayList<Reply>();
	}

	static final class Reply {
		String userId;
		/** Set instead of userId when a doctor answers (from the catalogue's doctors). */
		String doctorId;
		String content;
		long createDate;
	}

	static final class Forum {
		String id;
		String userId;
		String content;
		String photo;
		long time;
		final Set<String> praisedBy = new LinkedHashSet<String>();
		final List<Comment> comments = new ArrayList<Comment>();
	}

	static final class Comment {
		String id;
		String userId;
		String content;
		long createDate;
	}
}
