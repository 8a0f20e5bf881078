#!/usr/bin/env python3
"""A small stand-in for the app's web API, for tests and local runs. It is not the real service.

It serves, on one port and for any Host header, the /api/<Name> endpoints that the app's code
calls. Master data comes from data.json beside this file (or $STUB_DATA). What the app posts is
held in memory and answered back by the read endpoints (today's activities, stylists, calendar
change requests). Every POST is also appended as one JSON line {path, query, body} to $STUB_LOG
(default /tmp/stub-posted.jsonl) so that tests can see posts that have no read endpoint.
The OTP that POSTSendOTP issues is printed to stdout in place of an SMS.

Start: python3 stubs/server/server.py [port]     (port also from $STUB_PORT, default 1443)
Python 3.11 standard library only. Plain HTTP on 127.0.0.1 ($STUB_HOST).
"""
import datetime
import json
import os
import random
import sys
import threading
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.environ.get("STUB_DATA", os.path.join(HERE, "data.json")), encoding="utf-8") as f:
    DATA = json.load(f)
LOG = os.environ.get("STUB_LOG", "/tmp/stub-posted.jsonl")

LOCK = threading.Lock()
STYLISTS = [dict(s) for s in DATA["stylists"]]   # master stylists plus those posted
ACTIVITIES = {}        # TRNAPPID -> {"type", "trainer", "header": {...}, "lines": [{...}]}
CAL_REQUESTS = {}      # ID -> POSTREQTOAPPROVE form (pending change requests)
EDIT_REQUESTS = {}     # ID -> POSTREQTOAPPROVETYPE2 form (pending stylist edits)
OTPS = {}              # session id -> (mobile, otp)
TOKENS = {}            # user code -> FCM token

TYPES = {t["description"].replace(" ", "").lower(): t["description"] for t in DATA["activity_types"]}
SHORT = {t["description"]: t["short"] for t in DATA["activity_types"]}
HEADER_TYPES = ("InSalon", "WorkShop", "Virtual Training")


# ---------- small helpers ----------

def val(d, key):
    """Case-insensitive lookup; None, "", '""' and the literal %22%22 all mean no value."""
    for k, v in d.items():
        if k.lower() == key.lower():
            v = "" if v is None else str(v).strip()
            return "" if v in ('""', "%22%22") else v
    return ""


def find(rows, key, value):
    for r in rows:
        if str(r.get(key, "")).lower() == str(value).lower() and value != "":
            return r
    return None


def user(uid):
    return find(DATA["users"], "userid", uid)


def salon(code):
    return find(DATA["salons"], "saloncode", code) or {}


def seller(code):
    return find(DATA["sellers"], "psrcode", code) or {}


def branch(code):
    return find(DATA["branches"], "sitecode", code) or {}


def training_name(code):
    return (find(DATA["trainings"], "trainingcode", code) or {}).get("trainingname", "")


def activity_type(name, default=""):
    return TYPES.get(name.replace(" ", "").lower(), default)


def parse_date(s):
    s = (s or "").replace(" ", "")
    for fmt in ("%d-%b-%Y", "%d-%b-%y", "%Y-%m-%d", "%d/%m/%Y", "%d-%m-%Y", "%Y-%m-%dT%H:%M:%S"):
        try:
            return datetime.datetime.strptime(s[:19], fmt).date()
        except ValueError:
            pass
    return None


def fmt_date(d):
    return d.strftime("%d-%b-%Y")


def cal_date(d):
    # Calendar key: day name in [0:3], two-digit day at [6:8], "dd MMM" at [6:12].
    return d.strftime("%a - %d %b %Y")


def to_float(s):
    try:
        return float(s)
    except (TypeError, ValueError):
        return 0.0


def in_range(d, frm, to):
    return d is not None and (frm is None or d >= frm) and (to is None or d <= to)


def user_salons(uid):
    sites = (user(uid) or {}).get("sites", [])
    return [s for s in DATA["salons"] if s["sitecode"] in sites]


