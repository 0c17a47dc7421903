// Part of the backend stand-in (see Backend.kt): the agent centre (千盟): applications to become an
// agent and their states, the agent's own info, its invite links, the sellers (小千) of its team and
// their figures of the day.
package backend

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * An agent, or a user's application to become one (one a user; agentid "A" + the owner's uid).
 * state: 10 approved by the applicant's agent, 11 refused (the applicant may ask their agent or
 * apply again), 12 waiting for the applicant's agent, 15 waiting for the platform, 16 refused by
 * the platform (may apply again), 18 approved, 21..24 an agent's stages, 40 cancelled (no new
 * application), 50 an agent whose stage was refused. parent: the agent that the applicant's seller
 * account belongs to. Times in epoch seconds.
 */
data class Agent(
    val agentid: String,
    val showid: String,
    val ownerid: Long,
    var name: String,
    var wx: String,
    var icon: String = "",
    var desc: String = "",
    var state: Int,
    var statestarttime: Long = 0,
    var parent: String = ""
)

/** An agent's invite link: id is the code its owner chose (unique among all links), title its name. */
data class AgentLinkRecord(val seq: Long, val agentid: String, val id: String, val title: String)

/** A seller of an agent's team as data.json gives it: the user, the seller account and its days (before today). */
data class AgentSellerSeed(
    val uid: Long,
    val nick: String,
    val avatar: String = "",
    val wx: String = "",
    val stage: Long,
    val agentid: String,
    val joinedDaysAgo: Long,
    val activeDaysAgo: Long,
    val billDaysAgo: Long,
    val todayBills: Int = 0,
    val todayFee: Long = 0
)

/** What the agent centre knows of a seller of a team (times in epoch seconds; fee in fen). */
data class AgentSellerActivity(
    val uid: Long,
    val wx: String,
    val joinedAt: Long,
    var activeAt: Long,
    var billAt: Long,
    var todayBills: Int,
    var todayFee: Long,
    var recalledAt: Long = 0
)

object AgentEndpoints {
    /** The platform's WeChat id that applicants copy to ask about their application. */
    const val PLATFORM_WX = "howugo_kefu"
    private const val DAY = 24 * 3600L
    private val LINK_ID = Regex("[A-Za-z0-9]{4,20}")

    private fun now() = System.currentTimeMillis() / 1000

    private fun isToday(seconds: Long) =
        Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate() == LocalDate.now()

    /** The sellers of data.json's "agentSellers" join the users and sellers, with their figures. */
    fun seed(state: State, sellers: List<AgentSellerSeed>) {
        val now = now()
        sellers.forEach {
            state.users[it.uid] = User(it.uid, "139%08d".format(it.uid), it.nick, it.avatar, isSeller = 1)
            state.sellers[it.uid] = Seller(it.uid, it.uid + 10000, 1, it.stage, 0, 0, 0, it.agentid)
            state.agentSellerActivity[it.uid] = AgentSellerActivity(
                it.uid, it.wx, now - it.joinedDaysAgo * DAY, now - it.activeDaysAgo * DAY,
                now - it.billDaysAgo * DAY, it.todayBills, it.todayFee
            )
        }
    }

    /** The agent and the code that its share card carries, by the agent's id or one of its links' ids. */
    fun shareCard(state: State, id: String): Pair<Agent, String>? {
        state.agents[id]?.let { return it to it.showid }
        val link = state.agentLinks.firstOrNull { it.id == id } ?: return null
        return state.agents[link.agentid]?.let { it to link.id }
    }

