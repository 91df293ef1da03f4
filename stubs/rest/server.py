#!/usr/bin/env python3
"""Stand-in for the app's REST back-ends (they cannot be had): one HTTPS server on this machine.

It serves, under the paths and JSON of the app's Retrofit interfaces and entities, everything the
app reads from the bases its code names, once the app's back-end setting (the JVM system property
priravo.backend.url, see com.tormetra.data.api.BackendUrls) points them here:

  /v1/...      https://api.app-backend.example/v1/  content: posts, screens, blocks, feeds,
               podcasts, channels, countries, home, journey, info, widget components, forex chart,
               user info, favourites, shares, sync, latest/deleted content, key-value entries;
               https://content-api.example/v1/  success stories (/v1/api/posts) and key-value
  /api/...     https://backend.example/api/ and https://api-backend.example/api/  Firebase token to
               JWT, questions (feed, all, mine, ask, detail, edit, delete), FSD services, service
               types, providers and branches
  /OTPv1/...   https://otp-api.example/OTPv1/ and https://api.example/OTPv1/  enrolment,
               unenrolment, item progress, quiz answers, wallet user, coupon redemption
  /JOBv1/...   https://jobs-backend.example/  job countries and vacancy search
  /forex       https://forex-api.example/  forex providers and their rates

It starts from the data files in data/ and keeps what the app writes (favourites, shares, sync
lists, user info, questions and their edits and deletions, enrolments, progress, answers, wallet
users, redeemed coupons) so that a later read shows it; with --state FILE that is also kept across
runs. Paging, filters and search are computed from each request. Python 3 standard library only.

  python3 stubs/rest/server.py --cert CERT.pem --key KEY.pem [--port 8443] [--state FILE]

prints "READY <port>" on stdout once it listens (on 127.0.0.1 only). --port 0 picks a free port;
--port-file FILE also writes the port there. Without --cert/--key it serves plain HTTP (only for
trying it by hand; the app talks https). stubs/rest/make-cert.sh makes the certificate.
"""

import argparse
import base64
import copy
import gzip
import hashlib
import hmac
import json
import os
import re
import signal
import ssl
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))

# ID tokens of the firebase-auth stand-in (stubs/libs/java/com/google/firebase/auth/StandInTokens)
FIREBASE_PREFIX = "sit1"
FIREBASE_KEY = b"everestdb-stand-in-signing-key"
# the Q&A back-end's own tokens, handed out by POST /api/auth/firebase
JWT_PREFIX = "rst1"
JWT_KEY = b"rest-stand-in-signing-key"

# content_type of GET /v1/posts: which post types each number selects
CONTENT_TYPES = {0: None, 1: ("text", "news"), 2: ("audio",), 3: ("video",), 4: ("place",)}


def now_millis():
    return int(time.time() * 1000)


def b64url(data):
    return base64.urlsafe_b64encode(data).decode("ascii").rstrip("=")


def b64url_decode(text):
    return base64.urlsafe_b64decode(text + "=" * (-len(text) % 4))


def sign(prefix, key, payload):
    body = prefix + "." + b64url(json.dumps(payload, separators=(",", ":")).encode("utf-8"))
    return body + "." + b64url(hmac.new(key, body.encode("ascii"), hashlib.sha256).digest())


def verify(token, prefix, key):
    """The payload of a token signed with key, or None."""
    if not token:
        return None
    parts = token.split(".")
    if len(parts) != 3 or parts[0] != prefix:
        return None
    body = parts[0] + "." + parts[1]
    expected = b64url(hmac.new(key, body.encode("ascii"), hashlib.sha256).digest())
    if not hmac.compare_digest(expected, parts[2]):
        return None
    try:
        payload = json.loads(b64url_decode(parts[1]))
    except ValueError:
        return None
    if payload.get("exp") and payload["exp"] < time.time():
        return None
    return payload