def user_stylists(uid):
    sites = (user(uid) or {}).get("sites", [])
    return [s for s in STYLISTS
            if salon(s["saloncode"]).get("sitecode") in sites or s.get("usercode", "").lower() == uid.lower()]


def salon_row(s):   # GetSalon / GetSalonSeller
    return {"sitecode": s["sitecode"], "saloncode": s["saloncode"], "salonname": s["salonname"],
            "addresS1": s["addresS1"], "contact": s["contact"], "beatName": s["beatName"],
            "psrcode": s["psrcode"], "psrName": seller(s["psrcode"]).get("psrName", "")}


def salon_model(s):  # SalonModel
    return {"addresS1": s["addresS1"], "psR_CODE": s["psrcode"], "saloncode": s["saloncode"],
            "salonname": s["salonname"], "sitE_CODE": s["sitecode"]}


def today_acts(trainer, types):
    t = datetime.date.today()
    return [a for a in ACTIVITIES.values()
            if a["trainer"].lower() == trainer.lower() and a["type"] in types
            and parse_date(a["header"].get("TRAININGDATE")) == t]


# ---------- GET endpoints ----------

def get_login(q):
    u = user(val(q, "USERID"))
    if not u or u["password"] != val(q, "PASSWORD"):
        return []
    return [{"userid": u["userid"], "userpassword": u["password"], "username": u["username"],
             "usertype": u["usertype"], "blocked": u["blocked"]}]


def get_filter(q):
    st, by1 = val(q, "SEARCHTYPE"), val(q, "SEARCHBY1")
    dash = DATA["dashboard"].get(by1, {})
    if st == "1":
        return [{"sitecode": b["sitecode"], "sitename": b["sitename"]}
                for b in DATA["branches"] if b["sitecode"] in (user(by1) or {}).get("sites", [])]
    if st == "3":
        return DATA["categories"]
    if st == "4":
        return DATA["levels"]
    if st == "6":
        return DATA["trainings"]
    if st in ("7", "10"):   # by site code, or by user (all the user's sites)
        rows = [s for s in DATA["salons"] if s["sitecode"].lower() == by1.lower()] or user_salons(by1)
        return [salon_row(s) for s in rows]
    if st == "8":
        if not dash:
            return []
        row = dict(trainercode=by1, **dash["dsu"])
        month = datetime.date.today().replace(day=1)
        for a in ACTIVITIES.values():   # add this month's posted trainings to the figures
            d = parse_date(a["header"].get("TRAININGDATE"))
            if a["trainer"].lower() == by1.lower() and d and d >= month:
                key = {"InSalon": "insalon", "WorkShop": "workShop", "Virtual Training": "virtualTraining"}.get(a["type"])
                if key:
                    row[key] += 1
        return [row]
    if st == "9":
        return [dash["gsko"]] if dash else []
    if st == "12":
        return [{"contact": s["contact"], "saloncode": s["saloncode"], "salonname": salon(s["saloncode"]).get("salonname", ""),
                 "stylistcode": s["stylistcode"], "stylistname": s["stylistname"]} for s in user_stylists(by1)]
    if st == "13":
        return [salon_model(s) for s in user_salons(by1)]
    if st == "14":
        return [{"trainingname": t["trainingname"]} for t in DATA["trainings"]]
    if st == "15":
        return [dict(trainercode=by1, **r) for r in dash.get("pie", [])]
    if st == "16":
        return [dict(trainercode=by1, **r) for r in dash.get("training_line", [])]
    if st == "17":
        return [dict(trainercode=by1, **r) for r in dash.get("stylist_line", [])]
    if st == "19":
        if not dash:
            return []
        p = dict(dash["productivity"])
        p["prodper"] = p["productivecount"] * 100 // p["totalproductivecount"] if p["totalproductivecount"] else 0
        return [p]
    if st == "20":
        return dash.get("prod_unprod", [])
    if st == "21":
        return dash.get("color_level", [])
    return []


def get_salons13(q):   # GetHotDay / GetMarketVisit
    return [salon_model(s) for s in user_salons(val(q, "SEARCHBY1"))]


