package app.feed.adapter

import app.blog.BlogVideo
import app.feed.FeedProducts
import app.product.ProductDay
import ru.pelvelor.eldo.domain.model.content.Banner
import ru.pelvelor.eldo.domain.model.content.EvleLio

/**
 * One block of the home feed; FeedBlockDelegate picks the delegate by the block's type.
 */
sealed class HomeBlock {

    /** The search field at the top of the feed. */
    object DividerBlock : HomeBlock()

    /** Greeting blocks of a logged-in user. */
    sealed class HelloBlock : HomeBlock() {
        data class HelloClientTitle(val clientName: String) : HelloBlock()

        data class HelloClientBonus(val helloItems: List<UserBonusItem>) : HelloBlock()
    }

    /** The user's events: orders and bonus notices. */
    data class EventsBlock(val events: List<Any>) : HomeBlock()

    data class ProductOfTheDayBlock(val productDayList: List<ProductDay>) : HomeBlock()

    data class BannerBlock(val banners: List<Banner>) : HomeBlock()

    /** Videos under the title [stringId]. */
    data class EldoVideosBlock(val stringId: Int, val videos: List<BlogVideo>) : HomeBlock()

    data class EvleLioBlock(val blogs: List<EvleLio>) : HomeBlock()

    /** Purchase returns info. */
    object ShowcaseBlock : HomeBlock()

    /** Recycling info. */
    object PlaceholderBlock : HomeBlock()

    /** Product sliders. */
    sealed class HitsBase : HomeBlock() {
        abstract val products: FeedProducts

        data class HitsBlock(override val products: FeedProducts) : HitsBase()

        data class EldoSaleBlock(override val products: FeedProducts) : HitsBase()

        data class RecentlyViewedBlock(override val products: FeedProducts) : HitsBase()
    }

    /** The end of the feed. */
    object SpacerBlock : HomeBlock()
}