class HttpError(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code = code
        self.message = message


def page_of(items, page, per_page):
    """Laravel-style page (page from 1): data, current_page, last_page, per_page, total."""
    per_page = max(1, per_page)
    total = len(items)
    last_page = max(1, (total + per_page - 1) // per_page)
    page = max(1, page)
    start = (page - 1) * per_page
    return {"data": items[start:start + per_page], "current_page": page, "last_page": last_page,
            "per_page": per_page, "total": total}


def cursor_page(items, cursor, limit):
    """Cursor paging of the Q&A and FSD back-end: the cursor is the offset, next is "" at the end."""
    try:
        start = int(cursor) if cursor else 0
    except ValueError:
        start = 0
    limit = limit if limit > 0 else 10
    chunk = items[start:start + limit]
    nxt = str(start + limit) if start + limit < len(items) else ""
    return {"curr": str(start), "next": nxt, "items": chunk}


class Store:
    """The back-ends' data: the shipped data files plus what the app wrote."""

    def __init__(self, data_dir, state_file=None):
        self.lock = threading.RLock()
        self.data_dir = data_dir
        self.state_file = state_file
        self.d = {}
        for name in sorted(os.listdir(data_dir)):
            if name.endswith(".json"):
                with open(os.path.join(data_dir, name), encoding="utf-8") as f:
                    self.d[name[:-5]] = json.load(f)
        self.w = {"favourites": {}, "shares": {}, "views": {}, "syncs": [], "user_info": [],
                  "questions": [], "edited": {}, "deleted_questions": [], "enrollments": [],
                  "unenrollments": [], "progress": [], "answers": [], "wallet_users": [],
                  "redeemed": [], "keyvalue": {}, "deleted_posts": []}
        if state_file and os.path.exists(state_file):
            with open(state_file, encoding="utf-8") as f:
                self.w.update(json.load(f))

    def save(self):
        if self.state_file:
            tmp = self.state_file + ".tmp"
            with open(tmp, "w", encoding="utf-8") as f:
                json.dump(self.w, f, ensure_ascii=False, indent=1)
            os.replace(tmp, self.state_file)

    # ---- content ----

    def post(self, post_id):
        for p in self.d["posts"]["posts"]:
            if p["id"] == post_id and post_id not in self.w["deleted_posts"]:
                return self.post_entity(p)
        return None

    def post_entity(self, p, with_similar=True):
        e = {k: v for k, v in p.items() if k not in ("country_id", "category_id", "gender",
                                                      "block_ids", "tags", "similar_post_ids",
                                                      "updated_at", "views", "shares", "likes")}
        pid = str(p["id"])
        views = p.get("views", 0) + self.w["views"].get(pid, 0)
        shares = p.get("shares", 0) + self.w["shares"].get(pid, 0)
        fav = self.w["favourites"].get(pid)
        likes = p.get("likes", 0) + (1 if fav else 0)
        e["total_views"] = str(views)
        e["total_shares"] = str(shares)
        e["total_likes"] = str(likes)
        e["likes"] = likes
        e["shares"] = shares
        if with_similar:
            e["similar_posts"] = [self.post_entity(q, False) for q in self.d["posts"]["posts"]
                                  if q["id"] in p.get("similar_post_ids", [])]
        return e

    def posts(self, q):
        items = [p for p in self.d["posts"]["posts"] if p["id"] not in self.w["deleted_posts"]]
        types = CONTENT_TYPES.get(int(q.get("type", "0") or 0))
        if types:
            items = [p for p in items if p["type"] in types]
        for key in ("category_id", "country_id", "gender"):
            if q.get(key):
                items = [p for p in items if p.get(key) in (None, str(q[key])) or str(p.get(key)) == q[key]]
        if q.get("block_id"):
            items = [p for p in items if int(q["block_id"]) in p.get("block_ids", [])]
        items.sort(key=lambda p: -p["created_at"])
        page = page_of([self.post_entity(p) for p in items], int(q.get("page", "1") or 1),
                       int(q.get("limit", "15") or 15))
        return page

    def search(self, q):
        words = (q.get("query") or "").strip().lower()
        items = [p for p in self.d["posts"]["posts"] if p["id"] not in self.w["deleted_posts"]]
        if words:
            items = [p for p in items if words in (p.get("title", "") + " " + p.get("description", "")).lower()]
        if q.get("type"):
            items = [p for p in items if p["type"] == q["type"] or q["type"] == "news" and p["type"] in CONTENT_TYPES[1]]
        items.sort(key=lambda p: -p["created_at"])
        return page_of([self.post_entity(p) for p in items], int(q.get("page", "1") or 1),
                       int(q.get("limit", "15") or 15))

    def block(self, spec):
        b = {k: v for k, v in spec.items() if k != "post_ids"}
        if "post_ids" in spec:
            b["data"] = [e for e in (self.post(i) for i in spec["post_ids"]) if e]
        return b

    def blocks(self, specs, q):
        out = []
        for spec in specs:
            if q.get("gender") and spec.get("gender") not in (None, q["gender"]):
                continue
            if q.get("country_id") and spec.get("country_id") not in (None, int(q["country_id"])):
                continue
            out.append(self.block(spec))
        return out

    def screen(self, screen_id):
        for s in self.d["screens"]["screens"]:
            if s["id"] == screen_id:
                return s
        raise HttpError(404, "No screen %d" % screen_id)

    def latest(self, since):
        since = since or 0
        posts = [self.post_entity(p) for p in self.d["posts"]["posts"]
                 if p.get("updated_at", p["created_at"]) > since and p["id"] not in self.w["deleted_posts"]]
        return {"posts": posts, "last_updated": now_millis()}

    def deleted(self, since):
        ids = list(self.d["posts"].get("deleted", []))
        ids += self.w["deleted_posts"]
        return {"posts": ids, "sections": []}

    # ---- Q&A ----

    def all_questions(self):
        deleted = set(self.w["deleted_questions"])
        items = [copy.deepcopy(x) for x in self.d["questions"]["questions"] + self.w["questions"]
                 if x["id"] not in deleted]
        for x in items:
            edit = self.w["edited"].get(str(x["id"]))
            if edit:
                x["content"] = edit
            x["noOfAnswers"] = len(x.get("answers", []))
        items.sort(key=lambda x: -x["createdUnixTimeStamp"])
        return items

    def question(self, qid):
        for x in self.all_questions():
            if x["id"] == qid:
                return x
        raise HttpError(404, "No question %d" % qid)


STORE = None


class Handler(BaseHTTPRequestHandler):
    server_version = "PriravoRestStandIn/1"
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        sys.stderr.write("rest-stand-in %s\n" % (fmt % args))

    # ---- plumbing ----

    def body_json(self):
        raw = self.raw_body()
        if not raw:
            return None
        try:
            return json.loads(raw)
        except ValueError:
            raise HttpError(400, "Body is not JSON")

    def raw_body(self):
        if hasattr(self, "_raw"):
            return self._raw
        length = int(self.headers.get("Content-Length") or 0)
        self._raw = self.rfile.read(length).decode("utf-8") if length else ""
        return self._raw

    def form(self):
        return {k: v[0] for k, v in parse_qs(self.raw_body()).items()}

    def bearer(self):
        value = self.headers.get("Authorization") or ""
        return value[7:].strip() if value.startswith("Bearer ") else value.strip()

    def qa_user(self):
        """The Q&A user of the request's JWT (from POST /api/auth/firebase); 401 without one."""
        payload = verify(self.bearer(), JWT_PREFIX, JWT_KEY)
        if not payload:
            raise HttpError(401, "A valid token is needed")
        return payload

    def otp_user(self):
        token = self.bearer()
        if not token:
            raise HttpError(401, "Authorization is needed")
        return token

    def send(self, code, obj):
        data = json.dumps(obj, ensure_ascii=False).encode("utf-8")
        gz = "gzip" in (self.headers.get("Accept-Encoding") or "") and len(data) > 512
        if gz:
            data = gzip.compress(data)
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        if gz:
            self.send_header("Content-Encoding", "gzip")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def handle_any(self):
        # one handler serves every request of a kept-alive connection
        self.__dict__.pop("_raw", None)
        self.raw_body()  # read it whatever the route, so the connection stays in step
        parts = urlsplit(self.path)
        path = unquote(parts.path)
        q = {k: v[0] for k, v in parse_qs(parts.query, keep_blank_values=True).items()}
        time.sleep(LATENCY.get(path, 0) / 1000.0)
        try:
            with STORE.lock:
                for method, pattern, fn in ROUTES:
                    if method != self.command:
                        continue
                    m = re.fullmatch(pattern, path)
                    if m:
                        result = fn(self, q, *m.groups())
                        self.send(200, result)
                        return
            raise HttpError(404, "No route for %s %s" % (self.command, path))
        except HttpError as e:
            self.send(e.code, {"message": e.message, "status": "error"})
        except Exception as e:  # a stand-in: report, do not die
            import traceback
            traceback.print_exc()
            self.send(500, {"message": "stand-in error: %s" % e, "status": "error"})

    do_GET = do_POST = do_PUT = do_DELETE = handle_any


# How long the answer to a path waits, in milliseconds, as over a slow network: set by a test with
# GET /standin/latency?path=/v1/countries&ms=2000 (ms=0 ends it).
LATENCY = {}


def r_latency(h, q):
    LATENCY[q["path"]] = int(q.get("ms") or 0)
    return {"path": q["path"], "ms": LATENCY[q["path"]]}


# ---------------------------------------------------------------- content back-end (/v1)

def r_posts(h, q):
    return STORE.posts(q)


def r_post(h, q, pid):
    e = STORE.post(int(pid))
    for s in ([] if e else STORE.d["jobs"]["success_stories"]):
        if s["id"] == int(pid):
            # a success story (listed by /v1/api/posts) opens as the post of its id
            e = STORE.post_entity(dict(s, data={"content": "<p>%s</p>" % s["title"]}))
    if not e:
        raise HttpError(404, "No post %s" % pid)
    return e


def r_share(h, q, pid):
    if not STORE.post(int(pid)):
        raise HttpError(404, "No post %s" % pid)
    STORE.w["shares"][pid] = STORE.w["shares"].get(pid, 0) + 1
    STORE.save()
    return {"status": "success", "message": "shared"}


def r_favourite(h, q, pid):
    if not STORE.post(int(pid)):
        raise HttpError(404, "No post %s" % pid)
    body = h.body_json() or {}
    STORE.w["favourites"][pid] = bool(body.get("favourite"))
    STORE.save()
    return {"status": "success", "message": "favourite" if body.get("favourite") else "unfavourite"}


def r_favourites(h, q):
    return [int(k) for k, v in STORE.w["favourites"].items() if v]


def r_sync(h, q):
    items = h.body_json() or []
    if not isinstance(items, list):
        raise HttpError(400, "A list is expected")
    for it in items:
        pid = str(it.get("id"))
        if it.get("favourite") is not None:
            STORE.w["favourites"][pid] = bool(it["favourite"])
        STORE.w["views"][pid] = STORE.w["views"].get(pid, 0) + int(it.get("view_count") or 0)
        STORE.w["shares"][pid] = STORE.w["shares"].get(pid, 0) + int(it.get("share_count") or 0)
    STORE.w["syncs"].append({"at": now_millis(), "items": items})
    STORE.save()
    return {"status": "success", "synced": len(items)}


def r_syncs(h, q):
    return STORE.w["syncs"]


def r_search(h, q):
    return STORE.search(q)


def r_user_info(h, q):
    body = h.body_json() or {}
    body["received_at"] = now_millis()
    STORE.w["user_info"].append(body)
    STORE.save()
    return {"status": True, "message": "saved"}


def r_user_info_list(h, q):
    return STORE.w["user_info"]


def r_screens(h, q):
    out = []
    for s in STORE.d["screens"]["screens"]:
        if q.get("gender") and s.get("gender") not in (None, q["gender"]):
            continue
        out.append({k: s[k] for k in ("id", "title", "type", "end_point", "order", "icon") if k in s})
    return out


def r_screen_blocks(h, q, sid):
    s = STORE.screen(int(sid))
    return {"data": STORE.blocks(s.get("blocks", []), q), "notice": s.get("notice")}


def r_screen_feed(h, q, sid):
    s = STORE.screen(int(sid))
    blocks = STORE.blocks(s.get("blocks", []), q)
    p = page_of(blocks, int(q.get("page", "1") or 1), int(s.get("per_page", 5)))
    p["notice"] = s.get("notice") if p["current_page"] == 1 else None
    return p


def r_journey(h, q):
    return STORE.blocks(STORE.d["blocks"]["journey"], q)


def r_home(h, q):
    return STORE.blocks(STORE.d["blocks"]["home"], q)


def r_countries(h, q):
    return [{k: v for k, v in c.items() if k != "blocks"} for c in STORE.d["countries"]["countries"]]


def r_country_blocks(h, q, cid):
    for c in STORE.d["countries"]["countries"]:
        if c["id"] == int(cid):
            return STORE.blocks(c.get("blocks", []), q)
    raise HttpError(404, "No country %s" % cid)


def r_podcast(h, q, pid):
    for ch in STORE.d["podcasts"]["podcasts"]:
        if ch["id"] == int(pid):
            episodes = sorted(ch["episodes"], key=lambda e: -e["created_at"])
            return {"id": ch["id"], "title": ch["title"],
                    "data": page_of(episodes, int(q.get("page", "1") or 1), int(q.get("limit", "10") or 10))}
    raise HttpError(404, "No podcast %s" % pid)


def r_channels(h, q):
    return STORE.d["channels"]["channels"]


def r_info(h, q, key):
    info = STORE.d["info"]["info"].get(key)
    if info is None:
        raise HttpError(404, "No info %s" % key)
    return info


def r_widget(h, q, wtype):
    w = STORE.d["widget"]
    country = (q.get("country") or "").strip()
    if wtype == "2":
        return {"currency_map": w["currency_map"]}
    if wtype == "3":
        weather = w["weather"].get(country) or w["weather"]["default"]
        return weather
    raise HttpError(404, "No widget component %s" % wtype)


def r_forex_chart(h, q, key):
    chart = STORE.d["forex"]["charts"].get(key)
    if chart is None:
        raise HttpError(404, "No forex chart %s" % key)
    return chart


def r_forex_chart_default(h, q):
    """The chart of the first provider, for a screen that names none (the converter)."""
    return r_forex_chart(h, q, STORE.d["forex"]["providers"][0]["key"])


def r_latest(h, q):
    since = int(q["since"]) if q.get("since") else 0
    return STORE.latest(since)


def r_deleted(h, q):
    return STORE.deleted(int(q["since"]) if q.get("since") else 0)


def r_keyvalue(h, q, spec):
    """GET /v1/keyvalue/key::lastUpdated::key::lastUpdated... (lastUpdated -1 when none)."""
    tokens = spec.split("::")
    out = []
    for i in range(0, len(tokens) - 1, 2):
        key, since = tokens[i], int(tokens[i + 1]) if tokens[i + 1].lstrip("-").isdigit() else -1
        entry = STORE.w["keyvalue"].get(key) or STORE.d["keyvalue"]["entries"].get(key)
        if entry is None:
            out.append({"key": key, "value": None, "status": "NOT_FOUND", "lastUpdated": since})
        elif entry["lastUpdated"] > since:
            out.append({"key": key, "value": entry["value"], "status": "MODIFIED",
                        "lastUpdated": entry["lastUpdated"]})
        else:
            out.append({"key": key, "value": None, "status": "UNCHANGED", "lastUpdated": entry["lastUpdated"]})
    return {"list": out}


def r_keyvalue_put(h, q, key):
    body = h.body_json()
    value = body if isinstance(body, str) else json.dumps(body, ensure_ascii=False)
    STORE.w["keyvalue"][key] = {"value": value, "lastUpdated": now_millis()}
    STORE.save()
    return {"key": key, "status": "MODIFIED", "lastUpdated": STORE.w["keyvalue"][key]["lastUpdated"]}


def r_success_stories(h, q):
    items = sorted(STORE.d["jobs"]["success_stories"], key=lambda s: -s["created_at"])
    if q.get("category_id"):
        items = [s for s in items if str(s.get("category_id")) == q["category_id"]]
    page = page_of(items, int(q.get("page", "1") or 1), int(q.get("per_page", "10") or 10))
    page["next_page_url"] = None if page["current_page"] >= page["last_page"] else \
        "/v1/api/posts?page=%d" % (page["current_page"] + 1)
    return page


# ---------------------------------------------------------------- Q&A and FSD back-end (/api)

def r_auth_firebase(h, q):
    body = h.body_json() or {}
    payload = verify(body.get("firebase_token"), FIREBASE_PREFIX, FIREBASE_KEY)
    if not payload:
        raise HttpError(401, "The Firebase token is not valid")
    uid = payload["uid"]
    user = {"firebase_id": uid, "name": payload.get("name") or "", "email": payload.get("email"),
            "photo_url": None}
    user["token"] = sign(JWT_PREFIX, JWT_KEY, {"uid": uid, "name": user["name"],
                                              "iat": int(time.time()), "exp": int(time.time()) + 30 * 86400})
    return user


def r_ask(h, q):
    user = h.qa_user()
    body = h.body_json() or {}
    content = (body.get("content") or "").strip()
    if not content:
        raise HttpError(422, "The question is empty")
    ids = [x["id"] for x in STORE.d["questions"]["questions"] + STORE.w["questions"]]
    question = {"id": max(ids + [0]) + 1, "content": content, "country": body.get("country"),
                "type": body.get("type"), "anonymous": bool(body.get("anonymous")),
                "askedByUser": {"firebaseId": user["uid"], "name": user.get("name") or "",
                                "photoUrl": None},
                "createdUnixTimeStamp": int(time.time()), "status": "pending", "answers": [],
                "upVotes": 0, "downVotes": 0, "noOfViews": 0, "noOfAnswers": 0}
    STORE.w["questions"].append(question)
    STORE.save()
    return question


def r_questions(h, q):
    return cursor_page(STORE.all_questions(), q.get("cursor"), int(q.get("limit", "10") or 10))


def r_trending(h, q):
    items = sorted(STORE.all_questions(), key=lambda x: (-(x.get("upVotes") or 0) - (x.get("noOfViews") or 0),
                                                         -x["createdUnixTimeStamp"]))
    page = cursor_page(items, q.get("cursor"), int(q.get("limit", "10") or 10))
    page["trendingQuestion"] = items[:3] if page["curr"] == "0" else []
    return page


def r_mine(h, q):
    user = h.qa_user()
    uid = q.get("firebase_id") or user["uid"]
    if uid != user["uid"]:
        raise HttpError(403, "Only your own questions")
    items = [x for x in STORE.all_questions() if (x.get("askedByUser") or {}).get("firebaseId") == uid]
    return cursor_page(items, q.get("cursor"), int(q.get("limit", "10") or 10))


def own_question(h, qid):
    user = h.qa_user()
    x = STORE.question(int(qid))
    if (x.get("askedByUser") or {}).get("firebaseId") != user["uid"]:
        raise HttpError(403, "Only the asker can change a question")
    return x


def r_question(h, q, qid):
    return STORE.question(int(qid))


def r_edit(h, q, qid):
    own_question(h, qid)
    body = h.body_json() or {}
    content = (body.get("content") or "").strip()
    if not content:
        raise HttpError(422, "The question is empty")
    STORE.w["edited"][qid] = content
    STORE.save()
    return STORE.question(int(qid))


def r_delete_question(h, q, qid):
    x = own_question(h, qid)
    STORE.w["deleted_questions"].append(int(qid))
    STORE.save()
    return x


def fsd_provider(p, lat=0.0, lng=0.0):
    p = copy.deepcopy(p)
    loc = ((p.get("headOffice") or {}).get("location") or {})
    if lat and lng and loc.get("latitude"):
        from math import asin, cos, radians, sin, sqrt
        la1, lo1, la2, lo2 = map(radians, (lat, lng, loc["latitude"], loc["longitude"]))
        a = sin((la2 - la1) / 2) ** 2 + cos(la1) * cos(la2) * sin((lo2 - lo1) / 2) ** 2
        p["distance"] = 2 * 6371000 * asin(sqrt(a))
    else:
        p["distance"] = 0.0
    return p


def r_service(h, q, sid):
    for s in STORE.d["fsd"]["services"]:
        if str(s["id"]) == sid:
            return s
    raise HttpError(404, "No service %s" % sid)


def r_service_types(h, q, sid=""):
    """The types of a service; with no service id (the main screen asks so) the types of all."""
    return [t for t in STORE.d["fsd"]["service_types"] if not sid or str(t["service"]["id"]) == sid]


def r_providers(h, q):
    lat = float(q.get("lat") or 0)
    lng = float(q.get("lng") or 0)
    items = STORE.d["fsd"]["providers"]
    if q.get("service_id"):
        items = [p for p in items if q["service_id"] in [str(s) for s in p.get("service_ids", [])]]
    if q.get("service_type_ids"):
        wanted = set(q["service_type_ids"].split(","))
        items = [p for p in items if wanted & set(str(t) for t in p.get("service_type_ids", []))]
    if q.get("query"):
        words = q["query"].lower()
        items = [p for p in items if words in p["name"].lower()]
    if q.get("address"):
        addr = q["address"].lower()
        items = [p for p in items if addr in (((p.get("headOffice") or {}).get("location") or {}).get("address") or "").lower()
                 or addr in (((p.get("headOffice") or {}).get("location") or {}).get("district") or "").lower()]
    items = [fsd_provider(p, lat, lng) for p in items]
    if lat and lng:
        items.sort(key=lambda p: p["distance"])
    else:
        items.sort(key=lambda p: p["name"])
    for p in items:
        p.pop("service_ids", None)
        p.pop("service_type_ids", None)
    return cursor_page(items, q.get("cursor"), int(q.get("limit", "10") or 10))


def r_provider(h, q, pid):
    for p in STORE.d["fsd"]["providers"]:
        if str(p["id"]) == pid:
            p = fsd_provider(p)
            p.pop("service_ids", None)
            p.pop("service_type_ids", None)
            return p
    raise HttpError(404, "No provider %s" % pid)


def r_branches(h, q, pid):
    items = [b for b in STORE.d["fsd"]["branches"] if str(b["provider_id"]) == pid]
    if q.get("query"):
        words = q["query"].lower()
        items = [b for b in items if words in b["name"].lower()
                 or words in ((b.get("location") or {}).get("address") or "").lower()]
    items = [{k: v for k, v in b.items() if k != "provider_id"} for b in items]
    return cursor_page(items, q.get("cursor"), int(q.get("limit", "10") or 10))


# ---------------------------------------------------------------- training back-end (/OTPv1)

def ok(message):
    return {"isSuccess": True, "successMessage": message}


# The training back-end reads the course enrolled in from EverestDB and writes what an enrolment, a
# certificate or a reward makes into it, as the real one does: through the EverestDB stand-in's
# documents endpoint (stubs/everestdb-server, DocumentsEndpoint), by default on the port after the
# EverestDB stand-in's (this port + 501).
EVERESTDB_DOCS = None


def everestdb_put(path, doc):
    everestdb_call("PUT", path, doc)


def everestdb_call(method, path, doc=None):
    """The endpoint's JSON answer (a GET's document), or None when there is no such document."""
    import urllib.request
    import urllib.error
    from urllib.parse import quote
    data = json.dumps(doc, ensure_ascii=False).encode("utf-8") if doc is not None else None
    req = urllib.request.Request(EVERESTDB_DOCS + "/documents/" + quote(path), data=data, method=method)
    try:
        return json.loads(urllib.request.urlopen(req, timeout=5).read())
    except urllib.error.HTTPError as e:
        if e.code != 404:
            raise HttpError(502, "EverestDB answered %d" % e.code)
    except OSError:
        raise HttpError(502, "EverestDB is not reachable")


def everestdb_user_name(bearer):
    """The profile name of the user whose EverestDB session the app's bearer token is, or None."""
    import urllib.request
    req = urllib.request.Request(EVERESTDB_DOCS + "/session", headers={"Authorization": "Bearer " + bearer})
    try:
        return json.loads(urllib.request.urlopen(req, timeout=5).read()).get("name")
    except (OSError, ValueError):
        return None


def everestdb_course(business, course):
    """The course document the EverestDB stand-in serves (businesses/<b>/public/courses/<c>), or None."""
    return everestdb_call("GET", "businesses/%s/public/courses/%s" % (business, course))


def r_enroll(h, q):
    h.otp_user()
    body = h.body_json() or {}
    if not body.get("courseId") or not body.get("userId"):
        raise HttpError(422, "courseId and userId are needed")
    course = everestdb_course(body.get("businessId"), body["courseId"])
    if course is None:
        raise HttpError(404, "No course %s" % body["courseId"])
    key = body.get("enrollmentKey") or body["courseId"]
    everestdb_put("users/%s/enrollments/%s" % (body["userId"], key), {
        "key": key, "created": now_millis(), "lastUpdated": now_millis(), "deleted": False,
        "name": course.get("name"), "description": course.get("description"),
        "hasReward": course.get("activeReward") is not None, "courseProgress": 0,
        "courseReference": "businesses/%s/public/courses/%s" % (body.get("businessId"), body["courseId"]),
        "courseDuration": course.get("duration"), "imageResource": course.get("imageResource"),
        "sponsor": course.get("sponsorDTO")})
    STORE.w["enrollments"] = [e for e in STORE.w["enrollments"]
                              if (e["userId"], e["courseId"]) != (body["userId"], body["courseId"])]
    body["enrolledAt"] = now_millis()
    STORE.w["enrollments"].append(body)
    STORE.save()
    return ok("Enrolled in %s" % body["courseId"])


def r_unenroll(h, q, business, course, user):
    h.otp_user()
    before = len(STORE.w["enrollments"])
    STORE.w["enrollments"] = [e for e in STORE.w["enrollments"]
                              if (e["userId"], e["courseId"]) != (user, course)]
    STORE.w["unenrollments"].append({"businessId": business, "courseId": course, "userId": user,
                                     "at": now_millis()})
    everestdb_call("DELETE", "users/%s/enrollments/%s" % (user, course))
    STORE.save()
    return ok("Unenrolled" if len(STORE.w["enrollments"]) < before else "Not enrolled")


def r_enrollments(h, q, user):
    return [e for e in STORE.w["enrollments"] if e["userId"] == user]


def r_progress(h, q, business, course, user, item):
    h.otp_user()
    body = h.body_json() or {}
    STORE.w["progress"] = [p for p in STORE.w["progress"]
                           if (p["userId"], p["courseId"], p["itemId"]) != (user, course, item)]
    STORE.w["progress"].append({"businessId": business, "courseId": course, "userId": user,
                                "itemId": item, "progress": body, "at": now_millis()})
    STORE.save()
    # the progress document the app reads under the enrolment (users/<u>/enrollments/<c>/item_progress)
    everestdb_put("users/%s/enrollments/%s/item_progress/%s" % (user, course, item), dict(body, key=item))
    # the answer carries the item's id, so the app can drop its queued copy of this progress
    return ok(item)


def r_progress_list(h, q, user):
    return [p for p in STORE.w["progress"] if p["userId"] == user]


def r_answers(h, q, business, course, user, item):
    token = h.otp_user()
    answers = h.body_json() or []
    # the app sends every final quiz under the fixed item id "quiz_key", so quizzes are keyed
    # "course/item" (an item key alone is still looked up)
    quizzes = STORE.d["training"]["quizzes"]
    quiz = quizzes.get("%s/%s" % (course, item)) or quizzes.get(item)
    if quiz is None:
        raise HttpError(404, "No quiz %s in course %s" % (item, course))
    right = 0
    for a in answers if isinstance(answers, list) else []:
        ref = a.get("questionReference")
        key = (ref.get("key") if isinstance(ref, dict) else ref) or a.get("questionKey") or a.get("key")
        expected = quiz.get("answers", {}).get(str(key))
        given = a.get("answer", a.get("answers", a.get("text")))
        if isinstance(expected, list) and isinstance(given, list):
            expected, given = sorted(expected), sorted(given)
        if expected is not None and expected == given:
            right += 1
    record = {"businessId": business, "courseId": course, "userId": user, "itemId": item,
              "answers": answers, "right": right, "at": now_millis()}
    STORE.w["answers"].append(record)
    STORE.save()
    reward = copy.deepcopy(quiz.get("reward"))
    passed = right >= quiz.get("pass", 0)
    total = max(1, len(quiz.get("answers", {})))
    # a failed attempt answers with its percentage only (the app shows the failed screen below 80)
    certificate = {"courseId": course, "userId": user, "percentage": 100.0 * right / total}
    if passed:
        certificate = {"key": "cert-%s-%s" % (course, user), "certificateKey": "cert-%s-%s" % (course, user),
                       "businessId": business, "courseId": course, "courseName": quiz.get("courseName"),
                       "userId": user, "userName": everestdb_user_name(token),
                       "completedDate": now_millis(), "percentage": 100.0 * right / total}
        if reward:
            coupons = STORE.d["training"]["coupons"].get(reward["key"], [])
            used = {r["couponCode"] for r in STORE.w["redeemed"]}
            given = {a.get("couponCode") for a in STORE.w["answers"] if a.get("couponCode")}
            free = [c for c in coupons if c not in used and c not in given]
            reward["couponCode"] = free[0] if free else None
            reward["availableCouponsQuantity"] = max(0, len(free) - 1)
            record["couponCode"] = reward["couponCode"]
        # what passing makes in EverestDB: the certificate, the won reward and the enrolment's keys
        doc = everestdb_course(business, course) or {}
        certificate.update({"instructorName": (doc.get("instructor") or {}).get("name"),
                            "sponsor": doc.get("sponsorDTO"), "courseVerifiedText": doc.get("verifiedText"),
                            "qrUrl": "https://backend.example/certificates/%s" % certificate["key"],
                            "created": now_millis(), "lastUpdated": now_millis(), "deleted": False})
        everestdb_put("users/%s/certificates/%s" % (user, certificate["key"]), certificate)
        enrollment = {"key": course, "created": now_millis(), "lastUpdated": now_millis(), "deleted": False,
                      "name": doc.get("name"), "description": doc.get("description"),
                      "courseReference": "businesses/%s/public/courses/%s" % (business, course),
                      "courseDuration": doc.get("duration"), "imageResource": doc.get("imageResource"),
                      "sponsor": doc.get("sponsorDTO"), "courseProgress": 100,
                      "certificateKey": certificate["key"], "certificatePercentage": certificate["percentage"],
                      "hasReward": bool(reward and reward.get("couponCode"))}
        if reward and reward.get("couponCode"):
            enrollment["rewardKey"] = reward["key"]
            everestdb_put("users/%s/rewards/%s" % (user, reward["key"]), {
                "key": reward["key"], "appReward": reward,
                "coupon": {"couponCode": reward["couponCode"], "status": "ASSIGNED"}})
            record["rewardDoc"] = reward
        everestdb_put("users/%s/enrollments/%s" % (user, course), enrollment)
    STORE.save()
    return {"appReward": reward if passed else None, "certificate": certificate}


def r_answers_list(h, q, user):
    return [a for a in STORE.w["answers"] if a["userId"] == user]


def r_khalti_user(h, q):
    h.otp_user()
    mobile = h.form().get("mobile_no", "").strip()
    if not re.fullmatch(r"9[78]\d{8}", mobile):
        raise HttpError(422, "A valid mobile number is needed")
    if mobile not in STORE.w["wallet_users"]:
        STORE.w["wallet_users"].append(mobile)
        STORE.save()
    return ok("Wallet user %s" % mobile)


def r_khalti_users(h, q):
    return STORE.w["wallet_users"]


def r_redeem(h, q, reward_key):
    h.otp_user()
    f = h.form()
    code = f.get("coupon_code", "")
    mobile = f.get("mobile_no", "")
    coupons = STORE.d["training"]["coupons"].get(reward_key, [])
    if code not in coupons:
        raise HttpError(404, "Unknown coupon")
    if any(r["couponCode"] == code and r["rewardKey"] == reward_key for r in STORE.w["redeemed"]):
        raise HttpError(409, "Coupon already redeemed")
    if mobile not in STORE.w["wallet_users"]:
        raise HttpError(422, "No wallet for %s" % mobile)
    STORE.w["redeemed"].append({"rewardKey": reward_key, "couponCode": code, "mobileNo": mobile,
                                "at": now_millis()})
    STORE.save()
    # the user's reward document shows the coupon redeemed
    for a in STORE.w["answers"]:
        if a.get("couponCode") == code and a.get("rewardDoc"):
            everestdb_put("users/%s/rewards/%s" % (a["userId"], reward_key), {
                "key": reward_key, "appReward": a["rewardDoc"],
                "coupon": {"couponCode": code, "status": "REDEEMED"}})
    return ok("Coupon %s redeemed" % code)


def r_redeemed(h, q):
    return STORE.w["redeemed"]


# ---------------------------------------------------------------- jobs and forex back-ends

def r_job_countries(h, q):
    return {"countries": sorted({v["countryName"] for v in STORE.d["jobs"]["vacancies"]})}


def r_job_filter(h, q):
    items = STORE.d["jobs"]["vacancies"]
    if q.get("countryName"):
        items = [v for v in items if v["countryName"] == q["countryName"]]
    if q.get("skillName"):
        items = [v for v in items if v.get("skillLevel") == q["skillName"]]
    if q.get("title"):
        t = q["title"].lower()
        items = [v for v in items if t in (v.get("positionName") or "").lower()]
    return {"jobVaccancy": items}


def r_forex(h, q):
    return STORE.d["forex"]["providers"]


# A provider publishes its rates now, as it does each day: set by a test with
# GET /standin/forex-updated?key=nrb
def r_forex_updated(h, q):
    for p in STORE.d["forex"]["providers"]:
        if p["key"] == q["key"]:
            p["latestRate"]["updatedTime"] = now_millis()
            return p
    raise HttpError(404, "No forex provider %s" % q["key"])


N = r"(\d+)"
S = r"([^/]+)"
ROUTES = [
    ("GET", r"/v1/posts", r_posts),
    ("GET", r"/v1/posts/" + N, r_post),
    ("POST", r"/v1/posts/" + S + "/share", r_share),
    ("POST", r"/v1/posts/" + S + "/favourite", r_favourite),
    ("GET", r"/v1/favourites", r_favourites),
    ("POST", r"/v1/sync", r_sync),
    ("GET", r"/v1/sync", r_syncs),
    ("GET", r"/v1/search", r_search),
    ("POST", r"/v1/users/info", r_user_info),
    ("GET", r"/v1/users/info", r_user_info_list),
    ("GET", r"/v1/screens", r_screens),
    ("GET", r"/v1/screens/" + N + "/blocks", r_screen_blocks),
    ("GET", r"/v1/screens/" + N + "/feed", r_screen_feed),
    ("GET", r"/v1/journey/blocks", r_journey),
    ("GET", r"/v1/home/blocks", r_home),
    ("GET", r"/standin/latency", r_latency),
    ("GET", r"/standin/forex-updated", r_forex_updated),
    ("GET", r"/v1/countries", r_countries),
    ("GET", r"/v1/countries/" + N + "/blocks", r_country_blocks),
    ("GET", r"/v1/podcasts/" + N, r_podcast),
    ("GET", r"/v1/channels", r_channels),
    ("GET", r"/v1/info/" + S, r_info),
    ("GET", r"/v1/widget/components/" + N, r_widget),
    ("GET", r"/v1/forex/chart", r_forex_chart_default),
    ("GET", r"/v1/forex/chart/" + S, r_forex_chart),
    ("GET", r"/v1/content/latest", r_latest),
    ("GET", r"/v1/content/deleted", r_deleted),
    ("GET", r"/v1/keyvalue/(.+)", r_keyvalue),
    ("PUT", r"/v1/keyvalue/" + S, r_keyvalue_put),
    ("GET", r"/v1/api/posts", r_success_stories),
    ("POST", r"/api/auth/firebase", r_auth_firebase),
    ("POST", r"/api/questions", r_ask),
    ("GET", r"/api/questions", r_questions),
    ("GET", r"/api/questions/trending", r_trending),
    ("GET", r"/api/questions/mine", r_mine),
    ("GET", r"/api/questions/" + N, r_question),
    ("PUT", r"/api/questions/" + N, r_edit),
    ("DELETE", r"/api/questions/" + N, r_delete_question),
    ("GET", r"/api/fsd/services/" + S, r_service),
    ("GET", r"/api/fsd/services/" + S + "/types", r_service_types),
    ("GET", r"/api/fsd/services//types", r_service_types),
    ("GET", r"/api/fsd/providers", r_providers),
    ("GET", r"/api/fsd/providers/" + S, r_provider),
    ("GET", r"/api/fsd/providers/" + S + "/branches", r_branches),
    ("POST", r"/OTPv1/enrollments", r_enroll),
    ("DELETE", r"/OTPv1/businesses/" + S + "/courses/" + S + "/enrollments/" + S, r_unenroll),
    ("GET", r"/OTPv1/users/" + S + "/enrollments", r_enrollments),
    ("POST", r"/OTPv1/businesses/" + S + "/courses/" + S + "/users/" + S + "/items/" + S + "/progress", r_progress),
    ("GET", r"/OTPv1/users/" + S + "/progress", r_progress_list),
    ("POST", r"/OTPv1/businesses/" + S + "/courses/" + S + "/users/" + S + "/items/" + S + "/answers", r_answers),
    ("GET", r"/OTPv1/users/" + S + "/answers", r_answers_list),
    ("POST", r"/OTPv1/khalti/users", r_khalti_user),
    ("GET", r"/OTPv1/khalti/users", r_khalti_users),
    ("POST", r"/OTPv1/rewards/" + S + "/redeem", r_redeem),
    ("GET", r"/OTPv1/rewards/redeemed", r_redeemed),
    ("GET", r"/JOBv1/countries", r_job_countries),
    ("GET", r"/JOBv1/filter_data/?", r_job_filter),
    ("GET", r"/forex", r_forex),
]


def main():
    ap = argparse.ArgumentParser(description="Stand-in for the app's REST back-ends")
    ap.add_argument("--port", type=int, default=8443)
    ap.add_argument("--cert")
    ap.add_argument("--key")
    ap.add_argument("--data", default=os.path.join(HERE, "data"))
    ap.add_argument("--state", help="JSON file that keeps what the app wrote across runs")
    ap.add_argument("--port-file")
    ap.add_argument("--everestdb-docs", help="the EverestDB stand-in's documents endpoint "
                    "(default http://127.0.0.1:<port + 501>)")
    args = ap.parse_args()

    global EVERESTDB_DOCS
    EVERESTDB_DOCS = args.everestdb_docs or "http://127.0.0.1:%d" % (args.port + 501)

    global STORE
    STORE = Store(args.data, args.state)
    httpd = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    httpd.daemon_threads = True
    if args.cert and args.key:
        ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        ctx.load_cert_chain(args.cert, args.key)
        httpd.socket = ctx.wrap_socket(httpd.socket, server_side=True, do_handshake_on_connect=False)
    port = httpd.server_address[1]
    if args.port_file:
        with open(args.port_file, "w") as f:
            f.write(str(port))
    print("READY %d" % port, flush=True)
    # Maven stops the stand-in with SIGTERM at the end of the build: that is a normal end.
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
