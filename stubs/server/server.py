#!/usr/bin/env python3
"""Stand-in for the app's backend, for runs; it is not tested itself (tests script their own peer).

Serves the app's REST paths (POST, JSON, bearer token from user/login; see retrofit/APIService.java) and the
floor-plan page epass/show-interactive-floor-plan. State is in memory, seeded from seed.json beside
this file (dates there are day offsets from today). Standard library only.
Usage: python3 server.py PORT   (0 = any free port; stops on Ctrl-C or when its parent process ends)
"""
import json, os, re, secrets, signal, struct, sys, threading, time, zlib
from datetime import datetime, timedelta
from html import escape
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
LOCK = threading.Lock()
TOKENS = {}                       # bearer token -> user id
USERS, WORKSPACES, FLOORS = {}, {}, {}
PARENTS = []                      # bay parents, each with its bays (meeting rooms or desk areas)
BAYS, DESKS = {}, {}              # bay id -> (bay, parent); seat id -> (desk, bay, parent)
BOOKINGS, ORDERS = [], []
ACTIVE = ("Pending", "Approved")  # statuses that hold a room or a desk
NEXT_STATUS = {"Pending": "Ready for Pickup", "Ready for Pickup": "Delivered"}

class ApiError(Exception):
    """Answered as `code` with {"status":"0","message":...}."""
    def __init__(self, code, message):
        super().__init__(message)
        self.code, self.message = code, message

# ---- dates -------------------------------------------------------------------------------------

def now():
    return datetime.now().replace(second=0, microsecond=0)

def fmt(dt):
    """"yyyy-MM-dd hh:mm a" with English AM/PM, whatever the host locale."""
    return dt.strftime("%Y-%m-%d %I:%M ") + ("AM" if dt.hour < 12 else "PM")

def at(day, hhmm):
    h, m = map(int, hhmm.split(":"))
    return datetime(day.year, day.month, day.day, h, m)

def parse_day(text):
    try:
        return datetime.strptime(str(text), "%Y-%m-%d").date()
    except ValueError:
        raise ApiError(400, "Invalid date: %s" % text)

def parse_time(text):
    """"hh:mm a" (AM/PM in any case) -> "HH:MM"."""
    m = re.fullmatch(r"\s*(\d{1,2}):(\d{2})\s*([AaPp])\.?[Mm]\.?\s*", str(text or ""))
    if not m or not 1 <= int(m.group(1)) <= 12 or int(m.group(2)) > 59:
        raise ApiError(400, "Invalid time: %s" % text)
    return "%02d:%s" % (int(m.group(1)) % 12 + (12 if m.group(3) in "Pp" else 0), m.group(2))

# ---- state -------------------------------------------------------------------------------------

