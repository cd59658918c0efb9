/*
 * Shows a paged ranking with the user's own entry in a header, and lets the user like entries and
 * share a snapshot of the list. loadData asks the view model for pageNum. The rankResult observer
 * then either replaces the list and redraws the header on page 1, or appends later pages. A like
 * tap records its position in pendingClicks and sends a request; each praise reply takes the
 * oldest recorded position and flips that entry locally, and each failure drops the oldest one.
 * The scroll listener and the refresh header share mScrollY and mOffset to move the parallax cover
 * and fade the toolbars.
 */
package rank

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.torrono.com.R
import com.torrono.com.adapter.RankAdapter
import com.torrono.com.databinding.ActivityRankBinding
import com.torrono.com.entity.mine.ImageModel
import com.torrono.com.viewmodel.RankViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseApplication
import com.torrono.common.config.UserDao
import com.torrono.common.net.entity.RankingModel
import com.torrono.common.utils.AppPath
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.utils.ImageUtils
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RankActivity : BaseActivity<RankViewModel, ActivityRankBinding>() {

    /**
     * Half of the refresh header's pull offset, set in onHeaderMoving; it is added to the parallax
     * translation alongside mScrollY.
     */
    private var mOffset = 0
    /**
     * Scroll position capped at the listener's h, so the parallax moves up by at most h.
     */
    private var mScrollY = 0

    /**
     * Latest response. Each page overwrites it, so myRanking comes from the most recent page, and
     * the header like button reads it without a null check.
     */
    private var rankModel: RankingModel? = null
    private val mAdapter = RankAdapter()
    /**
     * A value of 1 means the list is replaced and the header is redrawn; higher values append.
     * Refresh resets it and load-more increments it.
     */
    private var pageNum = 1

    /**
     * The value -1 stands for the user's own header entry; otherwise it is an adapter position.
     * setLike queues it, and the reply observer overwrites it with the dequeued value.
     */
    private var clickPos = -1

    /** Tapped positions still waiting for their reply, oldest first. */
    private val pendingClicks = ArrayDeque<Int>()

    override fun initViews() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        mBinding.btnShare.setOnClickListener {
            share()
        }
        mBinding.llLike.setOnClickListener {
            clickPos = -1
            setLike(rankModel!!.myRanking[0])
        }
        mBinding.recyclerview.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { _, _, position ->
            clickPos = position
            setLike(mAdapter.getItem(position))
        }
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                initData()
            }
        })
        mBinding.nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {

            private var lastScrollY = 0
            // 170dp converted to pixels: the scroll distance over which the cover moves and the
            // toolbar fades in.
            private val h = SizeUtils.dp2px(170F)

            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                var scrollY2 = scrollY
                // Updates run only while the previous event was below h. The clamp pins a crossing
                // at h, e.g. with h of 510 px, scrolling from 400 to 600 sets mScrollY to 510.
                if (lastScrollY < h) {
                    scrollY2 = Math.min(h, scrollY2)
                    mScrollY = Math.min(scrollY2, h)
                    mBinding.parallax.translationY = (mOffset - mScrollY).toFloat()

                    // Alpha runs from 0 to 1. At exactly 0 the toolbar is kept fully opaque, and
                    // its background stays transparent up to 0.2, e.g. mScrollY of h/2 gives alpha
                    // 0.5 on white.
                    val alpha = mScrollY * 1.0f / h
                    mBinding.toolbar.alpha = if (alpha == 0f) 1f else alpha
                    if (alpha <= 0.2) {
                        mBinding.toolbar.setBackgroundColor(resources.getColor(com.torrono.commonui.R.color.transparent))
                    } else {
                        mBinding.toolbar.setBackgroundColor(resources.getColor(com.torrono.commonui.R.color.White))
                    }

                }
                lastScrollY = scrollY2
            }
        })
        mBinding.smartRefreshLayout.setOnMultiListener(object : OnMultiListener {
            override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                // Halving the offset moves the cover at half the pull speed, e.g. offset 200 with
                // mScrollY 0 shifts it 100 px down.
                mOffset = offset / 2
                mBinding.parallax.translationY = mOffset - mScrollY.toFloat()
                // The top toolbar fades out as the pull percent goes from 0 to 1, and stays hidden
                // beyond a full pull.
                mBinding.flToolBar.alpha = 1 - Math.min(percent, 1f)
            }

            override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {

            }

            override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {

            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {

            }

            override fun onFooterMoving(footer: RefreshFooter, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {

            }

            override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {

            }

            override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {

            }

            override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {

            }
        })
    }

    override fun loadData() {
        // Requests whatever page pageNum currently names, so refresh and load-more set pageNum
        // before this runs.
        mViewModel.rank(pageNum)
    }

    override fun addObserve() {
        mViewModel.also {
            it.rankResult.observe(this) { rankModel ->
                this.rankModel = rankModel
                if (pageNum == 1) {
                    mAdapter.setNewInstance(rankModel.globalRanking)
                    showCover(rankModel)
                    mBinding.smartRefreshLayout.finishRefresh()
                } else {
                    mAdapter.addData(rankModel.globalRanking)
                    mBinding.smartRefreshLayout.finishLoadMore()
                }
            }
            it.rankPraiseResult.observe(this) {
                // Pairs the reply with the oldest pending tap, and returns if no tap is waiting.
                // The reply body is not read: every reply toggles the entry, so two quick taps on
                // item 3 queue [3, 3] and end back where they started.
                clickPos = pendingClicks.removeFirstOrNull() ?: return@observe
                if (clickPos == -1) {
                    val bean = rankModel!!.myRanking[0]
                    // Mirrors the request locally: going from 0 to 1 adds one like, and going from
                    // 1 to 0 removes one.
                    bean.isPraise = if (bean.isPraise == 0) 1 else 0
                    bean.praiseCount = bean.praiseCount + if (bean.isPraise == 1) 1 else -1
                    mBinding.ivLike.setImageResource(if (bean.isPraise == 1) R.drawable.like else R.drawable.like_not)
                    mBinding.tvLike.text = bean.praiseCount.toString()
                } else {
                    val bean = mAdapter.getItem(clickPos)
                    bean.isPraise = if (bean.isPraise == 0) 1 else 0
                    bean.praiseCount = bean.praiseCount + if (bean.isPraise == 1) 1 else -1
                    mAdapter.notifyItemChanged(clickPos)
                }
            }
            // Dropping the oldest tap keeps later replies matched to their own taps; the entry
            // itself stays unchanged.
            it.rankPraiseFailed.observe(this) { pendingClicks.removeFirstOrNull() }
        }
    }

    /**
     * Queues the position before sending so the reply can find it. The bean's state at tap time
     * decides the request: an entry already liked sends "0", any other sends "1".
     */
    private fun setLike(bean: RankingModel.ListBean) {
        pendingClicks.addLast(clickPos)
        mViewModel.rankPraise(if (bean.isPraise == 1) "0" else "1", bean.userId.toString())
    }

    private fun showCover(rankingModel: RankingModel) {
        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        mBinding.ivVip.visibility = if (UserDao.isVip()) VISIBLE else INVISIBLE
        // 显示第一名的封面
        if (pageNum == 1 && rankingModel.globalRanking != null && rankingModel.globalRanking.isNotEmpty()) {
            // The first global entry supplies both the full-width parallax image and the round
            // cover avatar.
            val bean = rankingModel.globalRanking[0]
            ImageUtil.load(mBinding.parallax, bean.avatar)
            ImageUtil.loadImageWithCircleCrop(mBinding.ivCoverAvatar, bean.avatar)
            mBinding.tvCoverName.text = bean.nickName
        }
        // 显示自己的排名
        mBinding.tvRank.visibility = if (rankingModel.myRanking[0].rankingNumber >= 0 && rankingModel.myRanking[0].rankingNumber <= 500) VISIBLE else GONE
        // The text is always set, but the line above hides the rank (GONE) outside 0 to 500, e.g.
        // 500 is shown and 501 is hidden.
        mBinding.tvRank.text = rankingModel.myRanking[0].rankingNumber.toString()
        ImageUtil.loadImageWithCircleCrop(mBinding.ivAvatar, rankingModel.myRanking[0].avatar)
        mBinding.tvName.text = rankingModel.myRanking[0].nickName
        mBinding.tvStepCount.text = rankingModel.myRanking[0].stepCount.toString()
        mBinding.tvLike.text = rankingModel.myRanking[0].praiseCount.toString()
        mBinding.ivLike.setImageResource(if (rankingModel.myRanking[0].isPraise == 1) R.drawable.like else R.drawable.like_not)

        // An empty or null area hides the flag; otherwise the area string is loaded as an image.
        if (!TextUtils.isEmpty(rankingModel.myRanking[0].area)) {
            mBinding.ivCountry.visibility = VISIBLE
            ImageUtil.load(
                this,
                rankingModel.myRanking[0].area,
                mBinding.ivCountry
            )
        } else {
            mBinding.ivCountry.visibility = GONE
        }

    }

    /**
     * Builds a share image: it hides the top bar, cuts the list to its first five entries, and
     * captures the scroll view as a JPEG. It then opens RankingShareActivity and restores the
     * view.
     */
    private fun share() {
        mBinding.rlTop.visibility = GONE

        // This is min(size, 5), e.g. 12 entries give 5 and 3 entries give 3.
        var subCount = mAdapter.data.size
        if (mAdapter.data.size > 5) {
            subCount = 5
        }
        // Keeps a reference to the full list, so the posted task can put it back after the
        // capture.
        val data = mAdapter.data
        val subData = ArrayList<RankingModel.ListBean>()
        for (i in 0 until subCount) {
            subData.add(data[i])
        }
        mAdapter.setNewInstance(subData)
        // The 50 ms delay lets the trimmed list and hidden top bar be laid out before the view is
        // drawn into a bitmap.
        ThreadUtils.getMainHandler().postDelayed({
            val bitmap: Bitmap = ImageUtils.getBitmapFromView(mBinding.nestedScrollView)
            val width: Int = bitmap.getWidth()
            val height: Int = bitmap.getHeight()

            // The timestamp gives each capture its own file in the image cache.
            val path = AppPath.getAppImageCache() + System.currentTimeMillis() + "_rank_share.jpg"
            com.blankj.utilcode.util.ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)
            val model = ImageModel(path, width, height)
            // The ranking extra falls back to the string "0" when rankModel or its myRanking is
            // null.
            val intent = Intent(BaseApplication.getContext(), RankingShareActivity::class.java).putExtra("contentImage", model)
                .putExtra("ranking", if (rankModel?.myRanking == null) "0" else rankModel!!.myRanking[0].rankingNumber)
            startActivity(intent)
            // Restores the top bar and the full list only after the share screen has been started.
            mBinding.rlTop.visibility = VISIBLE
            mAdapter.setNewInstance(data)
        }, 50)
    }
}