def get_activity_types(q):
    return [{"description": t["description"]} for t in DATA["activity_types"]]


def get_allowed(q):
    code = {t["description"]: t["code"] for t in DATA["activity_types"]}
    return [{"primarY_TRAININGTYPE_CODE": code[p], "secondarY_TRAININGTYPE_CODE": code[s],
             "primarY_DESCRIPTION": p, "secondarY_DESCRIPTION": s}
            for p, secs in DATA["allowed_pairs"].items() for s in secs]


def get_cities(q):
    return DATA["cities"]


def get_profile(q):
    u = user(val(q, "TRAINERCODE"))
    if not u:
        return []
    return [{"regionname": u["regionname"], "zonecode": u["zonecode"], "sitecode": u["sites"][0],
             "sitename": branch(u["sites"][0]).get("sitename", ""), "trainercode": u["userid"],
             "trainername": u["username"], "expertise": u["expertise"],
             "expertisename": (find(DATA["categories"], "catgcode", u["expertise"]) or {}).get("catgname", ""),
             "address": u["address"], "contactno": u["contactno"], "email": u["email"],
             "isblocked": str(u["blocked"]), "levelcode": u["levelcode"],
             "levelname": (find(DATA["levels"], "levelcode", u["levelcode"]) or {}).get("levelname", ""),
             "doj": u["doj"], "designation": u["designation"]}]


def get_profile_new(q):
    u = user(val(q, "TRAINERCODE"))
    if not u:
        return []
    ytd = dict(DATA["dashboard"].get(u["userid"], {}).get("ytd", {}))
    for k in ("stylisT TRAINED YTD", "uniquedoorS TRAINED YTD", "traininG CONDUCTED YTD", "toP DOORS TRAINED YTD"):
        ytd.setdefault(k, 0)
    year = datetime.date.today().year
    acts = [a for a in ACTIVITIES.values() if a["trainer"].lower() == u["userid"].lower() and a["type"] in HEADER_TYPES
            and (parse_date(a["header"].get("TRAININGDATE")) or datetime.date.min).year == year]
    ytd["traininG CONDUCTED YTD"] += len(acts)
    ytd["stylisT TRAINED YTD"] += len({l.get("STYLISTMOBILENO") for a in acts for l in a["lines"] if l.get("STYLISTMOBILENO")})
    ytd["uniquedoorS TRAINED YTD"] += len({l.get("SALONCODE") for a in acts for l in a["lines"] if l.get("SALONCODE")})
    return [dict({"trainercode": u["userid"], "trainername": u["username"], "contactno": u["contactno"],
                  "email": u["email"], "reportinG MANAGER": u["manager"]}, **ytd)]


def get_notifications(q):
    ut = val(q, "USERTYPE")
    return [{k: n[k] for k in ("recid", "title", "notificationmessage", "notificationdatetime")}
            for n in DATA["notifications"] if not ut or ut in [str(x) for x in n["usertypes"]]]


def get_channel(q):
    return DATA["dashboard"].get(val(q, "USERID"), {}).get("channel", [])


def get_brand(q):
    return DATA["dashboard"].get(val(q, "USERID"), {}).get("brand", [])


def get_training_report(q):
    trainer, ttype = val(q, "TRAINIR"), val(q, "TRAININGTYPE")
    frm, to = parse_date(val(q, "FROMDATE")), parse_date(val(q, "TODATE"))
    want = activity_type(ttype) if ttype.lower() not in ("", "all", "0") else ""
    rows = []
    for tid, a in ACTIVITIES.items():
        h = a["header"]
        if a["trainer"].lower() != trainer.lower() or (want and a["type"] != want):
            continue
        if not in_range(parse_date(h.get("TRAININGDATE")), frm, to):
            continue
        for l in a["lines"] or [{}]:
            code = l.get("SALONCODE") or h.get("SALONCODE", "")
            rows.append({"saloncode": code, "trainingdoc": tid, "date": h.get("TRAININGDATE", ""),
                         "training": training_name(h.get("TRAININGCODE", "")), "trainingtype": a["type"],
                         "salon": salon(code).get("salonname", ""),
                         "stylist": sum(1 for x in a["lines"] if x.get("STYLISTMOBILENO") or x.get("STYLISTNAME")),
                         "stylistmobileno": l.get("STYLISTMOBILENO", ""), "stylistname": l.get("STYLISTNAME", "")})
    return rows


