// Stand-in for the shop's backend server: the "mine" endpoints (pets, addresses, coupons, collections, daily sign-in).
package com.cytevik.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class MineRoutes {

	private MineRoutes() {
	}

	static void register(StubServer s) {
		// ---- pets ----
		s.userRoute("/mypetlist", r -> {
			JSONArray pets = new JSONArray();
			for (Data.Pet p : r.user.pets)
				pets.add(pet(p));
			JSONObject j = StubServer.ok();
			j.put("pets", pets);
			return j;
		});
		s.userRoute("/addpet", r -> {
			Data.Pet p = new Data.Pet();
			String err = fillPet(s, r, p, true);
			if (err != null)
				return StubServer.fail(err);
			p.animalid = s.newId("a");
			StubServer.Upload f = r.file("avatar");
			p.avatar = f != null ? s.store("pet", f) : s.catalog.getString("defaultPetAvatar");
			r.user.pets.add(p);
			JSONObject j = StubServer.ok();
			j.put("animalid", p.animalid);
			return j;
		});
		s.userRoute("/updatepet", r -> {
			Data.Pet p = findPet(r.user, r.paramOr(null, "animalid", "animalId", "id"));
			if (p == null)
				return StubServer.fail("宠物不存在");
			String err = fillPet(s, r, p, false);
			if (err != null)
				return StubServer.fail(err);
			StubServer.Upload f = r.file("avatar", "image");
			if (f != null)
				p.avatar = s.store("pet", f);
			return StubServer.ok();
		});
		s.userRoute("/deletepet", r -> {
			Data.Pet p = findPet(r.user, r.paramOr(null, "id", "animalid"));
			if (p == null)
				return StubServer.fail("宠物不存在");
			r.user.pets.remove(p);
			return StubServer.ok();
		});

		// ---- addresses ----
		s.userRoute("/addresslist", r -> {
			JSONObject j = StubServer.ok();
			j.put("addresses", new JSONArray(new ArrayList<Object>(r.user.addresses)));
			return j;
		});
		s.userRoute("/addaddress", r -> {
			String a = r.paramOr(null, "address");
			if (a == null)
				return StubServer.fail("地址不能为空");
			r.user.addresses.remove(a);
			r.user.addresses.add(0, a);
			return StubServer.ok();
		});
		s.userRoute("/updateaddress", r -> {
			String a = r.paramOr(null, "address");
			if (a == null || !r.user.addresses.remove(a))
				return StubServer.fail("地址不存在");
			r.user.addresses.add(0, a);
			return StubServer.ok();
		});
		s.userRoute("/deladdress", r -> {
			String a = r.paramOr(null, "address");
			if (a == null || !r.user.addresses.remove(a))
				return StubServer.fail("地址不存在");
			return StubServer.ok();
		});

		// ---- coupons ----
		s.userRoute("/coupon/list", r -> {
			// all of them, also when picking for an order: the app refuses used and expired ones itself
			long now = System.currentTimeMillis();
			List<JSONObject> all = new ArrayList<JSONObject>();
			for (Data.Coupon c : r.user.coupons) {
				int state = c.state(now);
				JSONObject j = new JSONObject(true);
				j.put("id", c.id);
				j.put("path", c.path);
				j.put("variety", c.variety);
				j.put("createDate", c.createDate);
				j.put("state", state);
				j.put("type", c.type);
				all.add(j);
			}
			JSONObject j = StubServer.ok();
			j.put("coupons", StubServer.page(all, r.intParam(0, "skip"), r.intParam(10, "count")));
			return j;
		});
		s.userRoute("/coupon/delete", r -> {
			Data.Coupon c = findCoupon(r.user, r.paramOr(null, "id"));
			if (c == null)
				return StubServer.fail("优惠券不存在");
			r.user.coupons.remove(c);
			return StubServer.ok();
		});

		// ---- collections ("1" beautician, car, beauty shop; "2" foster shop) ----
		s.userRoute("/addcollect", r -> {
			String type = r.paramOr("1", "type");
			String id = r.paramOr(null, "beautician", "userid", "userId", "id");
			if (target(s, type, id) == null)
				return StubServer.fail("收藏对象不存在");
			r.user.collects.add(type + ":" + id);
			return StubServer.ok();
		});
		s.userRoute("/delcollect", r -> {
			String type = r.paramOr("1", "type");
			String id = r.paramOr(null, "beautician", "userid", "userId", "id");
			if (!r.user.collects.remove(type + ":" + id))
				return StubServer.fail("未收藏");
			return StubServer.ok();
		});
		s.userRoute("/collectlist", r -> {
			String type = r.paramOr("1", "type");
			List<JSONObject> all = new ArrayList<JSONObject>();
			for (String key : r.user.collects) {
				String[] tk = key.split(":", 2);
				JSONObject w = target(s, tk[0], tk[1]);
				if (tk[0].equals(type) && w != null) {
					JSONObject item = s.shopItem(w);
					item.put("type", w.getIntValue("kind"));
					all.add(item);
				}
			}
			JSONObject j = StubServer.ok();
			j.put("collects", StubServer.page(all, r.intParam(0, "skip"), r.intParam(1000, "count")));
			return j;
		});

		// ---- daily sign-in ----
		s.userRoute("/customersign", r -> {
			if (signedToday(r.user, s.now()))
				return StubServer.fail("今天已经签到过了");
			r.user.signs.add(s.now());
			return StubServer.ok();
		});
		s.userRoute("/signrecord", r -> {
			JSONArray signs = new JSONArray();
			for (Long t : r.user.signs) {
				JSONObject d = new JSONObject(true);
				d.put("date", t);
				signs.add(d);
			}
			JSONObject j = StubServer.ok();
			j.put("signs", signs);
			j.put("signstate", signedToday(r.user, s.now()) ? 1 : 0);
			return j;
		});
	}

	static JSONObject pet(Data.Pet p) {
		JSONObject j = new JSONObject(true);
		j.put("animalid", p.animalid);
		j.put("nickname", p.nickname);
		j.put("avatar", p.avatar);
		j.put("sex", p.sex);
		j.put("birthday", p.birthday);
		j.put("variety", p.variety);
		return j;
	}

	/** Copies the pet fields from the request; on update, absent or empty fields keep their values. */
	private static String fillPet(StubServer s, StubServer.Req r, Data.Pet p, boolean create) {
		String nickname = r.paramOr(null, "nickname");
		String variety = r.paramOr(null, "variety");
		if (create && (nickname == null || variety == null))
			return "请填写宠物昵称和品种";
		if (variety != null) {
			int[] v = parseVariety(s, variety);
			if (v == null)
				return "宠物品种不正确";
			p.variety = v;
		}
		if (nickname != null)
			p.nickname = nickname;
		p.sex = r.intParam(p.sex, "sex") == 1 ? 1 : 0;
		p.birthday = r.longParam(p.birthday, "birthday");
		return null;
	}

	/** "[type,sub]" into indexes that are valid in the animal catalogue, or null. */
	private static int[] parseVariety(StubServer s, String text) {
		try {
			JSONArray a = JSON.parseArray(text);
			JSONArray animals = s.catalog.getJSONArray("animal");
			int t = a.getIntValue(0);
			int sub = a.getIntValue(1);
			if (a.size() != 2 || t < 0 || t >= animals.size())
				return null;
			JSONArray subs = animals.getJSONObject(t).getJSONArray("subType");
			if (sub < 0 || sub >= subs.size())
				return null;
			return new int[] { t, sub };
		} catch (RuntimeException e) {
			return null;
		}
	}

	static Data.Pet findPet(Data.User u, String id) {
		for (Data.Pet p : u.pets) {
			if (p.animalid.equals(id))
				return p;
		}
		return null;
	}

	static Data.Coupon findCoupon(Data.User u, String id) {
		for (Data.Coupon c : u.coupons) {
			if (c.id.equals(id))
				return c;
		}
		return null;
	}

	static JSONObject target(StubServer s, String type, String id) {
		if (id == null)
			return null;
		return "2".equals(type) ? s.fosterShops.get(id) : s.workers.get(id);
	}

	private static boolean signedToday(Data.User u, long now) {
		long today = StubServer.dayStart(now);
		for (Long t : u.signs) {
			if (StubServer.dayStart(t) == today)
				return true;
		}
		return false;
	}
}