def load(path):
    with open(path, encoding="utf-8") as f:
        seed = json.load(f)
    current, today = now(), now().date()

    def when(w):
        if w["start"] == "now":   # now rounded down to the half hour, moved by offset minutes
            start = current.replace(minute=current.minute // 30 * 30) + timedelta(minutes=w.get("offset", 0))
            return start, start + timedelta(minutes=w["minutes"])
        day = today + timedelta(days=w["day"])
        return at(day, w["start"]), at(day, w["end"])

    for u in seed["users"]:
        USERS[u["id"]] = u
    for w in seed["workspaces"]:
        WORKSPACES[str(w["id"])] = w
    for fl in seed["floors"]:
        FLOORS[fl["id"]] = fl
    for p in seed["bay_parents"]:
        PARENTS.append(p)
        for bay in p["bays"]:
            BAYS[bay["id"]] = (bay, p)
            for d in bay.get("desks", []):
                for key in ("hide_from", "hide_till"):
                    if key in d:
                        d[key] = at(today + timedelta(days=d[key]["day"]), d[key]["time"])
                DESKS[d["id"]] = (d, bay, p)
    for s in seed["bookings"]:
        start, end = when(s.pop("when"))
        s["checkin"] = [dict(c, time=start + timedelta(minutes=c.pop("after"))) for c in s.get("checkin", [])]
        BOOKINGS.append(make_booking(start=start, end=end, **s))
    for o in seed["orders"]:
        o["date"] = today + timedelta(days=o.pop("day"))
        o["workspace_id"] = str(o["workspace_id"])
        ORDERS.append(o)

def make_booking(**fields):
    """A booking; a desk booking also names the desk's area as its bay."""
    b = dict(dict(status="Approved", participants=[], bay_id=None, seat_id=None, topic="", guests=[], reason="",
                  cancelled_by=None, approval=False, workspace_id="1", checkin=[]), **fields)
    if b["seat_id"]:
        b["bay_id"] = DESKS[b["seat_id"]][1]["id"]
    return b

def name(uid):
    u = USERS.get(uid)
    return "%s %s" % (u["first_name"], u["last_name"]) if u else ""

def workspace_of(user, body):
    ws = WORKSPACES.get(str(body.get("workspace_id")))
    if not ws or ws["company_id"] != user["company_id"]:
        raise ApiError(404, "Unknown workspace: %s" % body.get("workspace_id"))
    return ws

def involved(user, b):
    return b["host"] == user["id"] or user["id"] in b["participants"]

def find_booking(user, number):
    for b in BOOKINGS:
        if b["number"] == str(number) and involved(user, b):
            return b
    raise ApiError(400, "Booking not found: %s" % number)

def latest(b, uid):
    marks = [c["status"] for c in b["checkin"] if c["customer_id"] == uid]
    return marks[-1] if marks else None

def require_supervisor(user):
    if not user.get("supervisor"):
        raise ApiError(403, "Only a supervisor can approve or reject bookings")

def booking_json(b):
    ws = WORKSPACES[b["workspace_id"]]
    desk, bay, parent = DESKS.get(b["seat_id"]) or ((None,) + (BAYS.get(b["bay_id"]) or (None, None)))
    floor = FLOORS.get(parent["floor_id"]) if parent else None
    seat_name = desk["name"] if desk else (bay["name"] if bay else "")
    cb = USERS.get(b["cancelled_by"])
    return {
        "booking_number": b["number"], "type": b["type"], "status": b["status"],
        "start_datetime": fmt(b["start"]), "end_datetime": fmt(b["end"]),
        "seats": seat_name, "meeting_topic": b["topic"],
        "seat_info": {"seat_name": seat_name, "bay_name": bay["name"] if bay else "",
                      "bay_id": str(bay["id"]) if bay else "", "inventory_name": parent["name"] if parent else "",
                      "workspace_name": ws["name"], "floor_name": floor["name"] if floor else "",
                      "floor_id": floor["id"] if floor else "", "lat": ws["lat"], "lng": ws["lng"]},
        "cancelled_reason": b["reason"],
        # an automatic cancellation (no user) is named as the system's
        "cancelled_by": {"first_name": cb["first_name"], "last_name": cb["last_name"]} if cb
        else {"first_name": "System", "last_name": ""} if b["status"] == "Cancelled" else None,
        "checkin": [{"customer_id": c["customer_id"], "status": c["status"], "checkin_time": fmt(c["time"])}
                    for c in b["checkin"]],
        "host_id": b["host"], "host_name": name(b["host"]),
        "participants": [{"id": int(p), "first_name": USERS[p]["first_name"], "last_name": USERS[p]["last_name"],
                          "email": USERS[p]["email"]} for p in b["participants"] if p in USERS],
        "guest_info": json.dumps({"guest_info": b["guests"]}) if b["guests"] else "{}",
        "workspace_id": b["workspace_id"],
    }

def allowed_json(ids):
    return [{"employee_id": uid, "employee_name": name(uid)} for uid in ids]

def holds(b, bay_id=None, seat_id=None):
    """Whether an active booking holds the desk (seat_id) or else the room or desk area (bay_id)."""
    return b["status"] in ACTIVE and (b["seat_id"] == seat_id if seat_id else b["bay_id"] == bay_id)

# ---- handlers: each takes (user, body, base URL) and returns (HTTP code, JSON object) ------------

def login(_, body, __):
    email, password = str(body.get("email", "")).strip().lower(), str(body.get("password", ""))
    user = next((u for u in USERS.values() if u["email"] == email and u["password"] == password), None)
    if not user:
        return 401, {"status": 0, "message": "Invalid email or password"}
    token = secrets.token_hex(20)
    TOKENS[token] = user["id"]
    data = {k: user[k] for k in ("id", "first_name", "last_name", "email", "company_id", "company_name")}
    return 200, {"status": 1, "message": "Login successful", "data": dict(data, access_token=token)}

def workspace_list(user, body, _):
    if str(body.get("company_id", "")) != user["company_id"]:
        raise ApiError(403, "You are not a member of company %s" % body.get("company_id"))
    mine = [w for w in WORKSPACES.values() if w["company_id"] == user["company_id"]]
    return 200, {"status": 1, "is_supervisor": bool(user.get("supervisor")), "preferred_workspace": mine[0]["id"],
                 "checkin_distance": mine[0]["checkin_distance"], "mobile_color_codes": mine[0]["colors"],
                 "workspaces": [{"workspace_id": w["id"], "workspace_name": w["name"], "lat": w["lat"], "lng": w["lng"]}
                                for w in mine]}

def bookings_answer(rows):
    return 200, {"status": 1, "message": "%d bookings" % len(rows),
                 "data": [booking_json(b) for b in sorted(rows, key=lambda b: b["start"])]}

def history(user, body, _):
    ws = workspace_of(user, body)
    return bookings_answer([b for b in BOOKINGS if b["workspace_id"] == str(ws["id"]) and involved(user, b)])

def checkin_status(user, body, _):
    b = find_booking(user, body.get("booking_number"))
    mine = [c for c in b["checkin"] if c["customer_id"] == user["id"]]
    return 200, {"status": 1, "data": [{"status": c["status"], "checkin_time": fmt(c["time"])} for c in reversed(mine)]}

def checkin(user, body, _, meeting=False):
    b = find_booking(user, body.get("booking_number"))
    ws = WORKSPACES[b["workspace_id"]]
    if body.get("workspace_id") not in (None, "") and str(body["workspace_id"]) != b["workspace_id"]:
        raise ApiError(400, "Booking %s is not in workspace %s" % (b["number"], body["workspace_id"]))
    if (b["type"] == "meeting") != meeting:
        raise ApiError(400, "Use the %s check-in for this booking" % ("meeting" if b["type"] == "meeting" else "desk"))
    if b["status"] != "Approved":
        raise ApiError(400, "Only approved bookings can be checked in (this one is %s)" % b["status"])
    if str(body.get("qr_code", "")).strip() != ws["qr_code"]:
        raise ApiError(400, "This QR code does not belong to %s" % ws["name"])
    t = now()
    if t < b["start"] - timedelta(minutes=30):
        raise ApiError(400, "Check-in opens 30 minutes before the start")
    if t > b["end"]:
        raise ApiError(400, "This booking has ended")
    if latest(b, user["id"]) == "IN":
        raise ApiError(400, "Already checked in")
    who = [user["id"]]
    if meeting:
        raw = body.get("participants") or "[]"
        try:
            ids = [str(p) for p in (json.loads(raw) if isinstance(raw, str) else raw)]
        except (ValueError, TypeError):
            raise ApiError(400, "participants must be a JSON array of ids")
        for pid in ids:
            if pid not in b["participants"]:
                raise ApiError(400, "User %s is not a participant of %s" % (pid, b["number"]))
            if pid not in who and latest(b, pid) != "IN":
                who.append(pid)
    b["checkin"] += [{"customer_id": uid, "status": "IN", "time": t} for uid in who]
    return 200, {"status": "1", "message": "Checked in successfully"}

def checkout(user, body, _):
    b = find_booking(user, body.get("booking_number"))
    if latest(b, user["id"]) != "IN":
        raise ApiError(400, "You are not checked in to %s" % b["number"])
    who = [user["id"]]
    if b["type"] == "meeting" and b["host"] == user["id"]:   # the host checks the room out for everyone
        who += [p for p in b["participants"] if p != user["id"] and latest(b, p) == "IN"]
    b["checkin"] += [{"customer_id": uid, "status": "OUT", "time": now()} for uid in who]
    return 200, {"status": "1", "message": "Checked out successfully"}

def cancel(user, body, _):
    b = find_booking(user, body.get("booking_number"))
    reason = str(body.get("cancelled_reason") or "").strip()
    if b["host"] != user["id"]:
        raise ApiError(400, "Only the host can cancel this booking")
    if b["status"] not in ACTIVE:
        raise ApiError(400, "Booking %s is already %s" % (b["number"], b["status"]))
    if b["start"].date() < now().date():
        raise ApiError(400, "Past bookings cannot be cancelled")
    if b["checkin"]:
        raise ApiError(400, "A checked-in booking cannot be cancelled")
    if not reason:
        raise ApiError(400, "Please give a reason")
    b.update(status="Cancelled", reason=reason, cancelled_by=user["id"])
    return 200, {"status": "1", "message": "Booking cancelled"}

def pending(user, body, _):
    require_supervisor(user)
    ws = workspace_of(user, body)
    return bookings_answer([b for b in BOOKINGS
                            if b["workspace_id"] == str(ws["id"]) and b["approval"] and b["host"] != user["id"]])

def approve_reject(user, body, _):
    require_supervisor(user)
    status, reason = body.get("status"), str(body.get("cancelled_reason") or "").strip()
    if status not in ("Approved", "Rejected"):
        raise ApiError(400, "status must be Approved or Rejected")
    if status == "Rejected" and not reason:
        raise ApiError(400, "Please give a reason for the rejection")
    raw = body.get("booking_numbers") or "[]"
    try:
        items = json.loads(raw) if isinstance(raw, str) else raw
        numbers = [str(i["booking_number"]) for i in items]
    except (ValueError, TypeError, KeyError):
        raise ApiError(400, "booking_numbers must be a JSON array of {booking_number, booking_type}")
    if not numbers:
        raise ApiError(400, "No booking given")
    chosen = []
    for n in numbers:
        b = next((b for b in BOOKINGS if b["number"] == n and b["approval"]), None)
        if not b:
            raise ApiError(400, "Booking not found: %s" % n)
        if b["status"] != "Pending":
            raise ApiError(400, "Booking %s is already %s" % (n, b["status"]))
        chosen.append(b)
    for b in chosen:
        b["status"] = status
        if status == "Rejected":
            b.update(reason=reason, cancelled_by=user["id"])
    return 200, {"status": 1, "message": "%s: %s" % (status, ", ".join(numbers))}

def bays_response(user, ws, kind, base):
    t, lists = now(), {k: [] for k in ("available", "booked", "names", "awaiting_area", "restricted_area")}
    bays = []
    for p in PARENTS:
        if p["workspace_id"] != ws["id"] or p["kind"] != kind:
            continue
        inventory = []
        for bay in p["bays"]:
            ids = {d["id"] for d in bay.get("desks", [])}
            held = sorted((b for b in BOOKINGS if b["status"] in ACTIVE and (
                b["seat_id"] in ids if kind == "desk" else b["bay_id"] == bay["id"])), key=lambda b: b["start"])
            inventory.append({"bay_id": bay["id"], "bay_name": bay["name"], "bay_description": bay["description"],
                              "seats_count": bay["seats"] if kind == "meeting" else len(ids),
                              "exclusion_flag": bool(bay.get("allowed")),
                              "allowed_users": allowed_json(bay.get("allowed", [])),
                              "booked_slots": [{"start_datetime": fmt(b["start"]), "end_datetime": fmt(b["end"])}
                                               for b in held if b["end"].date() >= t.date()]})
            if kind == "meeting":
                now_held = [b["status"] for b in held if b["start"] <= t < b["end"]]
                key = ("booked" if "Approved" in now_held else "awaiting_area" if now_held else "restricted_area"
                       if bay.get("allowed") and user["id"] not in bay["allowed"] else "available")
                lists[key].append(str(bay["id"]))
                lists["names"] += [bay["name"]] if key == "available" else []
        bays.append({"bay_parent_id": p["id"], "bay_parent_name": p["name"],
                     "floor_plan_url": "%sfloorplan/%d.png" % (base, p["id"]),
                     "floor_info": [{"floor_id": p["floor_id"], "floor_name": FLOORS[p["floor_id"]]["name"]}],
                     "inventory": inventory})
    out = {"meeting_%s_floor_plan" % k: ",".join(v) for k, v in lists.items()}
    return 200, dict(out, status=1, bays=bays)

def get_seats(user, body, _):
    ws, day = workspace_of(user, body), parse_day(body.get("date"))
    seats, booked = [], []
    for desk, bay, p in DESKS.values():
        if p["workspace_id"] != ws["id"]:
            continue
        taken = [{"seat_id": desk["id"], "booking_number": b["number"], "booked_by": name(b["host"]),
                  "start_datetime": fmt(b["start"]), "end_datetime": fmt(b["end"])}
                 for b in sorted(BOOKINGS, key=lambda b: b["start"])
                 if holds(b, seat_id=desk["id"]) and b["start"].date() == day]
        hide = {k: desk[k].strftime("%Y-%m-%dT%H:%M:%S.000Z") if k in desk else None for k in ("hide_from", "hide_till")}
        seats.append(dict(seat_id=desk["id"], seat_name=desk["name"], seat_colors=bay["color"],
                          exclusion_flag=bool(desk.get("allowed")), allowed_users=allowed_json(desk.get("allowed", [])),
                          deactivate_reason=desk.get("deactivate_reason"), availablity=taken, **hide))
        booked += taken
    return 200, {"status": 1, "data": seats, "booked": booked}

def save_booking(user, body, _):
    ws, kind = workspace_of(user, body), body.get("type")
    start_t, end_t = parse_time(body.get("start_time")), parse_time(body.get("end_time"))
    new = []

    def check_and_add(day, **where):
        start, end = at(day, start_t), at(day, end_t)
        if end <= start:
            raise ApiError(400, "The end must be after the start")
        if end <= now():
            raise ApiError(400, "That time has already passed")
        # a desk is held for the whole day of a desk booking, as getSeats shows it
        overlapping = [b for b in BOOKINGS if b["status"] in ACTIVE and (b["start"] < end and start < b["end"] or
                       kind == "desk" and b["type"] == "desk" and b["start"].date() == day)]
        for b in overlapping:
            if holds(b, **where):
                raise ApiError(409, "Already booked from %s to %s (%s)" % (fmt(b["start"]), fmt(b["end"]), b["number"]))
        for b in overlapping:   # one desk at a time, unless booking for someone else
            if kind == "desk" and not body.get("book_for_other") and b["type"] == "desk" and b["host"] == user["id"]:
                raise ApiError(409, "You already have desk booking %s at that time" % b["number"])
        new.append(make_booking(number="", type=kind, host=user["id"], workspace_id=str(ws["id"]), start=start, end=end,
                                participants=[user["id"]] if kind == "meeting" else [],
                                topic=body.get("meeting_topic") or "", **where))

    if kind == "meeting":
        bay, p = BAYS.get(int(body.get("bay_id") or 0)) or (None, None)
        if not bay or p["kind"] != "meeting" or p["workspace_id"] != ws["id"]:
            raise ApiError(400, "Unknown meeting room: %s" % body.get("bay_id"))
        if bay.get("allowed") and user["id"] not in bay["allowed"]:
            raise ApiError(409, "%s is reserved; please contact %s" % (bay["name"], name(bay["allowed"][0])))
        check_and_add(parse_day(body.get("date")), bay_id=bay["id"])
        new[0]["topic"] = new[0]["topic"] or "Meeting in %s" % bay["name"]
    elif kind == "desk":
        desk, bay, p = DESKS.get(int(body.get("seat_id") or 0)) or (None, None, None)
        if not desk or p["workspace_id"] != ws["id"]:
            raise ApiError(400, "Unknown desk: %s" % body.get("seat_id"))
        if desk.get("allowed") and user["id"] not in desk["allowed"]:
            raise ApiError(409, "%s is reserved; please contact %s" % (desk["name"], name(desk["allowed"][0])))
        raw = body.get("dates") or "[]"
        try:
            days = sorted({parse_day(d) for d in (json.loads(raw) if isinstance(raw, str) else raw)})
        except (ValueError, TypeError):
            raise ApiError(400, "dates must be a JSON array of yyyy-MM-dd")
        if not days:
            raise ApiError(400, "No date given")
        for day in days:
            if "hide_from" in desk and desk["hide_from"] < at(day, end_t) and at(day, start_t) < desk["hide_till"]:
                raise ApiError(409, "%s is unavailable: %s" % (desk["name"], desk.get("deactivate_reason") or ""))
            check_and_add(day, seat_id=desk["id"])
    else:
        raise ApiError(400, "Unknown booking type: %s" % kind)
    top = max(int(b["number"][2:]) for b in BOOKINGS)
    for i, b in enumerate(new, 1):
        b["number"] = "BK%d" % (top + i)
    BOOKINGS.extend(new)
    return 200, {"status": "1", "message": "Booking confirmed: " + ", ".join(b["number"] for b in new)}

def order_json(o):
    desk, bay, p = ((None,) + BAYS[o["meeting_room"]]) if o.get("meeting_room") else DESKS[o["seat_id"]]
    return {"order_id": o["id"], "ordered_by": name(o["by"]), "delivery_status": o["status"],
            "grand_total": "%.2f" % sum(i["price"] * i["quantity"] for i in o["items"]),
            "meeting_room": o.get("meeting_room", 0), "seat_name": desk["name"] if desk else "",
            "location": "%s, %s" % (bay["name"], FLOORS[p["floor_id"]]["name"]),
            "data": [{k: i[k] for k in ("item_name", "quantity", "comments", "walk_in")} for i in o["items"]]}

def orders_list(user, body, _):
    ws = workspace_of(user, body)
    rows = [o for o in ORDERS if o["workspace_id"] == str(ws["id"]) and o["date"] == now().date()]
    return 200, {"status": 1, "data": [order_json(o) for o in rows]}

def confirm_order(user, body, _):
    o = next((o for o in ORDERS if str(o["id"]) == str(body.get("order_id"))), None)
    if not o:
        raise ApiError(400, "Order not found: %s" % body.get("order_id"))
    if o["status"] not in NEXT_STATUS:
        raise ApiError(400, "Order %s is already %s" % (o["id"], o["status"]))
    if body.get("delivery_status") != NEXT_STATUS[o["status"]]:
        raise ApiError(400, "Order %s is %s; its next status is %s" % (o["id"], o["status"], NEXT_STATUS[o["status"]]))
    o["status"] = body["delivery_status"]
    return 200, {"status": "1", "message": "Order %s is now %s" % (o["id"], o["status"])}

ROUTES = {
    "user/login": login, "booking/workspace-list": workspace_list, "booking/history": history,
    "booking/checkin-status": checkin_status, "booking/checkin-by-booking": checkin,
    "booking/meeting-checkin-by-booking": lambda u, b, base: checkin(u, b, base, meeting=True),
    "booking/checkout": checkout, "booking/cancelBooking": cancel, "booking/pending-bookings": pending,
    "booking/approve-reject-bookings": approve_reject,
    "booking/getBays": lambda u, b, base: bays_response(u, workspace_of(u, b), "meeting", base),
    "booking/getAllBays": lambda u, b, base: bays_response(u, workspace_of(u, b), "desk", base),
    "booking/getSeats": get_seats, "booking/saveBooking": save_booking,
    "pantrymanagement/orders-list": orders_list, "pantrymanagement/confirm-order": confirm_order,
}

# ---- pages -------------------------------------------------------------------------------------

PAGE_SCRIPT = """
var selectedId = null;
function ids(v) {  // a list, a comma-separated string or null
  return v ? (typeof v === 'string' ? v.split(',') : v).map(function (x) { return String(x).trim(); }) : [];
}
function rooms() { return Array.prototype.slice.call(document.querySelectorAll('.room')); }
// Marks each room by the lists the app passes (available, booked, names of the available, awaiting, restricted).
function set_available_meeting_mobile(available, booked, names, awaiting, restricted) {
  var a = ids(available), b = ids(booked), w = ids(awaiting), r = ids(restricted), n = ids(names);
  rooms().forEach(function (el) {
    var id = el.getAttribute('data-id');
    var state = b.indexOf(id) >= 0 ? 'booked' : w.indexOf(id) >= 0 ? 'awaiting' : r.indexOf(id) >= 0 ? 'restricted'
        : a.indexOf(id) >= 0 ? 'available' : '';
    el.classList.remove('available', 'booked', 'awaiting', 'restricted');
    if (state) el.classList.add(state);
    el.querySelector('.state').textContent = state ? '(' + state + ')' : '';
    if (state === 'available' && n[a.indexOf(id)]) el.title = n[a.indexOf(id)];
  });
}
function selectMeetingRoomFromParent(id) {  // highlights the room and keeps it as the selection
  var el = document.querySelector('.room[data-id="' + String(id) + '"]');
  if (!el) return;
  rooms().forEach(function (x) { x.classList.remove('selected'); });
  el.classList.add('selected');
  selectedId = String(id);
}
function bookMeetingRoom() {  // hands the selection (null when none) to the app; a tap on a room runs it too
  if (window.AndroidFunction) AndroidFunction.getSelectedMeetingRoomId(selectedId === null ? null : String(selectedId));
}
"""

def floor_plan_page(query):
    pid = (query.get("bays_parent_id") or [""])[0]
    p = next((p for p in PARENTS if str(p["id"]) == pid), None)
    if not p:
        return None
    items = "".join('<div class="room" data-id="%d" onclick="selectMeetingRoomFromParent(\'%d\'); bookMeetingRoom()"><b>%s</b> '
                    '<span class="state"></span><br><small>%s &middot; %s seats</small></div>\n'
                    % (b["id"], b["id"], escape(b["name"]), escape(b["description"]),
                       b.get("seats", len(b.get("desks", []))))
                    for b in p["bays"])
    return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
            "<title>%s</title><style>body{font-family:sans-serif;margin:12px}.room{border:2px solid #999;border-radius:6px;"
            "padding:12px;margin:8px 0;cursor:pointer}.available{border-color:#2E7D32}.booked{background:#F5C6C0}"
            ".awaiting{background:#FDE7B0}.restricted{background:#DDD;color:#777}.selected{outline:4px solid #F39C12}"
            "</style></head><body><h3>%s &middot; %s</h3>\n%s<script>%s</script></body></html>"
            % (escape(p["name"]), escape(p["name"]), escape(FLOORS[p["floor_id"]]["name"]), items, PAGE_SCRIPT))