def get_stylist_report(q):
    uid = val(q, "usercode")
    frm, to = parse_date(val(q, "fromdate")), parse_date(val(q, "todate"))
    mine = [s for s in STYLISTS if s.get("usercode", "").lower() == uid.lower()
            and in_range(parse_date(s.get("created")), frm, to)]
    return [{"slno": i + 1, "stylist": s["stylistname"], "contact": s["contact"],
             "salon": salon(s["saloncode"]).get("salonname", ""),
             "seller": seller(salon(s["saloncode"]).get("psrcode", "")).get("psrName", "")}
            for i, s in enumerate(mine)]


def get_today(q):
    trainer = val(q, "TRAINERCODE")
    if val(q, "SEARCHTRAININGTYPE") == "1":
        out = []
        for a in today_acts(trainer, HEADER_TYPES):
            h, t = a["header"], a["type"]
            lines = [{"trnappid": h["TRNAPPID"], "trainingdoc": h["TRNAPPID"],
                      "trainingdate": l.get("TRAININGDATE") or h.get("TRAININGDATE", ""),
                      "location": h.get("LOCATION") or l.get("LOCATION", ""), "trainingtype": t,
                      "trainingcode": h.get("TRAININGCODE", ""), "trainercode": a["trainer"],
                      "sitecode": h.get("SITECODE", ""), "sellercode": h.get("SELLERCODE", ""),
                      "noofstylist": l.get("NOOFSTYLIST", ""), "noofmodel": l.get("NOOFMODEL", ""),
                      "remark": l.get("SALONREMARK") or l.get("REMARK", ""),
                      "stylistmobileno": l.get("STYLISTMOBILENO", ""), "stylistname": l.get("STYLISTNAME", ""),
                      "saloncode": l.get("SALONCODE", ""), "stylistcode": l.get("STYLISTCODE", "")}
                     for l in a["lines"]]
            out.append({"trnappid": h["TRNAPPID"], "trainingtype": t, "trainingcode": h.get("TRAININGCODE", ""),
                        "trainingdoc": h["TRNAPPID"], "trainercode": a["trainer"], "sitecode": h.get("SITECODE", ""),
                        "sellercode": h.get("SELLERCODE", ""), "lat": to_float(h.get("LAT")),
                        "saloncode": h.get("SALONCODE", ""), "long": to_float(h.get("LONG")),
                        "trainingdate": h.get("TRAININGDATE", ""), "workshopdaY2DATE": h.get("WORKSHOPDAY2DATE", ""),
                        "workshopdaY3DATE": h.get("WORKSHOPDAY3DATE", ""), "remarks": h.get("REMARK", ""),
                        "ismultidayworkshop": int(to_float(h.get("ISMULTIDAYWORKSHOP"))), "lines": lines})
        return out
    out = []
    for a in today_acts(trainer, ("Hot Day", "Market Visit", "Internal Training", "Other", "Leave")):
        h = a["header"]
        for l in a["lines"] or [h]:
            out.append({"trnappid": h["TRNAPPID"], "trainingdoc": h["TRNAPPID"],
                        "trainingdate": l.get("TRAININGDATE") or h.get("TRAININGDATE", ""),
                        "location": l.get("LOCATION", ""), "trainingtype": a["type"],
                        "trainingcode": l.get("TRAININGCODE", ""), "trainercode": a["trainer"],
                        "sitecode": l.get("SITECODE", ""), "sellercode": l.get("SELLERCODE", ""),
                        "saloncode": l.get("SALONCODE", ""), "noofstylist": 0, "noofmodel": 0,
                        "remarks": l.get("REMARK") or h.get("REMARK", ""), "stylistmobileno": "",
                        "stylistname": "", "stylistcode": ""})
    return out


