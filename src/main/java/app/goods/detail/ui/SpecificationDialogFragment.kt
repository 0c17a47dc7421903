/*
 * Shows a bottom dialog where the user picks one attribute per spec group and a quantity, then
 * hands the result to a CouponView. A newInstance factory packs its arguments into a Bundle,
 * onInitViews reads them back, and initData either renders at once from parcelled details or
 * requests them through GoodsDetailsViewModel. renderSpecs builds one title and one FlexboxLayout
 * per spec, records each layout in specLayouts by spec id, and then adds the number editor.
 * selectedAttrs is the selection state shared with SpecAttrClickListener, and refreshGoodsInfo and
 * updateAttrEnabled recompute the display from it. numberEditor is lateinit, so refreshGoodsInfo
 * and confirmSelection depend on renderSpecs having run first.
 */
package app.goods.detail.ui

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.base.BaseDialogFragment
import app.log.LogUtils
import app.order.confirm.goods.GoodsInfo
import app.service.dialog.NumberEditorLayout
import app.text.empty
import app.util.dp2Px
import app.util.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.model.GoodsDetailsResp
import com.cymerio.howugo.ui.goods.model.SpecAttrModel
import com.cymerio.howugo.ui.goods.model.SpuSpec
import com.cymerio.howugo.ui.goods.model.SpuSpecAttr
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayout.SHOW_DIVIDER_MIDDLE
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.fgt_dialog_specification.*

class SpecificationDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * With full details supplied, initData renders the specs straight away and makes no
         * request.
         */
        fun newInstance(goodsDetails: GoodsDetailsResp, tag: String): SpecificationDialogFragment {
            val fgt = SpecificationDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("goods", goodsDetails)
            bundle.putString("tag", tag)
            fgt.arguments = bundle
            return fgt
        }

        /**
         * The id is read back into selectedIndex, so a non-zero value makes initData call
         * loadGoodsDetails.
         */
        fun newInstance(goodsId: Int, tag: String): SpecificationDialogFragment {
            val fgt = SpecificationDialogFragment()
            val bundle = Bundle()
            bundle.putInt("", goodsId)
            bundle.putString("tag", tag)
            fgt.arguments = bundle
            return fgt
        }

        /**
         * count presets the number editor. spec is a comma-separated list of attribute titles to
         * preselect; for example, "Red,XL" selects the chips titled Red and XL.
         */
        fun newInstance(goodsId: Int, count: Int, spec: String, tag: String): SpecificationDialogFragment {
            val fgt = SpecificationDialogFragment()
            val bundle = Bundle()
            bundle.putInt("", goodsId)
            bundle.putInt("count", count)
            bundle.putString("specs", spec)
            bundle.putString("tag", tag)
            fgt.arguments = bundle
            return fgt
        }
    }

    private lateinit var mViewModel: GoodsDetailsViewModel
    // Holds the goods id from the arguments, not a list position; 0 means no id was given.
    private var selectedIndex = 0
    var goodsDetails: GoodsDetailsResp? = null
    private var count = 0
    private lateinit var numberEditor: NumberEditorLayout
    // Attribute titles to preselect; when the list is empty, createAttrView leaves every chip's
    // selected state untouched.
    private var specs = listOf<String>()

    private var tag: String = String.empty()

    // SpecAttrClickListener keeps one entry per group on clicks, but addSpecGroup and
    // createAttrView also add to this list directly.
    public val selectedAttrs = arrayListOf<SpecAttrModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets back presses and taps outside the dialog dismiss it.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val win = dialog?.window
        // Full width, content height and gravity BOTTOM make the dialog sit along the bottom edge.
        // Attributes are reassigned at the end so the size change reaches the window.
        win?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.setWindowAnimations(R.style.DialogUpDownAnimation)

            it.attributes = params
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomBgDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131493135, container, false)
    }


    override fun onInitViews() {
        super.onInitViews()
        // Bundle.getInt returns 0 for a missing key, so a dialog built without an id or count gets
        // 0 for both.
        goodsDetails = arguments?.getParcelable("goods")
        selectedIndex = arguments?.getInt("") ?: 0
        count = arguments?.getInt("count") ?: 0
        // For example, "Red,XL" becomes [Red, XL], and a missing argument gives an empty list.
        specs = arguments?.getString("specs")?.split(",") ?: listOf()
        tag = arguments?.getString("tag") ?: ""
    }

    override fun initListeners() {
        super.initListeners()
        goodsImg.setOnClickListener(ImagePreviewClickListener(this))
        closeBtn.setOnClickListener(CloseClickListener(this))
        payBtn.setOnClickListener(ConfirmClickListener(this))
    }

    override fun initData() {
        super.initData()
        mViewModel = ViewModelProviders.of(this).get(GoodsDetailsViewModel::class.java)
        // The observer is registered before any request, so the result of loadGoodsDetails is
        // delivered to this fragment.
        mViewModel.goodsDetails.observe(this, GoodsDetailsObserver(this))
        goodsDetails?.let {
            renderSpecs(it, container)
        } ?: kotlin.run {
            if (selectedIndex == 0) {
                // With neither details nor an id there is nothing to load, so ReloadTask is queued
                // on goodsImg's message queue.
                goodsImg.post(ReloadTask(this))
                toast("")
            } else {
                loadGoodsDetails()
            }
        }
    }

    private fun loadGoodsDetails() {
        showProgressDialog(outSideCancelable = true)
        mViewModel.requestGoodsDetails(selectedIndex, null)
    }

    /**
     * 刷新商品信息
     */
    public fun refreshGoodsInfo() {
        // Everything here is derived from the current, possibly partial, selectedAttrs through
        // GoodsDetailsResp helpers; nothing happens while details are null.
        goodsDetails?.let { detail ->
            priceTv.text = detail.getPriceRange(selectedAttrs)
            stockTv.text = detail.getStockStr(selectedAttrs)
            val img = detail.getImageUrl(selectedAttrs)
            // The tag stores the shown URL so that ImagePreviewClickListener previews the same
            // image.
            goodsImg.setTag(img)
            val radius = context?.dp2Px(3f) ?: 6
            Glide.with(goodsImg)
                .load(img)
                .transform(CenterCrop(), RoundedCorners(radius))
                .placeholder(2131231171)
                .into(goodsImg)
            // The allowed quantity runs from 1 to the helper's result, which is given 50 and the
            // selection. numberEditor must already exist at this point.
            val maxNo = detail.getSkuNumMax(50, selectedAttrs)
            numberEditor.setNumberRange(1..maxNo)
            LogUtils.logInfo("SpecificationDialogFragment", "updateNumber ${detail.getImageUrl(selectedAttrs)}")
        }
    }

    // The order matters: refreshGoodsInfo sets the editor's range, so addNumberEditor must come
    // before it.
    fun renderSpecs(detail: GoodsDetailsResp, container: ViewGroup) {
        detail.speclist.forEach {
            addSpecGroup(container, it.name, it, it.spuattrlist)
        }
        addNumberEditor(container)
        refreshGoodsInfo()
    }

    private fun createSpecTitle(title: String): TextView {
        val titleTv = TextView(context)
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        titleTv.setTextColor(ContextCompat.getColor(context!!, R.color.textColorPrimary))
        titleTv.gravity = Gravity.START
        titleTv.text = title
        titleTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        return titleTv
    }

    private fun createSpecLayout(): FlexboxLayout {
        val wrapper = FlexboxLayout(context)
        wrapper.flexWrap = FlexWrap.WRAP
        wrapper.setShowDivider(SHOW_DIVIDER_MIDDLE)
        wrapper.setDividerDrawable(ContextCompat.getDrawable(wrapper.context, 2131231397))
        return wrapper
    }

    // Insertion-ordered map from spec id to its chip layout. Its size is the number of visible
    // groups that confirmSelection expects picks for.
    private val specLayouts = linkedMapOf<Int, FlexboxLayout>()

    private fun addSpecGroup(container: ViewGroup, title: String, spec: SpuSpec, it: List<SpuSpecAttr>) {
        // A spec with an empty title whose first attribute is named "default" (in any letter case)
        // gets no UI. It is auto-selected and never enters specLayouts.
        if (title == "" && it.isNotEmpty()) {
            val tit = it[0].name.toLowerCase()
            if (tit == "default") {
                selectedAttrs.add(SpecAttrModel(spec.specid, it[0].attrid, it[0].name))
                return
            }
        }
        val titleTv = createSpecTitle(title)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.topMargin = container.context.dp2Px(30f)
        container.addView(titleTv, lp)
        val wrapper = createSpecLayout()
        val wlp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        wlp.topMargin = container.context.dp2Px(12f)
        container.addView(wrapper, wlp)
        // Registering the layout lets updateAttrEnabled find this group's chips by spec id.
        specLayouts[spec.specid] = wrapper
        it.forEach { attr ->
            wrapper.addView(createAttrView(SpecAttrModel(spec.specid, attr.attrid, attr.name), attr.name))
        }
    }

    private fun addNumberEditor(container: ViewGroup) {
        numberEditor = NumberEditorLayout(container.context)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.topMargin = container.context.dp2Px(30f)
        container.addView(numberEditor, lp)
        // A count of 0, which is the missing-argument value, leaves the editor at its own starting
        // number.
        if (count > 0)
            numberEditor.number = count
    }

    private fun createAttrView(attr: SpecAttrModel, title: String): TextView {
        val attrTv = TextView(context)
        attrTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        attrTv.setTextColor(ContextCompat.getColor(context!!, R.color.textColorSecondary))
        attrTv.gravity = Gravity.CENTER
        val ctx = context!!
        attrTv.setPadding(ctx.dp2Px(11f), ctx.dp2Px(6f), ctx.dp2Px(11f), ctx.dp2Px(6f))
        attrTv.setBackgroundResource(2131231311)
        attrTv.setTextColor(ContextCompat.getColorStateList(ctx, 2131099996))
        attrTv.text = title
        attrTv.tag = attr
        attrTv.setSingleLine()
        // The chip is enabled only when stock is positive for the selection with this attribute
        // replacing its group's choice. At this point selectedAttrs holds only choices from groups
        // built earlier.
        attrTv.isEnabled = goodsDetails!!.getStock(selectionWithAttr(attr)) > 0
        attrTv.setOnClickListener(SpecAttrClickListener(this, attr))
        // Matching is by title alone, so identical names in different groups are all preselected.
        if (specs.isNotEmpty()) {
            if (specs.contains(title)) {
                selectedAttrs.add(attr)
                attrTv.isSelected = true
            } else {
                attrTv.isSelected = false
            }
        }
        return attrTv
    }

    private fun selectionWithAttr(attr: SpecAttrModel): List<SpecAttrModel> {
        // For example, with [spec 1 Red, spec 2 M] and attr spec 2 L, the result is [Red, L].
        val selected = selectedAttrs.filter { it.specid != attr.specid }.toMutableList()
        selected.add(attr)
        return selected
    }

    public fun confirmSelection() {
        // The quantity is checked only after the group count. A "default" entry counts toward
        // selectedAttrs.size but not toward specLayouts.size.
        if (selectedAttrs.size < specLayouts.size) {
            toast(2131755526)
        } else if (numberEditor.number == 0) {
            toast(2131755525)
        } else {
            if (context != null) {
                goodsDetails!!.let {
                    // The names are joined as, for example, "Red,XL". first() requires getSkuList
                    // to return at least one SKU.
                    val goods = GoodsInfo(it.spuinfo,
                        selectedAttrs.joinToString(",", transform = SpecAttrNameFunction),
                        numberEditor.number,
                        it.getSkuList(selectedAttrs).first())
                    val p = parentFragment
                    val ctx = activity
                    // A parent fragment takes priority over the activity; if neither implements
                    // CouponView, the built goods is not passed anywhere.
                    if (p is CouponView) {
                        p.showCoupon(goods, tag)
                    } else if (ctx is CouponView) {
                        ctx.showCoupon(goods, tag)
                    }
                }
            }
            // The dialog closes after a passed validation even when the context is null and
            // nothing was handed over.
            dismiss()
        }
    }

    // A null manager makes this a no-op; otherwise the dialog is shown under a fixed tag.
    fun show(manager: FragmentManager?) {
        if (manager != null) {
            super.show(manager, "SpecificationDialogFragment")
        }
    }

    public fun previewImage(img: String?) {
        // A null or blank URL does nothing. Otherwise a one-item list is previewed starting at
        // index 0.
        img?.takeIf { it.isNotBlank() }?.apply {
            val localMedia = LocalMedia().also { it.path = this; it.mimeType = String.empty() }
            PictureSelector.create(this@SpecificationDialogFragment)
                .themeStyle(2131821080)
                .openExternalPreview(0, listOf(localMedia))
        }
    }

    /**
     * Without goods details there is nothing to choose from, so the dialog closes.
     */
    fun showError() {
        dismiss()
    }

    // attr is the spec id of the group just tapped; only the other groups are re-evaluated.
    public fun updateAttrEnabled(attr: Int) {
        val specIds = specLayouts.keys.filter {
            it != attr
        }
        specIds.forEach {
            // Each chip is rechecked against the selection with it swapped in, so its enabled
            // state follows the latest picks in other groups.
            specLayouts[it]?.children?.forEach { attrView ->
                attrView.isEnabled = goodsDetails!!.getStock(selectionWithAttr(attrView.tag as SpecAttrModel)) > 0
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
