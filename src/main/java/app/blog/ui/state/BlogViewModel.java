/*
 * Defines the contract for the blog screen's view model. It takes BlogEvent values through
 * MviViewModel2 and exposes the loaded BlogPublication and BlogEffect values as LiveData. Every
 * event and effect subtype here carries no data and offers a shared INSTANCE. None defines equals,
 * so two separately built instances compare by identity.
 */
package app.blog.ui.state;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel2;

import app.blog.BlogPublication;

import kotlin.jvm.internal.DefaultConstructorMarker;

public interface BlogViewModel extends MviViewModel2<BlogViewModel.BlogEvent> {

    /**
     * Effects that observers of getEffects receive.
     */
    public static abstract class BlogEffect {

        public static final class Share extends BlogEffect {
            public static final Share INSTANCE = new Share();
            public Share() {
                super(null);
            }
        }

        public static final class OpenUrl extends BlogEffect {
            public static final OpenUrl INSTANCE = new OpenUrl();
            public OpenUrl() {
                super(null);
            }
        }

        public static final class ShowError extends BlogEffect {
            public static final ShowError INSTANCE = new ShowError();
            public ShowError() {
                super(null);
            }
        }

        /**
         * The marker is ignored; the subclass constructors pass null to it.
         */
        public BlogEffect(DefaultConstructorMarker marker) {
        }

        public BlogEffect() {
        }
    }

    /**
     * Events the screen passes to the view model through MviViewModel2.
     */
    public static abstract class BlogEvent {

        public static final class Load extends BlogEvent {
            public static final Load INSTANCE = new Load();
            public Load() {
                super(null);
            }
        }

        public static final class Retry extends BlogEvent {
            public static final Retry INSTANCE = new Retry();
            public Retry() {
                super(null);
            }
        }

        public static final class Close extends BlogEvent {
            public static final Close INSTANCE = new Close();
            public Close() {
                super(null);
            }
        }

        public BlogEvent(DefaultConstructorMarker marker) {
        }

        public BlogEvent() {
        }
    }

    /**
     * The publication to render.
     */
    LiveData<BlogPublication> getBlogPost();

    /**
     * Stream of BlogEffect values for the screen.
     */
    LiveData<BlogEffect> getEffects();
}