def pending_for(trainer):
    return [r for r in reversed(list(CAL_REQUESTS.values())) if r["TRAINER_CODE"].lower() == trainer.lower()]


def get_calendar(q):
    trainer = val(q, "TRAINERCODE")
    u = user(trainer)
    plan = DATA["calendar"].get(u["userid"]) if u else None
    if not plan:
        return []
    pending_days = {parse_date(r["IMPACT_DATE"]) for r in pending_for(trainer)}
    t = (datetime.date.today().replace(day=1) - datetime.timedelta(days=1)).replace(day=1)
    rows = []
    for day in range(95):   # the previous month, this month and the next
        d = t + datetime.timedelta(days=day)
        if (d.year * 12 + d.month) - (t.year * 12 + t.month) > 2:
            break
        p = plan.get(d.strftime("%a"), {})
        act = p.get("activity", "")
        subj = p.get("subject", "")
        s1, s2 = p.get("salon1", ""), p.get("salon2", "")
        j1, j2 = p.get("subject1", ""), p.get("subject2", "")
        n1, n2 = salon(s1).get("salonname", ""), salon(s2).get("salonname", "")
        blocked = "block" in p
        rows.append({"date": cal_date(d), "isblock": blocked, "blocK_REASON": p.get("block", ""),
                     "activitY_NAME": act, "activitY_SUBJECT": subj,
                     "insaloN_1_CODE": s1, "insaloN_1_SUBJECT": j1, "insaloN_2_CODE": s2, "insaloN_2_SUBJECT": j2,
                     "approveD_ACTIVITY_NAME": act, "approveD_ACTIVITY_SUBJECT": subj,
                     "approveD_INSALON_1_CODE": s1, "approveD_INSALON_1_SUBJECT": j1,
                     "approveD_INSALON_2_CODE": s2, "approveD_INSALON_2_SUBJECT": j2,
                     "trainercode": trainer, "shorT_DESC": "B_LK" if blocked else SHORT.get(act, ""),
                     "salonnamE1": n1, "salonnamE2": n2, "apP_SALONNAME1": n1, "apP_SALONNAME2": n2,
                     "status": 4 if blocked else (0 if d in pending_days else 1)})
    return rows


def get_calendar_pending(q):
    out = []
    for r in pending_for(val(q, "TRAINERCODE")):
        d = parse_date(r["IMPACT_DATE"])
        c1, c2 = r["NEW_INSALON_1_CODE"], r["NEW_INSALON_2_CODE"]
        out.append({"date": cal_date(d) if d else r["IMPACT_DATE"], "changE_REQUESTED": r["CHANGE_REQUESTED"],
                    "traineR_CODE": r["TRAINER_CODE"], "impacT_DATE": r["IMPACT_DATE"], "datE_APPLIED": r["DATE_APPLIED"],
                    "neW_INSALON_1_SUBJECT": r["NEW_INSALON_1_SUBJECT"], "neW_INSALON_2_SUBJECT": r["NEW_INSALON_2_SUBJECT"],
                    "shorT_DESC": SHORT.get(activity_type(r["CHANGE_REQUESTED"]), ""),
                    "neW_SALONNAME1": salon(c1).get("salonname", ""), "neW_SALONCODE1": c1,
                    "neW_SALONNAME2": salon(c2).get("salonname", ""), "neW_SALONCODE2": c2,
                    "neW_ACTIVITY_SUBJECT": r["NEW_ACTIVITY_SUBJECT"]})
    return out


def get_stylist_details(q):
    contact = val(q, "CONTACT")
    out = []
    for s in STYLISTS:
        if contact and s["contact"] == contact:
            sal = salon(s["saloncode"])
            out.append({"stylistcode": s["stylistcode"], "stylistname": s["stylistname"],
                        "sitecode": sal.get("sitecode", ""), "sitename": branch(sal.get("sitecode", "")).get("sitename", ""),
                        "saloncode": s["saloncode"], "salonname": sal.get("salonname", ""), "contact": s["contact"],
                        "email": s["email"], "address": sal.get("addresS1", ""), "gender": s["gender"],
                        "city": s["city"], "anniversary": s["anniversary"], "coloR_LEVEL": s["coloR_LEVEL"],
                        "dob": s["dob"], "stylistaddress": s["address"]})
    return out


