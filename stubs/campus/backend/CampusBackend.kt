// Replaces the campus mtop backend (the remote gateway's business APIs), which is not reachable from here:
// an in-process server with its own state and rules. mtopsdk.network.impl.InProcessNetwork hands it every
// request of the mtop stand-in. Its data (release, approved version, profile keys, store list, limits) is
// the settings file campus/backend/backend-settings.json next to this file.
package campus.backend

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import java.security.SecureRandom
import java.util.UUID

object CampusBackend {
    private const val TAG = "CampusBackend"

    /** The answer to one call: gateway code, message and business data. */
    class Reply(val retCode: String, val retMsg: String, val data: JSONObject?)

    private class Api(val version: String, val needSession: Boolean, val handler: (Call) -> Reply)
    private class Call(val data: JSONObject, val session: Session?)
    private class SmsCode(val code: String, val issuedAt: Long, val expiresAt: Long, var attemptsLeft: Int)
    private class User(val userId: String, val phone: String, val nick: String)
    private class Session(val token: String, val userId: String, var expiresAt: Long)
    private class Card(val id: Long, val uuid: String, val storeId: Long, var deviceType: Int? = null,
                       var deviceSn: String? = null, var registeredBy: String? = null)

    private val random = SecureRandom()
    private val settings: JSONObject = loadSettings()
    private val codes = HashMap<String, SmsCode>()
    private val usersByPhone = HashMap<String, User>()
    private val usersById = HashMap<String, User>()
    private val sessions = HashMap<String, Session>()
    private val profiles = HashMap<String, MutableMap<String, String>>()
    private val cards = HashMap<Long, Card>()
    private val accessTokens = HashMap<String, Session>()
    private val linkTokens = HashMap<String, String>()
    private var nextUserId = settings.optLong("firstUserId", 1)
    private var nextCardId = settings.optLong("firstCardId", 1)

    private val apis: Map<String, Api> = mapOf(
        "mtop.tmall.campus.workbench.login.code.phone.get" to Api("1.0", false, ::sendCode),
        "mtop.tmall.campus.workbench.login" to Api("1.0", false, ::login),
        "mtop.tmall.campus.workbench.login.fresh" to Api("1.0", true, ::refresh),
        "mtop.tmall.campus.workbench.logout" to Api("1.0", true, ::logout),
        "mtop.taobao.havana.mlogin.logout" to Api("1.0", true, ::logout),
        "mtop.tmall.campus.member.app.user.get" to Api("1.0", true, ::userInfo),
        "mtop.tmall.campus.guide.app.user.profile.get" to Api("1.0", true, ::preference),
        "mtop.tmall.campus.guide.app.user.profile.item.recommend.set" to Api("1.0", true, ::setRecommend),
        "mtop.tmall.campus.member.user.profile.get" to Api("1.0", true, ::profileGet),
        "mtop.tmall.campus.member.user.profile.set" to Api("1.0", true, ::profileSet),
        "mtop.tmall.campus.guide.app.approval.version.latest" to Api("1.0", false, ::approvedVersion),
        "mtop.tmall.campus.guide.nfc.card.init" to Api("1.0", true, ::cardInit),
        "mtop.tmall.campus.guide.nfc.card.reg" to Api("1.0", true, ::cardRegister),
        "mtop.tmall.campus.user.phone.access.token.get" to Api("1.0", true, ::accessToken),
        "mtop.tmall.campus.member.wechat.user.ucc.token.get" to Api("1.0", true, ::linkToken),
        "mtop.alibaba.emas.publish.update.outer.get" to Api("1.0", false, ::checkUpdate),
        "mtop.alibaba.emas.publish.update.get" to Api("1.0", false, ::checkUpdate),
    )

    private fun loadSettings(): JSONObject {
        val stream = CampusBackend::class.java.classLoader?.getResourceAsStream("campus/backend/backend-settings.json")
            ?: return JSONObject()
        return stream.use { JSONObject(it.readBytes().toString(Charsets.UTF_8)) }
    }

    /** Handles one gateway call; the session comes from header x-sid or the cpw_token cookie. */
    @Synchronized
    fun handle(api: String, version: String, data: JSONObject, headers: Map<String, String>): Reply {
        val entry = apis[api]
        if (entry == null || entry.version != version) {
            return Reply("FAIL_SYS_API_NOT_FOUNDED", "API不存在", null)
        }
        val session = sessionOf(headers)
        if (entry.needSession && session == null) {
            return Reply("FAIL_SYS_SESSION_EXPIRED", "Session过期", null)
        }
        return try {
            entry.handler(Call(data, session))
        } catch (e: Exception) {
            Log.w(TAG, "$api failed", e)
            Reply("FAIL_SYS_SERVICE_INNER_FAULT", "服务竟然出错了", null)
        }
    }

