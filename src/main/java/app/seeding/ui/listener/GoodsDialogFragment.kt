/*
 * Shows an article's goods as a full-screen list dialog that slides up and down. newInstance
 * reduces the article's goods to one model per distinct id and stores them in the arguments under
 * "goodsList". onCreateView builds the list and fills both count texts from the adapter, which is
 * still empty at that point. onInitViews then reads the arguments, loads the adapter and rewrites
 * both counts. A tap that reaches the root view dismisses the dialog.
 */
package app.seeding.ui.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDialogFragment
import search.adapter2.SearchResultAdapter
import app.seeding.model.GoodsModel
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.model.Article

class GoodsDialogFragment : BaseDialogFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var goodsCountTv: TextView
    private lateinit var titleTv: TextView
    /**
     * The adapter exists from construction, so onCreateView can attach it and read its count
     * before any goods are loaded.
     */
    private var adapter = SearchResultAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cancelable both by back and by touching outside.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        // Stretches the window to fill the screen in both directions. The changed attributes are
        // written back so the new size takes effect.
        window?.run {
            val lp: WindowManager.LayoutParams = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            setWindowAnimations(R.style.DialogUpDownAnimation)
            attributes = lp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies before the dialog itself is created.
        setStyle(STYLE_NO_TITLE, R.style.CustomBgDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.layout_seeding_goods_dialog, container, false)
        // A tap landing on the root view rather than on a list item closes the dialog.
        root.setOnClickListener(GoodsDialogClickListener(this))
        recyclerView = root.findViewById(R.id.recyclerView)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.run {
            this.layoutManager = layoutManager
            adapter = this@GoodsDialogFragment.adapter
        }
        goodsCountTv = root.findViewById(R.id.goodsNumber)
        // The counts are shown again once the goods are set (onInitViews).
        goodsCountTv.text = adapter.getDataCount().toString()
        titleTv = root.findViewById(R.id.titleTv)
        titleTv.text = getString(R.string.seeding_goods_num, adapter.getDataCount())
        return root
    }

    override fun onInitViews() {
        // A missing arguments bundle or missing "goodsList" skips the whole block, leaving the
        // counts as onCreateView set them.
        arguments?.getParcelableArrayList<GoodsModel>("goodsList")?.run {
            // An empty list leaves the adapter untouched, but the counts below are rewritten
            // either way.
            if (isNotEmpty()) adapter.setItems(this.toList())
            goodsCountTv.text = adapter.getDataCount().toString()
            titleTv.text = getString(R.string.seeding_goods_num, adapter.getDataCount())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Builds the fragment with the article's goods deduplicated by spuId and packed into its
         * arguments.
         */
        fun newInstance(article: Article): GoodsDialogFragment {
            val fragment = GoodsDialogFragment()
            val args = Bundle()
            val goodsList = article.getGoodsList()
            val newList: MutableList<GoodsModel> = ArrayList()
            // one entry per distinct goods id, skipping ids without a model
            goodsList.map { it.spuId }
                    .let {
                        // Example: spuIds [7, 7, 9] become [7, 9] in first-seen order. If
                        // getGoodModel(9) returns null, only the model for 7 is kept.
                        it.distinct().map { id ->
                            val goodModel = article.getGoodModel(id)
                            if (goodModel != null) {
                                newList.add(goodModel)
                            }
                        }
                    }
            // The list is wrapped in an ArrayList because putParcelableArrayList takes that type.
            args.putParcelableArrayList("goodsList", ArrayList(newList))
            fragment.arguments = args
            return fragment
        }
    }
}