def floor_plan_png(p, w=320, h=200):
    """A plain picture of the bay parent: one shaded block per bay."""
    cols = len(p["bays"]) or 1
    rows = b"".join(b"\x00" + b"".join(bytes((200, 215, 235) if (x * cols // w) % 2 else (225, 235, 245))
                                       if 10 < y < h - 10 and x % (w // cols) > 6 else b"\x60\x60\x60" for x in range(w))
                    for y in range(h))

    def chunk(tag, data):
        return struct.pack(">I", len(data)) + tag + data + struct.pack(">I", zlib.crc32(tag + data) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))

# ---- HTTP --------------------------------------------------------------------------------------

class Handler(BaseHTTPRequestHandler):
    def send(self, code, payload, ctype="application/json; charset=utf-8"):
        data = payload if isinstance(payload, bytes) else (
            payload if isinstance(payload, str) else json.dumps(payload)).encode()
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlsplit(self.path)
        path = url.path.lstrip("/")
        if path == "epass/show-interactive-floor-plan":
            page = floor_plan_page(parse_qs(url.query))
            if page:
                return self.send(200, page, "text/html; charset=utf-8")
            return self.send(404, {"status": "0", "message": "Unknown bay parent"})
        m = re.fullmatch(r"floorplan/(\d+)\.png", path)
        p = next((p for p in PARENTS if m and p["id"] == int(m.group(1))), None)
        if p:
            return self.send(200, floor_plan_png(p), "image/png")
        if path in ROUTES:
            return self.send(405, {"status": "0", "message": "Use POST for %s" % path})
        self.send(404, {"status": "0", "message": "No such path: /%s" % path})

    def do_POST(self):
        path = urlsplit(self.path).path.lstrip("/")
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        handler = ROUTES.get(path)
        if not handler:
            return self.send(404, {"status": "0", "message": "No such path: /%s" % path})
        try:
            body = json.loads(raw.decode("utf-8")) if raw.strip() else {}
            if not isinstance(body, dict):
                raise ValueError
        except ValueError:
            return self.send(400, {"status": "0", "message": "The body must be a JSON object"})
        auth = self.headers.get("Authorization") or ""
        user = USERS.get(TOKENS.get(auth[7:].strip())) if auth.startswith("Bearer ") else None
        if handler is not login and not user:
            return self.send(401, {"status": 0, "message": "Unauthorized: sign in again"})
        base = "http://%s/" % (self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_address[1])
        try:
            with LOCK:
                code, answer = handler(user, body, base)
        except ApiError as e:
            code, answer = e.code, {"status": "0", "message": e.message}
        except (ValueError, TypeError) as e:
            code, answer = 400, {"status": "0", "message": "Bad request: %s" % e}
        except Exception as e:  # a bug here should still answer, and show in the log
            self.log_error("error on /%s: %r", path, e)
            code, answer = 500, {"status": "0", "message": "Server error: %s" % e}
        self.send(code, answer)

def watch_parent(parent):
    while os.getppid() == parent:
        time.sleep(1)
    os._exit(0)

def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 0
    load(os.path.join(HERE, "seed.json"))
    signal.signal(signal.SIGINT, signal.default_int_handler)   # Ctrl-C stops it even when started in the background
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    server.daemon_threads = True
    threading.Thread(target=watch_parent, args=(os.getppid(),), daemon=True).start()
    print("Server listening on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()

if __name__ == "__main__":
    main()
