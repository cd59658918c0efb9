package card

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.share.TopBar
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.torrono.com.adapter.CustomCardAdapter
import com.torrono.com.databinding.ActivityEditCardBinding
import com.torrono.com.viewmodel.EditCardViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.log.LogUtils
import com.torrono.commonui.utils.UIHelper
import com.torrono.commonui.viewHolder.SpaceItemDecoration

/**
 * Edits which cards are shown. The top grid holds shown cards and can be dragged to reorder. The
 * bottom grid holds hidden cards. Tapping a child view moves a card to the other grid.
 */
class CardEditActivity : BaseActivity<EditCardViewModel, ActivityEditCardBinding>() {

    /**当前显示的卡片*/
    private val adapter1 = CustomCardAdapter()

    /**未显示的卡片*/
    private val adapter2 = CustomCardAdapter()

    override fun initData() {
        mViewModel.getCard()
    }

    override fun addObserve() {
        mViewModel.showData.observe(this) {
            // setNewInstance replaces the whole list with the observed one, so any unsaved moves
            // are lost on each emission.
            adapter1.setNewInstance(it)
        }
        mViewModel.noShowData.observe(this) {
            adapter2.setNewInstance(it)
        }
    }

    override fun initViews() {
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                saveData()
            }
        })
        adapter1.draggableModule.isDragEnabled = true
        mBinding.recyclerView.adapter = adapter1
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(mBinding.recyclerView.context, 2)
        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(UIHelper.dp2px(6f), 1))
        adapter1.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                LogUtils.d("onItemDragEnd position = $pos")
            }
        })
        mBinding.recyclerview2.adapter = adapter2
        mBinding.recyclerview2.layoutManager =
            GridLayoutManager(mBinding.recyclerview2.context, 2)
        mBinding.recyclerview2.addItemDecoration(SpaceItemDecoration(UIHelper.dp2px(6f), 1))
        // The item is fetched before remove(), because the positions shift once it is removed.
        adapter1.setOnItemChildClickListener { _, _, position ->
            val item = adapter1.getItem(position)
            // Hidden cards get a negative position. Counts are read before addData, so with 2
            // hidden cards the moved one gets -3.
            item.position = -(adapter2.itemCount + 1)
            adapter1.remove(item)
            adapter2.addData(item)
        }
        adapter2.setOnItemChildClickListener { _, _, position ->
            val item = adapter2.getItem(position)
            // With 3 shown cards, the card gets 4, its 1-based slot at the end of the shown list.
            item.position = adapter1.itemCount + 1
            adapter1.addData(item)
            adapter2.remove(item)
        }

    }

    private fun saveData() {
        // The lists are passed in their current on-screen order, which includes any drag
        // reordering. Only the menu path sets RESULT_OK; going back leaves the default cancelled
        // result.
        mViewModel.saveData(adapter1.data, adapter2.data)
        setResult(RESULT_OK)
        finish()
    }
}