def get_salon_tracking(q):
    if not user(val(q, "PSRCODE")):
        return []
    return DATA["salon_tracking"].get(val(q, "CUSTOMERCODE").upper(), [])


def get_training_details(q):
    t = datetime.date.today()
    out = []
    for r in DATA["training_details"].get(val(q, "TRAINERCODE"), []):
        d = t + datetime.timedelta(days=r["day_offset"])
        multi = r["ismultidayworkshop"]
        out.append({"trainingcode": r["trainingcode"], "trainingname": training_name(r["trainingcode"]),
                    "ismultidayworkshop": multi, "trainingdate": fmt_date(d),
                    "workshopdaY2DATE": fmt_date(d + datetime.timedelta(days=1)) if multi else "",
                    "workshopdaY3DATE": fmt_date(d + datetime.timedelta(days=2)) if multi else "",
                    "day": r["day"]})
    return out


def get_version(q):
    return [{"versionNumber": DATA["app_version"]}]


# ---------- POST endpoints ----------

def up(d):
    return {str(k).upper(): ("" if v is None else str(v)) for k, v in d.items()}


def store(tid, typ, trainer, header, lines, merge=False):
    header["TRNAPPID"] = tid
    old = ACTIVITIES.get(tid)
    if merge and old:   # rows without an id of their own: add new stylists to the same activity
        have = {(l.get("STYLISTMOBILENO"), l.get("STYLISTCODE"), l.get("SALONCODE")) for l in old["lines"]}
        lines = old["lines"] + [l for l in lines if (l.get("STYLISTMOBILENO"), l.get("STYLISTCODE"), l.get("SALONCODE")) not in have]
    ACTIVITIES[tid] = {"type": typ, "trainer": trainer, "header": header, "lines": lines}


def post_training(q, body, default_type, ok):
    """PostTrainingInsalon / PostTrainingWorkShop / PostHotDay / PostMarketVisit / PostInternalTraining /
    PostOtherTraining / PostLeave: JSON [{"Header":[..]},{"Line":[..]}], [{"Line":[..]}],
    [{"Workshop":[..]}], or one form record."""
    if isinstance(body, dict) and not any(k in body for k in ("Header", "Line", "Workshop")):   # form post
        h = up(body)
        tid = h.get("TRNAPPID") or h.get("TRAININGDOC")
        lines = [h] if (h.get("SALONCODE") or h.get("STYLISTMOBILENO")) else []
        groups = [(tid, h, lines)]
    else:
        parts = body if isinstance(body, list) else [body]
        heads, lines, flat = [], [], []
        for p in parts:
            if isinstance(p, dict):
                heads += [up(x) for x in p.get("Header", [])]
                lines += [up(x) for x in p.get("Line", [])]
                flat += [up(x) for x in p.get("Workshop", [])]
        groups = []
        if heads:
            groups.append((heads[0].get("TRNAPPID") or (lines[0].get("TRNAPPID") if lines else ""), heads[0], lines))
        elif lines:   # Hot Day / Market Visit send lines only; the first line carries the header fields
            groups.append((lines[0].get("TRNAPPID", ""), dict(lines[0]), lines))
        for r in flat:   # old workshop rows carry no TRNAPPID
            groups.append((r.get("TRNAPPID", ""), r, [r]))
    if not groups:
        return 400, '"Failure"'
    for tid, h, lines in groups:
        trainer = h.get("TRAINERCODE") or val(q, "UserCode")
        if not user(trainer):
            return 400, '"Failure"'
        typ = activity_type(h.get("TRAININGTYPE", ""), default_type)
        merge = not tid
        tid = tid or "%s-%s-%s-%s" % (trainer, typ.replace(" ", ""), h.get("TRAININGDATE", ""), h.get("TRAININGCODE", ""))
        store(tid, typ, user(trainer)["userid"], dict(h), lines, merge)
    return 200, ok


