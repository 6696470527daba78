// Stand-in for the shop's backend server: beauty workers/cars/shops, foster shops, schedules and price lists.
package com.cytevik.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class BeautyRoutes {

	/** Beauty level ids and the price titles the app compares with. */
	static final int[] LEVELS = { 0, 1, 2, 9 };
	static final String[] LEVEL_TITLES = { "A级美容", "B级美容", "C级美容", "洗澡" };

	private BeautyRoutes() {
	}

	static void register(StubServer s) {
		seedReviews(s);
		// type "0" beautician, "1" beauty car, "2" shop, "3" shops for coach bookings; anything else: all.
		s.route("/beauticianlist", r -> {
			String type = r.paramOr("", "type");
			int kind = "3".equals(type) ? 2 : type.matches("[012]") ? Integer.parseInt(type) : -1;
			List<JSONObject> list = new ArrayList<JSONObject>();
			for (JSONObject w : s.workers.values()) {
				if (kind < 0 || w.getIntValue("kind") == kind)
					list.add(w);
			}
			double[] here = latLng(r.paramOr(null, "position"));
			sort(s, list, r.paramOr("1", "sort"), here);
			JSONObject j = StubServer.ok();
			j.put("beauticians", items(s, StubServer.page(list, r.intParam(0, "skip"), r.intParam(10, "count"))));
			return j;
		});
		StubServer.Route info = r -> {
			JSONObject w = s.workers.get(r.paramOr("", "userid", "userId", "id"));
			if (w == null)
				return StubServer.fail("没有找到该美容师");
			String id = w.getString("id");
			JSONObject j = StubServer.ok();
			j.put("nickname", w.getString("nickname"));
			j.put("avatar", w.getString("avatar"));
			j.put("address", w.getString("address"));
			j.put("phone", w.getString("phone"));
			j.put("level", w.getIntValue("level"));
			j.put("originPlace", w.getString("originPlace"));
			j.put("introduction", w.getString("introduction"));
			j.put("startTime", StubServer.todayAt(w.getString("startTime")));
			j.put("endTime", StubServer.todayAt(w.getString("endTime")));
			j.put("recvCount", s.recvCount(id, w));
			j.put("finishCount", s.finishCount(id, w));
			j.put("evaluateCount", s.evaluateCount(id));
			j.put("photoAlbum", StubServer.album(w.getJSONArray("photos")));
			boolean c = s.collected(r.user, "1", id);
			j.put("collectState", c ? 1 : 0);
			j.put("collect", c);
			return j;
		};
		s.route("/beauticianinfo", info);
		s.route("/driverinfo", info);
		s.route("/shopinfo", info);
		s.route("/workschema", r -> {
			JSONObject w = s.workers.get(r.paramOr("", "userid", "userId", "id", "beautician"));
			if (w == null)
				return StubServer.fail("没有找到该美容师");
			long day0 = StubServer.dayStart(r.longParam(System.currentTimeMillis(), "day", "time", "date", "starttime"));
			JSONArray times = new JSONArray();
			for (int n = 0; n < 7; n++) {
				long day = day0 + n * StubServer.DAY;
				JSONObject t = new JSONObject(true);
				t.put("day", day);
				t.put("times", bits(busy(s, w, day, null)));
				t.put("end", day + StubServer.DAY - 1);
				times.add(t);
			}
			JSONObject j = StubServer.ok();
			j.put("times", times);
			return j;
		});
		s.route("/shopschema", r -> {
			JSONObject w = s.workers.get(r.paramOr("", "userid", "userId", "shopid", "shopId", "id"));
			if (w == null)
				return StubServer.fail("没有找到该门店");
			long day0 = StubServer.dayStart(r.longParam(System.currentTimeMillis(), "day", "time", "date", "starttime"));
			JSONArray services = w.getJSONArray("services");
			JSONArray times = new JSONArray();
			for (int n = 0; n < 7; n++) {
				long day = day0 + n * StubServer.DAY;
				JSONArray levels = new JSONArray();
				for (Object lv : services) {
					JSONObject l = new JSONObject(true);
					l.put("level", lv);
					l.put("time", bits(busy(s, w, day, title((Integer) lv))));
					levels.add(l);
				}
				JSONObject t = new JSONObject(true);
				t.put("day", day);
				t.put("leveltime", levels);
				times.add(t);
			}
			JSONObject j = StubServer.ok();
			j.put("times", times);
			j.put("service", services);
			return j;
		});
		// level: pet-size tab, "3" small dog, "2" mid/small dog, "1" mid/large dog, "0" cat.
		s.userRoute("/petpricelist", r -> {
			if (r.user.pets.isEmpty())
				return StubServer.fail("请先添加您的宠物");
			JSONArray base = s.catalog.getJSONObject("prices").getJSONArray(r.paramOr("3", "level"));
			if (base == null)
				return StubServer.fail("没有该类型的价格");
			JSONObject w = s.workers.get(r.paramOr("", "userid", "userId", "workerid", "id"));
			int rate = w == null ? 100 : w.getIntValue("priceRate");
			JSONArray offered = w == null ? null : w.getJSONArray("services");
			JSONArray price = new JSONArray();
			for (Object o : base) {
				JSONObject b = (JSONObject) o;
				if (offered != null && !offered.contains(level(b.getString("title"))))
					continue;
				JSONObject p = new JSONObject(true);
				p.put("title", b.getString("title"));
				p.put("cost", b.getIntValue("cost") * rate / 100);
				price.add(p);
			}
			JSONArray prices = new JSONArray();
			int loc = 0;
			for (Data.Pet pet : r.user.pets) {
				JSONObject e = new JSONObject(true);
				e.put("id", pet.animalid);
				e.put("avatar", pet.avatar);
				e.put("name", pet.nickname);
				e.put("loc", loc++);
				e.put("price", price);
				prices.add(e);
			}
			JSONObject j = StubServer.ok();
			j.put("prices", prices);
			j.put("extra", s.catalog.getJSONArray("extras"));
			j.put("transfers", s.catalog.getJSONArray("transfers"));
			return j;
		});
		s.route("/transfercategory", r -> {
			JSONObject j = StubServer.ok();
			j.put("transfers", s.catalog.getJSONArray("transfers"));
			return j;
		});
		s.route("/servicecentre", r -> {
			List<JSONObject> list = new ArrayList<JSONObject>();
			for (JSONObject w : s.workers.values()) {
				if (w.getIntValue("kind") == 2)
					list.add(w);
			}
			sort(s, list, "1", latLng(r.paramOr(null, "position", "location", "loc")));
			JSONObject j = StubServer.ok();
			j.put("beauticians", items(s, list));
			return j;
		});

		// ---- foster ----
		s.route("/petfosterlist", r -> {
			int level = r.intParam(-1, "level");
			int type = r.intParam(-1, "type");
			List<JSONObject> list = new ArrayList<JSONObject>();
			for (JSONObject f : s.fosterShops.values()) {
				if (level > 0 && f.getIntValue("level") < level)
					continue;
				if (type >= 0 && !f.getJSONArray("accepts").contains(type))
					continue;
				list.add(f);
			}
			double[] here = null;
			String pos = r.paramOr(null, "position");
			if (pos != null) {
				try {
					JSONArray a = JSON.parseArray(pos);
					here = new double[] { a.getDoubleValue(0), a.getDoubleValue(1) };
				} catch (RuntimeException e) {
					here = null;
				}
			}
			// The shops are found around the position the app geocoded ("[lng,lat]").
			if (here == null)
				return StubServer.fail("缺少位置信息");
			sort(s, list, r.paramOr("1", "sort"), here);
			JSONObject j = StubServer.ok();
			j.put("foster", items(s, StubServer.page(list, r.intParam(0, "skip"), r.intParam(10, "count"))));
			return j;
		});
		s.route("/fosterinfo", r -> {
			JSONObject f = s.fosterShops.get(r.paramOr("", "userid", "userId", "id"));
			if (f == null)
				return StubServer.fail("没有找到该寄养店");
			String id = f.getString("id");
			JSONObject j = StubServer.ok();
			j.put("nickname", f.getString("nickname"));
			j.put("avatar", f.getString("avatar"));
			j.put("address", f.getString("address"));
			j.put("phone", f.getString("phone"));
			j.put("introduction", f.getString("introduction"));
			j.put("bigDog", f.getIntValue("bigDog"));
			j.put("midDog", f.getIntValue("midDog"));
			j.put("smallDog", f.getIntValue("smallDog"));
			j.put("cat", f.getIntValue("cat"));
			j.put("startTime", StubServer.todayAt(f.getString("startTime")));
			j.put("endTime", StubServer.todayAt(f.getString("endTime")));
			j.put("evaluateCount", s.evaluateCount(id));
			j.put("photoAlbum", StubServer.album(f.getJSONArray("photos")));
			j.put("transfers", f.getJSONArray("transfers"));
			boolean c = s.collected(r.user, "2", id);
			j.put("collectState", c ? 1 : 0);
			j.put("collect", c);
			return j;
		});
	}

	/**
	 * The reviews the catalogue holds for a worker ("reviews": by, service, content, daysAgo, level), oldest first, as
	 * evaluations by users of their own who cannot log in (no phone, no password).
	 */
	private static void seedReviews(StubServer s) {
		for (JSONObject w : s.workers.values()) {
			JSONArray reviews = w.getJSONArray("reviews");
			if (reviews == null)
				continue;
			for (Object o : reviews) {
				JSONObject v = (JSONObject) o;
				Data.User u = new Data.User();
				u.id = s.newId("u");
				u.phone = "";
				u.nickname = v.getString("by");
				u.avatar = s.catalog.getString("defaultAvatar");
				s.users.put(u.id, u);
				Data.Evaluation e = new Data.Evaluation();
				e.id = s.newId("e");
				e.userId = u.id;
				e.workerId = w.getString("id");
				e.servicetype = 1;
				e.service = v.getString("service");
				e.content = v.getString("content");
				e.evaluate = new JSONArray();
				for (String title : new String[] { "环境", "服务", "效果" }) {
					JSONObject item = new JSONObject(true);
					item.put("title", title);
					item.put("level", v.getIntValue("level"));
					e.evaluate.add(item);
				}
				e.time = StubServer.dayStart(System.currentTimeMillis()) - v.getIntValue("daysAgo") * StubServer.DAY + 15 * 3600000L;
				s.evaluations.add(e);
			}
		}
	}

	static JSONArray items(StubServer s, List<JSONObject> list) {
		JSONArray a = new JSONArray();
		for (JSONObject w : list)
			a.add(s.shopItem(w));
		return a;
	}

	/** sort "0": highest level first; "1": nearest first (catalogue order without a position); "2": most finished orders first. */
	private static void sort(StubServer s, List<JSONObject> list, String sort, double[] here) {
		if ("0".equals(sort)) {
			list.sort(Comparator.comparingInt((JSONObject w) -> -w.getIntValue("level")));
		} else if ("2".equals(sort)) {
			list.sort(Comparator.comparingInt((JSONObject w) -> -s.finishCount(w.getString("id"), w)));
		} else if (here != null) {
			list.sort(Comparator.comparingDouble((JSONObject w) -> distance(here, w.getJSONArray("position"))));
		}
	}

	/** "lat,lng" into {lng, lat}, or null. */
	private static double[] latLng(String text) {
		if (text == null)
			return null;
		String[] p = text.split(",");
		try {
			return new double[] { Double.parseDouble(p[1].trim()), Double.parseDouble(p[0].trim()) };
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** Rough planar distance between {lng, lat} points. */
	private static double distance(double[] a, JSONArray b) {
		double dx = (a[0] - b.getDoubleValue(0)) * Math.cos(Math.toRadians(a[1]));
		double dy = a[1] - b.getDoubleValue(1);
		return dx * dx + dy * dy;
	}

	static String title(int level) {
		for (int i = 0; i < LEVELS.length; i++) {
			if (LEVELS[i] == level)
				return LEVEL_TITLES[i];
		}
		return null;
	}

	static Integer level(String title) {
		for (int i = 0; i < LEVELS.length; i++) {
			if (LEVEL_TITLES[i].equals(title))
				return LEVELS[i];
		}
		return -1;
	}

	/**
	 * Busy hours of a worker on a day: the catalogue's fixed busy hours plus the hours of its live orders (not cancelled,
	 * not finished). With a service title, only orders holding that service count.
	 */
	static boolean[] busy(StubServer s, JSONObject w, long day, String service) {
		boolean[] h = new boolean[24];
		JSONArray fixed = w.getJSONArray("busyHours");
		if (fixed != null) {
			for (Object o : fixed)
				h[(Integer) o] = true;
		}
		for (Data.Order o : s.orders.values()) {
			if (!o.workerId.equals(w.getString("id")) || o.state > 3 || StubServer.dayStart(o.serviceTime) != day)
				continue;
			if (service == null || o.services.contains(service))
				h[StubServer.hourOf(o.serviceTime)] = true;
		}
		return h;
	}

	/** 24 chars, most significant bit first: reversed, character h is hour h ('1' busy). */
	static String bits(boolean[] h) {
		StringBuilder sb = new StringBuilder();
		for (int i = 23; i >= 0; i--)
			sb.append(h[i] ? '1' : '0');
		return sb.toString();
	}
}
