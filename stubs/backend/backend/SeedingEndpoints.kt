// Part of the backend stand-in (see Backend.kt): seeding (种草) accounts, topics and articles, the
// goods they bind with the award a seller earns on each (the pictures are uploaded to the object
// store of AccountEndpoints.kt; the account status is the settings area's).
package backend

import com.google.gson.Gson
import okhttp3.HttpUrl

/** A topic and how many articles carry it. */
data class SeedingTopic(val topic: String, var count: Int = 0)

/** One picture of an article and the goods (spu id, "" for none) bound to it. */
data class SeedingPicture(val imageUrl: String, val spuId: String = "")

/** An article; createTime in seconds. */
data class SeedingArticle(
    val id: Long, val uid: Long, val desc: String, val topics: List<String>,
    val goods: List<SeedingPicture>, val createTime: Long
)

/** Goods that may be bound to articles: the award (fen) a seller earns on each sale. */
data class SeedingGoods(val spuId: Int, val award: Int, val stock: Int, val sales: Int)

object SeedingEndpoints {
    const val BUCKET_HOST = "sample-common.oss-cn-shenzhen.aliyuncs.com"
    private const val MAX_PICTURES = 8
    private const val MAX_TOPICS = 5
    private const val MAX_DESC = 500
    private const val MAX_TOPIC_NAME = 20