def post_delete(q, f):
    tid, trainer = val(f, "TRNAPPID"), val(f, "TRAINERCODE")
    a = ACTIVITIES.get(tid)
    if a and (not trainer or a["trainer"].lower() == trainer.lower()):
        del ACTIVITIES[tid]
    return 200, '"Success"'   # also when nothing matched: the app posts the activity again next


def post_cal_request(q, f):
    r = {k: val(f, k) for k in ("ID", "ENTRY_TYPE", "TRAINER_CODE", "IMPACT_DATE", "PLANNED_ACTIVITY", "CHANGE_REQUESTED",
                                "DATE_APPLIED", "STATUS", "CREATEDBY", "DATAAREAID", "INSALON_1_CODE", "NEW_INSALON_1_CODE",
                                "INSALON_1_SUBJECT", "NEW_INSALON_1_SUBJECT", "INSALON_2_CODE", "NEW_INSALON_2_CODE",
                                "INSALON_2_SUBJECT", "NEW_INSALON_2_SUBJECT", "ACTIVITY_SUBJECT", "NEW_ACTIVITY_SUBJECT")}
    if not r["ID"] or not user(r["TRAINER_CODE"]) or not activity_type(r["CHANGE_REQUESTED"]):
        return 200, '"Failure"'
    CAL_REQUESTS.pop(r["ID"], None)
    CAL_REQUESTS[r["ID"]] = r
    return 200, '"Success"'


def post_stylist_edit(q, f):
    r = {k: v for k, v in up(f).items()}
    if not r.get("ID") or not user(r.get("TRAINER_CODE", "")) or not find(STYLISTS, "stylistcode", r.get("STYLIST_CODE", "")):
        return 200, '"Failure"'
    EDIT_REQUESTS[r["ID"]] = r
    return 200, '"Success"'


def post_stylist(q, f):
    name, contact, code = val(f, "STYLISTNAME"), val(f, "CONTACT"), val(f, "SALONCODE")
    if not name or not contact.isdigit() or not salon(code) or not user(val(f, "USERCODE")):
        return 200, '"Failure"'
    s = find(STYLISTS, "contact", contact)
    if not s:
        s = {"stylistcode": "STY%03d" % (len(STYLISTS) + 1), "contact": contact,
             "usercode": user(val(f, "USERCODE"))["userid"], "created": fmt_date(datetime.date.today())}
        STYLISTS.append(s)
    s.update({"stylistname": name, "saloncode": salon(code)["saloncode"], "email": val(f, "EMAIL"),
              "address": val(f, "ADDRESS"), "gender": val(f, "GENDER"), "city": val(f, "CITY"), "dob": val(f, "DOB"),
              "anniversary": val(f, "ANNIVERSARY"), "coloR_LEVEL": val(f, "COLOR_LEVEL") or val(f, "LEVELCODE")})
    return 200, '"Success"'


def otp_reply(ok, session):
    # The app reads the status at [28:35] and the session id at [52:88] of this array re-serialised.
    return 200, json.dumps([{"Code": "000000" if ok else "000001", "Status": "Success" if ok else "Failure",
                             "SessionInfo": session}], separators=(",", ":"))


def post_send_otp(q, f):
    mobile = val(f, "MOBILENO")
    if not (mobile.isdigit() and 10 <= len(mobile) <= 13):
        return otp_reply(False, "00000000-0000-0000-0000-000000000000")
    session, otp = str(uuid.uuid4()), "%06d" % random.randint(0, 999999)
    OTPS[session] = (mobile, otp)
    print("OTP %s for %s (session %s)" % (otp, mobile, session), flush=True)
    return otp_reply(True, session)


def post_verify_otp(q, f):
    session = val(f, "SESSIONID")
    ok = session in OTPS and OTPS[session] == (val(f, "MOBILENO"), val(f, "OTPVALUE"))
    if ok:
        del OTPS[session]
    return otp_reply(ok, session or "-")


