/*
 * Lets the user pick and order cards: two grids hold shown and hidden cards, tapping a card's
 * child view moves it to the other grid, and only the shown grid can be reordered by drag. The
 * view model loads both lists, and the observers replace adapter contents. The menu button saves
 * both lists in their current order, returns RESULT_OK and closes.
 */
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

class CardEditActivity : BaseActivity<EditCardViewModel, ActivityEditCardBinding>() {

    /**当前显示的卡片*/
    private val shownAdapter = CustomCardAdapter()

    /**未显示的卡片*/
    private val hiddenAdapter = CustomCardAdapter()

    override fun initData() {
        mViewModel.getCard()
    }

    override fun addObserve() {
        mViewModel.showData.observe(this) {
            // Replaces the whole list, so unsaved moves are lost if the LiveData emits again.
            shownAdapter.setNewInstance(it)
        }
        mViewModel.noShowData.observe(this) {
            hiddenAdapter.setNewInstance(it)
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
        // Only the shown grid is draggable; saveData sends its data list in whatever order it then
        // has.
        shownAdapter.draggableModule.isDragEnabled = true
        mBinding.recyclerView.adapter = shownAdapter
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(mBinding.recyclerView.context, 2)
        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(UIHelper.dp2px(6f), 1))
        shownAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
            }

            // Drag end is only logged; position fields are not renumbered after a drag.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                LogUtils.d("onItemDragEnd position = $pos")
            }
        })
        mBinding.recyclerview2.adapter = hiddenAdapter
        mBinding.recyclerview2.layoutManager =
            GridLayoutManager(mBinding.recyclerview2.context, 2)
        mBinding.recyclerview2.addItemDecoration(SpaceItemDecoration(UIHelper.dp2px(6f), 1))
        shownAdapter.setOnItemChildClickListener { _, _, position ->
            val item = shownAdapter.getItem(position)
            // Hidden cards get negative positions counting down: with 2 hidden cards, this one
            // becomes -3.
            item.position = -(hiddenAdapter.itemCount + 1)
            shownAdapter.remove(item)
            hiddenAdapter.addData(item)
        }
        hiddenAdapter.setOnItemChildClickListener { _, _, position ->
            val item = hiddenAdapter.getItem(position)
            // Read before addData, so with 3 shown cards the moved card gets 4, one past the
            // current end.
            item.position = shownAdapter.itemCount + 1
            shownAdapter.addData(item)
            hiddenAdapter.remove(item)
        }

    }

    /**
     * The result is set before finish so the caller receives RESULT_OK.
     */
    private fun saveData() {
        mViewModel.saveData(shownAdapter.data, hiddenAdapter.data)
        setResult(RESULT_OK)
        finish()
    }
}
