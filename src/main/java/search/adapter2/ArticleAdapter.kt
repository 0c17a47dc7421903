/*
 * Binds a feed of articles into FeedViewHolder rows, each showing description, publish time, goods
 * stats, a grid of goods pictures and a row of topic chips. onBindViewHolder runs the per-row
 * steps in turn and sends clicks out through the optional ArticleListener. Avatar and nickname
 * come from the current user, read once through ARouter at construction, and are set on each
 * holder when it is created rather than per article. setArticles replaces the list and addArticles
 * appends to it, and both redraw the whole list.
 */
package search.adapter2

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.seeding.salary.setSalarySpan
import app.text.empty
import app.util.dp2Px
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.cymerio.component.user.IUserService
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.model.Article
import com.cymerio.seeding.ui.model.PlantGoods
import user.info.UserDataInfo

class ArticleAdapter : RecyclerView.Adapter<FeedViewHolder>() {

    private val articles = mutableListOf<Article>()

    /**
     * Pixel sizes are converted once from dp using the application context, so every row shares
     * the same values.
     */
    private val topPadding = dp2Px(AppConfig.appContext, 12f)
    private val gridMargin = dp2Px(AppConfig.appContext, 4f)
    private val textColor = Color.parseColor("#666666")
    private val topicPaddingH = dp2Px(AppConfig.appContext, 6.5f)
    private val topicPaddingV = dp2Px(AppConfig.appContext, 5f)
    private val topicDrawablePadding = dp2Px(AppConfig.appContext, 4f)

    private val userInfo: UserDataInfo?

    init {
        // If the user service or its info is null, userInfo stays null and new holders keep the
        // avatar and nickname from their layout.
        val userService = ARouter.getInstance().navigation(IUserService::class.java)
        userInfo = userService?.getUserInfo()
    }

    var listener: ArticleListener? = null

    /**
     * Clears first and then reuses addArticles, so a replace and an append share one notify path.
     */
    fun setArticles(list: List<Article>) {
        articles.clear()
        addArticles(list)
    }

    override fun getItemCount(): Int {
        return articles.size
    }

    fun addArticles(articles: List<Article>) {
        this.articles += articles
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        val article = articles[position]

        holder.descView.text = article.desc
        holder.timeView.text = article.getPublishTime()
        // Padding is set in every branch because holders are recycled and would otherwise keep
        // another row's padding; with a single article, position 0 wins, so it gets only the top
        // padding.
        if (position == 0) holder.itemView.setPadding(0, topPadding, 0, 0)
        else if (position == itemCount - 1) holder.itemView.setPadding(0, 0, 0, topPadding)
        else holder.itemView.setPadding(0, 0, 0, 0)

        bindStats(holder, article)
        bindPics(holder, article.getGoodsList())

        // Topics arrive as one comma-separated string; "a,,b" yields ["a", "b"], and an empty
        // string yields no topics, which hides the topic row.
        val topicList = article.topics.split(",").filter { it.isNotEmpty() }
        bindTopics(holder, topicList)
    }

    /**
     * A zero goods count hides both the count and the goods view; otherwise the count, price and
     * salary span and the click handler are set.
     */
    private fun bindStats(holder: FeedViewHolder, article: Article) {
        if (article.getGoodsCount() == 0) {
            holder.goodsCountView.visibility = View.GONE
            holder.goodsView.visibility = View.GONE
        } else {
            holder.goodsCountView.visibility = View.VISIBLE
            holder.goodsView.visibility = View.VISIBLE
            holder.goodsCountView.text = article.getGoodsCount().toString()
            holder.goodsView.setSalarySpan(article.getPriceRange(), article.getSalaryRange())
            holder.goodsView.setOnClickListener { listener?.onArticleClick(article) }
        }
    }

    private fun bindPics(holder: FeedViewHolder, goodsList: List<PlantGoods>) {
        // pics keeps only the goods that have an image, while picIndexes keeps their positions in
        // goodsList, so a tapped image can be mapped back to its goods.
        val pics =
            goodsList.filter { it.imageUrl.isNotEmpty() }.map { it.imageUrl }.toMutableList()
        val picIndexes = goodsList.indices.filter { goodsList[it].imageUrl.isNotEmpty() }
        // 只有四张图.增加一张空图
        if (pics.size == 4) {
            // With exactly four images, a blank cell is put at index 2, so the images land in
            // cells 0, 1, 3 and 4.
            pics.add(2, String.empty())
        }

        val picLayout = holder.imagesLayout

        picLayout.visibility = if (goodsList.isEmpty()) View.GONE else View.VISIBLE
        picLayout.removeAllViews()

        // i counts only real images, never the blank cell, so j stays in step with picIndexes. For
        // example, image URLs [a, "", b, c, d] give pics [a, b, c, d], then [a, b, "", c, d], and
        // picIndexes [0, 2, 3, 4]; tapping d uses j = 3, which reports goods index 4.
        var i = 0
        pics.forEach {
            if (it.isNotEmpty()) {
                val j = i++
                val imageView = ImageView(picLayout.context)
                // Each image is a third of the holder's imageWidth square, with a right and bottom
                // gap of gridMargin.
                picLayout.addView(
                    imageView,
                    holder.imageWidth / 3,
                    holder.imageWidth / 3
                )
                (imageView.layoutParams as GridLayout.LayoutParams).setMargins(
                    0,
                    0,
                    gridMargin,
                    gridMargin
                )
                imageView.background =
                    ContextCompat.getDrawable(picLayout.context, R.drawable.pic_defaultgraph)
                Glide.with(picLayout)
                    .load(it)
                    .transform(CenterCrop())
                    .placeholder(R.drawable.pic_defaultgraph)
                    .into(imageView)
                imageView.setOnClickListener { listener?.onGoodsLoaded(picIndexes[j], goodsList) }
            } else {
                // An empty string entry becomes a plain View that only holds its grid cell.
                picLayout.addView(View(picLayout.context))
            }
        }
    }

    /**
     * Old chips are cleared only when new ones are built; in the empty case the row is hidden and
     * its old children are left in place.
     */
    private fun bindTopics(holder: FeedViewHolder, topicList: List<String>) {
        if (topicList.isEmpty()) {
            holder.topicLayout.visibility = View.GONE
        } else {
            holder.topicLayout.visibility = View.VISIBLE
            holder.topicLayout.removeAllViews()
            topicList.forEach {
                holder.topicLayout.addView(createTopicView(holder.itemView.context, it))
            }
        }
    }

    private fun createTopicView(context: Context, topic: String) =
        TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(textColor)
            gravity = Gravity.START
            val horizontalPadding = topicPaddingH
            val verticalPadding = topicPaddingV
            setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            setBackgroundResource(R.drawable.seeding_topic_bg)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_zhongcao_huati,
                0,
                0,
                0
            )
            compoundDrawablePadding = topicDrawablePadding
            setSingleLine()
            text = topic
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_seeding_article, parent, false)
        val holder = FeedViewHolder(itemView)
        userInfo?.let {
            Glide.with(parent)
                .load(it.avatarUrl)
                .placeholder(R.drawable.default_user_icon)
                .into(holder.avatarView)
            holder.nickView.text = it.nick
        }
        return holder
    }
}
