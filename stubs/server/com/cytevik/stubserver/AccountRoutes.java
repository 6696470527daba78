// Stand-in for the shop's backend server: start-up/home data and account endpoints (sign-up, login, profile).
package com.cytevik.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class AccountRoutes {

	private AccountRoutes() {
	}

	static void register(StubServer s) {
		// ---- start path and home ----
		s.route("/version", r -> {
			JSONObject j = StubServer.ok();
			j.put("androidversion", s.catalog.getString("androidversion"));
			return j;
		});
		s.route("/alltheme", r -> {
			JSONObject j = StubServer.ok();
			j.put("pictures", s.catalog.getJSONArray("banners"));
			return j;
		});
		s.route("/companyinfo", r -> {
			JSONObject j = StubServer.ok();
			j.put("phone", s.catalog.getString("companyPhone"));
			return j;
		});
		s.route("/animalcategory", r -> {
			JSONObject j = StubServer.ok();
			j.put("animal", s.catalog.getJSONArray("animal"));
			return j;
		});
		s.userRoute("/deviceregister", r -> {
			String token = r.paramOr(null, "token", "devicetoken", "deviceToken", "device_token");
			if (token == null)
				return StubServer.fail("缺少设备号");
			r.user.deviceToken = token;
			return StubServer.ok();
		});
		s.userRoute("/customerinfo", r -> {
			Data.User u = r.user;
			JSONObject j = StubServer.ok();
			j.put("avatar", u.avatar);
			j.put("nickname", u.nickname);
			j.put("telephone", u.phone);
			j.put("phone", u.phone);
			j.put("address", u.addresses.isEmpty() ? "" : u.addresses.get(0));
			return j;
		});

		// ---- account ----
		s.route("/sendcode", r -> {
			String phone = r.paramOr(null, "phone", "telephone", "mobile");
			if (phone == null || !phone.matches("\\d{11}"))
				return StubServer.fail("手机号格式不正确");
			String[] issued = { s.randomDigits(6), s.randomHex(8) };
			s.smsCodes.put(phone, issued);
			JSONObject j = StubServer.ok();
			j.put("code", issued[0]);
			j.put("token", issued[1]);
			return j;
		});
		s.route("/signup", r -> {
			String phone = r.paramOr(null, "phone", "telephone", "mobile");
			String password = r.paramOr(null, "password");
			String token = r.paramOr(null, "token");
			String code = r.paramOr(null, "code", "smscode", "smsCode", "authcode", "verifycode");
			if (phone == null || password == null)
				return StubServer.fail("手机号和密码不能为空");
			String[] issued = s.smsCodes.get(phone);
			if (issued == null || !issued[0].equals(code) || !issued[1].equals(token))
				return StubServer.fail("验证码不正确");
			if (findByPhone(s, phone) != null)
				return StubServer.fail("该手机号已注册");
			s.smsCodes.remove(phone);
			Data.User u = new Data.User();
			u.id = s.newId("u");
			u.phone = phone;
			u.password = password;
			u.accountType = r.intParam(0, "accountType", "accounttype", "type");
			u.nickname = "用户" + phone.substring(phone.length() - 4);
			u.avatar = s.catalog.getString("defaultAvatar");
			long now = System.currentTimeMillis();
			for (Object o : s.catalog.getJSONArray("coupons")) {
				JSONObject t = (JSONObject) o;
				Data.Coupon c = new Data.Coupon();
				c.id = s.newId("c");
				c.path = t.getString("path");
				c.variety = t.getIntValue("variety");
				c.type = t.getIntValue("type");
				c.validDays = t.getIntValue("validDays");
				c.createDate = now;
				u.coupons.add(c);
			}
			s.users.put(u.id, u);
			r.newSid = newSession(s, u);
			return StubServer.ok();
		});
		s.route("/login", r -> {
			String phone = r.paramOr(null, "phone", "telephone", "mobile", "username");
			String password = r.paramOr("", "password");
			Data.User u = phone == null ? null : findByPhone(s, phone);
			if (u == null || !u.password.equals(password))
				return StubServer.fail("手机号或密码错误");
			String type = r.paramOr(null, "accountType", "accounttype", "type");
			if (type != null && !type.equals(u.accountType + ""))
				return StubServer.fail("账号类型不正确");
			r.newSid = newSession(s, u);
			JSONObject j = StubServer.ok();
			j.put("accounttype", u.accountType);
			return j;
		});
		s.route("/logout", r -> {
			if (r.sid != null)
				s.sessions.remove(r.sid);
			return StubServer.ok();
		});
		s.userRoute("/checkpassword", r -> {
			if (!r.user.password.equals(r.paramOr("", "password", "oldpassword")))
				return StubServer.fail("原密码不正确");
			return StubServer.ok();
		});
		s.userRoute("/modifypassword", r -> {
			String password = r.paramOr(null, "password", "newpassword");
			if (password == null)
				return StubServer.fail("密码不能为空");
			r.user.password = password;
			// The app logs out and asks for a new login after the change.
			s.sessions.remove(r.sid);
			return StubServer.ok();
		});
		s.userRoute("/customerinfo/update", r -> {
			String nickname = r.paramOr(null, "nickname");
			if (nickname == null)
				return StubServer.fail("昵称不能为空");
			r.user.nickname = nickname;
			return StubServer.ok();
		});
		s.userRoute("/changeavatar", r -> {
			StubServer.Upload f = r.file("image", "avatar");
			if (f == null)
				return StubServer.fail("请选择头像");
			r.user.avatar = s.store("avatar", f);
			JSONObject j = StubServer.ok();
			j.put("avatar", r.user.avatar);
			return j;
		});
	}

	static Data.User findByPhone(StubServer s, String phone) {
		for (Data.User u : s.users.values()) {
			if (u.phone.equals(phone))
				return u;
		}
		return null;
	}

	private static String newSession(StubServer s, Data.User u) {
		String sid = s.randomHex(16);
		s.sessions.put(sid, u.id);
		return sid;
	}

	static JSONArray strings(Iterable<String> it) {
		JSONArray a = new JSONArray();
		for (String x : it)
			a.add(x);
		return a;
	}
}
