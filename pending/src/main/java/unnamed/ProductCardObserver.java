package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.Objects;

import app.mapping.ModelMappingKt;
import app.rx.pairing.NavigationEventsKt;
import app.compare.format.MoneyFormatter;
import app.presentation.category.StateChanged;
import app.favorites.wishlist.contract.FavoritesContract;
import app.main.viewmodel.MainScreenViewModel;
import app.store.client.presentation.product.card.screen.model.CartButtonState;
import app.product.card.observers.ProductCardEvent;
import app.store.client.presentation.product.card.screen.model.ProductCardScreenState;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.product.productcard.ProductCardFragment;
import ru.pelvelor.eldo.presentation.product.productcard.ProductCardFragment$handlePresenterEvent$1$1;

// One observer class for several product card streams; kind selects which stream is handled.
public final class ProductCardObserver<T> implements d1.q.z<T> {
    /**
     * Selects the branch in a(). Only values 0 to 6 are handled; any other value throws a
     * NullPointerException on the first update.
     */
    public final int kind;
    public final Object fragment;

    public ProductCardObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a(T t) {
        // Each branch casts t to the type its stream emits, so pairing a kind with the wrong
        // stream fails with a ClassCastException.
        int i = this.kind;
        boolean shown = true;
        switch (i) {
            case 0: {
                // Unboxing a null Boolean here throws a NullPointerException.
                boolean selected = (Boolean) t;
                ProductCardFragment productCardFragment = (ProductCardFragment) this.fragment;
                productCardFragment.setFavoriteSelected(selected);
                return;
            }
            case 1: {
                boolean loading = (Boolean) t;
                // The progress view simply follows the loading flag.
                View progressView = ((ProductCardFragment) this.fragment).findCachedView(R.id.progressView);
                ViewExtensionsKt.setVisibility(progressView, loading, 0, 2);
                return;
            }
            case 2: {
                ProductCardScreenState state = (ProductCardScreenState) t;
                ProductCardFragment productCardFragment = (ProductCardFragment) this.fragment;
                RecyclerView recyclerView = (RecyclerView) productCardFragment.findCachedView(R.id.recyclerView);
                // The list and the cart button are shown only for Content. Every other state,
                // Error included, hides both.
                boolean isContent = state instanceof ProductCardScreenState.Content;
                ViewExtensionsKt.setVisibility(recyclerView, isContent, 0, 2);
                // Case 6 also sets this button's visibility, so whichever of the two streams emits
                // last decides it.
                AppCompatButton cartButton = (AppCompatButton) productCardFragment.findCachedView(R.id.buttonCart);
                ViewExtensionsKt.setVisibility(cartButton, isContent, 0, 2);
                ConstraintLayout errorBlock = (ConstraintLayout) productCardFragment.findCachedView(R.id.errorBlock);
                boolean isError = state instanceof ProductCardScreenState.Error;
                ViewExtensionsKt.setVisibility(errorBlock, isError, 0, 2);
                AppCompatButton retryButton = (AppCompatButton) productCardFragment.findCachedView(R.id.retryButton);
                // The retry button shows only for an Error whose hideRetry is false. For other
                // states the short-circuit stops the cast from being reached.
                ViewExtensionsKt.setVisibility(retryButton, !isError || ((ProductCardScreenState.Error) state).hideRetry ? false : shown, 0, 2);
                return;
            }
            case 3: {
                ProductCardEvent event = (ProductCardEvent) t;
                ProductCardFragment productCardFragment = (ProductCardFragment) this.fragment;
                // Throws a NullPointerException if the observer was built with a null fragment.
                Objects.requireNonNull(productCardFragment);
                // Event types not matched below are ignored.
                if (event instanceof ProductCardEvent.ScrollTo) {
                    int position = ((ProductCardEvent.ScrollTo) event).position;
                    ((AppBarLayout) productCardFragment.findCachedView(R.id.appBar)).c(false, true, true);
                    RecyclerView recyclerView = (RecyclerView) productCardFragment.findCachedView(R.id.recyclerView);
                    ViewExtensionsKt.scrollToPosition(recyclerView, position);
                } else if (event instanceof ProductCardEvent.CopyArticle) {
                    Context context = productCardFragment.requireContext();
                    // The snackbar confirming the copy is shown only after the clipboard call
                    // returns.
                    ModelMappingKt.copyToClipboard(context, ((ProductCardEvent.CopyArticle) event).article, false, 2);
                    String message = productCardFragment.getString(R.string.product_card_article_copied);
                    ViewExtensionsKt.showSnackBar(productCardFragment, message, ProductCardFragment$handlePresenterEvent$1$1.INSTANCE);
                } else if (event instanceof ProductCardEvent.ChangeState) {
                    ProductCardEvent.ChangeState changeState = (ProductCardEvent.ChangeState) event;
                    NavigationEventsKt.navigate(productCardFragment, new StateChanged(changeState.productId, changeState.state, changeState.position));
                } else if (event instanceof ProductCardEvent.OpenFavorites) {
                    NavigationEventsKt.navigateToDialog(productCardFragment, new FavoritesContract.FavoritesEvent(((ProductCardEvent.OpenFavorites) event).productId));
                } else if (event instanceof ProductCardEvent.Share) {
                    String text = ((ProductCardEvent.Share) event).text;
                    Context context = productCardFragment.requireContext();
                    String title = productCardFragment.getString(R.string.product_share);
                    ModelMappingKt.shareText(context, title, text);
                } else if (event instanceof ProductCardEvent.CompareLimitReached) {
                    // The limit from the event is passed as the format argument, so the string
                    // resource must take one placeholder.
                    String message = productCardFragment.getString(R.string.compare_product_limit, ((ProductCardEvent.CompareLimitReached) event).limit);
                    ViewExtensionsKt.showMessage(productCardFragment, message, null, 2);
                } else if (event instanceof ProductCardEvent.OpenCart) {
                    // Switches to the cart tab rather than pushing a new screen.
                    NavigationEventsKt.navigateToTab(productCardFragment, new MainScreenViewModel.SwitchTab(R.id.cartFragment, false, 2));
                }
                return;
            }
            case 4: {
                // Raw List: the element type is not checked here.
                List list = (List) t;
                v0.i.a.e listAdapter = (v0.i.a.e) ((ProductCardFragment) this.fragment).adapter.getValue();
                // The list is replaced before the following call, so that call works on the new
                // items.
                listAdapter.e = list;
                listAdapter.a_5.b();
                return;
            }
            case 5: {
                boolean selected = (Boolean) t;
                ProductCardFragment productCardFragment = (ProductCardFragment) this.fragment;
                productCardFragment.setCompareSelected(selected);
                return;
            }
            case 6: {
                // Hidden hides the button. Every other state shows it before its text is set.
                CartButtonState state = (CartButtonState) t;
                ProductCardFragment productCardFragment = (ProductCardFragment) this.fragment;
                AppCompatButton cartButton = (AppCompatButton) productCardFragment.findCachedView(R.id.buttonCart);
                ViewExtensionsKt.setVisibility(cartButton, !(state instanceof CartButtonState.Hidden), 0, 2);
                if (state instanceof CartButtonState.Available) {
                    Button textButton = (AppCompatButton) productCardFragment.findCachedView(R.id.buttonCart);
                    // Available shows the formatted price and clears the selected state that
                    // InCart sets.
                    textButton.setText(productCardFragment.getString(R.string.cart_add_to_from_product_cart,
                            MoneyFormatter.format(Integer.valueOf(((CartButtonState.Available) state).price))));
                    Button stateButton = (AppCompatButton) productCardFragment.findCachedView(R.id.buttonCart);
                    stateButton.setSelected(false);
                } else if (state instanceof CartButtonState.InCart) {
                    Button textButton = (AppCompatButton) productCardFragment.findCachedView(R.id.buttonCart);
                    textButton.setText(productCardFragment.getString(R.string.cart_add_go_to_cart));
                    Button stateButton = (AppCompatButton) productCardFragment.findCachedView(R.id.buttonCart);
                    // Selected marks the button as in-cart, so the Available branch must clear it
                    // again.
                    stateButton.setSelected(true);
                } else if (state instanceof CartButtonState.Unavailable) {
                    Button textButton = (AppCompatButton) productCardFragment.findCachedView(R.id.buttonCart);
                    textButton.setText(productCardFragment.getString(R.string.cart_add_to_be_available));
                    Button stateButton = (AppCompatButton) productCardFragment.findCachedView(R.id.buttonCart);
                    stateButton.setEnabled(false);
                }
                return;
            }
            default:
                // Unknown kinds throw a NullPointerException.
                throw null;
        }
    }
}
