// Stand-in for the shop's backend server: orders, payment requests (Alipay sign, WeChat prepay) and evaluations.
package com.cytevik.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/** Order states: 0 unpaid, 1 paid, 2 in service, 3 to evaluate, 4 over, 5 cancelled. servicetype: 1 beauty, 2 foster. */
final class OrderRoutes {

	private OrderRoutes() {
	}

	static void register(StubServer s) {
		s.userRoute("/createorder", r -> {
			int servicetype = r.intParam(0, "servicetype");
			String workerId = r.paramOr("", "beautician");
			JSONObject w = servicetype == 2 ? s.fosterShops.get(workerId) : servicetype == 1 ? s.workers.get(workerId) : null;
			if (w == null)
				return StubServer.fail("服务人员或门店不存在");
			JSONArray items;
			try {
				items = JSON.parseArray(r.paramOr("[]", "info"));
			} catch (RuntimeException e) {
				return StubServer.fail("订单信息有误");
			}
			if (items == null || items.isEmpty())
				return StubServer.fail("请选择服务");
			Data.Order o = new Data.Order();
			int total = 0;
			int bath = -1;
			for (Object it : items) {
				JSONObject item = (JSONObject) it;
				int count = item.containsKey("count") ? item.getIntValue("count") : 1;
				total += item.getIntValue("price") * count;
				String service = item.getString("service");
				if (service != null)
					o.services.add(service.trim());
				if (servicetype == 1 && "洗澡".equals(service == null ? null : service.trim()) && (bath < 0 || item.getIntValue("price") < bath))
					bath = item.getIntValue("price");
				JSONArray extra = item.getJSONArray("extra");
				if (extra != null) {
					for (Object e : extra)
						total += ((JSONObject) e).getIntValue("eprice") * Math.max(1, ((JSONObject) e).getIntValue("num"));
				}
			}
			JSONArray transfers = servicetype == 2 ? w.getJSONArray("transfers") : s.catalog.getJSONArray("transfers");
			int t = r.intParam(0, "transfer");
			if (t >= 0 && t < transfers.size()) {
				o.transferDesc = transfers.getJSONObject(t).getString("desc");
				o.transferPrice = transfers.getJSONObject(t).getIntValue("price");
			} else {
				o.transferDesc = "";
			}
			int discount = 0;
			String couponId = r.paramOr(null, "couponid");
			Data.Coupon coupon = null;
			if (couponId != null) {
				coupon = MineRoutes.findCoupon(r.user, couponId);
				if (coupon == null || coupon.state(System.currentTimeMillis()) != 0)
					return StubServer.fail("优惠券不可用");
				if (bath < 0)
					return StubServer.fail("该优惠券只能用于洗澡服务");
				discount = bath;
			}
			o.id = s.newId("o");
			o.userId = r.user.id;
			o.servicetype = servicetype;
			o.type = w.getIntValue("kind");
			o.workerId = workerId;
			o.phone = r.paramOr(r.user.phone, "phone");
			o.address = r.paramOr("", "address");
			o.serviceTime = r.longParam(0, "servicestarttime");
			o.desc = r.paramOr("", "desc");
			o.info = r.paramOr("[]", "info");
			o.payMethod = r.intParam(0, "payMethod", "paymethod");
			o.payment = Math.max(0, total + o.transferPrice - discount);
			o.couponId = couponId;
			// Nothing to pay: the order is confirmed at once (the app then closes without paying).
			o.state = o.payment == 0 ? 1 : 0;
			o.createTime = System.currentTimeMillis();
			if (coupon != null)
				coupon.used = true;
			s.orders.put(o.id, o);
			JSONObject j = StubServer.ok();
			j.put("id", o.id);
			j.put("payment", o.payment);
			return j;
		});
		// type (tab): 0 all, 1 unpaid, 2 in service (paid, in progress), 3 completed (to evaluate, over, cancelled).
		s.userRoute("/orderlist", r -> {
			int tab = r.intParam(0, "type", "state", "orderType", "ordertype", "orderstate");
			List<Data.Order> mine = new ArrayList<Data.Order>();
			for (Data.Order o : s.orders.values()) {
				if (o.userId.equals(r.user.id) && !o.deleted && inTab(tab, o.state))
					mine.add(0, o);
			}
			List<JSONObject> all = new ArrayList<JSONObject>();
			for (Data.Order o : mine) {
				JSONObject w = worker(s, o);
				JSONObject j = new JSONObject(true);
				j.put("orderid", o.id);
				j.put("orderstate", o.state);
				j.put("servicetype", o.servicetype);
				j.put("type", o.type);
				j.put("workerid", o.workerId);
				j.put("beautician", w.getString("nickname"));
				j.put("avatar", w.getString("avatar"));
				j.put("contactphone", o.phone);
				j.put("serviceaddress", o.address);
				j.put("servicetime", o.serviceTime);
				j.put("payment", o.payment);
				all.add(j);
			}
			JSONObject j = StubServer.ok();
			j.put("orders", StubServer.page(all, r.intParam(0, "skip"), r.intParam(10, "count")));
			return j;
		});
		s.userRoute("/beautyorderinfo", r -> {
			Data.Order o = mine(s, r);
			if (o == null)
				return StubServer.fail("订单不存在");
			JSONObject j = StubServer.ok();
			j.put("orderid", o.id);
			j.put("orderstate", o.state);
			j.put("phone", o.phone);
			j.put("address", o.address);
			j.put("serviceTime", o.serviceTime);
			j.put("desc", o.desc);
			j.put("payMethod", o.payMethod);
			j.put("payment", o.payment);
			j.put("transferDesc", o.transferDesc);
			j.put("transferPrice", o.transferPrice);
			j.put("info", o.info);
			return j;
		});
		s.userRoute("/updateorder", r -> {
			Data.Order o = mine(s, r);
			if (o == null)
				return StubServer.fail("订单不存在");
			String st = r.paramOr("", "state", "orderstate", "status");
			if (!st.equals("5") && !st.equalsIgnoreCase("CANCEL"))
				return StubServer.fail("不支持的订单状态");
			if (o.state != 0)
				return StubServer.fail("订单当前状态不能取消");
			o.state = 5;
			if (o.couponId != null) {
				Data.Coupon c = MineRoutes.findCoupon(r.user, o.couponId);
				if (c != null)
					c.used = false;
			}
			return StubServer.ok();
		});
		s.userRoute("/deleteorder", r -> {
			Data.Order o = mine(s, r);
			if (o == null)
				return StubServer.fail("订单不存在");
			if (o.state != 4 && o.state != 5)
				return StubServer.fail("订单当前状态不能删除");
			o.deleted = true;
			return StubServer.ok();
		});
		// Both only prepare a payment; the order stays unpaid until the shop's side reports it (StubServer.setOrderState).
		s.userRoute("/signPay", r -> {
			Data.Order o = mine(s, r);
			if (o == null)
				return StubServer.fail("订单不存在");
			if (o.state != 0)
				return StubServer.fail("订单不是待支付状态");
			o.payMethod = 0;
			JSONObject w = worker(s, o);
			String content = "partner=\"2088000000000000\"&seller_id=\"pay@example.com\"&out_trade_no=\"" + o.id
					+ "\"&subject=\"" + w.getString("nickname") + "\"&body=\"order " + o.id + "\"&total_fee=\""
					+ o.payment + ".00" + "\"&notify_url=\"" + "http://127.0.0.1/alipay/notify"
					+ "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"30m\"";
			JSONObject j = StubServer.ok();
			j.put("extra", content + "&sign=\"" + digest("SHA-1", content) + "\"&sign_type=\"RSA\"");
			return j;
		});
		s.userRoute("/wxpay/order", r -> {
			Data.Order o = mine(s, r);
			if (o == null)
				return StubServer.fail("订单不存在");
			if (o.state != 0)
				return StubServer.fail("订单不是待支付状态");
			o.payMethod = 1;
			JSONObject j = StubServer.ok();
			j.put("partnerId", "1900000000");
			j.put("prepayId", "wx" + s.randomHex(14));
			j.put("package", "Sign=WXPay");
			j.put("nonceStr", s.randomHex(16));
			j.put("timeStamp", "" + System.currentTimeMillis() / 1000);
			j.put("sign", digest("MD5", "noncestr=" + j.getString("nonceStr") + "&package=Sign=WXPay&partnerid="
					+ j.getString("partnerId") + "&prepayid=" + j.getString("prepayId") + "&timestamp=" + j.getString("timeStamp")).toUpperCase());
			return j;
		});

		// ---- evaluations ----
		s.userRoute("/writeevaluation", r -> {
			Data.Order o = mine(s, r);
			if (o == null)
				return StubServer.fail("订单不存在");
			if (o.state != 3)
				return StubServer.fail("订单当前不能评价");
			Data.Evaluation e = new Data.Evaluation();
			try {
				e.evaluate = JSON.parseArray(r.paramOr("[]", "evaluate"));
			} catch (RuntimeException ex) {
				return StubServer.fail("评价内容有误");
			}
			if (e.evaluate == null)
				e.evaluate = new JSONArray();
			e.id = s.newId("e");
			e.userId = r.user.id;
			e.workerId = o.workerId;
			e.orderId = o.id;
			e.servicetype = o.servicetype;
			e.service = o.servicetype == 2 ? "寄养" : String.join("、", o.services.stream().filter(x -> !x.equals("null")).distinct().toArray(String[]::new));
			if (e.service.isEmpty())
				e.service = "美容";
			e.content = r.paramOr("", "desc");
			e.time = System.currentTimeMillis();
			for (int i = 0; i < 3; i++) {
				StubServer.Upload f = r.files.get("image" + i);
				if (f != null && f.data.length > 0)
					e.photos.add(s.store("evaluation", f));
			}
			s.evaluations.add(e);
			o.state = 4;
			return StubServer.ok();
		});
		s.route("/evaluationlist", r -> {
			String target = r.paramOr("", "userid", "userId", "beautician", "workerid", "targetid", "target", "id");
			List<JSONObject> all = new ArrayList<JSONObject>();
			for (int i = s.evaluations.size() - 1; i >= 0; i--) {
				Data.Evaluation e = s.evaluations.get(i);
				if (!e.workerId.equals(target))
					continue;
				Data.User u = s.users.get(e.userId);
				JSONObject j = new JSONObject(true);
				j.put("id", e.id);
				j.put("avatar", u.avatar);
				j.put("nickname", u.nickname);
				j.put("service", e.service);
				j.put("content", e.content);
				j.put("type", e.servicetype);
				j.put("time", e.time);
				j.put("createDate", e.time);
				j.put("level", average(e.evaluate));
				j.put("evaluate", e.evaluate);
				j.put("images", AccountRoutes.strings(e.photos));
				all.add(j);
			}
			JSONObject j = StubServer.ok();
			j.put("evaluations", StubServer.page(all, r.intParam(0, "skip"), r.intParam(10, "count")));
			return j;
		});
	}

	private static boolean inTab(int tab, int state) {
		switch (tab) {
		case 1:
			return state == 0;
		case 2:
			return state == 1 || state == 2;
		case 3:
			return state >= 3;
		default:
			return true;
		}
	}

	private static Data.Order mine(StubServer s, StubServer.Req r) {
		Data.Order o = s.orders.get(r.paramOr("", "orderid", "orderId", "id"));
		return o != null && o.userId.equals(r.user.id) && !o.deleted ? o : null;
	}

	private static JSONObject worker(StubServer s, Data.Order o) {
		return o.servicetype == 2 ? s.fosterShops.get(o.workerId) : s.workers.get(o.workerId);
	}

	/** Mean of the rated items (level > 0), rounded. */
	private static int average(JSONArray items) {
		int sum = 0, n = 0;
		for (Object o : items) {
			int l = ((JSONObject) o).getIntValue("level");
			if (l > 0) {
				sum += l;
				n++;
			}
		}
		return n == 0 ? 0 : Math.round((float) sum / n);
	}

	private static String digest(String alg, String text) {
		try {
			byte[] d = MessageDigest.getInstance(alg).digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : d)
				sb.append(String.format("%02x", b & 0xff));
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
