// Stand-in for the shop's backend server: sickness Q&A (doctors, questions, replies) and the forum (posts, praise, comments).
package com.cytevik.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CommunityRoutes {

	private CommunityRoutes() {
	}

	static void register(StubServer s) {
		// ---- sickness ----
		s.route("/doctor/list", r -> {
			List<JSONObject> all = new ArrayList<JSONObject>();
			for (Object o : s.catalog.getJSONArray("doctors"))
				all.add((JSONObject) o);
			JSONObject j = StubServer.ok();
			j.put("doctors", StubServer.page(all, r.intParam(0, "skip"), r.intParam(10, "count")));
			return j;
		});
		s.userRoute("/addquestion", r -> {
			String title = r.paramOr(null, "title");
			String content = r.paramOr("", "cotent", "content");
			if (title == null)
				return StubServer.fail("请输入问题标题");
			Data.Question q = new Data.Question();
			q.id = s.newId("q");
			q.userId = r.user.id;
			q.type = r.intParam(0, "type");
			q.title = title;
			q.content = content;
			q.doctorId = r.paramOr(null, "doctor");
			q.time = System.currentTimeMillis();
			for (Map.Entry<String, StubServer.Upload> f : r.files.entrySet()) {
				if (f.getKey().startsWith("image") && f.getValue().data.length > 0)
					q.images.add(s.store("question", f.getValue()));
			}
			s.questions.put(q.id, q);
			JSONObject j = StubServer.ok();
			j.put("id", q.id);
			return j;
		});
		// type (tab): 0 unsolved, 1 solved; the user's own questions, newest first.
		s.userRoute("/questionlist", r -> {
			int state = r.intParam(0, "type", "state");
			List<JSONObject> all = new ArrayList<JSONObject>();
			for (Data.Question q : s.questions.values()) {
				if (!q.userId.equals(r.user.id) || q.state != state)
					continue;
				JSONObject j = new JSONObject(true);
				j.put("id", q.id);
				j.put("title", q.title);
				j.put("time", "" + q.time);
				j.put("avatar", r.user.avatar);
				j.put("state", "" + q.state);
				all.add(0, j);
			}
			JSONObject j = StubServer.ok();
			j.put("questions", StubServer.page(all, r.intParam(0, "skip"), r.intParam(10, "count")));
			return j;
		});
		s.userRoute("/getreply", r -> {
			Data.Question q = s.questions.get(r.paramOr("", "id"));
			if (q == null)
				return StubServer.fail("问题不存在");
			Data.User asker = s.users.get(q.userId);
			JSONObject j = StubServer.ok();
			j.put("id", q.id);
			j.put("avatar", asker.avatar);
			j.put("nickname", asker.nickname);
			j.put("time", q.time);
			j.put("title", q.title);
			j.put("content", q.content);
			j.put("state", q.state);
			j.put("images", AccountRoutes.strings(q.images));
			JSONArray replies = new JSONArray();
			for (Data.Reply rp : q.replies) {
				JSONObject x = new JSONObject(true);
				if (rp.doctorId != null) {
					JSONObject d = doctor(s, rp.doctorId);
					x.put("avatar", d.getString("avatar"));
					x.put("nickname", d.getString("name"));
				} else {
					Data.User u = s.users.get(rp.userId);
					x.put("avatar", u.avatar);
					x.put("nickname", u.nickname);
				}
				x.put("content", rp.content);
				x.put("createDate", rp.createDate);
				replies.add(x);
			}
			j.put("reply", replies);
			return j;
		});
		s.userRoute("/reply", r -> {
			Data.Question q = s.questions.get(r.paramOr("", "id"));
			if (q == null)
				return StubServer.fail("问题不存在");
			String content = r.paramOr(null, "content");
			if (content == null)
				return StubServer.fail("回复内容不能为空");
			Data.Reply rp = new Data.Reply();
			rp.userId = r.user.id;
			rp.content = content;
			rp.createDate = System.currentTimeMillis();
			q.replies.add(rp);
			return StubServer.ok();
		});
		s.userRoute("/updatestate", r -> {
			Data.Question q = s.questions.get(r.paramOr("", "id"));
			if (q == null || !q.userId.equals(r.user.id))
				return StubServer.fail("问题不存在");
			q.state = 1;
			return StubServer.ok();
		});

		// ---- forum ----
		s.route("/forumlist", r -> {
			List<JSONObject> all = new ArrayList<JSONObject>();
			JSONArray praised = new JSONArray();
			for (int i = s.forums.size() - 1; i >= 0; i--) {
				Data.Forum f = s.forums.get(i);
				Data.User u = s.users.get(f.userId);
				JSONObject j = new JSONObject(true);
				j.put("id", f.id);
				j.put("content", f.content);
				j.put("photo", f.photo);
				j.put("ownerAvatar", u.avatar);
				j.put("ownerNickname", u.nickname);
				j.put("commentCount", f.comments.size());
				j.put("praiseCount", f.praisedBy.size());
				j.put("createDate", f.time);
				all.add(j);
				if (r.user != null && f.praisedBy.contains(r.user.id))
					praised.add(f.id);
			}
			JSONObject j = StubServer.ok();
			j.put("forums", StubServer.page(all, r.intParam(0, "skip"), r.intParam(10, "count")));
			j.put("praiseList", praised);
			return j;
		});
		s.userRoute("/publishforum", r -> {
			String content = r.paramOr(null, "content");
			StubServer.Upload photo = r.file("photo", "image", "picture");
			if (content == null && photo == null)
				return StubServer.fail("请输入内容");
			Data.Forum f = new Data.Forum();
			f.id = s.newId("f");
			f.userId = r.user.id;
			f.content = content == null ? "" : content;
			f.photo = photo == null ? null : s.store("forum", photo);
			f.time = System.currentTimeMillis();
			s.forums.add(f);
			JSONObject j = StubServer.ok();
			j.put("id", f.id);
			return j;
		});
		s.userRoute("/praise", r -> {
			Data.Forum f = forum(s, r);
			if (f == null)
				return StubServer.fail("帖子不存在");
			boolean now = f.praisedBy.remove(r.user.id) ? false : f.praisedBy.add(r.user.id);
			JSONObject j = StubServer.ok();
			j.put("praiseCount", f.praisedBy.size());
			j.put("praiseState", now ? 1 : 0);
			return j;
		});
		s.route("/commentlist", r -> {
			Data.Forum f = forum(s, r);
			if (f == null)
				return StubServer.fail("帖子不存在");
			List<JSONObject> all = new ArrayList<JSONObject>();
			for (Data.Comment c : f.comments) {
				Data.User u = s.users.get(c.userId);
				JSONObject j = new JSONObject(true);
				j.put("id", c.id);
				j.put("avatar", u.avatar);
				j.put("nickname", u.nickname);
				j.put("content", c.content);
				j.put("createDate", c.createDate);
				all.add(j);
			}
			JSONObject j = StubServer.ok();
			j.put("comments", StubServer.page(all, r.intParam(0, "skip"), r.intParam(10, "count")));
			return j;
		});
		s.userRoute("/comment", r -> {
			Data.Forum f = forum(s, r);
			if (f == null)
				return StubServer.fail("帖子不存在");
			String content = r.paramOr(null, "content");
			if (content == null)
				return StubServer.fail("评论内容不能为空");
			Data.Comment c = new Data.Comment();
			c.id = s.newId("m");
			c.userId = r.user.id;
			c.content = content;
			c.createDate = System.currentTimeMillis();
			f.comments.add(c);
			return StubServer.ok();
		});
	}

	/** A doctor of the catalogue answers a question: the doctor's side of the thread, which has no customer call. */
	static void doctorReply(StubServer s, String questionId, String doctorId, String content) {
		Data.Question q = s.questions.get(questionId);
		if (q == null || doctor(s, doctorId) == null)
			throw new IllegalArgumentException("no question " + questionId + " or doctor " + doctorId);
		Data.Reply rp = new Data.Reply();
		rp.doctorId = doctorId;
		rp.content = content;
		rp.createDate = System.currentTimeMillis();
		q.replies.add(rp);
	}

	private static JSONObject doctor(StubServer s, String id) {
		for (Object o : s.catalog.getJSONArray("doctors")) {
			if (((JSONObject) o).getString("id").equals(id))
				return (JSONObject) o;
		}
		return null;
	}

	private static Data.Forum forum(StubServer s, StubServer.Req r) {
		String id = r.paramOr("", "id", "forumid", "forumId", "forum");
		for (Data.Forum f : s.forums) {
			if (f.id.equals(id))
				return f;
		}
		return null;
	}
}