    fun install(backend: Backend) {
        val state = backend.state

        fun info(agent: Agent?) = mapOf(
            "agentid" to (agent?.agentid ?: ""), "showid" to (agent?.showid ?: ""),
            "ownerid" to (agent?.ownerid?.toString() ?: ""), "name" to (agent?.name ?: ""),
            "wx" to (agent?.wx ?: ""), "icon" to (agent?.icon ?: ""), "desc" to (agent?.desc ?: ""),
            "state" to (agent?.state ?: 0), "statestarttime" to (agent?.statestarttime?.toString() ?: "")
        )

        /** result 2: the user has an agent record (an application or an agent); 1: none. */
        fun status(agent: Agent?) = mapOf("result" to if (agent == null) 1 else 2, "info" to info(agent), "wx" to PLATFORM_WX)

        fun own(call: Call) = state.agents.values.firstOrNull { it.ownerid == call.uid }

        /** The agent of the query's or body's agentid, which must be the signed-in user's and an agent already. */
        fun owned(call: Call): Agent {
            val agent = state.agents[call.require("agentid")] ?: throw ApiError(50010, "千盟不存在")
            if (agent.ownerid != call.uid) throw ApiError(50011, "无权查看该千盟")
            if (agent.state <= 20) throw ApiError(50012, "千盟尚未开通")
            return agent
        }

        fun team(agent: Agent) = state.sellers.values.filter { it.agentid == agent.agentid }

        fun activity(uid: Long) = state.agentSellerActivity[uid]
            ?: AgentSellerActivity(uid, "", 0, 0, 0, 0, 0).also { state.agentSellerActivity[uid] = it }

        backend.get("agent/getagentinfo") { call -> status(own(call)) }
        backend.get("agent/getagentinfobyid") { call -> status(owned(call)) }

        // 2: cancelled, no new application; 1: real-name verification first; 0: may apply; 3: applied already
        backend.get("agent/checkregister") { call ->
            val agent = own(call)
            val result = when {
                agent?.state == 40 -> 2
                state.certifications[call.uid]?.verified != true -> 1
                agent == null || agent.state == 11 || agent.state == 16 -> 0
                else -> 3
            }
            mapOf("result" to result, "statestarttime" to (agent?.statestarttime?.toString() ?: ""))
        }

        // Qualified sellers (stage 4 and up) go to the platform's review (result 1); anyone else is
        // refused (result 0) and may ask their own agent to review the application.
        backend.post("agent/commitregister") { call ->
            val uid = call.uid
            if (state.certifications[uid]?.verified != true) throw ApiError(50001, "请先完成实名认证")
            val name = call.require("name").trim()
            val wx = call.require("wx").trim()
            val desc = call.require("desc").trim()
            if (name.isEmpty() || name.length > 20) throw ApiError(50002, "千盟名称须为1到20个字")
            if (wx.isEmpty() || desc.isEmpty() || desc.length > 1000) throw ApiError(50003, "请填写微信号和从业背景")
            if (state.agents.values.any { it.name == name && it.ownerid != uid }) throw ApiError(50004, "千盟名称已被使用")
            val old = own(call)
            if (old != null && old.state != 11 && old.state != 16) throw ApiError(50005, "你已提交过申请")
            val seller = state.sellers[uid]
            val accepted = seller != null && seller.stage >= 4
            val agent = Agent("A$uid", "QM$uid", uid, name, wx, old?.icon ?: "", desc, if (accepted) 15 else 11, now(), seller?.agentid ?: "")
            state.agents[agent.agentid] = agent
            mapOf("result" to if (accepted) 1 else 0)
        }

        // a refused application goes to the applicant's own agent (an agent already) for review
        backend.get("agent/regapprove") { call ->
            val agent = own(call)
            val parent = state.agents[state.sellers[call.uid]?.agentid ?: ""]
            if (agent == null || agent.state != 11 || parent == null || parent.state <= 20) return@get mapOf("result" to 1)
            agent.state = 12
            agent.parent = parent.agentid
            agent.statestarttime = now()
            mapOf("result" to 0)
        }

        // infotype 1 name, 2 description, 4 logo
        backend.post("agent/updateagentinfo") { call ->
            val agent = own(call) ?: throw ApiError(50010, "千盟不存在")
            val value = call.param("newvalue")?.trim() ?: ""
            when (call.require("infotype")) {
                "1" -> {
                    if (value.isEmpty() || value.length > 20) throw ApiError(50002, "千盟名称须为1到20个字")
                    if (state.agents.values.any { it.name == value && it !== agent }) throw ApiError(50004, "千盟名称已被使用")
                    agent.name = value
                }
                "2" -> {
                    if (value.isEmpty() || value.length > 200) throw ApiError(50006, "千盟介绍须为1到200个字")
                    agent.desc = value
                }
                "4" -> {
                    if (!value.startsWith("https://")) throw ApiError(50007, "头像地址不正确")
                    agent.icon = value
                }
                else -> throw ApiError(400, "unknown infotype")
            }
            mapOf("result" to 0)
        }

        // newest first, paged by the links' sequence numbers
        backend.get("agent/agentsharelist") { call ->
            val agent = owned(call)
            val owner = state.user(agent.ownerid)
            val cursor = call.query("last_cursor")?.toLongOrNull() ?: 0L
            val size = call.queryInt("page_size", 20).coerceIn(1, 100)
            val all = state.agentLinks.filter { it.agentid == agent.agentid }.sortedByDescending { it.seq }
                .filter { cursor == 0L || it.seq < cursor }
            val page = all.take(size)
            mapOf(
                "shareList" to page.map {
                    mapOf(
                        "uid" to owner.uid.toString(), "nick" to owner.nick, "title" to it.title, "id" to it.id,
                        "avatar" to agent.icon.ifEmpty { owner.avatar },
                        "link" to "https://h5.shop.example/webh5/#/agent/join?code=${it.id}"
                    )
                },
                "hasMore" to if (all.size > page.size) 1 else 0,
                "lastCursor" to (page.lastOrNull()?.seq ?: cursor)
            )
        }

        // result 1: the link id is taken (by a link or an agent)
        backend.post("agent/addshare") { call ->
            val agent = owned(call)
            val title = call.param("title")?.trim() ?: ""
            val id = call.param("link")?.trim() ?: ""
            if (title.isEmpty() || title.length > 15) throw ApiError(50020, "链接名称须为1到15个字")
            if (!LINK_ID.matches(id)) throw ApiError(50021, "链接ID须为4到20位字母或数字")
            if (shareCard(state, id) != null) return@post mapOf("result" to 1)
            state.agentLinks.add(AgentLinkRecord((state.agentLinks.maxOfOrNull { it.seq } ?: 0) + 1, agent.agentid, id, title))
            mapOf("result" to 0)
        }

        // the team's figures of the day: joined, active, orders and their amount (fen)
        backend.get("seller/todayincr") { call ->
            val days = team(owned(call)).map { activity(it.uid) }
            mapOf(
                "add" to days.count { isToday(it.joinedAt) },
                "active" to days.count { isToday(it.activeAt) },
                "bill" to days.filter { isToday(it.billAt) }.sumOf { it.todayBills },
                "billFee" to days.filter { isToday(it.billAt) }.sumOf { it.todayFee }
            )
        }

        // sellertype: 1 qualified (stage 4, 5), 2 trial (3), 3 preparing (2), 4 joined today;
        // activetime / billtime: 1, 2, 3 = no activity / no order for 3, 7, 30 days; by uid, paged
        backend.get("seller/getagentseller") { call ->
            val agent = owned(call)
            val now = now()
            val idle = mapOf(1 to 3L, 2 to 7L, 3 to 30L)
            val type = call.queryInt("sellertype")
            val activeIdle = idle[call.queryInt("activetime")]
            val billIdle = idle[call.queryInt("billtime")]
            val cursor = call.query("last_cursor")?.toLongOrNull() ?: 0L
            val size = call.queryInt("page_size", 20).coerceIn(1, 100)
            val all = team(agent).filter {
                val day = activity(it.uid)
                when (type) {
                    1 -> it.stage >= 4
                    2 -> it.stage == 3L
                    3 -> it.stage == 2L
                    4 -> isToday(day.joinedAt)
                    else -> true
                } && (activeIdle == null || now - day.activeAt >= activeIdle * DAY) &&
                    (billIdle == null || now - day.billAt >= billIdle * DAY)
            }.sortedBy { it.uid }.filter { it.uid > cursor }
            val page = all.take(size)
            mapOf(
                "slist" to page.map {
                    val user = state.user(it.uid)
                    val day = activity(it.uid)
                    mapOf(
                        "uid" to it.uid.toString(), "name" to user.nick, "avatar" to user.avatar, "stage" to it.stage,
                        "activetime" to day.activeAt.toString(), "billtime" to day.billAt.toString(), "wx" to day.wx
                    )
                },
                "hasMore" to if (all.size > page.size) 1 else 0,
                "lastCursor" to (page.lastOrNull()?.uid ?: cursor)
            )
        }

        // a seller of the team is recalled (reminded), once a day
        backend.get("seller/recallseller") { call ->
            val agent = owned(call)
            val uid = call.require("sellerid").toLongOrNull()
            val seller = state.sellers[uid] ?: throw ApiError(50030, "小千不存在")
            if (seller.agentid != agent.agentid) throw ApiError(50031, "该小千不在你的团队")
            val day = activity(seller.uid)
            if (day.recalledAt != 0L && isToday(day.recalledAt)) return@get mapOf("result" to 1)
            day.recalledAt = now()
            mapOf("result" to 0)
        }
    }
}
