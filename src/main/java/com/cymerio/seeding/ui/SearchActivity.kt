/*
 * Provides a search screen that holds a horizontal strip of pictures built from the "list"
 * argument, a keyword box and a paged result list. initListeners injects the route arguments and
 * creates the picture adapter, and onCreate wires SearchViewModel's result, loading and
 * selected-image streams to observers. When a goods id is chosen, every picture in the strip is
 * paired with that id and returned with RESULT_OK, and the screen closes.
 */
package com.cymerio.seeding.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import app.text.intValue
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.model.PlantGoods

import app.base.BaseActivity
import app.seeding.ui.listener.OnTextChosenListener
import app.seeding.ui.listener.SearchClearListener
import app.seeding.ui.listener.SearchClickListener
import app.seeding.ui.listener.SearchGoodsClickListener
import app.seeding.ui.listener.SearchKeywordsObserver
import app.seeding.ui.listener.SearchLoadingObserver
import app.seeding.ui.listener.SearchPictureCallback
import app.seeding.ui.listener.SearchRefreshListener
import app.seeding.ui.listener.SearchResultObserver
import app.seeding.ui.listener.SearchSubmitListener
import app.seeding.ui.listener.SearchTextWatcher
import search.adapter2.PicAdapter
import search.adapter2.SearchResultAdapter
import app.seeding.viewmodel.SearchViewModel

import kotlinx.android.synthetic.main.activity_seeding_search_list.*

import java.util.ArrayList

@Route(path = "/seeding/search")
class SearchActivity : BaseActivity(), OnTextChosenListener {

    private var bindFragment: SearchBindFragment? = null
    internal var historyAdapter = SearchResultAdapter()
    internal lateinit var pictureAdapter: PicAdapter
    internal lateinit var mViewModel: SearchViewModel

    @JvmField
    @Autowired(name = "list")
    var keywords: ArrayList<String>? = arrayListOf()

    /**
     * Handed to PicAdapter when it is built, and replaced by the "max" argument when one is
     * passed.
     */
    @JvmField
    @Autowired(name = "max")
    var maxCount = 8

    override fun getLayoutId() = R.layout.activity_seeding_search_list

    override fun initViews() {
        super.initViews()
        // The nullable cast yields null when the layout holds no fragment with this id, instead of
        // throwing.
        bindFragment = supportFragmentManager.findFragmentById(R.id.bindFragment) as SearchBindFragment?
        recyclerView.adapter = historyAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setEmptyView(emptyInvitee)
        emptyInvitee.visibility = View.GONE
        // Only loading more at the bottom is enabled; pull-to-refresh is switched off.
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener(SearchRefreshListener(this))
        // pictureAdapter is lateinit and is only assigned in initListeners, so initListeners must
        // have run before this line, or reading it throws.
        picRecyclerView.adapter = pictureAdapter
        picRecyclerView.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        picRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL).apply {
            // The !! throws if the spacing drawable cannot be loaded.
            setDrawable(ContextCompat.getDrawable(this@SearchActivity, R.drawable.space_search_pic)!!)
        })
        searchBtn.setOnClickListener(SearchClickListener(this))
        keyEt.addTextChangedListener(SearchTextWatcher(this))
        keyEt.setOnEditorActionListener(SearchSubmitListener(this))
        clearText.setOnClickListener(SearchClearListener(this))
    }

    override fun initListeners() {
        super.initListeners()
        // Injection has to come before the adapter is built below, because the adapter reads
        // maxCount and keywords.
        ARouter.getInstance().inject(this)
        historyAdapter.setGoodsActionListener(SearchGoodsClickListener(this))
        pictureAdapter = PicAdapter(maxCount).apply {
            listener = SearchPictureCallback(this@SearchActivity)
            // Each keyword becomes one PlantGoods, and a null keywords list adds no pictures.
            addPics(keywords?.map {
                PlantGoods(it)
            }?.toList() ?: emptyList())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded unfiltered, and the view model gets the request and result
        // codes to decide what applies.
        mViewModel.onImagePicked(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        mViewModel.result.observe(this, SearchResultObserver(this))
        mViewModel.loading.observe(this, SearchLoadingObserver(this))
        mViewModel.selectedImages.observe(this, SearchKeywordsObserver(this))
    }

    override fun onTextChosen(goodsId: String) {
        val intent = Intent()
        // With pictures A and B and goodsId "12", the result is [PlantGoods(A, "12"),
        // PlantGoods(B, "12")], an ArrayList under "list", the same key and type
        // PicturePreviewActivity injects.
        intent.putExtra("list", ArrayList(pictureAdapter.getPics().map { PlantGoods(it.imageUrl, goodsId) }))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }

    /**
     * A search has started: the loading bar shows until its result (or failure) arrives.
     */
    fun showSearchResult() {
        showLoadingBar()
    }

    fun openGoodsDetail(goodsId: String) {
        // The string id is converted to an int before it goes to "/goods/details" as "goodsId".
        ARouter.getInstance().build("/goods/details").withInt("goodsId", goodsId.intValue()).navigation()
    }
}