    private fun sessionOf(headers: Map<String, String>): Session? {
        val token = headers["x-sid"]?.takeIf { it.isNotBlank() }
            ?: headers["cookie"]?.split(";")?.map { it.trim() }
                ?.firstOrNull { it.startsWith("cpw_token=") }?.substringAfter("=")?.takeIf { it.isNotBlank() }
            ?: return null
        val session = sessions[token] ?: return null
        if (session.expiresAt < now()) {
            sessions.remove(token)
            return null
        }
        return session
    }

    private fun now() = System.currentTimeMillis()
    private fun ok(data: JSONObject = JSONObject()) = Reply("SUCCESS", "调用成功", data)
    private fun fail(code: String, msg: String) = Reply(code, msg, null)
    private fun token() = UUID.randomUUID().toString().replace("-", "")
    private fun user(call: Call) = usersById.getValue(call.session!!.userId)

    private fun sendCode(call: Call): Reply {
        val phone = call.data.optString("phone")
        if (!phone.matches(Regex("1\\d{10}"))) return fail("FAIL_BIZ_PHONE_INVALID", "手机号格式不正确")
        val sms = settings.optJSONObject("smsCode") ?: JSONObject()
        val previous = codes[phone]
        if (previous != null && now() - previous.issuedAt < sms.optLong("resendSeconds", 60) * 1000) {
            return fail("FAIL_BIZ_CODE_TOO_FREQUENT", "验证码发送太频繁，请稍后再试")
        }
        val length = sms.optInt("length", 6)
        val code = (1..length).joinToString("") { random.nextInt(10).toString() }
        val ttl = sms.optLong("ttlSeconds", 300)
        codes[phone] = SmsCode(code, now(), now() + ttl * 1000, sms.optInt("maxAttempts", 5))
        // The SMS gateway: the code goes to the log instead of a phone.
        Log.i("SmsGateway", "SMS to $phone: verification code $code, valid ${ttl / 60} minutes")
        return ok(JSONObject().put("success", true).put("expireSeconds", ttl))
    }

    private fun login(call: Call): Reply {
        val phone = call.data.optString("phone")
        val input = call.data.optString("phoneCode")
        val sms = codes[phone]
        if (sms == null || sms.expiresAt < now()) {
            codes.remove(phone)
            return fail("FAIL_BIZ_CODE_EXPIRED", "验证码已失效，请重新获取")
        }
        if (sms.code != input) {
            if (--sms.attemptsLeft <= 0) codes.remove(phone)
            return fail("FAIL_BIZ_CODE_ERROR", "验证码错误")
        }
        codes.remove(phone)
        val user = usersByPhone.getOrPut(phone) {
            User((nextUserId++).toString(), phone, "商家" + phone.takeLast(4)).also { usersById[it.userId] = it }
        }
        val session = Session(token(), user.userId, now() + settings.optLong("sessionTtlSeconds", 604800) * 1000)
        sessions[session.token] = session
        return ok(JSONObject().put("cpwToken", session.token).put("userId", user.userId)
            .put("expireTime", session.expiresAt))
    }

    private fun refresh(call: Call): Reply {
        val session = call.session!!
        session.expiresAt = now() + settings.optLong("sessionTtlSeconds", 604800) * 1000
        return ok(JSONObject().put("success", true).put("cpwToken", session.token).put("expireTime", session.expiresAt))
    }

    private fun logout(call: Call): Reply {
        val token = call.session!!.token
        sessions.remove(token)
        accessTokens.values.removeAll { it.token == token }
        return ok(JSONObject().put("success", true))
    }

    private fun userInfo(call: Call): Reply {
        val user = user(call)
        return ok(JSONObject().put("phone", user.phone).put("campusNickName", user.nick)
            .put("midNickName", user.nick).put("doHaveLogin", true).put("isLocalGenerate", false)
            .put("openUserId", "open_" + user.userId))
    }

    private fun profileOf(call: Call) = profiles.getOrPut(call.session!!.userId) { HashMap() }

    private fun preference(call: Call): Reply {
        val value = profileOf(call)["openItemRecommend"]?.toBoolean() ?: settings.optBoolean("defaultItemRecommend", true)
        return ok(JSONObject().put("itemRecommend", value))
    }

    private fun setRecommend(call: Call): Reply {
        val value = call.data.optString("openItemRecommend").toBooleanStrictOrNull()
            ?: return fail("FAIL_BIZ_PARAM_ERROR", "参数错误")
        profileOf(call)["openItemRecommend"] = value.toString()
        return ok(JSONObject().put("result", true))
    }

    private fun profileKeys(): List<JSONObject> {
        val keys = settings.optJSONArray("profileKeys") ?: return emptyList()
        return (0 until keys.length()).map { keys.getJSONObject(it) }
    }