    fun install(backend: Backend) {
        val state = backend.state

        fun status(uid: Long) = state.seedingAccounts[uid] ?: -1

        /** Only a seeding account in good standing (status 1) writes articles. */
        fun requireWriter(uid: Long) {
            when (status(uid)) {
                1 -> return
                0 -> throw ApiError(40010, "种草权限审核中")
                2 -> throw ApiError(40010, "账号封禁")
                else -> throw ApiError(40010, "不是种草号")
            }
        }

        fun <T> page(all: List<T>, cursor: Int, size: Int): Pair<List<T>, Boolean> {
            val items = all.drop(cursor).take(size.coerceIn(1, 100))
            return items to (cursor + items.size < all.size)
        }

        fun spuInfo(goods: Goods) = mapOf("spuid" to goods.spuId, "name" to goods.name, "turnurl" to goods.img)

        /** The goods that may be bound: in the catalogue and carrying an award. */
        fun bindable(spuId: Int): Pair<Goods, SeedingGoods>? {
            val goods = state.goods[spuId] ?: return null
            val extra = state.seedingGoods[spuId] ?: return null
            return goods to extra
        }

        // seeding account: -1 none, 0 under review, 1 writing, 2 banned
        backend.get("udb/becomezcaccount") { call ->
            when (status(call.uid)) {
                -1 -> state.seedingAccounts[call.uid] = 0
                0 -> throw ApiError(40020, "已提交申请，请等待审核")
                2 -> throw ApiError(40021, "账号封禁")
                else -> throw ApiError(40022, "已是种草号")
            }
            mapOf("result" to 0, "msg" to "申请已提交")
        }

        // topics containing the key, the most used first; the cursor is the offset
        backend.post("udb/topicsearch") { call ->
            call.uid
            val key = call.param("key").orEmpty().trim()
            val all = state.seedingTopics.filter { it.topic.contains(key, ignoreCase = true) }
                .sortedWith(compareByDescending<SeedingTopic> { it.count }.thenBy { it.topic })
            val cursor = call.param("lastCursor")?.toIntOrNull() ?: 0
            val (items, more) = page(all, cursor, call.param("pageSize")?.toIntOrNull() ?: 20)
            mapOf("hasMore" to if (more) 1 else 0, "lastCursor" to cursor + items.size, "topicList" to items)
        }
        backend.post("udb/zcaddtopic") { call ->
            call.uid
            val topic = call.param("topic").orEmpty().trim()
            when {
                topic.isEmpty() -> throw ApiError(40001, "话题不能为空")
                topic.length > MAX_TOPIC_NAME -> throw ApiError(40002, "话题不能超过${MAX_TOPIC_NAME}个字")
                topic.any { it == ',' || it == '#' } -> throw ApiError(40003, "话题不能含有,或#")
                state.seedingTopics.any { it.topic == topic } -> throw ApiError(40004, "话题已存在")
            }
            state.seedingTopics.add(SeedingTopic(topic))
            mapOf("result" to 0, "msg" to "")
        }

        // the signed-in user's articles, newest first; the cursor is the last id shown
        backend.get("udb/zcarticlelist") { call ->
            val cursor = call.query("lastCursor")?.toLongOrNull() ?: 0L
            val all = state.seedingArticles.filter { it.uid == call.uid && (cursor == 0L || it.id < cursor) }
                .sortedByDescending { it.id }
            val (items, more) = page(all, 0, call.queryInt("pageSize", 10))
            mapOf(
                "hasMore" to if (more) 1 else 0,
                "lastCursor" to (items.lastOrNull()?.id ?: cursor),
                "articleList" to items.map {
                    mapOf(
                        "id" to it.id.toString(), "desc" to it.desc, "topics" to it.topics.joinToString(","),
                        "content" to Gson().toJson(mapOf("goods" to it.goods)), "createTime" to it.createTime.toString()
                    )
                }
            )
        }
        // {content: {goods: [{imageUrl, spuId}]}, desc, topics: "a,b"}
        backend.post("udb/sendzcarticle") { call ->
            val uid = call.uid
            requireWriter(uid)
            val desc = call.param("desc").orEmpty()
            if (desc.isBlank()) throw ApiError(40011, "请填写内容")
            if (desc.length > MAX_DESC) throw ApiError(40012, "内容不能超过${MAX_DESC}个字")
            val pictures = call.body.getAsJsonObject("content")?.getAsJsonArray("goods")
                ?.map { Gson().fromJson(it, SeedingPicture::class.java) }.orEmpty()
            if (pictures.isEmpty()) throw ApiError(40013, "请添加图片")
            if (pictures.size > MAX_PICTURES) throw ApiError(40014, "最多${MAX_PICTURES}张图片")
            pictures.forEach { picture ->
                val key = objectKey(picture.imageUrl)
                if (key == null || state.ossObjects[key]?.uid != uid) throw ApiError(40015, "图片未上传")
                if (picture.spuId.isNotEmpty() && bindable(picture.spuId.toIntOrNull() ?: 0) == null) {
                    throw ApiError(40016, "商品不能绑定")
                }
            }
            val topics = call.param("topics").orEmpty().split(",").filter { it.isNotEmpty() }.distinct()
            if (topics.size > MAX_TOPICS) throw ApiError(40017, "最多${MAX_TOPICS}个话题")
            val known = topics.map { name -> state.seedingTopics.firstOrNull { it.topic == name } ?: throw ApiError(40018, "话题不存在") }
            known.forEach { it.count++ }
            val id = (state.seedingArticles.maxOfOrNull { it.id } ?: 0L) + 1
            state.seedingArticles.add(SeedingArticle(id, uid, desc, topics, pictures, System.currentTimeMillis() / 1000))
            mapOf("result" to 0, "msg" to "")
        }

        // goods that may be bound, by name; the cursor is the offset
        backend.post("goods/goodssearch") { call ->
            call.uid
            val keyword = call.param("keyword").orEmpty().trim()
            val all = state.goods.values.filter { bindable(it.spuId) != null && it.name.contains(keyword, ignoreCase = true) }
                .sortedBy { it.spuId }
            val cursor = call.param("lastCursor")?.toIntOrNull() ?: 0
            val (items, more) = page(all, cursor, call.param("pageSize")?.toIntOrNull() ?: 20)
            mapOf(
                "hasMore" to if (more) 1 else 0, "lastCursor" to cursor + items.size,
                "result" to items.map { spuInfo(it) + ("spuid" to it.spuId.toString()) },
                "extra" to items.map {
                    val award = state.seedingGoods.getValue(it.spuId)
                    mapOf("spuId" to it.spuId, "lowPrice" to it.price, "highPrice" to it.price, "stock" to award.stock, "award" to award.award)
                }
            )
        }
    }

    /** The "bucket/key" of a picture's URL in the object store, null for a URL elsewhere. */
    fun objectKey(url: String): String? {
        val parsed = HttpUrl.parse(url) ?: return null
        return if (parsed.host() == BUCKET_HOST) "sample-common/" + parsed.pathSegments().joinToString("/") else null
    }
}