def post_token(q, f):
    if not user(val(f, "USERCODE")) or not val(f, "NOTIFICATIONKEY"):
        return 200, '"FAILURE"'
    TOKENS[user(val(f, "USERCODE"))["userid"]] = val(f, "NOTIFICATIONKEY")
    return 200, '"SUCCESS"'


def post_sync_log(q, f):
    return 200, '"SUCCESS"'   # kept in the post log only


GET = {"configinfo": get_login, "getfilterdetails": get_filter, "gethotday": get_salons13,
       "getmarketvisit": get_salons13, "gettrainingtypemaster": get_activity_types,
       "getallowtrainingtypemaster": get_allowed, "getcitymaster": get_cities, "userprofile": get_profile,
       "userprofilenew": get_profile_new, "getnotifications": get_notifications,
       "getchannelgroupdashboard": get_channel, "getbrandgroupdashboard": get_brand,
       "gettrainingreport": get_training_report, "getstylistreport": get_stylist_report,
       "gettodaytrainingdata": get_today, "getcalender": get_calendar, "getcalenderpending": get_calendar_pending,
       "getstylistdetails": get_stylist_details, "getsalontracking": get_salon_tracking,
       "gettrainingdetails": get_training_details, "versionmaster": get_version}

POST = {"posttraininginsalon": lambda q, b: post_training(q, b, "InSalon", '"Success"'),
        "posttrainingworkshop": lambda q, b: post_training(q, b, "WorkShop", '"Success"'),
        "posthotday": lambda q, b: post_training(q, b, "Hot Day", '"SUCCESS"'),
        "postmarketvisit": lambda q, b: post_training(q, b, "Market Visit", '"SUCCESS"'),
        "postinternaltraining": lambda q, b: post_training(q, b, "Internal Training", '"Success"'),
        "postothertraining": lambda q, b: post_training(q, b, "Other", '"Success"'),
        "postleave": lambda q, b: post_training(q, b, "Leave", '"Success"'),
        "deletetodayactivityedu": post_delete, "postreqtoapprove": post_cal_request,
        "postreqtoapprovetype2": post_stylist_edit, "poststylistmaster_v1": post_stylist,
        "postsendotp": post_send_otp, "postverifyotp": post_verify_otp,
        "ins_up_notificationtoken": post_token, "synclogtable": post_sync_log}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"   # answers "Expect: 100-continue" and keeps connections open

    def reply(self, status, text):
        data = text.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def route(self):
        u = urlsplit(self.path)
        return u.path.rstrip("/").rsplit("/", 1)[-1].lower(), dict(parse_qsl(u.query, keep_blank_values=True))

    def do_GET(self):
        name, q = self.route()
        if name not in GET:
            return self.reply(404, '"Not found"')
        try:
            with LOCK:
                rows = GET[name](q)
        except Exception as e:   # a bad query must not drop the connection
            return self.reply(500, json.dumps(str(e)))
        self.reply(200, json.dumps(rows))

    def do_POST(self):
        name, q = self.route()
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        ctype = self.headers.get("Content-Type", "")
        charset = ctype.split("charset=")[-1].split(";")[0].strip() if "charset=" in ctype else "utf-8"
        text = raw.decode(charset, errors="replace")
        try:
            body = json.loads(text) if text.lstrip()[:1] in ("[", "{") else dict(parse_qsl(text, keep_blank_values=True, encoding=charset))
        except ValueError:
            body = None
        with LOCK:
            with open(LOG, "a", encoding="utf-8") as log:
                log.write(json.dumps({"path": urlsplit(self.path).path, "query": q, "body": body if body is not None else text}) + "\n")
            if name not in POST:
                return self.reply(404, '"Not found"')
            if body is None:
                return self.reply(400, '"Failure"')
            try:
                status, text = POST[name](q, body)
            except Exception as e:
                status, text = 500, json.dumps(str(e))
        self.reply(status, text)


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else int(os.environ.get("STUB_PORT", "1443"))
    server = ThreadingHTTPServer((os.environ.get("STUB_HOST", "127.0.0.1"), port), Handler)
    print("stub API listening on http://%s:%d/api/" % server.server_address, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