    private fun profileGet(call: Call): Reply {
        val wanted = try {
            JSONArray(call.data.optString("profileKeys", "[]")).let { a -> (0 until a.length()).map { a.getString(it) } }
        } catch (e: Exception) {
            return fail("FAIL_BIZ_PARAM_ERROR", "参数错误")
        }
        val profile = profileOf(call)
        val items = JSONArray()
        profileKeys().filter { it.optString("profileKey") in wanted }.forEach {
            val id = it.optString("profileId")
            items.put(JSONObject().put("profileId", id).put("profileKey", it.optString("profileKey"))
                .put("profileValue", profile[id] ?: it.optString("defaultValue")))
        }
        return ok(JSONObject().put("profileItemList", items))
    }

    private fun profileSet(call: Call): Reply {
        val id = call.data.optString("profileId")
        if (profileKeys().none { it.optString("profileId") == id }) return fail("FAIL_BIZ_PROFILE_NOT_FOUND", "用户属性不存在")
        profileOf(call)[id] = call.data.optString("profileValue")
        return ok(JSONObject().put("result", true))
    }

    private fun approvedVersion(call: Call): Reply =
        ok(JSONObject().put("androidApprovalVersion", settings.optString("approvedVersion")))

    private fun store(storeId: Long): JSONObject? {
        val stores = settings.optJSONArray("stores") ?: return null
        return (0 until stores.length()).map { stores.getJSONObject(it) }.firstOrNull { it.optLong("storeId") == storeId }
    }

    /** A store with merchant phones is open only to those merchants. */
    private fun mayServe(store: JSONObject, call: Call): Boolean {
        val phones = store.optJSONArray("merchantPhones") ?: return true
        return phones.length() == 0 || (0 until phones.length()).any { phones.getString(it) == user(call).phone }
    }

    private fun cardInit(call: Call): Reply {
        val storeId = call.data.optString("storeId").toLongOrNull() ?: return fail("FAIL_BIZ_PARAM_ERROR", "参数错误")
        val store = store(storeId) ?: return fail("FAIL_BIZ_STORE_NOT_FOUND", "门店不存在")
        if (!mayServe(store, call)) return fail("FAIL_BIZ_NO_PERMISSION", "无权操作该门店")
        val card = Card(nextCardId++, token(), storeId)
        cards[card.id] = card
        return ok(JSONObject().put("id", card.id).put("uuid", card.uuid))
    }

    private fun cardRegister(call: Call): Reply {
        val id = call.data.optString("id").toLongOrNull()
        val storeId = call.data.optString("storeId").toLongOrNull()
        val card = id?.let { cards[it] }
        if (card == null || card.storeId != storeId || card.uuid != call.data.optString("uuid")) {
            return fail("FAIL_BIZ_CARD_MISMATCH", "卡片信息不匹配")
        }
        val store = store(card.storeId) ?: return fail("FAIL_BIZ_STORE_NOT_FOUND", "门店不存在")
        if (!mayServe(store, call)) return fail("FAIL_BIZ_NO_PERMISSION", "无权操作该门店")
        if (card.registeredBy != null) return fail("FAIL_BIZ_CARD_REGISTERED", "卡片已注册")
        card.deviceType = call.data.optString("deviceType").toIntOrNull()
        card.deviceSn = call.data.optString("deviceSn").takeIf { it.isNotEmpty() }
        card.registeredBy = user(call).userId
        return ok(JSONObject().put("success", true).put("id", card.id))
    }

    private fun accessToken(call: Call): Reply {
        val ttl = settings.optLong("accessTokenTtlSeconds", 7200)
        val token = token()
        accessTokens[token] = call.session!!
        return ok(JSONObject().put("accessToken", token).put("expireTime", now() + ttl * 1000))
    }

    private fun linkToken(call: Call): Reply {
        val token = token()
        linkTokens[token] = call.session!!.userId
        return ok(JSONObject().put("linkToken", token))
    }

    private fun checkUpdate(call: Call): Reply {
        val versions = call.data.opt("versions").let { if (it is String) JSONObject(it) else it as? JSONObject }
        val client = versions?.optString("main").orEmpty().ifEmpty { call.data.optString("appVersion") }
        if (client.isEmpty()) return fail("FAIL_BIZ_PARAM_ERROR", "参数错误")
        val bizTypes = call.data.opt("bizTypes").let { if (it is String) JSONArray(it) else it as? JSONArray }
        val updates = JSONArray()
        val release = settings.optJSONObject("release")
        val wantsMain = bizTypes == null || (0 until bizTypes.length()).any { bizTypes.optString(it) == "main" }
        if (release != null && wantsMain && compareVersions(release.optString("version"), client) > 0) {
            updates.put(JSONObject().put("bizType", "main").put("payload", JSONObject(release.toString())))
        }
        return ok(JSONObject().put("hasUpdate", updates.length() > 0).put("updateInfo", updates))
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
