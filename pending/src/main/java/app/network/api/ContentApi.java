package app.network.api;

import java.util.List;

import app.blog.BlogPublication;
import app.blog.BlogVideo;
import kotlin.coroutines.Continuation;
import ru.pelvelor.eldo.domain.model.content.Banner;
import ru.pelvelor.eldo.domain.model.content.EvleLio;
import ru.pelvelor.eldo.domain.usecase.content.RetrieveEvleLioPublicationUseCase;

public interface ContentApi {
    /**
     * Lookups with string filters resolve to Banner lists, while the argument-free calls below
     * resolve to BlogVideo lists.
     */
    Object getBanners(String category, String topic, Continuation<? super List<Banner>> continuation);

    Object getPromoBanners(Continuation<? super List<BlogVideo>> continuation);

    Object getSliderItems(Continuation<? super List<BlogVideo>> continuation);

    Object getNewsItems(Continuation<? super List<BlogVideo>> continuation);

    /**
     * placement and language are both passed as strings, and the result is Banner rather than
     * BlogVideo.
     */
    Object getBannersByPlacement(String placement, String language, Continuation<? super List<Banner>> continuation);

    Object getContentItems(Continuation<? super List<BlogVideo>> continuation);

    /**
     * getBlogTopics and getBlogPosts share the same result type, a list of EvleLio.
     */
    Object getBlogTopics(Continuation<? super List<EvleLio>> continuation);

    Object getBlogPosts(Continuation<? super List<EvleLio>> continuation);

    Object getBlogPublication(RetrieveEvleLioPublicationUseCase.RetrievePublicationQuery query, Continuation<? super BlogPublication> continuation);
}
